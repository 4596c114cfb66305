package pritadex.bloodpressuretracker.bloodpressuremonitor.cholesterol

import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import android.widget.LinearLayout
import androidx.test.core.app.ApplicationProvider
import app.bloodpressure.helpers.AppHelpers
import app.cholesterol.CholesterolRecord
import com.google.android.material.bottomsheet.BottomSheetDialog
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
import pritadex.bloodpressuretracker.bloodpressuremonitor.roomBB.MainDataBaseClass
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class CholesterolJobsTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val dao get() = MainDataBaseClass.getDatabase(context).dao()
    private val day = 24 * 60 * 60 * 1000L

    @Before
    fun clearRange() {
        PreferenceManager.getDefaultSharedPreferences(context).edit().clear().commit()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Waits for the screen's IO coroutine to reach the table. */
    private fun waitForRows(count: Int): List<CholesterolRecord> {
        repeat(100) {
            idle()
            val rows = dao.getCholesterolBetween(0L, Long.MAX_VALUE).let { live ->
                var got: List<CholesterolRecord>? = null
                live.observeForever { got = it }
                idle()
                got.orEmpty()
            }
            if (rows.size == count) return rows
            Thread.sleep(20)
        }
        throw AssertionError("table never held $count rows")
    }

    /** The hub's analyze tile opens the add screen; the pickers are HDL, LDL, triglycerides. */
    private fun openAddFromHub(): AnalyazeCholesterolActivity {
        val hub = Robolectric.buildActivity(MonitorCholesterolActivity::class.java, Intent()).setup().get()
        hub.binding.analyzeLayout.performClick()
        val intent = shadowOf(hub).nextStartedActivity
        assertEquals(AnalyazeCholesterolActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(AnalyazeCholesterolActivity::class.java, intent).setup().get()
    }

    private fun pick(screen: AnalyazeCholesterolActivity, hdl: Int, ldl: Int, tg: Int) {
        screen.binding.systolicNumberpicker.value = hdl
        screen.binding.diastolicNumberpicker.value = ldl
        screen.binding.pulseNumberpicker.value = tg
        screen.updateCholesterolState(AppHelpers.BloodSugarValuesModelClass(hdl, ldl.toFloat(), tg))
    }

    private fun save(hdl: Int, ldl: Int, tg: Int, date: Date = Date()): AnalyazeCholesterolActivity {
        val screen = openAddFromHub()
        pick(screen, hdl, ldl, tg)
        screen.binding.singleDayPicker.setDefaultDate(date)
        screen.binding.btnOk.performClick()
        return screen
    }

    private fun openHistory(): CholesterolHistoryActivity {
        val hub = Robolectric.buildActivity(MonitorCholesterolActivity::class.java, Intent()).setup().get()
        hub.binding.historyLayout.performClick()
        val history = Robolectric.buildActivity(CholesterolHistoryActivity::class.java, shadowOf(hub).nextStartedActivity).setup().get()
        idle()
        history.binding.recyclerView.measure(0, 0)
        history.binding.recyclerView.layout(0, 0, 1000, 4000)
        return history
    }

    private fun listedRecords(history: CholesterolHistoryActivity) =
        history.cholesterolHistoryAdapter.items.filter { !it.isHeader }

    @Test
    fun derivedValuesAndClassesOfBothExampleReadings() {
        val screen = openAddFromHub()
        pick(screen, 55, 100, 120)
        // 55 + 100 + 120/5 = 179; HDL 55 fits neither Normal (LDL < 100) nor Near Optimal (HDL <= 45).
        assertEquals("179", screen.binding.totalCholesterol.text.toString())
        assertEquals("124", screen.binding.nonHdl.text.toString())
        assertEquals((179f / 55).toString(), screen.binding.tcHdl.text.toString())
        assertEquals((100f / 55).toString(), screen.binding.ldlHdl.text.toString())
        assertEquals("No State", screen.binding.cholesterolState.text.toString())
        screen.binding.btnOk.performClick()
        assertEquals("No State Found", ShadowToast.getTextOfLatestToast())

        pick(screen, 35, 170, 210)
        assertEquals("247", screen.binding.totalCholesterol.text.toString())
        assertEquals("212", screen.binding.nonHdl.text.toString())
        assertEquals((247f / 35).toString(), screen.binding.tcHdl.text.toString())
        assertEquals((170f / 35).toString(), screen.binding.ldlHdl.text.toString())
        assertEquals(screen.getString(R.string.High), screen.binding.cholesterolState.text.toString())
        assertEquals(context.getColor(R.color.high_Color), screen.binding.cholesterolState.currentTextColor)
        screen.binding.btnOk.performClick()
        val saved = waitForRows(1).single()
        assertEquals(listOf(35, 170, 210, 247, 212), listOf(saved.hdl, saved.ldl, saved.tg, saved.totalCholesterol, saved.nonHdl))
        assertEquals("High", saved.cholesterolState)
    }

    @Test
    fun addTwoReadingsAndListThem() {
        save(60, 98, 100)
        waitForRows(1)
        save(35, 170, 210)
        waitForRows(2)
        val listed = listedRecords(openHistory())
        assertEquals(listOf("High", "Normal").sorted(), listed.map { it.cholesterolState }.sorted())
        assertEquals(setOf(178, 247), listed.map { it.totalCholesterol }.toSet())
    }

    @Test
    fun editReadingFromHistory() {
        save(60, 98, 100)
        waitForRows(1)
        val history = openHistory()
        history.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView
            .findViewById<LinearLayout>(R.id.editButton).performClick()
        val intent = shadowOf(history).nextStartedActivity
        assertEquals("UserComingFromEditButton", intent.getStringExtra("From"))
        val editor = Robolectric.buildActivity(AnalyazeCholesterolActivity::class.java, intent).setup().get()
        pick(editor, 35, 170, 210)
        editor.binding.btnOk.performClick()
        var row = waitForRows(1).single()
        repeat(50) { if (row.cholesterolState != "High") { Thread.sleep(20); row = waitForRows(1).single() } }
        assertEquals(247, row.totalCholesterol)
        assertEquals("High", row.cholesterolState)
    }

    @Test
    fun deleteOneThenSelectedRestEmptiesHistory() {
        save(60, 98, 100)
        waitForRows(1)
        save(35, 170, 210)
        waitForRows(2)
        save(60, 98, 100)
        waitForRows(3)
        var history = openHistory()
        // Row delete button asks in the delete sheet first.
        history.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView
            .findViewById<LinearLayout>(R.id.delete).performClick()
        (ShadowDialog.getLatestDialog() as BottomSheetDialog).findViewById<LinearLayout>(R.id.deleteItemButton)!!.performClick()
        waitForRows(2)
        history = openHistory()
        // Long press starts selection, the toolbar selects the rest, delete confirms in the sheet.
        history.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView
            .findViewById<LinearLayout>(R.id.mainLayout).performLongClick()
        history.binding.summaryBinding.unSelectAllItem.performClick()
        assertEquals(2, history.selectedItems.size)
        history.binding.summaryBinding.delete.performClick()
        (ShadowDialog.getLatestDialog() as BottomSheetDialog).findViewById<LinearLayout>(R.id.deleteItemButton)!!.performClick()
        waitForRows(0)
        idle()
        assertEquals(0, listedRecords(history).size)
    }

    @Test
    fun dateRangeHidesReadingsOutsideItInHistoryAndTrends() {
        val now = System.currentTimeMillis()
        save(60, 98, 100, Date(now - 10 * day))
        waitForRows(1)
        save(35, 170, 210, Date(now))
        waitForRows(2)
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putLong(context.getString(R.string.startDatecl), now - day)
            .putLong(context.getString(R.string.endDatecl), now).commit()
        assertEquals(listOf(247), listedRecords(openHistory()).map { it.totalCholesterol })

        val hub = Robolectric.buildActivity(MonitorCholesterolActivity::class.java, Intent()).setup().get()
        hub.binding.trendsLayout.performClick()
        val trends = Robolectric.buildActivity(CholesterolTrendsActivity::class.java, shadowOf(hub).nextStartedActivity).setup().get()
        idle()
        assertEquals(listOf(247), trends.recordList.map { it.totalCholesterol })
    }

    @Test
    fun trendsChartTapListsTheReading() {
        val now = System.currentTimeMillis()
        save(60, 98, 100, Date(now - day))
        waitForRows(1)
        save(35, 170, 210, Date(now))
        waitForRows(2)
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putLong(context.getString(R.string.startDatecl), now - 2 * day)
            .putLong(context.getString(R.string.endDatecl), now).commit()
        val trends = Robolectric.buildActivity(CholesterolTrendsActivity::class.java, Intent()).setup().get()
        idle()
        assertEquals(listOf(178, 247), trends.recordList.map { it.totalCholesterol })
        assertEquals(2, trends.binding.barChart.data.entryCount)
        trends.onValueSelected(
            com.github.mikephil.charting.data.BarEntry(0f, 178f),
            com.github.mikephil.charting.highlight.Highlight(0f, 178f, 0)
        )
        assertEquals(listOf(178), trends.adapter.items.map { it.totalCholesterol })
    }
}
