/*
 * Walks the blood pressure screens under Robolectric: adding and editing readings, the
 * date-grouped history list with its delete and multi-select bar, the date range filter and the
 * trends chart. Each test clears the Room tables, seeds readings through the DAO or enters them
 * through the add screen's pickers, and reaches screens by clicking a hub button and building the
 * activity from the intent it started. Because Room queries and saves finish on other threads,
 * waitFor alternates idling the main looper with short sleeps until the list or the database
 * matches. History and trends read their date range from shared preferences, which tests write
 * before opening them.
 */
package pritadex.bloodpressuretracker.bloodpressuremonitor.bloodpressure

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.bloodpressure.helpers.LocaleManager
import app.bloodpressure.model.BloodPressureRecord
import com.google.android.material.datepicker.MaterialDatePicker
import com.shawnlin.numberpicker.NumberPicker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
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
import rangebar.RangeBarEntry
import java.time.Duration
import java.util.Calendar
import java.util.Locale

/** One test per blood pressure job (shared/map/jobs.md 7 to 13), starting from the hub. */
@RunWith(RobolectricTestRunner::class)
class BloodPressureJobsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Getters, so the DAO and preferences are fetched from their process-wide instances on each
     * use.
     */
    private val dao get() = MainDataBaseClass.getInstance(context).dao()
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Two consecutive days at 9:00 local time, so their readings fall under separate date headers
     * in history.
     */
    private val day1 = millis(2024, Calendar.MARCH, 10)
    private val day2 = millis(2024, Calendar.MARCH, 11)

    @Before
    fun resetDatabase() {
        // The database is a process-wide singleton, so rows of an earlier test are still there.
        // Closing it could deadlock with a query still opening it for an earlier screen.
        MainDataBaseClass.getInstance(context).clearAllTables()
    }

    /**
     * clear() drops the current seconds and milliseconds, so the same arguments always give the
     * same millis; the month is zero-based as Calendar expects.
     */
    private fun millis(year: Int, month: Int, day: Int): Long =
        Calendar.getInstance().apply { clear(); set(year, month, day, 9, 0) }.timeInMillis

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until the condition holds; Room and the save run on other threads. */
    private fun waitFor(condition: () -> Boolean) {
        // At most 100 rounds of 50 ms sleeps, about 5 s, then the test fails.
        repeat(100) {
            idle()
            if (condition()) return
            Thread.sleep(50)
        }
        throw AssertionError("condition not reached")
    }

    /**
     * Queries the whole time range and waits for the first LiveData value; an empty table answers
     * with an empty list, which also ends the wait.
     */
    private fun readings(): List<BloodPressureRecord> =
        dao.getRecordsBetween(0L, Long.MAX_VALUE).let { live ->
            var value: List<BloodPressureRecord>? = null
            live.observeForever { value = it }
            waitFor { value != null }
            value!!
        }

    /** Turns a picker as a user scroll does, so its value listener runs. */
    private fun pick(picker: NumberPicker, value: Int) {
        // Looked up by name through reflection, so renaming that private method in the picker
        // library breaks every test that enters a reading.
        NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
            .apply { isAccessible = true }.invoke(picker, value, true)
    }

    private fun hub() = Robolectric.buildActivity(
        BloodPressureActivity::class.java, Intent(context, BloodPressureActivity::class.java)
    ).setup().get()

    /**
     * Clicks, lets posted work run, then takes the intent the activity started; it is null if the
     * click started nothing.
     */
    private fun startedFrom(activity: android.app.Activity, clickId: Int): Intent {
        activity.findViewById<View>(clickId)!!.performClick()
        idle()
        return shadowOf(activity).nextStartedActivity
    }

    /**
     * Each call builds a fresh add screen from the same intent, sets systolic, diastolic and
     * pulse, picks the day and presses OK; the save finishes asynchronously, so callers wait for
     * it.
     */
    private fun enterReading(intent: Intent, sys: Int, dia: Int, pulse: Int, day: Long): AnalyzeBloodPressureActivity {
        val add = Robolectric.buildActivity(AnalyzeBloodPressureActivity::class.java, intent).setup().get()
        pick(add.binding.systolicPicker, sys)
        pick(add.binding.diastolicPicker, dia)
        pick(add.binding.pulsePicker, pulse)
        add.binding.singleDayPicker.selectDate(Calendar.getInstance().apply { timeInMillis = day })
        add.binding.btn_Ok.performClick()
        return add
    }

    private fun saveReadings() = runBlocking {
        // Stored directly with fixed categories, without going through the add screen's
        // classification.
        dao.insertBloodPressure(BloodPressureRecord(timestamp = day1, timeString = "9:00 AM", systolic = 118, diastolic = 76, pulse = 70, bpCondition = "Normal"))
        dao.insertBloodPressure(BloodPressureRecord(timestamp = day2, timeString = "9:00 AM", systolic = 150, diastolic = 95, pulse = 88, bpCondition = "Hypotension Stage2"))
    }

    private fun history(start: Long = day1, end: Long = day2): BloodPressureHistoryActivity {
        // apply() updates the in-memory preferences at once, so the history screen built below
        // reads this range.
        prefs.edit().putLong(context.getString(R.string.startDatebp), start)
            .putLong(context.getString(R.string.endDatebp), end).apply()
        val history = Robolectric.buildActivity(BloodPressureHistoryActivity::class.java, startedFrom(hub(), R.id.history)).setup().get()
        // Measured unspecified and laid out tall so rows can be bound before a test reads them.
        history.binding.recyclerView.measure(0, 0)
        history.binding.recyclerView.layout(0, 0, 1000, 5000)
        return history
    }

    private fun rowView(list: RecyclerView, position: Int, id: Int): View {
        // An exact 1000×5000 px layout, so every row in these tests gets a holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 5000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id)!!
    }

    private fun confirmDeleteSheet() {
        // Presses confirm on the delete sheet that the last tap opened.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.deleteItemButton)!!.performClick()
    }

    @Test
    fun job7_addReadingsSavesThemWithTheirCategoryAndOpensHistory() {
        val addIntent = startedFrom(hub(), R.id.analyze)
        assertEquals(AnalyzeBloodPressureActivity::class.java.name, addIntent.component!!.className)

        // Each reading is waited for before the next, so the second add screen starts with the
        // first one stored.
        val first = enterReading(addIntent, 118, 76, 70, day1)
        waitFor { readings().size == 1 }
        enterReading(addIntent, 150, 95, 88, day2)
        waitFor { readings().size == 2 }

        // Sorted by timestamp since the query's order is not asserted.
        val saved = readings().sortedBy { it.timestamp }
        assertEquals(listOf(118, 76, 70, "Normal"), saved[0].let { listOf(it.systolic, it.diastolic, it.pulse, it.bpCondition) })
        // The add screen itself stores 150/95 as Hypotension Stage2, matching what saveReadings
        // seeds.
        assertEquals(listOf(150, 95, 88, "Hypotension Stage2"), saved[1].let { listOf(it.systolic, it.diastolic, it.pulse, it.bpCondition) })
        assertEquals(day2, saved[1].timestamp)

        // History opens after a delay, so the clock is moved on 300 ms before the started activity
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(BloodPressureHistoryActivity::class.java.name, shadowOf(first).nextStartedActivity.component!!.className)
    }

    @Test
    fun job7and8_untouchedAddAndPulseOnlyEditKeepTheClassOfTheValuesShown() {
        val add = Robolectric.buildActivity(AnalyzeBloodPressureActivity::class.java, startedFrom(hub(), R.id.analyze)).setup().get()
        assertEquals("Normal", add.binding.tvBpCondition.text.toString())   // the 100/75 it opens with
        add.binding.btn_Ok.performClick()
        waitFor { readings().size == 1 }
        // Saved without touching a picker, the opening 100/75 reading gets its class and range
        // text stored.
        assertEquals("Normal" to "SYS 90-119 and DIA 60-79", readings().single().let { it.bpCondition to it.conditionRange })

        runBlocking { dao.insertBloodPressure(BloodPressureRecord(timestamp = day2, systolic = 150, diastolic = 95, pulse = 88, bpCondition = "Hypotension Stage2")) }
        val stored = readings().first { it.systolic == 150 }
        // Opened as the history edit button opens it: From marks an edit and selectedItem carries
        // the stored reading.
        val edit = Robolectric.buildActivity(AnalyzeBloodPressureActivity::class.java, Intent(context, AnalyzeBloodPressureActivity::class.java)
            .putExtra("From", "UserComingFromEditButton").putExtra("selectedItem", stored)).setup().get()
        pick(edit.binding.pulsePicker, 90)
        edit.onBackPressed()   // a changed pulse alone asks before leaving the edit unsaved
        assertTrue(ShadowDialog.getLatestDialog()!!.isShowing)
        // The sheet's cancel button is pressed, then OK saves the change.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cancelItemEdit)!!.performClick()
        edit.binding.btn_Ok.performClick()
        waitFor { readings().any { it.pulse == 90 } }
        // With only the pulse changed, the stored class stays Hypotension Stage2; the same id
        // shows the reading was updated, not added.
        assertEquals("Hypotension Stage2", readings().single { it.id == stored.id }.bpCondition)
    }

    @Test
    fun job7_datePickerOpensInGerman() {
        val deviceLocale = Locale.getDefault()
        // commit() so the add screen reads German when it is created.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(LocaleManager.LANGUAGE_KEY, "de").commit()
        try {
            val add = Robolectric.buildActivity(AnalyzeBloodPressureActivity::class.java, startedFrom(hub(), R.id.analyze)).setup().get()
            add.findViewById<View>(R.id.showTimePicker)!!.performClick()
            idle()
            assertTrue(add.supportFragmentManager.findFragmentByTag("DATE_PICKER") is MaterialDatePicker<*>)
        } finally {
            // Restored in finally because the German setting can change the default locale, which
            // would leak into later tests even when an assert fails.
            Locale.setDefault(deviceLocale)
        }
    }

    @Test
    fun job7_diastolicNotBelowSystolicIsRefused() {
        // In 80/90 the diastolic is above the systolic; OK shows the toast and stores nothing.
        enterReading(startedFrom(hub(), R.id.analyze), 80, 90, 70, day1)
        idle()
        assertEquals("The diastolic value can't exceed the systolic value.", ShadowToast.getTextOfLatestToast())
        assertTrue(readings().isEmpty())
    }

    @Test
    fun job8_editChangesTheReadingInTheDatabase() {
        saveReadings()
        val history = history()
        // Four items: one date header and one reading for each day.
        waitFor { history.adapter.items.size == 4 }
        // Row 1 is the 118/76 reading under the first day's header.
        Touch.tap(rowView(history.binding.recyclerView, 1, R.id.editButton))
        val editIntent = shadowOf(history).nextStartedActivity
        assertEquals("UserComingFromEditButton", editIntent.getStringExtra("From"))

        val edit = Robolectric.buildActivity(AnalyzeBloodPressureActivity::class.java, editIntent).setup().get()
        pick(edit.binding.systolicPicker, 132)
        edit.binding.btn_Ok.performClick()
        waitFor { readings().any { it.systolic == 132 } }
        val edited = readings().first { it.systolic == 132 }
        // Raising systolic to 132 moves the reading from Normal to Hypotension Stage1; still two
        // rows, so the edit replaced the reading rather than adding one.
        assertEquals("Hypotension Stage1", edited.bpCondition)
        assertEquals(2, readings().size)
    }

    @Test
    fun job9_historyGroupsReadingsByDate() {
        saveReadings()
        val history = history()
        waitFor { history.adapter.items.size == 4 }
        val items = history.adapter.items
        // Headers and readings alternate because each day has one reading, and the days run oldest
        // first.
        assertEquals(listOf(true, false, true, false), items.map { it.isHeader })
        assertEquals(listOf(118, 150), items.filter { !it.isHeader }.map { it.systolic })
        // a header row shows only its date; a reading without tags shows none
        assertEquals(listOf(items[0].title), Touch.shownTexts(rowView(history.binding.recyclerView, 0, R.id.time).parent as View))
        // The texts come in layout order, so this also fixes the order of the row's fields.
        assertEquals(listOf("118", "/", "76", "Pulse: 70 BPM", "Normal", "Edit", "Delete"), Touch.shownTexts(rowView(history.binding.recyclerView, 1, R.id.mainLayout)))
    }

    @Test
    fun job10and11_deleteOneThenSelectTheRestAndDeleteThem() {
        saveReadings()
        // A third reading one hour after the second puts two readings under day2's header, making
        // five items.
        runBlocking { dao.insertBloodPressure(BloodPressureRecord(timestamp = day2 + 3_600_000, systolic = 121, diastolic = 70, pulse = 60, bpCondition = "Elevated")) }
        val history = history()
        waitFor { history.adapter.items.size == 5 }

        // Deleting the only reading of day1 removes its header too, so five items become three.
        Touch.tap(rowView(history.binding.recyclerView, 1, R.id.deleteItem))
        confirmDeleteSheet()
        waitFor { readings().size == 2 && history.adapter.items.size == 3 }

        // row 2 was a date header before the delete
        // the select-all toggle shows one icon at a time, with one word right beside it
        val bar = history.binding.bottomBarBinding
        // Returns whichever icon is shown, after checking the bar's texts and that the word beside
        // it starts exactly where the icon ends on screen.
        fun toggleWithItsWord(): View {
            val shown = listOf(bar.selectAllItem, bar.unSelectAllItem).single { it.isShown }
            assertEquals(listOf("Clear", bar.selectedText.text.toString(), "Select all", "Delete"), Touch.shownTexts(history.binding.bottomLayout))
            // The icon sits in its own container; the word is the child right after that container
            // in their shared parent.
            val word = (shown.parent.parent as android.view.ViewGroup).let { it.getChildAt(it.indexOfChild(shown.parent as View) + 1) }
            val x = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }[0] }
            assertEquals("Select all" to x(shown) + shown.width, (word as android.widget.TextView).text.toString() to x(word))
            return shown
        }
        // Long-pressing a reading starts selection with that reading selected and shows the bottom
        // bar.
        Touch.longPress(rowView(history.binding.recyclerView, 2, R.id.Pulse))
        assertEquals(View.VISIBLE, history.binding.bottomLayout.visibility)
        assertEquals("1 selected", bar.selectedText.text.toString())
        // The first toggle tap selects both remaining readings; the second clears them and hides
        // the bar.
        Touch.tap(toggleWithItsWord())
        assertEquals("2 selected", bar.selectedText.text.toString())
        Touch.tap(toggleWithItsWord())
        assertEquals(View.GONE, history.binding.bottomLayout.visibility)
        assertTrue(history.adapter.items.none { it.isSelected && !it.isHeader })

        Touch.longPress(rowView(history.binding.recyclerView, 2, R.id.Pulse))
        // After a fresh long press the unselect icon is the one shown, and tapping it brings the
        // count to both readings.
        Touch.tap(bar.unSelectAllItem)
        assertEquals("2 selected", bar.selectedText.text.toString())
        bar.delete.performClick()
        confirmDeleteSheet()
        // With every reading deleted no header remains either, so the list is empty.
        waitFor { readings().isEmpty() && history.adapter.items.isEmpty() }
    }

    @Test
    fun job12_dateRangeHidesReadingsOutsideIt() {
        saveReadings()
        val history = history()
        waitFor { history.adapter.items.size == 4 }
        // Kept to check after the new range is applied.
        val firstQuery = history.historyLiveData!!

        // The new range is written first; the side button's picker then confirms it.
        prefs.edit().putLong(context.getString(R.string.startDatebp), day2)
            .putLong(context.getString(R.string.endDatebp), day2).apply()
        history.binding.sideButtonBinding.itemLayout.performClick()
        idle()
        val picker = history.supportFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().single()
        // Confirming applies the range from preferences, leaving day2's header and its 150/95
        // reading.
        picker.requireView().findViewById<View>(com.google.android.material.R.id.confirm_button)!!.performClick()
        waitFor { history.adapter.items.size == 2 }
        assertEquals(150, history.adapter.items[1].systolic)
        // The first range's query no longer feeds the list, so a later change can't bring its rows back.
        assertFalse(firstQuery.hasObservers())
    }

    @Test
    fun job12_rangeStartingAfterItsEndShowsTheToast() {
        // Opening the range picker with the start after the end shows the toast.
        val history = history(start = day2, end = day1)
        history.binding.sideButtonBinding.itemLayout.performClick()
        idle()
        assertEquals("start date should be less then end date", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun job13_trendsShowsOneBarPerDayAndATappedBarListsItsReading() {
        saveReadings()
        prefs.edit().putLong(context.getString(R.string.startDatebp), day1)
            .putLong(context.getString(R.string.endDatebp), day2).apply()
        val trends = Robolectric.buildActivity(BloodPressureTrendsActivity::class.java, startedFrom(hub(), R.id.Trends)).setup().get()
        val chart = trends.binding.mainContent
        // The chart data is set once the query returns.
        waitFor { chart.data != null }

        val bars = chart.getRangeBarData().getDataSetByIndex(0).entries.map { it as RangeBarEntry }
        // One bar per day, from the diastolic (low) to the systolic (high).
        assertEquals(listOf(76f to 118f, 95f to 150f), bars.map { it.low to it.high })

        // Highlighting x = 0 in data set 0 selects day1's bar, and the list below shows that day's
        // single reading.
        chart.highlightValue(0f, 0, true)
        assertEquals(listOf(118), trends.adapter.items.map { it.systolic })
    }
}
