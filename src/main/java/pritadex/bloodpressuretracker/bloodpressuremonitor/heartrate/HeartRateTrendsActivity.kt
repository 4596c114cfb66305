/*
 * Shows heart-rate entries from a chosen date range as a bar chart and a history list, along with
 * a native ad slot. The range is kept in default shared preferences under the startDatehr and
 * endDatehr keys. onCreate reads that range, or sets it to today if none is stored, and then calls
 * loadTrends, which queries the DAO and observes the resulting LiveData with chartObserver.
 * Tapping a bar shows the matching item of graphSelectedList alone in the adapter, and bars with
 * zero height keep the previous highlight. The date button opens a Material range picker seeded
 * from the stored range, and ClearCallbacks.listener is set in onCreate and released in onDestroy.
 */
package pritadex.bloodpressuretracker.bloodpressuremonitor.heartrate

import android.graphics.Color
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bloodpressure.helpers.AppHelpers
import app.bp.callbacks.BaseActivity
import app.cholesterol.ListenerAdapter
import app.cholesterol.SelectionDispatcher
import app.cholesterol.ThemeOnCancelListener
import androidx.viewbinding.ViewBindings.findChildViewById
import common.shouldHideAds
import app.databinding.HeartRateTrendsHolder as MainContentHolder
import app.databinding.SideButtonItemBinding
import app.databinding.ToolbarBinding
import app.heartrate.history.EmptyClickListener
import app.heartrate.history.ClearCallbacks
import app.heartrate.history.DateRangeCallback
import app.heartrate.history.HeartRateEntry
import app.heartrate.history.HistoryAdapter
import app.heartrate.history.DeleteSheetLambda as SelectionCallback
import app.heartrate.history.SetApplicationBinding
import app.heartrate.history.SetApplicationBindingCopy
import listeners.ActivityClickListener
import ads.bindNativeAdView
import ads.createNativeAdView
import ads.loadNativeAd
import pritadex.bloodpressuretracker.bloodpressuremonitor.R
import pritadex.bloodpressuretracker.bloodpressuremonitor.roomBB.MainDataBaseClass
import pritadex.bloodpressuretracker.bloodpressuremonitor.utils.MainApplication
import com.dev.bytes.adsmanager.ADUnitPlacements
import com.github.mikephil.charting.charts.BarChart
import androidx.core.util.Pair
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import repository.MainRepository
import viewmodel.BloodSugarViewModelFactory
import viewmodel.MainViewModel
import java.text.SimpleDateFormat

/**
 * The activity is its own click and chart-selection listener, so a single onClick dispatches on
 * view id for every button wired in onCreate.
 */
class HeartRateTrendsActivity : BaseActivity(), View.OnClickListener, OnChartValueSelectedListener {
    lateinit var binding: MainContentHolder
    var currentValue = 0f
    lateinit var adapter: HistoryAdapter

    lateinit var mainViewModel: MainViewModel
    var startTime: Long? = null
    var endTime: Long? = null
    /**
     * Holds the x index of the last bar selected with a positive value, and is used to restore the
     * highlight when an empty bar or nothing is selected.
     */
    var highlightIndex = 0;
    /**
     * Filled in onCreate from the stored range, or with the current time when no range is stored.
     */
    var startDateMillis: Long = 0;
    var endDateMillis: Long = 0;

    /**
     * Widens the range to whole days, from the start of startDate's day to the end of endDate's
     * day, so entries from any time on either boundary day are included.
     */
    fun loadTrends(startDate: Long, endDate: Long) {
        // Clear previous data
        trendsData = null
        // Load new data
        val data =
            mainViewModel.repository.dao.getHeartRateBetween(AppHelpers.dayStartMillisVariant(startDate), AppHelpers.endOfDayMillis(endDate))
        // The new LiveData is stored before it is observed, so trendsData always refers to the
        // query for the latest range.
        trendsData = data
        // Observe the new data
        val observer = chartObserver
        // Observation is skipped if chartObserver is not set yet, which is why onCreate assigns it
        // before its first call here.
        if (observer != null && data != null) {
            data.observe(this, observer)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The static listener holds this activity, so it is cleared here to drop that reference
        // once the activity is destroyed.
        ClearCallbacks.listener = null
    }

    /**
     * Assigned in onCreate before loadTrends runs, and it receives every query result observed by
     * loadTrends.
     */
    var chartObserver: ListenerAdapter? = null
    /**
     * Re-highlights the last real bar on data set 0 with callListener false, so the chart never
     * ends up with no highlight and onValueSelected does not run again.
     */
    override fun onNothingSelected() {
        (binding.mainContent as BarChart?)?.highlightValue(highlightIndex.toFloat(), 0, false)
    }

    /**
     * Holds the LiveData for the range currently shown, and is replaced on each loadTrends call.
     */
    var trendsData: LiveData<List<HeartRateEntry>>? = null
    /**
     * Dispatches on view id: the date button opens the range picker, the back button finishes the
     * activity, and clear ends multi-selection in the list.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.sideButtonItem1 -> {
                    try{
                        val constraintsBuilder =
                            CalendarConstraints.Builder()
                        // Builds a date-range picker that has no date limits, because the
                        // CalendarConstraints builder is used with its defaults.
                        val builder = MaterialDatePicker.Builder.dateRangePicker()
                        builder.setTheme(R.style.ThemeOverlay_MaterialComponents_MaterialCalendar)
                        builder.setCalendarConstraints(constraintsBuilder.build())
                        // The builder keeps only the last theme set, so this overlay replaces the
                        // one set two lines above.
                        builder.setTheme(R.style.ThemeOverlay_App_DatePicker)
                        // These reads default to 0, but they are only used when the -1 check below
                        // confirms a start date is stored.
                        val startDateGet = PreferenceManager.getDefaultSharedPreferences(this).getLong(
                                getString(R.string.startDatehr), 0)
                        val endDateGet = PreferenceManager.getDefaultSharedPreferences(this).getLong(
                                getString(R.string.endDatehr), 0)
                        // -1 marks a start date that was never stored; only the start key is
                        // checked, since onCreate always writes both keys together.
                        if (PreferenceManager.getDefaultSharedPreferences(this).getLong(
                                getString(R.string.startDatehr),
                                -1
                            ) != -1L
                        ) {
                            // the stored range is shifted by five hours for the picker's selection
                            val selectedStartDate = startDateGet + 18000000
                            val selectedEndDate = endDateGet + 18000000
                            builder.setSelection(Pair(selectedStartDate, selectedEndDate))
                        } else {
                            // With no stored range, both ends of the selection default to the
                            // current moment.
                            builder.setSelection(Pair(System.currentTimeMillis(), System.currentTimeMillis()))
                        }


                        val picker = builder.build()
                        // Listeners are attached after show, and the picker's own handling of taps
                        // still reaches them.
                        picker.show(supportFragmentManager, picker.toString())
                        picker.addOnCancelListener(ThemeOnCancelListener(builder, 1))
                        picker.addOnNegativeButtonClickListener(EmptyClickListener())

                        val callback = DateRangeCallback(this, picker, builder)
                        picker.addOnPositiveButtonClickListener(SelectionDispatcher(2, callback))
                    }catch (e: Exception){
                        Toast.makeText(this, "start date should be less then end date", Toast.LENGTH_SHORT).show()
                    }
            }

            R.id.backButton -> {
                finish()
            }
            R.id.clear -> {
                // Hides the footer, clears every item's selected flag, redraws the list, and
                // empties selectedIndices, so the list and the index record stay in step.
                binding.footer.visibility = View.GONE
                adapter.items.forEach { item ->
                    item.isSelected = false
                }
                adapter.refresh()
                selectedIndices.clear()
            }
        }
    }

    /**
     * Labels only the x positions listed in dateLabelIndices, using the text of dateStrings before
     * its first dash, so "12-Mar" at a listed index shows as "12"; every other position gets a
     * single space.
     */
    inner class DateLabelFormatter : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            val index = value.toInt()
            return if (dateLabelIndices.contains(index)) {
                // Every string at a labelled index must contain "-", because otherwise indexOf
                // returns -1 and substring throws.
                dateStrings[index].substring(0, dateStrings[index].indexOf(
                    "-"))
            } else {
                " "
            }
        }
    }
    /**
     * Labels only the indices listed in valueLabelIndices with the matching entry of yList, and
     * returns a blank space everywhere else.
     */
    inner class ListLabelFormatter(yList: ArrayList<String>) : ValueFormatter() {

        var lastValue = 0
        var labels: List<String> = ArrayList()
        init {
            labels = yList
            lastValue = 0
        }

        override fun getFormattedValue(value: Float): String {
            val index = value.toInt()
            return if (valueLabelIndices.contains(index)) {

                // Each labelled string must parse as an integer, or toInt throws
                // NumberFormatException while the chart draws.
                lastValue = labels[index].toInt()
                Log.e("TAG", "setup: if $value $labels $lastValue")
                labels[index]
            } else {
                Log.e("TAG", "setup: $value  $lastValue")
                " "
            }
        }
    }


    /**
     * Binds the views by hand, sets up the chart and listeners, settles the stored date range,
     * starts the query, and finally sets up the ad slot.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_heart_rate_trernds, null, false)
        // Every required view must be present in the layout, else binding fails on the first missing one
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // Each lookup is cast to the type the binding expects, and a missing view ends onCreate
        // through missingView.
        val frameLayout = findChildViewById(view, R.id.Ad_FrameLayout3) as FrameLayout?
            ?: missingView(R.id.Ad_FrameLayout3)
        val toolbarView = findChildViewById<View>(view, R.id.bloodPressureTrendTollbar)
            ?: missingView(R.id.bloodPressureTrendTollbar)
        val toolbar = ToolbarBinding.bind(toolbarView)
        val chart = findChildViewById(view, R.id.chart) as BarChart?
            ?: missingView(R.id.chart)
        val chartYear = findChildViewById(view, R.id.chartYear) as TextView?
            ?: missingView(R.id.chartYear)
        // These views are checked for presence only and are not passed to the binding.
        findChildViewById(view, R.id.chartwrapper) as LinearLayout?
            ?: missingView(R.id.chartwrapper)
        val clear = findChildViewById(view, R.id.clear) as ImageView?
            ?: missingView(R.id.clear)
        val dataWrapper = findChildViewById(view, R.id.datawrapper) as NestedScrollView?
            ?: missingView(R.id.datawrapper)
        val dateFilterView = findChildViewById<View>(view, R.id.datefilterwrapper)
            ?: missingView(R.id.datefilterwrapper)
        val dateFilter = SideButtonItemBinding.bind(dateFilterView)
        val delete = findChildViewById(view, R.id.delete) as LinearLayout?
            ?: missingView(R.id.delete)
        findChildViewById(view, R.id.emptyText) as TextView?
            ?: missingView(R.id.emptyText)
        findChildViewById(view, R.id.emptysimage) as ImageView?
            ?: missingView(R.id.emptysimage)
        val goMeasure = findChildViewById(view, R.id.goBloodPressureMeasure) as LinearLayout?
            ?: missingView(R.id.goBloodPressureMeasure)
        val placeholder = findChildViewById(view, R.id.placeholder) as ConstraintLayout?
            ?: missingView(R.id.placeholder)
        findChildViewById(view, R.id.selectedText) as TextView?
            ?: missingView(R.id.selectedText)
        val selectedToolbar = findChildViewById(view, R.id.selectedTollbarOpen) as LinearLayout?
            ?: missingView(R.id.selectedTollbarOpen)
        findChildViewById(view, R.id.toolbarwrapper) as LinearLayout?
            ?: missingView(R.id.toolbarwrapper)
        val recyclerView = findChildViewById(view, R.id.trendsRecyclerView) as RecyclerView?
            ?: missingView(R.id.trendsRecyclerView)
        // The inflated root must itself be a ConstraintLayout, or this cast throws.
        val rootLayout = view as ConstraintLayout
        binding = MainContentHolder(rootLayout, frameLayout, toolbar, chart, chartYear,
            clear, dataWrapper, dateFilter, delete, goMeasure,
            placeholder, selectedToolbar, recyclerView, 0)
        setContentView(rootLayout)
        supportActionBar?.hide()
        AppHelpers.applyBlueStatusBar(this)
        binding.toolbar.toolbarTitle.text = getString(R.string.trend)
        binding.toolbar.toolbarSubtitle.text = getString(R.string.heartRate)
        AppHelpers.setSystemBarsAppearance(window, false)
        // The chain goes from DAO to repository to factory to ViewModel, and ViewModelProvider
        // returns the same MainViewModel for this activity across configuration changes.
        val dao = MainDataBaseClass.getInstance(this).dao()
        val repository = MainRepository(this, dao)

        val viewModelFactory = BloodSugarViewModelFactory(repository)
        mainViewModel = ViewModelProvider(this, viewModelFactory)[MainViewModel::class.java]
        (binding.mainContent as BarChart).apply {
            // Turns off the legend, zoom, pinch and double-tap gestures, and the description, so
            // the chart stays fixed and only responds to bar taps.
            legend.isEnabled = false;
            setScaleXEnabled(false);
            setScaleYEnabled(false);
            description.isEnabled = false
            setPinchZoom(false);
            setDrawValueAboveBar(true);
            setFitBars(false)
            setDrawBarShadow(false);
            setDoubleTapToZoomEnabled(false);
            xAxis.setDrawAxisLine(false);
            xAxis.setDrawGridLines(false);
            xAxis.setDrawLabels(true);
            // Adds 2 x-axis units of space before the lowest x value, so the first bar sits clear
            // of the left axis.
            xAxis.setSpaceMin(2f);
            xAxis.position = XAxis.XAxisPosition.BOTH_SIDED;
            xAxis.yOffset = 0f
            xAxis.enableGridDashedLine(10f, 10f, 0f)
            axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
            axisLeft.textColor = Color.parseColor("#000000")
            axisLeft.setDrawLabels(true)
            axisLeft.setDrawGridLines(true)
            axisLeft.setDrawAxisLine(false)
            axisLeft.setDrawZeroLine(true)
            axisLeft.enableGridDashedLine(1.5f, 1.5f, 0f)
            axisRight.isEnabled = false  // no right axis
        }
        binding.contentToolbar.sideButtonIcon.setOnClickListener(this)
        binding.title.text = getString(R.string.year)
        binding.firstSection.setOnClickListener(this)
        binding.sideButton.setOnClickListener(this)
        binding.toolbar.backButton.setOnClickListener(this)
        (binding.mainContent as BarChart).setOnChartValueSelectedListener(this)
        // Set as a static listener here and cleared again in onDestroy.
        ClearCallbacks.listener = SelectionCallback(this)
        binding.secondSection.setOnClickListener(ActivityClickListener(6, this))
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        adapter = HistoryAdapter(this)
        binding.recyclerView.adapter = adapter
        // Formats both range ends for the toolbar text using the device's default locale.
        val dateformated = SimpleDateFormat("MMM dd, yyyy")
        // -1 is the absence sentinel, which tells a first launch apart from a stored range.
        startDateMillis = PreferenceManager.getDefaultSharedPreferences(this).getLong(
                getString(R.string.startDatehr), -1)
        endDateMillis = PreferenceManager.getDefaultSharedPreferences(this).getLong(
                getString(R.string.endDatehr), -1)
        val startDatehuman: String
        val endDatehuman: String
        if (startDateMillis!=-1L){
            Log.d("hrtLog", "if ")
            startDatehuman = dateformated.format(startDateMillis)
            endDatehuman = dateformated.format(endDateMillis)
        }else{
            Log.d("hrtLog", "else ")
            // On the first launch, the range becomes today for both ends.
            startDateMillis = System.currentTimeMillis()
            endDateMillis = System.currentTimeMillis()
            startDatehuman = dateformated.format(startDateMillis)
            endDatehuman = dateformated.format(endDateMillis)
            // Both ends are saved so that later launches and the date picker find a stored range.
            PreferenceManager.getDefaultSharedPreferences(this).edit().putLong(getString(
                R.string.startDatehr),
                startDateMillis,
            ).apply()

            PreferenceManager.getDefaultSharedPreferences(this).edit().putLong(getString(
                R.string.endDatehr),
                endDateMillis,
            ).apply()

            // With no stored range, the container is shown and the scroll view is hidden.
            binding.container.visibility = View.VISIBLE
            binding.scrollView.visibility = View.GONE
        }

        // Must run before loadTrends, because loadTrends only observes when this observer is
        // already set.
        chartObserver = ListenerAdapter(1, this)
        (binding.contentToolbar.trailingView as TextView).text = startDatehuman
        (binding.contentToolbar.toolbarOrText as TextView).text = endDatehuman
        loadTrends(startDateMillis, endDateMillis)

        // A native ad held by the application is shown at once if its view can be inflated.
        val ar = (application as MainApplication).nativeAd
        if (ar!=null) {

            val nativeAdView =
                createNativeAdView(this, R.layout.native_top_home_ad2)
            if (nativeAdView != null) {
                // The frame is emptied first so that only one ad view is ever attached.
                binding.frameLayout.removeAllViews()
                (application as MainApplication).nativeAd?.let {
                    bindNativeAdView(
                            it,
                        nativeAdView,
                    )
                }
                binding.frameLayout.addView(nativeAdView)
                binding.frameLayout.visibility = View.VISIBLE
            }

            // Even when a held ad was shown, a new native ad is still requested, here with no
            // target layout.
            loadNativeAd(
                context = this,
                layout = null,
                integer = R.layout.native_top_home_ad2,
                ADUnitPlacements.MM_NATIVE,
                SetApplicationBinding(this)
            )
        }else{
            // With no held ad, the request is given the frame layout as its target.
            loadNativeAd(
                context = this,
                layout = binding.frameLayout,
                integer = R.layout.native_top_home_ad2,
                ADUnitPlacements.MM_NATIVE,
                SetApplicationBindingCopy(this)
            )
        }

        // This check runs last, so it overrides the VISIBLE state set above whenever ads should be
        // hidden.
        if (shouldHideAds(this)) {
            binding.frameLayout.visibility = View.GONE
        }
    }

    var dateLabels = ArrayList<String>();
    var barIndices = ArrayList<Int>()
    /**
     * Indexed by bar x in DateLabelFormatter, so it must hold an entry for every index in
     * dateLabelIndices.
     */
    var dateStrings = ArrayList<String>()
    var monthIndices = ArrayList<Int>()
    /**
     * These are the bar indices that ListLabelFormatter labels, and every other index shows blank.
     */
    var valueLabelIndices = ArrayList<Int>()
    /**
     * These are the bar indices that get a date label, and each one must be a valid index into
     * dateStrings.
     */
    var dateLabelIndices = ArrayList<Int>()
    /**
     * Emptied when the clear button ends multi-selection.
     */
    var selectedIndices = ArrayList<Int>()
    var trendItems = ArrayList<HeartRateEntry>()
    /**
     * Indexed by the selected bar's x value in onValueSelected, so position i is expected to match
     * bar i.
     */
    var graphSelectedList = ArrayList<HeartRateEntry>()
    /**
     * Stays at -1 until a bar is first selected.
     */
    var selectedPosition = -1

    /**
     * A tap on a bar with y above 0 moves the highlight there and records its index. A tap on a
     * bar with y at or below 0 restores the previous highlight. For example, tapping bar 4 with
     * value 72 sets highlightIndex to 4, and then tapping an empty bar 5 keeps the highlight and
     * the list on bar 4.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        if (e != null) {
            if (e.y > 0f) {
                highlightIndex = e.x.toInt()
                (binding.mainContent as BarChart?)?.highlightValue(h, false)
            } else {
                (binding.mainContent as BarChart?)?.highlightValue(highlightIndex.toFloat(), 0, false)
            }
        }
        // Whenever the entry is null or positive, h must be non-null, because !! throws otherwise.
        selectedPosition = if (e != null && e.y <= 0f) highlightIndex else h?.x?.toInt()!!
        // Positions past the end of graphSelectedList are ignored, and the list keeps its current
        // items.
        if (selectedPosition < graphSelectedList.size){
            var selectedList = ArrayList<HeartRateEntry>()
            selectedList.add(graphSelectedList[selectedPosition])
            // The adapter's items are replaced with the single entry for the selected bar, so the
            // list shows only that reading.
            adapter.items = selectedList
            adapter.refresh()
        }

        (binding.mainContent as BarChart).invalidate()
    }

    var pendingItems = ArrayList<Any>()
    companion object {
        const val ZERO_INDEX = 0
    }
}
