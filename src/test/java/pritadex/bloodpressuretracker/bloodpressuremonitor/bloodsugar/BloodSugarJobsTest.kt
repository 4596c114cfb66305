/*
 * Drives the blood sugar screens under Robolectric the way a user would. Each test clears every
 * table and sets the unit preference "bpsuger" to mgdl. It then starts the hub activity, taps a
 * tile and builds whichever activity the hub's started intent names. Saves land off the main
 * thread, so checks poll Room's LiveData while idling the main looper instead of reading once.
 * History, edit, delete and trend tests insert rows straight through the dao and write the date
 * range those screens read into preferences beforehand, since a bare insert stores none.
 */
package pritadex.bloodpressuretracker.bloodpressuremonitor.bloodsugar

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import app.bloodsugar.history.BloodSugarEntry
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
class BloodSugarJobsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val dao get() = MainDataBaseClass.getInstance(context).dao()
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(context)
    /**
     * Milliseconds in a day, used to move timestamps back by whole days from now.
     */
    private val day = 24 * 60 * 60 * 1000L

    @Before
    fun mgdlAndNoRange() {
        // The database outlives a single test within the process, so rows from an earlier test are
        // wiped first; clearing the preferences also removes any stored date range.
        MainDataBaseClass.getDatabase(context).clearAllTables()
        prefs.edit().clear().putString("bpsuger", "mgdl").commit()
    }

    /**
     * Runs every task queued on the paused main looper, which is how LiveData deliveries and
     * posted UI work reach the test.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitUntil(done: () -> Boolean) {
        // Polls up to 100 times with 20 ms sleeps and returns quietly on timeout, so the assertion
        // that follows each call is what reports a failure.
        repeat(100) { idle(); if (done()) return; Thread.sleep(20) }
    }

    private fun <T> LiveData<T>.now(): T? {
        var got: T? = null
        // The observer is never removed; the first non-null value wins, and null comes back if
        // none arrives within 50 rounds, which rows() turns into an empty list.
        observeForever { got = it }
        repeat(50) { idle(); if (got != null) return got; Thread.sleep(10) }
        return got
    }

    /**
     * Reads the whole table through the dao's range query with bounds 0 and Long.MAX_VALUE.
     */
    private fun rows(): List<BloodSugarEntry> = dao.getBloodSugarBetween(0L, Long.MAX_VALUE).now().orEmpty()

    /** Waits for the screen's IO coroutine to reach the table. */
    private fun waitForRows(count: Int): List<BloodSugarEntry> {
        repeat(100) {
            idle()
            val r = rows()
            if (r.size == count) return r
            Thread.sleep(20)
        }
        // Unlike waitUntil, this throws with the rows actually held, so a save that never lands
        // fails here.
        throw AssertionError("table never held $count rows: ${rows()}")
    }

    /** Starts the hub as the home card does, taps a tile and starts the screen it asks for. */
    private fun <T : Activity> fromHub(tile: Int, screen: Class<T>): T {
        val hub = Robolectric.buildActivity(CheckBloodSugarActivity::class.java, Intent()).setup().get()
        hub.findViewById<View>(tile)!!.performClick()
        // The tile starts its screen through the hub, so the intent is taken from the shadow's
        // record and its target is checked before the screen is built from it, extras included.
        val intent = shadowOf(hub).nextStartedActivity
        assertEquals(screen.name, intent.component!!.className)
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    private fun enter(screen: AnalyzeBloodSugarActivity, text: String) {
        // Text goes into the binding's input field, then the OK button runs the screen's own limit
        // check and save.
        screen.binding.inputEdit.setText(text)
        screen.findViewById<View>(R.id.btn_Ok)!!.performClick()
    }

    /**
     * Builds a reading dated daysAgo whole days before now, with the mmol value derived as mg/dL
     * divided by 18; for example, 90 gives 5.0.
     */
    private fun reading(value: Float, daysAgo: Int = 0) = BloodSugarEntry(
        timestamp = System.currentTimeMillis() - daysAgo * day, time = "8:00 AM", label = "Normal",
        labelmmol = "Normal", sugarMgdl = value, sugarMmol = value / 18f, state = "", chipList = arrayListOf()
    )

    /**
     * runBlocking makes each suspend insert finish before the test continues, so no polling is
     * needed after it.
     */
    private fun insert(vararg entries: BloodSugarEntry) = runBlocking { entries.forEach { dao.insertBloodSugar(it) } }

    /**
     * Writes the range keys the history and trends screens read, from daysAgo days back up to now.
     */
    private fun rangeFrom(daysAgo: Int) {
        prefs.edit().putLong("startDatebs", System.currentTimeMillis() - daysAgo * day)
            .putLong("endDatebs", System.currentTimeMillis()).commit()
    }

    private fun RecyclerView.rowTexts(id: Int): List<String> {
        // Measuring exactly at 1000 by 4000 and laying out makes the RecyclerView create and bind
        // its child views before they are read.
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1000, 4000)
        // Only children whose mainLayout is visible are kept; the three-value assertions below
        // expect this to drop the day header rows.
        return (0 until childCount).map { getChildAt(it) }.filter { it.findViewById<View>(R.id.mainLayout)!!.visibility == View.VISIBLE }
            .map { it.findViewById<TextView>(id)!!.text.toString() }
    }

    @Test
    fun job18_addInMgdlThenMmolWithMealTagIsListedInTheChosenUnit() {
        // The tag is stored first so the add screen's chip list has exactly one tag to offer.
        runBlocking { dao.insertTagItem(TAG) }
        val first = fromHub(R.id.analyze, AnalyzeBloodSugarActivity::class.java)
        waitUntil { first.binding.chipRecyclerView.adapter?.itemCount == 1 }
        // The chip list is laid out so that position 0 has a view holder to click.
        first.binding.chipRecyclerView.apply { measure(0, 0); layout(0, 0, 1000, 1000) }
        first.binding.chipRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.chip)!!.performClick()
        enter(first, "95")
        // Each save is awaited before the next screen opens, so the three rows are written in
        // order.
        waitForRows(1)
        enter(fromHub(R.id.analyze, AnalyzeBloodSugarActivity::class.java), "180")
        waitForRows(2)
        val third = fromHub(R.id.analyze, AnalyzeBloodSugarActivity::class.java)
        third.findViewById<View>(R.id.unitChangeLayout)!!.performClick()
        // Tapping the unit layout switches the stored unit to mmol, so the "5.4" typed next is
        // read as mmol.
        assertEquals("mmol", prefs.getString("bpsuger", ""))
        enter(third, "5.4")
        val saved = waitForRows(3).sortedBy { it.sugarMgdl }
        // 5.4 mmol is stored as 97.2 mg/dL (5.4 times 18); sorting by mg/dL puts the tagged 95
        // first.
        assertEquals(listOf(95f, 97.2f, 180f), saved.map { it.sugarMgdl })
        assertEquals(listOf("Normal", "Normal", "Diabetes"), saved.map { it.label })
        assertEquals(listOf("Normal", "Normal", "Diabetes"), saved.map { it.labelMmol })
        assertEquals(arrayListOf(TAG.name), saved[0].chipList)

        val history = fromHub(R.id.history, BloodSugarHistory::class.java)
        val list = history.binding.recyclerView
        // With the unit now mmol, the list shows one decimal in reverse order of saving: 5.4, then
        // 180/18 = 10.0, then 95/18 ≈ 5.28 shown as 5.3.
        waitUntil { list.rowTexts(R.id.bloodSugar) == listOf("5.4", "10.0", "5.3") }
        assertEquals(listOf("5.4", "10.0", "5.3"), list.rowTexts(R.id.bloodSugar))
        assertEquals(listOf("Normal", "Diabetes", "Normal"), list.rowTexts(R.id.labeled))
        // a header row shows only its date; only the tagged reading shows tags
        val shown = (0 until list.childCount).map { Touch.shownTexts(list.getChildAt(it)) }
        // Child 0 is a header, whose only shown text is the time of the adapter's first item.
        assertEquals(listOf(history.bloodSugarHistoryAdapter.items[0].time), shown[0])
        // Tags are shown as "#" plus the name and a trailing space.
        assertEquals(listOf("#${TAG.name} "), shown.flatten().filter { it.startsWith("#") })
    }

    @Test
    fun job18_valueAbove630IsClampedAndNotSaved() {
        val screen = fromHub(R.id.analyze, AnalyzeBloodSugarActivity::class.java)
        enter(screen, "700")
        // 700 exceeds the 630 limit, so the screen warns by toast, writes the limit back into the
        // field and saves nothing.
        assertEquals("You can't enter the Blood Sugar greater than 630.0", ShadowToast.getTextOfLatestToast())
        assertEquals("630.0", screen.binding.inputEdit.text.toString())
        assertEquals(0, rows().size)
    }

    @Test
    fun job19_editChangesTheReading() {
        insert(reading(95f))
        rangeFrom(0) // saving a reading stores its day as the range; a bare insert does not
        val history = fromHub(R.id.history, BloodSugarHistory::class.java)
        val list = history.binding.recyclerView
        waitUntil { list.rowTexts(R.id.bloodSugar) == listOf("95.0") }
        assertEquals(listOf("95.0"), list.rowTexts(R.id.bloodSugar))
        Touch.tap(list.getChildAt(1).findViewById(R.id.editButton)!!) // child 0 is the day header
        val intent = shadowOf(history).nextStartedActivity
        val edit = Robolectric.buildActivity(AnalyzeBloodSugarActivity::class.java, intent).setup().get()
        enter(edit, "120")
        // Editing keeps the single row, so the update is awaited by value rather than by row
        // count.
        waitUntil { rows().single().sugarMgdl == 120f }
        assertEquals(120f, rows().single().sugarMgdl)
        // 120 mg/dL is classed "Pre Diabetes", so the label is recomputed on edit rather than kept
        // from the inserted "Normal".
        assertEquals("Pre Diabetes", rows().single().label)
    }

    @Test
    fun job20_historyHidesOutOfRangeThenDeleteOneAndTheSelectedRest() {
        // Two readings of now and one from ten days back; the range set next covers only the last
        // two days, so 110 must stay hidden.
        insert(reading(90f), reading(100f), reading(110f, daysAgo = 10))
        rangeFrom(2)
        val history = fromHub(R.id.history, BloodSugarHistory::class.java)
        val list = history.binding.recyclerView
        waitUntil { list.rowTexts(R.id.bloodSugar) == listOf("100.0", "90.0") }
        assertEquals(listOf("100.0", "90.0"), list.rowTexts(R.id.bloodSugar))

        // Child 1 is the first reading below the day header; its delete button opens a dialog
        // whose deleteItemButton does the delete.
        Touch.tap(list.getChildAt(1).findViewById(R.id.deleteItem)!!)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.deleteItemButton)!!.performClick()
        // The table drops to two rows: the hidden 110 and one listed reading.
        waitForRows(2)
        waitUntil { list.rowTexts(R.id.bloodSugar).size == 1 }
        assertEquals(1, list.rowTexts(R.id.bloodSugar).size)

        // A long press on the one remaining row starts selection with that row; the select-all
        // control then takes the rest before delete.
        Touch.longPress(list.getChildAt(1).findViewById(R.id.bloodSugar)!!)
        assertEquals(1, history.selectedItems.size)
        history.findViewById<View>(R.id.unSelectAllItem)!!.performClick()
        history.findViewById<View>(R.id.delete)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.deleteItemButton)!!.performClick()
        // Only the out-of-range 110 survives, since the selection held only listed rows.
        assertEquals(listOf(110f), waitForRows(1).map { it.sugarMgdl })
        waitUntil { history.binding.footerLayout.visibility == View.GONE } // an empty result hides the list
        assertEquals(View.VISIBLE, history.binding.mainLayout.visibility) // and shows the empty placeholder
    }

    @Test
    fun job21_trendsChartsOnlyTheRange() {
        // Readings of now, one day back and twenty days back; the three-day range leaves out 300.
        insert(reading(90f), reading(150f, daysAgo = 1), reading(300f, daysAgo = 20))
        rangeFrom(3)
        val trends = fromHub(R.id.Trends, BloodSugarTrendsActivity::class.java)
        waitUntil { trends.graphSelectedList.size == 2 }
        // The graph list runs oldest first, 150 then 90, and the chart gets one entry per reading
        // in range.
        assertEquals(listOf(150f, 90f), trends.graphSelectedList.map { it.sugarMgdl })
        assertEquals(2, trends.binding.chart.data.entryCount)
    }

    companion object {
        /**
         * Shared tag that job18 stores and then expects in the chipList of the lowest saved
         * reading.
         */
        private val TAG = app.records.BloodSugarChip("Fasting", false)
    }
}
