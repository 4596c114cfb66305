/*
 * Runs the heart rate screens end to end under Robolectric: adding readings with clamping and
 * position tags, editing from a history row, discarding an unsaved edit on Back, deleting from
 * history and tapping bars in the trends chart. fromHub returns only the intent a hub button
 * started, and start checks its target class and builds that activity, so each screen is reached
 * as a user reaches it. Readings are inserted through the dao or saved through the add screen.
 * waitFor polls Room's LiveData and the adapters while idling the main looper until a condition
 * holds or 200 rounds pass.
 */
package pritadex.bloodpressuretracker.bloodpressuremonitor.heartrate

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.heartrate.history.HeartRateEntry
import app.heartrate.history.TagModel
import com.github.mikephil.charting.charts.BarChart
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import pritadex.bloodpressuretracker.bloodpressuremonitor.R
import pritadex.bloodpressuretracker.bloodpressuremonitor.Touch
import pritadex.bloodpressuretracker.bloodpressuremonitor.roomBB.MainDataBaseClass
import java.util.Calendar
import java.util.concurrent.TimeUnit

/** Jobs 14-17: add, edit, history (delete one, select and delete, date filter), trends. */
@RunWith(RobolectricTestRunner::class)
class HeartRateJobsTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val dao get() = MainDataBaseClass.getInstance(app).dao()
    /**
     * One day in milliseconds.
     */
    private val day = TimeUnit.DAYS.toMillis(1)

    /** The database is a process-wide singleton; closing it could deadlock with a query still opening it. */
    @Before
    fun clearDb() = MainDataBaseClass.getInstance(app).clearAllTables()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(what: String, check: () -> Boolean) {
        // Up to 200 rounds with 10 ms sleeps, then fails with the given label, so a timeout names
        // what was awaited.
        repeat(200) {
            idle()
            if (check()) return
            Thread.sleep(10)
        }
        fail("timed out: $what")
    }

    /** The hub as the home card starts it, then the screen one of its buttons opens. */
    private fun fromHub(button: Int): Intent {
        val hub = Robolectric.buildActivity(ActivityHeartRateCheck::class.java).setup().get()
        hub.requireViewById<View>(button).performClick()
        // Only the intent is returned; the hub itself is not kept.
        return shadowOf(hub).nextStartedActivity
    }

    private fun <T : Activity> start(cls: Class<T>, intent: Intent): T {
        // Fails if the intent targets another screen; the idle after setup runs work posted while
        // starting.
        assertEquals(cls.name, intent.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
    }

    private fun readings(): List<HeartRateEntry> {
        var result: List<HeartRateEntry>? = null
        val live = dao.getHeartRateBetween(0L, Long.MAX_VALUE)
        // Observes a query over the whole table and waits until Room delivers, so an empty table
        // gives an empty list.
        live.observeForever { result = it }
        waitFor("query") { result != null }
        return result!!
    }

    private fun insert(value: Int, date: Long, tags: ArrayList<String> = arrayListOf()) = runBlocking {
        // Time text and label are fixed; only value, date and tags vary between readings.
        dao.insertHeartRate(HeartRateEntry(date = date, time = "9:00 AM", label = "Normal", hrValue = value, chipList = tags))
    }

    /** The range the history and trends screens show, as the add screen stores it. */
    private fun storeRange(start: Long, end: Long) {
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putLong(app.getString(R.string.startDatehr), start).putLong(app.getString(R.string.endDatehr), end).apply()
    }

    private fun rows(activity: Activity, list: Int): RecyclerView =
        activity.requireViewById<RecyclerView>(list).apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }

    /** A view of a history row, with the list laid out. */
    private fun row(history: Activity, position: Int, id: Int = View.NO_ID): View =
        rows(history, R.id.historyRecyclerView).findViewHolderForAdapterPosition(position)!!.itemView.let { if (id == View.NO_ID) it else it.requireViewById(id) }

    /** A 72 BPM reading of today, opened through its history row's edit button. */
    private fun editFromHistoryOf72(): AnalyzeHeartRateActivity {
        val now = System.currentTimeMillis()
        insert(72, now)
        // A range of just now; the wait expects two items, a day header and the reading.
        storeRange(now, now)
        val history = start(HeatRHistoryActivity::class.java, fromHub(R.id.history))
        waitFor("history list") { history.adapter.items.size == 2 }
        // Tapping the reading's Diastolic view opens the editor, whose intent is taken from the
        // history shadow.
        Touch.tap(row(history, 1, R.id.Diastolic))
        return start(AnalyzeHeartRateActivity::class.java, shadowOf(history).nextStartedActivity)
    }

    private fun save(add: AnalyzeHeartRateActivity, value: String, count: Int) {
        add.requireViewById<EditText>(R.id.setHeartValue).setText(value)
        add.requireViewById<View>(R.id.btn_Ok).performClick()
        // Waits on the total row count, so count must be the number of rows the table holds after
        // this save.
        waitFor("save of $value") { readings().size == count }
    }

    @Test
    fun addClampsOutOfRangeAndSavesTwoTaggedReadingsThatTheHistoryLists() {
        // Two position tags are stored first so the add screen offers exactly two chips.
        runBlocking { dao.insertHeartChips(arrayListOf(TagModel("Sitting"), TagModel("Lying"))) }
        val add = start(AnalyzeHeartRateActivity::class.java, fromHub(R.id.analyze))
        val value = add.requireViewById<EditText>(R.id.setHeartValue)
        value.setText("35")
        add.requireViewById<View>(R.id.btn_Ok).performClick()
        // 35 is raised to the minimum of 40 and 250 lowered to 220; each out-of-range press
        // rewrites the field, shows a toast and saves nothing.
        assertEquals("40", value.text.toString())
        assertEquals("You can't enter the Heart Rate less than 40", ShadowToast.getTextOfLatestToast())
        value.setText("250")
        add.requireViewById<View>(R.id.btn_Ok).performClick()
        assertEquals("220", value.text.toString())
        assertEquals("You can't enter the Heart Rate above than 220", ShadowToast.getTextOfLatestToast())
        assertTrue(readings().isEmpty())

        // Chips load asynchronously; the first chip's bpChip text is kept to check the saved tags.
        waitFor("position tags") { add.adapter.chips.size == 2 }
        val picked = add.adapter.chips[0].bpChip
        rows(add, R.id.chipRecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<View>(R.id.chip).performClick()
        rows(add, R.id.chipRecyclerView)
        save(add, "72", 1)
        // Advancing 300 ms of looper time lets the screen start history after the save; that
        // intent is kept to open history later.
        shadowOf(Looper.getMainLooper()).idleFor(300, TimeUnit.MILLISECONDS)
        val history = shadowOf(add).nextStartedActivity

        val second = start(AnalyzeHeartRateActivity::class.java, fromHub(R.id.analyze))
        // The second reading is dated two days back, so it sorts first and has no tags.
        second.binding.datePicker.selectDate(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -2) })
        save(second, "110", 2)

        val saved = readings().sortedBy { it.date }
        assertEquals(listOf(110, 72), saved.map { it.hrValue })
        assertEquals(arrayListOf(picked), saved[1].chipList)
        // More than a day lies between the two readings, as the two-day shift gives.
        assertTrue(saved[1].date - saved[0].date > day)
        val list = start(HeatRHistoryActivity::class.java, history)
        // Waits until both readings are listed, not counting headers.
        waitFor("history list") { list.adapter.items.count { !it.isHeader } == 2 }
        // a header row shows only its date; the reading without tags shows none
        val items = list.adapter.items
        assertEquals(listOf(items[0].time), Touch.shownTexts(row(list, 0)))
        // Tags are shown as "#" plus the tag and a space, and only on the tagged 72 reading.
        assertTrue(Touch.shownTexts(row(list, items.indexOfFirst { it.hrValue == 72 })).contains("#$picked "))
        assertTrue(Touch.shownTexts(row(list, items.indexOfFirst { it.hrValue == 110 })).none { it.startsWith("#") })
    }

    @Test
    fun editFromTheHistoryRowChangesTheReading() {
        val edit = editFromHistoryOf72()
        // The editor opens with the saved value filled in.
        assertEquals("72", edit.requireViewById<EditText>(R.id.setHeartValue).text.toString())
        edit.requireViewById<EditText>(R.id.setHeartValue).setText("80")
        edit.requireViewById<View>(R.id.btn_Ok).performClick()
        // Still one row, so the edit updates it in place.
        waitFor("update") { readings().single().hrValue == 80 }
    }

    @Test
    fun backFromAChangedEditAsksFirstAndDiscardsTheChange() {
        val edit = editFromHistoryOf72()
        // typed digit by digit, as the watcher flags a change from the second edit on
        edit.requireViewById<EditText>(R.id.setHeartValue).setText("9")
        edit.requireViewById<EditText>(R.id.setHeartValue).setText("95")
        edit.onBackPressed()
        // Back opens a sheet; confirming leaves for history without saving, so the table still
        // holds 72.
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.confirmButton).performClick()
        assertEquals(HeatRHistoryActivity::class.java.name, shadowOf(edit).nextStartedActivity.component?.className)
        assertEquals(listOf(72), readings().map { it.hrValue })
    }

    @Test
    fun historyFiltersByRangeDeletesOneThenTheSelectedRest() {
        val now = System.currentTimeMillis()
        insert(60, now)
        insert(70, now)
        // A reading three days back falls outside a range of just now, so history lists only 60
        // and 70.
        insert(90, now - 3 * day)
        storeRange(now, now)
        val history = start(HeatRHistoryActivity::class.java, fromHub(R.id.history))
        waitFor("range of today") { history.adapter.items.count { !it.isHeader } == 2 }
        assertTrue(history.adapter.items.none { it.hrValue == 90 })

        // Row 1 is the first reading under the day header; its delete goes through the confirm
        // dialog.
        Touch.tap(row(history, 1, R.id.deleteItem))
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.deleteItemButton).performClick()
        waitFor("delete one") { readings().size == 2 }

        waitFor("list after delete") { history.adapter.items.count { !it.isHeader } == 1 }
        // Long pressing the remaining row selects it; select-all then delete removes every listed
        // reading, leaving only the hidden 90.
        Touch.longPress(row(history, 1, R.id.Diastolic))
        assertEquals(1, history.selectedItems.size)
        history.binding.selectionToolbar.unSelectAllItem.performClick()
        history.binding.selectionToolbar.delete.performClick()
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.deleteItemButton).performClick()
        waitFor("delete selected") { readings().map { it.hrValue } == listOf(90) }
        // With nothing in range, the adapter holds no header either.
        waitFor("empty list") { history.adapter.items.isEmpty() }
    }

    @Test
    fun trendsShowsABarPerReadingAndTappingABarSelectsIt() {
        val now = System.currentTimeMillis()
        // Readings a second apart: 65 first, then 120.
        insert(65, now - 1000)
        insert(120, now)
        storeRange(now, now)
        val trends = start(HeartRateTrendsActivity::class.java, fromHub(R.id.Trends))
        val chart = trends.requireViewById<BarChart>(R.id.chart)
        waitFor("bars") { chart.data?.entryCount == 2 }
        // Highlighting x = 1 of data set 0 with the listener called selects the second bar, and
        // the list below the chart shows only that reading.
        chart.highlightValue(1f, 0, true)
        assertEquals(listOf(120), trends.adapter.items.map { it.hrValue })
    }
}
