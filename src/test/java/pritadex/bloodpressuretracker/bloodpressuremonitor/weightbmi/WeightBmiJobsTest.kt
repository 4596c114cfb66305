/*
 * Drives the weight and BMI screens under Robolectric the way a user reaches them: a test builds
 * the hub activity, clicks one of its buttons, then builds the add, history or trends activity
 * from the intent the hub started, and checks what the dao stored or what the screen shows. Room
 * answers off the main thread and LiveData delivers on it, so waitUntil runs the main looper
 * between checks, and readings() reads the table through a short-lived observer. Most tests begin
 * with addTwo, which saves one reading in kg and cm and one in lb and ft/in, and leaves the unit
 * preferences at lbs and ft.in.
 */
package pritadex.bloodpressuretracker.bloodpressuremonitor.weightbmi

import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.widget.EditText
import app.bmi.ui.WeightBmiEntry
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.junit.Assert.assertEquals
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

/** Weight and BMI jobs (26-29), from the hub as the app starts it. */
@RunWith(RobolectricTestRunner::class)
class WeightBmiJobsTest {
    private val ctx get() = RuntimeEnvironment.getApplication()
    private val dao get() = MainDataBaseClass.getInstance(ctx).dao()

    /**
     * Resets the units before every test, since addTwo and some tests switch them to lbs or ft.in.
     */
    @Before
    fun units() { prefs("kg", "cm") }

    /** The database is a process-wide singleton; closing it could deadlock with a query still opening it. */
    @Before
    fun clearDb() = MainDataBaseClass.getInstance(ctx).clearAllTables()

    /**
     * commit writes synchronously, so an activity built right after this call reads the new units.
     */
    private fun prefs(weight: String, height: String) =
        PreferenceManager.getDefaultSharedPreferences(ctx).edit().putString("weight", weight).putString("height", height).commit()

    private fun waitUntil(check: () -> Boolean) {
        // Up to 100 rounds of running queued main-looper work, checking, then sleeping 50 ms,
        // which is about 5 seconds before it fails.
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); if (check()) return; Thread.sleep(50) }
        throw AssertionError("timed out")
    }

    private fun readings(): List<WeightBmiEntry> {
        var list: List<WeightBmiEntry>? = null
        // The range 0 to Long.MAX_VALUE covers every date, so this reads the whole weight and BMI
        // table.
        val live = dao.getWeightBmiBetween(0L, Long.MAX_VALUE)
        val observer = androidx.lifecycle.Observer<List<WeightBmiEntry>> { list = it }
        live.observeForever(observer)
        waitUntil { list != null }
        // The observer is removed after the first value, so the repeated calls made from inside
        // waitUntil checks leave no observers behind.
        live.removeObserver(observer)
        return list!!
    }

    /** Opens the add screen the way the hub does. */
    private fun openAdd(): AnalyzeWeightBMI {
        val hub = Robolectric.buildActivity(CalculateWeightBMI::class.java).setup().get()
        hub.findViewById<View>(R.id.analyze)!!.performClick()
        // nextStartedActivity is the intent the click on the hub started, so the add screen gets
        // the same extras the app passes.
        return Robolectric.buildActivity(AnalyzeWeightBMI::class.java, shadowOf(hub).nextStartedActivity).setup().get()
    }

    private fun AnalyzeWeightBMI.type(id: Int, text: String) = findViewById<EditText>(id)!!.setText(text)

    private fun addTwo() {
        openAdd().apply { type(R.id.weightInput, "70"); type(R.id.heightCmInput, "175"); findViewById<View>(R.id.btn_Ok)!!.performClick() }
        // Waits for the first save before changing units, so the later count of 2 means both saves
        // landed.
        waitUntil { readings().size == 1 }
        // Set before the second openAdd, so that screen is built with the pound and feet/inch
        // inputs typed below.
        prefs("lbs", "ft.in")
        openAdd().apply {
            type(R.id.weightInput, "160"); type(R.id.feetInput, "5"); type(R.id.heightInchesInput, "9")
            findViewById<View>(R.id.btn_Ok)!!.performClick()
        }
        waitUntil { readings().size == 2 }
    }

    private fun openHistory(): BMIHistoryActivity {
        val hub = Robolectric.buildActivity(CalculateWeightBMI::class.java).setup().get()
        hub.findViewById<View>(R.id.history)!!.performClick()
        val history = Robolectric.buildActivity(BMIHistoryActivity::class.java, shadowOf(hub).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return history
    }

    @Test
    fun addTwoReadingsInBothUnitsSavesTheBmiAndListsThem() {
        addTwo()
        // 160 lb is about 72.57 kg, more than 70, so sorting by weightKg puts the metric reading
        // first.
        val (kg, lb) = readings().sortedBy { it.weightKg }
        // 70 / (1.75 × 1.75) = 70 / 3.0625 ≈ 22.86.
        assertEquals(70f / (1.75f * 1.75f), kg.bmi, 0.01f)           // 70 kg at 175 cm
        assertEquals("Normal", kg.label)
        // 5 ft 9 in is 69 in, or 1.7526 m, and 72.57 / 3.0716 ≈ 23.63; the tolerance is wider to
        // allow for the unit conversions.
        assertEquals(72.57f / (1.7526f * 1.7526f), lb.bmi, 0.02f)    // 160 lb at 5 ft 9 in
        assertEquals(160f, lb.weightLb, 0.01f)
        val history = openHistory()
        // Counts only reading rows, since the adapter also holds date header rows.
        waitUntil { history.adapter.items.count { !it.isHeader } == 2 }
    }

    @Test
    fun heightAboveEightFeetShowsTheValidHeightMessage() {
        prefs("kg", "ft.in")
        // No OK click follows: typing 9 into the feet field alone makes the screen show the toast.
        openAdd().type(R.id.feetInput, "9")
        assertEquals("Valid height(1'-8'2) is required to get your BMI correctly!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun editingAReadingChangesIt() {
        addTwo()
        val item = readings().first { it.weightKg == 70f }
        val edit = Intent(ctx, AnalyzeWeightBMI::class.java).putExtra("From", "UserComingFromEditButton").putExtra("selectedItem", item)
        // addTwo left the units at lbs and ft.in; switching back to kg makes the 80 typed below
        // kilograms, so weightKg == 80f can match.
        prefs("kg", "cm")
        Robolectric.buildActivity(AnalyzeWeightBMI::class.java, edit).setup().get().apply {
            type(R.id.weightInput, "80"); findViewById<View>(R.id.btn_Ok)!!.performClick()
        }
        // The same id with the new weight, together with a count that stays at 2, shows that the
        // edit changed the row rather than adding one.
        waitUntil { readings().any { it.id == item.id && it.weightKg == 80f } }
        assertEquals(2, readings().size)
    }

    @Test
    fun deletingOneThenTheSelectedRestEmptiesTheList() {
        addTwo()
        val history = openHistory()
        val list = history.binding.recyclerView
        waitUntil { history.adapter.items.count { !it.isHeader } == 2 }
        // The list must be measured and laid out before it has child views or view holders to
        // find.
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        // a header row shows only its date; readings without tags show none
        assertEquals(listOf(history.adapter.items[0].time), Touch.shownTexts(list.getChildAt(0)))
        assertTrue(Touch.shownTexts(list).none { it.startsWith("#") })
        // Position 0 is the header row, so position 1 is the first reading.
        Touch.tap(list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.deleteButton)!!)
        (ShadowDialog.getLatestDialog() as BottomSheetDialog).findViewById<View>(R.id.deleteItemButton)!!.performClick()
        waitUntil { readings().size == 1 }
        waitUntil { history.adapter.items.size == 2 }
        // Lays the list out again after the deletion, so the holder at position 1 is the remaining
        // reading.
        list.layout(0, 0, 1000, 3000)
        // A long press selects that row, and the toolbar's delete then asks for confirmation in a
        // bottom sheet.
        Touch.longPress(list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.Diastolic)!!)
        history.binding.selectedTollbarOpen.delete.performClick()
        (ShadowDialog.getLatestDialog() as BottomSheetDialog).findViewById<View>(R.id.deleteItemButton)!!.performClick()
        waitUntil { readings().isEmpty() && history.binding.footerLayout.visibility == View.VISIBLE }
    }

    @Test
    fun aDateRangeHidesReadingsOutsideIt() {
        addTwo()
        // 10 days is 10 × 24 × 3600 × 1000 = 864,000,000 ms; the entry object is changed in place
        // and then written back.
        val old = readings().first { it.weightKg == 70f }.apply { date -= 10L * 24 * 3600 * 1000 }
        kotlinx.coroutines.runBlocking { dao.updateWeightBmi(old) }
        val history = openHistory()
        // Only the newer reading stays inside the range the history opens with.
        waitUntil { history.adapter.items.count { !it.isHeader } == 1 }
    }

    @Test
    fun trendsShowBothSeriesAndATapSelectsThePoint() {
        addTwo()
        val hub = Robolectric.buildActivity(CalculateWeightBMI::class.java).setup().get()
        hub.findViewById<View>(R.id.Trends)!!.performClick()
        val trends = Robolectric.buildActivity(WeightBMITrendActivity::class.java, shadowOf(hub).nextStartedActivity).setup().get()
        // data is null until the chart is filled, hence the ?. calls.
        waitUntil { trends.binding.chart.data?.lineData?.getDataSetByIndex(0)?.entryCount == 2 }
        val weights = trends.binding.chart.data.lineData.getDataSetByIndex(0)
        assertEquals(2, weights.entryCount)
        assertEquals(2, trends.binding.chartbmi.data.lineData.getDataSetByIndex(0).entryCount)
        val point = weights.getEntryForIndex(0)
        // Calls the app's listener directly with a highlight at the point's own x and y, instead
        // of tapping pixels on the chart.
        app.bmi.ui.WeightChartSelectListener(trends).onValueSelected(point, com.github.mikephil.charting.highlight.Highlight(point.x, point.y, 0))
        // The list below the chart then holds just the selected reading, whose weightLb equals the
        // point's y.
        assertEquals(listOf(point.y), trends.bmiTrendsAdapter.items.map { it.weightLb })
        assertTrue(trends.binding.chart.valuesToHighlight())
    }
}
