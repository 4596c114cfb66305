/*
 * Shows the blood sugar readings of a chosen date range as a bar chart, with a list below that
 * holds one reading at a time. onCreate takes the range saved in default SharedPreferences, or
 * saves the current time as both ends, builds dateObserver and then calls loadDateRange, which
 * attaches that observer to a DAO LiveData. Each emission rebuilds the bars, the x-axis labels and
 * the list. Bar taps go to onValueSelected, which moves the highlight and lists the tapped
 * reading. The date filter opens a range picker whose confirm button goes to
 * DateRangeSelectedLambda, and a native ad fills the top frame unless the user is premium.
 */
package pritadex.bloodpressuretracker.bloodpressuremonitor.bloodsugar

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import ads.bindNativeAdView
import ads.createNativeAdView
import ads.loadNativeAd
import app.bp.callbacks.BaseActivity
import pritadex.bloodpressuretracker.bloodpressuremonitor.R
import pritadex.bloodpressuretracker.bloodpressuremonitor.databinding.ActivityBloodSugarTrendsBinding
import pritadex.bloodpressuretracker.bloodpressuremonitor.roomBB.MainDataBaseClass
import pritadex.bloodpressuretracker.bloodpressuremonitor.utils.MainApplication
import com.dev.bytes.adsmanager.ADUnitPlacements
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import app.bloodpressure.history.CallbackForwardingListener
import app.bloodpressure.history.FullscreenCalendarCancelListener
import app.bloodpressure.history.TrendsPlaceholderClickListener
import app.bloodsugar.history.ApplyAppDataCopyLambda
import app.bloodsugar.history.ApplyAppDataLambda
import app.bloodsugar.history.DateRangeSelectedLambda
import app.bloodsugar.history.ShowDeleteDialogLambda
import scope.CoroutineContexts
import common.isPremium
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import app.bloodpressure.helpers.AppHelpers
import app.bloodsugar.history.BloodSugarEntry
import app.bloodsugar.history.BloodSugarHistoryAdapter
import repository.MainRepository
import viewmodel.BloodSugarViewModelFactory
import viewmodel.MainViewModel
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Registers itself as the click handler for the toolbar and filter views and as the chart's
 * selection listener, so both kinds of event land in the methods below.
 */
class BloodSugarTrendsActivity : BaseActivity(), View.OnClickListener,
    OnChartValueSelectedListener {
    /**
     * Starts at INITIAL_VALUE, 0, and changes only when a selected bar has a positive e.y.
     */
    var selectedXIndex: Int =INITIAL_VALUE




    /**
     * Inflated in onCreate before any other view access; every UI reference in this class goes
     * through it.
     */
    lateinit var binding: ActivityBloodSugarTrendsBinding


    /**
     * Shows either the last record of a query result or the single tapped reading; its items list
     * is replaced as a whole and followed by notifyDataSetChanged.
     */
    lateinit var bloodSugarTrendsAdapter: BloodSugarHistoryAdapter
    /**
     * Obtained through ViewModelProvider with BloodSugarViewModelFactory; loadDateRange reaches
     * the DAO through its repository.
     */
    lateinit var mainViewModel: MainViewModel  // ViewModel instance
    var scaleFactor: Float = 0f
    var pendingStart: Long? = null
    var pendingEnd: Long? = null


    // Declare variables for start and end dates
    var startDate: Long = 0
    /**
     * Hold the range shown; -1 read from SharedPreferences means no range was saved, and onCreate
     * then replaces both with the current time.
     */
    var endDate: Long = 0

    /**
     * Built in onCreate before loadDateRange runs; loadDateRange attaches it only when it is
     * non-null, so the order of those two steps decides whether any data appears.
     */
    var dateObserver: Observer<List<BloodSugarEntry>>? = null

    /**
     * The LiveData from the latest loadDateRange query; each call replaces the reference with a
     * new query result.
     */
    var recordsLiveData: LiveData<List<BloodSugarEntry>>? = null

    /**
     * Copy of the last emitted records in query order, so a bar's x value is also its index here;
     * onValueSelected reads from it.
     */
    var graphSelectedList = ArrayList<BloodSugarEntry>()
    val allRecords = ArrayList<BloodSugarEntry>()
    val valueIndexes = ArrayList<Int>()
    val valueLabels = ArrayList<String>()

    /**
     * Index of the last tapped bar; -1 until the first tap.
     */
    var useClickedPosition = -1

    /**
     * One dd-MMM string per record, at the same index as its bar; DateLabelFormatter reads it.
     */
    val dateStrings: ArrayList<String> = ArrayList()

    val yIndexes = ArrayList<Int>()
    /**
     * Only values whose integer part is in this list get a label from ValueLabelFormatter.
     */
    val labelPositions = ArrayList<Int>()
    /**
     * Filled with 0 to n-1 for n records, marking which x positions get a date label.
     */
    val dateLabelPositions = ArrayList<Int>()

    val pendingIndexes = ArrayList<Int>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before setContentView and before any view below is touched.
        binding = ActivityBloodSugarTrendsBinding.inflate(layoutInflater)

        setContentView(binding.root)
        supportActionBar?.hide()
        // Apply status bar color
        AppHelpers.applyBlueStatusBar(this)

        val window = this.window
        AppHelpers.setSystemBarsAppearance(window, false)

        binding.bloodPressureTrendTollbar.toolbarTitle.text = getString(R.string.trend)
        binding.bloodPressureTrendTollbar.toolbarSubtitle.text = getString(R.string.bloodSugar)


        // native Ad start
        // Handle the adaptive native ad
        val adaptiveNativeLayout = R.layout.native_top_home_ad2
        val adaptiveNativeAdLayout = ADUnitPlacements.MM_NATIVE
        // With a native ad already held by MainApplication, that ad is shown at once and a further
        // ad is loaded with no container; otherwise the load targets adFrameLayout3 directly. Each
        // branch passes its own onLoaded lambda.
        if ((application as MainApplication).nativeAd != null) {
            (createNativeAdView(this, adaptiveNativeLayout)?.let { adaptiveNativeAd ->
                binding.adFrameLayout3.removeAllViews()
                (application as MainApplication).nativeAd?.let { nativeAd ->
                    bindNativeAdView(nativeAd, adaptiveNativeAd)
                }
                binding.adFrameLayout3.addView(adaptiveNativeAd)
                binding.adFrameLayout3.visibility = View.VISIBLE
            })

            loadNativeAd(
                this,
                null,
                adaptiveNativeLayout,
                placements = adaptiveNativeAdLayout,
                onLoaded = ApplyAppDataLambda(this))
        } else {

            loadNativeAd(
                this,
                binding.adFrameLayout3,
                adaptiveNativeLayout,
                placements = adaptiveNativeAdLayout,
                onLoaded = ApplyAppDataCopyLambda(this))
        }
        // For a premium user the frame is hidden whatever visibility was set above.
        if (isPremium(this)) {
            binding.adFrameLayout3.visibility = View.GONE
        }


        // Initialize the repository  and ViewModel here


        // native Ad end

        // Initialize DAO and Repository
        val dao = MainDataBaseClass.getInstance(this).dao()
        // The repository wraps the DAO of the database instance; the factory passes it into
        // MainViewModel, and ViewModelProvider keeps that model across configuration changes of
        // this activity.
        val mainRepository = MainRepository(this,dao)
        // Initialize the ViewModelFactory with the repository
        val factory = BloodSugarViewModelFactory(mainRepository)

        // Initialize ViewModel properly using the factory
        mainViewModel = ViewModelProvider(this, factory).get(MainViewModel::class.java)

        // Initialize the Adapter
        bloodSugarTrendsAdapter = BloodSugarHistoryAdapter(this)


        // Customize the chart
        binding.chart.legend.isEnabled = false
        // Scaling on both axes, pinch zoom and double-tap zoom are all off, so the chart keeps a
        // fixed scale and taps only select bars.
        binding.chart.setScaleXEnabled(false)
        binding.chart.setScaleYEnabled(false)

        binding.chart.description.isEnabled = false
        binding.chart.setPinchZoom(false)
        binding.chart.setDrawValueAboveBar(true)


        binding.chart.setFitBars(false)
        binding.chart.setDrawBarShadow(false)
        binding.chart.setDoubleTapToZoomEnabled(false)
        binding.chart.xAxis.setDrawAxisLine(false)
        binding.chart.xAxis.setDrawGridLines(false)
        binding.chart.xAxis.setDrawLabels(true)
        // Leaves two x units of space before the first bar; the axis can then reach x = -2, which
        // DateLabelFormatter prints as a blank.
        binding.chart.xAxis.setSpaceMin(2f)
        binding.chart.xAxis.position = XAxis.XAxisPosition.BOTH_SIDED
        binding.chart.xAxis.yOffset = Utils.convertDpToPixel(0f)
        val leftAxis = binding.chart.axisLeft
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        leftAxis.textColor = (Color.parseColor("#000000"))

        leftAxis.setDrawLabels(true)
        leftAxis.setDrawGridLines(true)
        leftAxis.setDrawAxisLine(false)
        leftAxis.setDrawZeroLine(true)
        // Dashes and gaps of 1.5 each, with no phase offset.
        leftAxis.enableGridDashedLine(1.5f, 1.5f, 0f)


        binding.chart.axisRight.isEnabled = false

        // Show data on button click
        binding.datefilterwrapper.itemLayout.setOnClickListener(this)
        binding.chartYear.text=getString(R.string.year)
        binding.delete.setOnClickListener(this)
        binding.clear.setOnClickListener(this)
        binding.bloodPressureTrendTollbar.backButton.setOnClickListener(this)
        binding.chart.setOnChartValueSelectedListener(this)
        // A static slot reachable outside this activity; onDestroy sets it back to null so the
        // lambda holding this activity is not kept after it closes.
        CoroutineContexts.chartListener = ShowDeleteDialogLambda(this)

        // Set Adapter to RecyclerView
        binding.trendsRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.trendsRecyclerView.adapter = bloodSugarTrendsAdapter

        // Data
        binding.toToAnalyzeactivity.setOnClickListener { startActivity(Intent(this, AnalyzeBloodSugarActivity::class.java)) }

        val dateformated = SimpleDateFormat("MMM dd, yyyy")
        // Retrieve the start and end dates from SharedPreferences
        startDate = PreferenceManager.getDefaultSharedPreferences(this)
            .getLong(getString(R.string.startDatebs), -1L)

        endDate = PreferenceManager.getDefaultSharedPreferences(this)
            .getLong(getString(R.string.endDatebs), -1L)

        var endDateGot: String
        var startDateGot: String


        // Only the start key is checked; when it is set, the end value is used as read.
        if (startDate != -1L) {
            Log.d("hrtLog", "if ")

            startDateGot = dateformated.format(startDate)
            endDateGot = dateformated.format(endDate)

        } else {
            // First use: both ends become the current time and are saved, so the picker and later
            // launches find a range; the placeholder shows until the observer reports records.
            startDate = System.currentTimeMillis()
            endDate = System.currentTimeMillis()

            startDateGot = dateformated.format(startDate)
            endDateGot = dateformated.format(endDate)

            PreferenceManager.getDefaultSharedPreferences(this)
                .edit().putLong(getString(R.string.startDatebs), startDate)
                .apply()
            PreferenceManager.getDefaultSharedPreferences(this)
                .edit().putLong(getString(R.string.endDatebs), endDate)
                .apply()

            binding.placeholder.visibility = View.VISIBLE
            binding.datawrapper.visibility = View.GONE

        }

        // Runs on each emission of the current LiveData and replaces every derived list before
        // redrawing, so nothing from an earlier range remains.
        dateObserver = Observer { records ->
            // One bar per reading of the range, in the unit chosen; the list starts with the
            // latest reading, and a tapped bar shows its own.
            allRecords.clear()
            allRecords.addAll(records)
            graphSelectedList.clear()
            graphSelectedList.addAll(records)
            binding.placeholder.visibility = if (records.isEmpty()) View.VISIBLE else View.GONE
            binding.datawrapper.visibility = if (records.isEmpty()) View.GONE else View.VISIBLE
            // Values are in mg/dL only when the preference bpsuger is exactly mgdl; a missing
            // preference reads as empty and selects mmol.
            val mgdl = PreferenceManager.getDefaultSharedPreferences(this).getString("bpsuger", "") == "mgdl"
            val entries = ArrayList<BarEntry>()
            dateStrings.clear()
            dateLabelPositions.clear()
            // Example: three records give bars at x = 0, 1 and 2, dateStrings at indexes 0 to 2
            // and dateLabelPositions [0, 1, 2].
            records.forEachIndexed { index, record ->
                entries.add(BarEntry(index.toFloat(), if (mgdl) record.sugarMgdl else record.sugarMmol))
                dateStrings.add(SimpleDateFormat("dd-MMM").format(record.timestamp))
                dateLabelPositions.add(index)
            }
            binding.chart.xAxis.valueFormatter = DateLabelFormatter()
            binding.chart.data = BarData(BarDataSet(entries, getString(R.string.bloodSugar)))
            binding.chart.invalidate()
            // The list starts with only the last record of the result, or is empty when there is
            // none.
            bloodSugarTrendsAdapter.items = if (records.isEmpty()) ArrayList() else arrayListOf(records.last())
            bloodSugarTrendsAdapter.notifyDataSetChanged()
        }

        // Both casts require TextView children; the start date goes to the trailing view and the
        // end date to toolbarOrText.
        val dateLabel = binding.datefilterwrapper.trailingView as TextView
        val dateLabel2 = binding.datefilterwrapper.toolbarOrText as TextView
        dateLabel.text = startDateGot
        dateLabel2.text = endDateGot

        // Must follow the dateObserver assignment above, or no observer gets attached.
        loadDateRange(startDate, endDate)




    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared listener set in onCreate.
        CoroutineContexts.chartListener = null
    }


    override fun onClick(view: View) {
        when (view.id) {
            R.id.backButton -> finish()
            R.id.sideButtonItem1 -> {
                // Any exception while building or showing the picker ends in a short toast rather
                // than a crash.
                try {
                    val calendar = Calendar.getInstance()
                val constraintsBuilder = CalendarConstraints.Builder()


                val builder: MaterialDatePicker.Builder<androidx.core.util.Pair<Long, Long>> =
                    MaterialDatePicker.Builder.dateRangePicker()
                builder.setTheme(R.style.ThemeOverlay_MaterialComponents_MaterialCalendar)

                builder.setCalendarConstraints(constraintsBuilder.build())
                // This second setTheme call sets the theme the builder finally uses.
                builder.setTheme(R.style.ThemeOverlay_App_DatePicker)


                val startDatedayTime = PreferenceManager.getDefaultSharedPreferences(this)
                    .getLong(getString(R.string.startDatebs), 0L)


                val endDateDayTime = PreferenceManager.getDefaultSharedPreferences(this)
                    .getLong("endDatebs", 0L)

                // A stored start preselects the stored pair; without one, the current time is
                // preselected as both ends.
                if (PreferenceManager.getDefaultSharedPreferences(this)
                        .getLong(getString(R.string.startDatebs), -1L) != -1L
                ) {
                    // Both ends are shifted by 18000000 ms (5 hours)
                    val datePairLongvalue = androidx.core.util.Pair(
                        startDatedayTime + 18000000L,
                        endDateDayTime + 18000000L
                    )
                    builder.setSelection(datePairLongvalue)

                } else {
                    val datePairLongvalueLocal = androidx.core.util.Pair(System.currentTimeMillis(), System.currentTimeMillis())
                    builder.setSelection(datePairLongvalueLocal)

                }
                val dateRangePicker = builder.build()
                dateRangePicker.show(
                    supportFragmentManager,
                    dateRangePicker.toString()
                )
                // Cancel, negative and positive events each get a listener built with 1; only the
                // positive one receives this activity, the picker and the builder, through
                // DateRangeSelectedLambda.
                dateRangePicker.addOnCancelListener(FullscreenCalendarCancelListener(builder, 1))
                dateRangePicker.addOnNegativeButtonClickListener(TrendsPlaceholderClickListener(1))
                dateRangePicker.addOnPositiveButtonClickListener(CallbackForwardingListener(1, DateRangeSelectedLambda(this, dateRangePicker, builder)))
            } catch (e: Exception){
                Toast.makeText(this,"start date should be less then end date",Toast.LENGTH_SHORT).show()

            }

            }
        }

    }
    /**
     * Passes start and end through AppHelpers.dayStartMillis and endOfDayMillis before the DAO
     * query, then attaches dateObserver with this activity as lifecycle owner, so emissions stop
     * once it is destroyed.
     */
    fun loadDateRange(start: Long, end: Long) {
        recordsLiveData = null
        recordsLiveData =
            mainViewModel.repository.dao.getBloodSugarBetween(AppHelpers.dayStartMillis(start), AppHelpers.endOfDayMillis(end))
        val observer = dateObserver
        if (observer != null) {
            recordsLiveData?.observe(this, observer)
        }
    }


    override fun onValueSelected(e: Entry?, h: Highlight?) {

        // A bar with y above zero becomes the remembered selection; for a zero bar the highlight
        // returns to selectedXIndex in data set 0. Example: tapping x = 2 with y = 110 stores 2,
        // and tapping a later zero bar highlights x = 2 again.
        if (e != null) {


            // Check if selected bar is not zero

            if (e.y > 0f) {
                selectedXIndex = e.x.toInt()
                binding.chart?.highlightValue(h, false)
            } else {
                // Revert to last selected bar
                binding.chart?.highlightValue(selectedXIndex.toFloat(), 0, false)
            }
        }


        // The list follows h.x even when the highlight reverted, so a zero bar's reading is still
        // listed; a null h makes the !! throw.
        useClickedPosition = h?.x?.toInt()!!

        // Bar x values run from 0 to size-1, so this keeps the index inside graphSelectedList.
        if (useClickedPosition < graphSelectedList.size) {

            val clickedSemiarray = ArrayList<BloodSugarEntry>().apply {
                add(graphSelectedList[useClickedPosition])
            }

            bloodSugarTrendsAdapter.items = clickedSemiarray
            bloodSugarTrendsAdapter.notifyDataSetChanged()


        }
        // Redraws so the highlight change shows.
        binding.chart.invalidate()
    }

    /**
     * Called when a tap clears the selection; the remembered bar, 0 before any valid tap, is
     * highlighted again.
     */
    override fun onNothingSelected() {

        // Revert to last selected bar (or 0 initially)
        binding.chart?.highlightValue(selectedXIndex.toFloat(), 0, false)
    }


    /**
     * Labels an x value with labels at its integer part when that integer is in labelPositions,
     * and with a single space otherwise.
     */
    inner class ValueLabelFormatter(yList: ArrayList<String>) : ValueFormatter() {
        var labels: List<String> = ArrayList()

        init {
            labels = yList
        }

        var lastValue = 0

        override fun getFormattedValue(value: Float): String {
            return if (labelPositions.contains(value.toInt())) {
                // The label text must parse as an Int, or toInt throws NumberFormatException; the
                // parsed value is kept in lastValue for the log lines.
                lastValue = labels.get(value.toInt()).toInt()
                Log.e("TAG", "setup: if $value $labels $lastValue")
                labels[value.toInt()]
            } else {
                Log.e("TAG", "setup: $value  $lastValue")
                " "
            }
        }
    }

    /**
     * Turns x into an index by truncation, so 1.7 gives 1, and shows the text before the dash of
     * its dd-MMM string, which is the two-digit day; positions not in dateLabelPositions, such as
     * -2, get a single space.
     */
    inner class DateLabelFormatter : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            return if (dateLabelPositions.contains(value.toInt())) {
                dateStrings[value.toInt()].substring(
                    0,
                    dateStrings[value.toInt()].indexOf("-")
                )
            } else {
                " "
            }
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }


}
