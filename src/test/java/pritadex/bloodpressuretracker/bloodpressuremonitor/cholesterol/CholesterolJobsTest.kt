/*
 * Exercises the cholesterol screens through Robolectric. Readings are entered on the add screen by
 * moving three number pickers and saved with OK, then listed, edited, deleted, date-filtered and
 * charted. Each test clears the default preferences and every table. It opens screens by tapping a
 * hub tile and building the activity named in the hub's started intent. It waits by polling Room's
 * LiveData or the screens' adapters while idling the main looper. Expected totals follow HDL + LDL
 * + triglycerides / 5, and the range of history and trends is set through the preference keys
 * named by R.string.startDatecl and R.string.endDatecl.
 */
package pritadex.bloodpressuretracker.bloodpressuremonitor.cholesterol

import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import org.robolectric.RuntimeEnvironment
import app.cholesterol.CholesterolRecord
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.datepicker.MaterialDatePicker
import com.shawnlin.numberpicker.NumberPicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pritadex.bloodpressuretracker.bloodpressuremonitor.R
import pritadex.bloodpressuretracker.bloodpressuremonitor.Touch
import pritadex.bloodpressuretracker.bloodpressuremonitor.roomBB.MainDataBaseClass
import java.time.Duration
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class CholesterolJobsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val dao get() = MainDataBaseClass.getDatabase(context).dao()
    /**
     * Milliseconds per day, for dates whole days before now.
     */
    private val day = 24 * 60 * 60 * 1000L

    @Before
    fun clearRangeAndTable() {
        // Clearing the preferences keeps a date range saved by an earlier test from carrying over.
        PreferenceManager.getDefaultSharedPreferences(context).edit().clear().commit()
        // The database is a process-wide singleton, so rows of an earlier test are still there.
        MainDataBaseClass.getDatabase(context).clearAllTables()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Waits for the screen's IO coroutine to reach the table. */
    private fun waitForRows(count: Int, check: (List<CholesterolRecord>) -> Boolean = { true }): List<CholesterolRecord> {
        var rows: List<CholesterolRecord> = emptyList()
        repeat(100) {
            idle()
            // A fresh query of the whole table is observed each round, and the main looper is
            // idled after it so Room's delivery reaches the observer before the count is checked.
            dao.getCholesterolBetween(0L, Long.MAX_VALUE).observeForever { rows = it.orEmpty() }
            idle()
            // check lets a caller wait for content, not just a count; for example, an edit keeps
            // one row but changes its total.
            if (rows.size == count && check(rows)) return rows
            Thread.sleep(20)
        }
        throw AssertionError("table never held $count rows as expected: $rows")
    }

    /** Waits for the screen's LiveData to hand the rows on. */
    private fun until(condition: () -> Boolean) {
        repeat(100) {
            idle()
            if (condition()) return
            Thread.sleep(20)
        }
        // Throws on timeout, unlike settlesTo, which ends with an assertion that shows the last
        // value.
        throw AssertionError("the screen never got there")
    }

    /** Waits for the screen's query of the (new) range to hand its rows on, then compares. */
    private fun <T> settlesTo(expected: T, actual: () -> T) {
        // Up to 100 rounds of idling and 20 ms sleeps; a value that never settles fails in the
        // final assertEquals, which reports what the screen held.
        repeat(100) { idle(); if (actual() == expected) return; Thread.sleep(20) }
        assertEquals(expected, actual())
    }

    /**
     * The hub goes through setup so its tiles exist and can be clicked.
     */
    private fun hub() = Robolectric.buildActivity(MonitorCholesterolActivity::class.java, Intent()).setup().get()

    private inline fun <reified T : FragmentActivity> open(tile: (MonitorCholesterolActivity) -> View): T {
        val hub = hub()
        tile(hub).performClick()
        val intent = shadowOf(hub).nextStartedActivity
        // The tile must start exactly the screen T: the started intent's class name is compared
        // with T's.
        assertEquals(T::class.java.name, intent.component!!.className)
        // One idle after setup runs work the screen posted while starting.
        return Robolectric.buildActivity(T::class.java, intent).setup().get().also { idle() }
    }

    /** The picker as a finger moves it: the value changes and its listener hears of it. */
    private fun scroll(picker: NumberPicker, value: Int) {
        // Calls the picker's private setValueInternal by reflection with true as its second
        // argument; the first test relies on this to see the derived fields update.
        NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
            .apply { isAccessible = true }.invoke(picker, value, true)
    }

    /** The pickers hold HDL, LDL and triglycerides. */
    private fun pick(screen: AnalyazeCholesterolActivity, hdl: Int, ldl: Int, tg: Int) {
        scroll(screen.binding.systolicNumberpicker, hdl)
        scroll(screen.binding.diastolicNumberpicker, ldl)
        scroll(screen.binding.pulseNumberpicker, tg)
    }

    /**
     * Opens a fresh add screen from the hub, sets the three values and the reading's date, then
     * presses OK; callers wait for the row themselves with waitForRows.
     */
    private fun save(hdl: Int, ldl: Int, tg: Int, date: Date = Date()): AnalyazeCholesterolActivity {
        val screen = open<AnalyazeCholesterolActivity> { it.binding.analyzeLayout }
        pick(screen, hdl, ldl, tg)
        // The date defaults to now; the range tests pass dates days back to place readings inside
        // or outside a range.
        screen.binding.singleDayPicker.setDefaultDate(date)
        screen.binding.btnOk.performClick()
        return screen
    }

    private fun openHistory(): CholesterolHistoryActivity =
        open<CholesterolHistoryActivity> { it.binding.historyLayout }.also {
            // Measured with unspecified specs and laid out at 1000 by 4000 so the list creates
            // view holders for row lookups.
            it.binding.recyclerView.measure(0, 0)
            it.binding.recyclerView.layout(0, 0, 1000, 4000)
        }

    private fun listed(history: CholesterolHistoryActivity) =
        history.cholesterolHistoryAdapter.items.filter { !it.isHeader }.map { it.totalCholesterol }

    /** Waits for the list to hold the row, lays it out and returns the row's view. */
    private fun row(history: CholesterolHistoryActivity, position: Int, id: Int): View {
        // Items can arrive after openHistory's layout, so this waits for the position and lays the
        // list out again before looking up its view holder.
        until { history.cholesterolHistoryAdapter.items.size > position }
        history.binding.recyclerView.layout(0, 0, 1000, 4000)
        return history.binding.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id)!!
    }

    private fun confirmDeleteSheet() {
        (ShadowDialog.getLatestDialog() as BottomSheetDialog).findViewById<LinearLayout>(R.id.deleteItemButton)!!.performClick()
    }

    /** Opens the screen's date-range picker on the range given (it opens on the saved range) and confirms it. */
    private fun filter(activity: FragmentActivity, button: View, start: Long, end: Long) {
        // The screen's picker opens on the saved range, so the start and end written here decide
        // what confirming selects.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putLong(context.getString(R.string.startDatecl), start)
            .putLong(context.getString(R.string.endDatecl), end).commit()
        button.performClick()
        idle()
        // single() fails unless the click added exactly one date picker fragment.
        val picker = activity.supportFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().single()
        // Confirming the picker applies the range, and the idle after it lets the screen query
        // again.
        picker.requireDialog().findViewById<View>(com.google.android.material.R.id.confirm_button)!!.performClick()
        idle()
    }

    @Test
    fun derivedValuesAndClassesOfBothExampleReadings() {
        val screen = open<AnalyazeCholesterolActivity> { it.binding.analyzeLayout }
        pick(screen, 55, 100, 120)
        // 55 + 100 + 120/5 = 179; LDL 100 is Near Optimal whatever the HDL.
        assertEquals("179", screen.binding.totalCholesterol.text.toString())
        // Non-HDL is total minus HDL: 179 - 55 = 124.
        assertEquals("124", screen.binding.nonHdl.text.toString())
        // Ratios are compared as Float.toString of total/HDL and LDL/HDL, so the screen must show
        // that exact float, not a rounded one.
        assertEquals((179f / 55).toString(), screen.binding.tcHdl.text.toString())
        assertEquals((100f / 55).toString(), screen.binding.ldlHdl.text.toString())
        assertEquals(screen.getString(R.string.near_optimal), screen.binding.cholesterolState.text.toString())

        pick(screen, 35, 170, 210)
        // 35 + 170 + 210/5 = 247, and 247 - 35 = 212.
        assertEquals("247", screen.binding.totalCholesterol.text.toString())
        assertEquals("212", screen.binding.nonHdl.text.toString())
        // This reading is classed High, shown in the high color with the high bar visible.
        assertEquals(screen.getString(R.string.High), screen.binding.cholesterolState.text.toString())
        assertEquals(context.getColor(R.color.high_Color), screen.binding.cholesterolState.currentTextColor)
        assertEquals(View.VISIBLE, screen.binding.highBar.visibility)
        screen.binding.btnOk.performClick()
        val saved = waitForRows(1).single()
        // The saved row holds the picker values and the derived totals exactly as the screen
        // showed them.
        assertEquals(listOf(35, 170, 210, 247, 212), listOf(saved.hdl, saved.ldl, saved.tg, saved.totalCholesterol, saved.nonHdl))
        // Stored ratios are exact float divisions: 247/35 and 170/35.
        assertEquals(247f / 35, saved.tcHdl)
        assertEquals(170f / 35, saved.ldlHdl)
        assertEquals("High", saved.cholesterolState)
        // After the save the screen moves on to the history list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // The 300 ms idle above runs delayed posts, so the next started intent is the history
        // screen's.
        assertEquals(CholesterolHistoryActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun addTwoReadingsAndListThem() {
        // 60 + 98 + 100/5 = 178, which the assertions below class as Normal.
        save(60, 98, 100)
        // Each save is awaited before the next, so two separate rows are written.
        waitForRows(1)
        save(35, 170, 210)
        waitForRows(2)
        val history = openHistory()
        // Compared as a set because both readings carry today's date and their order in the list
        // is not checked here.
        settlesTo(setOf(178, 247)) { listed(history).toSet() }
        assertEquals(listOf("High", "Normal"), history.cholesterolHistoryAdapter.items.filter { !it.isHeader }.map { it.cholesterolState }.sorted())
        // a header row shows only its date
        assertEquals(listOf(history.cholesterolHistoryAdapter.items[0].time), Touch.shownTexts(row(history, 0, R.id.dates).parent as View))
        // The footer opens the add screen.
        history.binding.footerLayout.performClick()
        assertEquals(AnalyazeCholesterolActivity::class.java.name, shadowOf(history).nextStartedActivity.component!!.className)
    }

    @Test
    fun editReadingFromHistoryAndDiscardSheet() {
        save(60, 98, 100)
        waitForRows(1)
        val history = openHistory()
        // Position 0 is the day header, so the first reading is at position 1.
        Touch.tap(row(history, 1, R.id.editButton))
        val intent = shadowOf(history).nextStartedActivity
        // The edit intent carries "From" = "UserComingFromEditButton", and the editor preloads the
        // saved LDL of 98.
        assertEquals("UserComingFromEditButton", intent.getStringExtra("From"))
        var editor = Robolectric.buildActivity(AnalyazeCholesterolActivity::class.java, intent).setup().get()
        assertEquals(98, editor.binding.diastolicNumberpicker.value)
        // A changed LDL makes Back ask before discarding; confirming leaves for history unsaved.
        scroll(editor.binding.diastolicNumberpicker, 120)
        editor.onBackPressed()
        (ShadowDialog.getLatestDialog() as BottomSheetDialog).findViewById<LinearLayout>(R.id.confirmButton)!!.performClick()
        // Confirming the discard sheet starts the history screen, and the row keeps its total of
        // 178.
        assertEquals(CholesterolHistoryActivity::class.java.name, shadowOf(editor).nextStartedActivity.component!!.className)
        assertEquals(178, waitForRows(1).single().totalCholesterol)

        // A second editor is built from the same edit intent, so it edits the same row.
        editor = Robolectric.buildActivity(AnalyazeCholesterolActivity::class.java, intent).setup().get()
        pick(editor, 35, 170, 210)
        editor.binding.btnOk.performClick()
        // The count stays at one, so waiting for a total of 247 shows the edit updated the row
        // instead of adding one.
        val edited = waitForRows(1) { it.single().totalCholesterol == 247 }.single()
        assertEquals("High", edited.cholesterolState)
        assertEquals(170, edited.ldl)
    }

    @Test
    fun editingOnlyTheDateKeepsTheClass() {
        save(35, 170, 210)
        val before = waitForRows(1).single()
        val history = openHistory()
        Touch.tap(row(history, 1, R.id.editButton))
        val editor = Robolectric.buildActivity(AnalyazeCholesterolActivity::class.java, shadowOf(history).nextStartedActivity).setup().get()
        // Only the date moves, one day before the saved one; the values stay 35, 170 and 210.
        editor.binding.singleDayPicker.setDefaultDate(Date(before.date - day))
        editor.binding.btnOk.performClick()
        // The wait ends once the stored date differs, and the class must still be High.
        assertEquals("High", waitForRows(1) { it.single().date != before.date }.single().cholesterolState)
    }

    @Test
    fun deleteOneThenSelectedRestEmptiesHistory() {
        save(60, 98, 100)
        waitForRows(1)
        save(35, 170, 210)
        waitForRows(2)
        save(60, 98, 100)
        waitForRows(3)
        val history = openHistory()
        // A row's delete button asks in the delete sheet first.
        Touch.tap(row(history, 1, R.id.delete))
        confirmDeleteSheet()
        // One of three rows is gone, and the list follows with two readings.
        waitForRows(2)
        settlesTo(2) { listed(history).size }
        // A long press starts selection, the bar selects the rest, delete confirms in the sheet.
        Touch.longPress(row(history, 1, R.id.totalCholesterol))
        // The long press selects only the pressed reading; the select-all control then adds the
        // other.
        assertEquals(1, history.selectedItems.size)
        history.binding.summaryBinding.unSelectAllItem.performClick()
        assertEquals(2, history.selectedItems.size)
        history.binding.summaryBinding.delete.performClick()
        confirmDeleteSheet()
        waitForRows(0)
        until { listed(history).isEmpty() }
        // With no readings left, contentLayout is visible.
        assertEquals(View.VISIBLE, history.binding.contentLayout.visibility)
    }

    @Test
    fun dateRangeHidesReadingsOutsideItInHistoryAndTrends() {
        val now = System.currentTimeMillis()
        // The first reading is dated ten days back, the second today.
        save(60, 98, 100, Date(now - 10 * day))
        waitForRows(1)
        save(35, 170, 210, Date(now))
        waitForRows(2)
        val history = openHistory()
        settlesTo(setOf(178, 247)) { listed(history).toSet() }
        // A range from one day back to now leaves out the ten-day-old 178.
        filter(history, history.binding.headerBinding.itemLayout, now - day, now)
        settlesTo(listOf(247)) { listed(history) }

        // Only the start is widened to twenty days back; the end stays as the filter stored it, so
        // trends opens on both readings, oldest first.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putLong(context.getString(R.string.startDatecl), now - 20 * day).commit()
        val trends = open<CholesterolTrendsActivity> { it.binding.trendsLayout }
        settlesTo(listOf(178, 247)) { trends.recordList.map { it.totalCholesterol } }
        // The trends screen has its own range button, and the same one-day range leaves only 247.
        filter(trends, trends.binding.sideButtonBinding.itemLayout, now - day, now)
        settlesTo(listOf(247)) { trends.recordList.map { it.totalCholesterol } }
    }

    @Test
    fun trendsChartTapListsTheReadingAndDeletesIt() {
        val now = System.currentTimeMillis()
        // Readings one day apart give two bars, the older first.
        save(60, 98, 100, Date(now - day))
        waitForRows(1)
        save(35, 170, 210, Date(now))
        waitForRows(2)
        val trends = open<CholesterolTrendsActivity> { it.binding.trendsLayout }
        settlesTo(listOf(178, 247)) { trends.recordList.map { it.totalCholesterol } }
        assertEquals(2, trends.binding.barChart.data.entryCount)
        // Highlighting x = 0 of data set 0 with the listener called lists that bar's reading, 178,
        // below the chart.
        trends.binding.barChart.highlightValue(0f, 0, true)
        assertEquals(listOf(178), trends.adapter.items.map { it.totalCholesterol })
        trends.binding.historyRecyclerView.measure(0, 0)
        trends.binding.historyRecyclerView.layout(0, 0, 1000, 1000)
        // The list under the chart is laid out so its first row has a view holder whose delete can
        // be tapped.
        trends.binding.historyRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<View>(R.id.delete)!!.let(Touch::tap)
        confirmDeleteSheet()
        assertEquals(listOf(247), waitForRows(1).map { it.totalCholesterol })
        // Both the table and the chart drop the deleted reading.
        settlesTo(listOf(247)) { trends.recordList.map { it.totalCholesterol } }
        assertTrue(trends.binding.barChart.data.entryCount == 1)
    }
}
