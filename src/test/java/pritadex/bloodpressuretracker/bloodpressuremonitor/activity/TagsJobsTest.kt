/*
 * Checks the tag screen that the add screens open: it lists the tags of one measure, adds tags
 * through a bottom sheet, deletes them and opens the tag editor. Each test starts from empty
 * tables, seeds rows through the Room DAO with runBlocking, builds AllTagsActivity with a
 * comingFrom extra and then polls the main looper until the adapters or LiveData queries reflect
 * the database, since inserts and queries finish on other threads. Rows are read by laying the
 * RecyclerView out at a fixed size and reading each bound holder's chip text.
 */
package pritadex.bloodpressuretracker.bloodpressuremonitor.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import app.dao.BloodPressureTag
import app.dao.ChipItem
import app.heartrate.history.TagModel
import app.records.BloodSugarChip
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import pritadex.bloodpressuretracker.bloodpressuremonitor.R
import pritadex.bloodpressuretracker.bloodpressuremonitor.Touch
import pritadex.bloodpressuretracker.bloodpressuremonitor.roomBB.MainDataBaseClass

@RunWith(RobolectricTestRunner::class)
class TagsJobsTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use asks MainDataBaseClass for the database instead of one DAO being held
     * across tests.
     */
    private val dao get() = MainDataBaseClass.getDatabase(context).dao()

    @Before
    fun emptyTables() = MainDataBaseClass.getDatabase(context).clearAllTables()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Observes until the first value arrives, then detaches, so each call returns one snapshot and
     * leaves no observer behind; an empty list ends the wait too, since only null is waited on.
     */
    private fun <T> read(live: LiveData<List<T>>): List<T> {
        var got: List<T>? = null
        val observer = Observer<List<T>> { got = it }
        live.observeForever(observer)
        waitUntil("query answered") { got != null }
        live.removeObserver(observer)
        return got!!
    }

    /** Waits for the screen's IO coroutines and Room's LiveData to settle. */
    private fun waitUntil(what: String, check: () -> Boolean) {
        // Up to 150 rounds of idling with 20 ms sleeps, about 3 s, before failing with the given
        // label.
        repeat(150) {
            idle()
            if (check()) return
            Thread.sleep(20)
        }
        throw AssertionError(what)
    }

    /** As the add screens start it: startActivityForResult(AllTagsActivity, 1000) with comingFrom. */
    private fun openTags(comingFrom: String): AllTagsActivity {
        // comingFrom decides which of the four lists the screen fills.
        val intent = Intent(context, AllTagsActivity::class.java).putExtra("comingFrom", comingFrom)
        return Robolectric.buildActivity(AllTagsActivity::class.java, intent).setup().get()
    }

    private fun names(recycler: RecyclerView): List<String> {
        // Exact specs make the list 1000×2000 px so every row is bound;
        // findViewHolderForAdapterPosition gives null for rows not laid out.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1000, 2000)
        return (0 until (recycler.adapter?.itemCount ?: 0)).map {
            recycler.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.chip)!!.text.toString()
        }
    }

    private fun addThroughSheet(screen: AllTagsActivity, name: String): BottomSheetDialog {
        // Tapping the content area opens the add sheet, which getLatestDialog then returns as long
        // as no other dialog opened after it.
        screen.binding.contentLayout.performClick()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        sheet.findViewById<EditText>(R.id.addTagInput)!!.setText(name)
        sheet.findViewById<View>(R.id.addTagSave)!!.performClick()
        return sheet
    }

    @Test
    fun eachAddScreenSeesTheTagsOfItsMeasure() {
        runBlocking {
            dao.insertTag(BloodPressureTag("Sitting"))
            dao.insertTagItem(BloodSugarChip("Fasting"))
            dao.insertTagRecord(TagModel("Resting"))
            // insertTag takes both BloodPressureTag and ChipItem; one row per measure shows which
            // table each screen reads.
            dao.insertTag(ChipItem("Morning"))
        }
        val bp = openTags("bloodPressure")
        waitUntil("bp tags") { bp.bpAdapter.itemCount == 1 }
        assertEquals(listOf("Sitting"), names(bp.binding.firstRecyclerView))
        val sugar = openTags("bloodSugar")
        waitUntil("sugar tags") { sugar.sugarAdapter.itemCount == 1 }
        assertEquals(listOf("Fasting"), names(sugar.binding.secondRecyclerView))
        val heart = openTags("heartRate")
        // The heart rate list is fed through weightAdapter, while comingFrom weightBMI uses
        // adapter.
        waitUntil("heart rate tags") { heart.weightAdapter.itemCount == 1 }
        assertEquals(listOf("Resting"), names(heart.binding.thirdRecyclerView))
        val weight = openTags("weightBMI")
        waitUntil("weight tags") { weight.adapter.itemCount == 1 }
        assertEquals(listOf("Morning"), names(weight.binding.fourthRecyclerView))

        // OK closes the screen.
        weight.findViewById<View>(R.id.btn_Ok)!!.performClick()
        assertTrue(weight.isFinishing)
    }

    @Test
    fun addingATagStoresAndShowsIt_blankAndDuplicateNamesAreRefused() {
        val screen = openTags("weightBMI")
        // Leading and trailing spaces are trimmed before storing, and a saved tag closes the
        // sheet.
        val sheet = addThroughSheet(screen, "  After gym ")
        assertTrue(!sheet.isShowing)
        waitUntil("tag stored and shown") { screen.adapter.itemCount == 1 }
        assertEquals(listOf("After gym"), read(dao.getAllChips()).map { it.name })
        assertEquals(listOf("After gym"), names(screen.binding.fourthRecyclerView))

        // A name of only spaces is refused with a toast and the sheet stays open.
        val blank = addThroughSheet(screen, "   ")
        assertEquals("This field can not be blank", ShadowToast.getTextOfLatestToast())
        assertTrue(blank.isShowing)

        val duplicate = addThroughSheet(screen, "After gym")
        assertEquals("Tag already exist", ShadowToast.getTextOfLatestToast())
        assertTrue(duplicate.isShowing)
        // The duplicate was not inserted: still one row.
        assertEquals(1, read(dao.getAllChips()).size)
    }

    @Test
    fun deletingATagRemovesItFromListAndDatabase() {
        runBlocking { dao.insertTag(BloodPressureTag("Standing")); dao.insertTag(BloodPressureTag("Lying")) }
        val screen = openTags("bloodPressure")
        waitUntil("bp tags") { screen.bpAdapter.itemCount == 2 }
        val recycler = screen.binding.firstRecyclerView
        // Called only to lay the list out so holder 0 is bound.
        names(recycler)
        val holder = recycler.findViewHolderForAdapterPosition(0) as app.ui.ChipAdapter.ChipViewHolder
        // The row order is not asserted, so the name at position 0 is read and the surviving tag
        // worked out from it.
        val name = holder.binding.chip.text.toString()
        // Tapped at its point on screen through the list, so the press reaches whatever view lies
        // under the delete icon.
        Touch.tap(holder.binding.deleteSingleChip)
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        sheet.findViewById<View>(R.id.deleteItemButton)!!.performClick()
        waitUntil("tag deleted") { screen.bpAdapter.itemCount == 1 }
        assertEquals(listOf(if (name == "Lying") "Standing" else "Lying"), read(dao.getAllTags()).map { it.name })
        assertEquals("Tag is deleted", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun editTagsShowsTheTagsPerTab() {
        runBlocking { dao.insertTag(BloodPressureTag("Custom BP")) }
        val tags = openTags("bloodPressure")
        // The toolbar's side button starts EditTagActivity; the intent is captured and then built
        // by hand.
        tags.binding.toolbar!!.sideButtonItem.performClick()
        val intent = shadowOf(tags).nextStartedActivity
        assertEquals(EditTagActivity::class.java.name, intent.component!!.className)
        val edit = Robolectric.buildActivity(EditTagActivity::class.java, intent).setup().get()
        // Three tabs, and the one at index 2 holds WeightBMIFragment.
        assertEquals(3, edit.binding.tabs.tabCount)
        val bpTab = edit.supportFragmentManager.fragments.filterIsInstance<app.health.ui.BpHealthRateFragment>().single()
        waitUntil("bp tab lists the stored tags") { bpTab.adapter.items.any { it.name == "Custom BP" } }

        edit.binding.tabs.getTabAt(2)!!.select()
        // Idling lets the pager move to the selected tab and create its fragment before it is
        // looked up.
        idle()
        assertEquals(2, edit.binding.viewPager.currentItem)
        val weightTab = edit.supportFragmentManager.fragments.filterIsInstance<app.health.ui.WeightBMIFragment>().single()
        waitUntil("weight tab lists its tags") { weightTab.adapter.itemCount > 0 }
    }
}
