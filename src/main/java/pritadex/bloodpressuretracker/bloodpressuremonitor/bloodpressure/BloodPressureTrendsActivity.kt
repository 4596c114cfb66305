/*
 * Shows the blood pressure records that fall in a saved date range, on a range-bar chart and a
 * selectable list, with a date-range picker and a native ad slot. onCreate checks that the
 * required views exist, builds the binding and sets up the chart. It then reads the saved range
 * from default shared preferences, falling back to today and saving it, creates TrendsDataObserver
 * for that range and calls observeDataRange to query the DAO. The public lists and indices are
 * shared state that other callers can reach, and the label formatters read xLabels, valueIndices
 * and dateIndices. onDestroy releases the static delete-sheet callback only if it is still this
 * activity's own.
 */
package pritadex.bloodpressuretracker.bloodpressuremonitor.bloodpressure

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
import androidx.core.util.Pair
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import pritadex.bloodpressuretracker.bloodpressuremonitor.R
import pritadex.bloodpressuretracker.bloodpressuremonitor.rangebarchart.RangeBarChart
import pritadex.bloodpressuretracker.bloodpressuremonitor.roomBB.MainDataBaseClass
import pritadex.bloodpressuretracker.bloodpressuremonitor.utils.MainApplication
import com.dev.bytes.adsmanager.ADUnitPlacements
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.formatter.ValueFormatter
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.bp.callbacks.BaseActivity
import launch.CoroutineLauncher
import app.bloodpressure.history.BloodPressureHistoryAdapter
import app.bloodpressure.history.CallbackForwardingListener
import app.bloodpressure.history.FullscreenCalendarCancelListener
import app.bloodpressure.history.ShowDeleteSheetLambda
import app.bloodpressure.history.StoreDetailLambda
import app.bloodpressure.history.StoreSummaryLambda
import app.bloodpressure.history.TrendsChartListener
import app.bloodpressure.history.TrendsDataObserver
import app.bloodpressure.history.TrendsDateRangeHandler
import app.bloodpressure.history.TrendsPlaceholderClickListener
import ads.bindNativeAdView
import ads.createNativeAdView
import ads.loadNativeAd
import app.databinding.MainContentHolder
import app.databinding.SideButtonItemBinding
import app.databinding.ToolbarBinding
import app.bloodpressure.model.BloodPressureRecord
import viewmodel.BloodSugarViewModelFactory
import viewmodel.MainViewModel
import rangebar.RangeBarEntry
import repository.MainRepository
import app.bloodpressure.helpers.AppHelpers
import common.AppUtils

/**
 * The activity is its own click listener and is registered on four views in onCreate, so every id
 * handled in onClick must belong to one of them.
 */
class BloodPressureTrendsActivity : BaseActivity(), View.OnClickListener {

    /**
     * Replaced with a new LiveData query each time observeDataRange runs.
     */
    var dataSource: LiveData<List<BloodPressureRecord>>? = null
    /**
     * Created in onCreate before the first observeDataRange call; while it is null,
     * observeDataRange builds the query but attaches nothing.
     */
    var dataObserver: TrendsDataObserver? = null

    lateinit var binding: MainContentHolder
    lateinit var labelList: ArrayList<String>


    /**
     * Loaded from preferences with -1 meaning "not saved"; onCreate replaces a missing start with
     * the current time.
     */
    var startDate = 0L
    var endDate = 0L
    var rangeStart = 0

    var rangeEnd = 0

    lateinit var mainViewModel: MainViewModel


    lateinit var adapter: BloodPressureHistoryAdapter

    @JvmField
    var chartOffset = 0f

    var pickedEnd: Long? = null


    @JvmField
    var allEntries = ArrayList<BloodPressureRecord>()
    @JvmField
    var filteredEntries = ArrayList<BloodPressureRecord>()
    var pickedStart: Long? = null
    /**
     * Emptied by the clear button together with the adapter items' isSelected flags.
     */
    var selectedPositions = ArrayList<Int>()
    private val selectedBaseIds = mutableSetOf<Long>()
    /**
     * Kept so onDestroy can compare it by identity with the static CoroutineLauncher.callback.
     */
    private var deleteSheetCallback: ShowDeleteSheetLambda? = null

    @JvmField
    var dateStrings = ArrayList<String>()
    @JvmField
    var bloodPressureTypeList = ArrayList<String>()
    @JvmField
    var selectedValue = 0

    var selectedIndex = -1

    /**
     * xLabels, valueIndices and dateIndices are indexed by the chart's x value, and the two
     * formatters below read them.
     */
    @JvmField
    var xLabels = arrayListOf<String>()
    @JvmField
    var xIndices = arrayListOf<Int>()
    @JvmField
    var valueIndices = arrayListOf<Int>()
    @JvmField
    var dateIndices = arrayListOf<Int>()
    @JvmField
    var tempList = arrayListOf<String>()
    @JvmField
    var chartEntries = ArrayList<RangeBarEntry>()
    @JvmField
    var timestamps = ArrayList<Long>()

    /**
     * Widens the range to whole days through AppHelpers before querying, so a start and an end
     * that fall on the same day still return that full day's records. The new LiveData is then
     * observed with this activity as lifecycle owner.
     */
    fun observeDataRange(start: Long, end: Long) {
        dataSource = null // Clear the current source
        dataSource = mainViewModel.repository.mainDao
            .getRecordsBetween(AppHelpers.dayStartMillisVariant(start), AppHelpers.endOfDayMillis(end))
        dataObserver?.let { observer -> dataSource?.observe(this, observer) }
    }


    override fun onClick(v: View) {
        when (v.id) {

            R.id.backButton -> {
                finish()
            }
            // Hides the footer and deselects every adapter item, then refreshes the whole list
            // because any row may have changed.
            R.id.clear -> {
                binding.footer.visibility = View.GONE
                for (item in adapter.items) item.isSelected = false
                adapter.notifyDataSetChanged()
                selectedPositions.clear()

            }

            // Builds a Material date-range picker that is preselected from the saved range, or
            // from today when none is saved.
            R.id.sideButtonItem1 -> {
                try {
                    val c = CalendarConstraints.Builder()
                    val builder = MaterialDatePicker.Builder.dateRangePicker()
                    builder.setTheme(R.style.ThemeOverlay_MaterialComponents_MaterialCalendar)
                    builder.setCalendarConstraints(c.build())
                    builder.setTheme(R.style.ThemeOverlay_App_DatePicker)
                    val startDate = PreferenceManager.getDefaultSharedPreferences(this)
                        .getLong(getString(R.string.startDatebp), 0)
                    val endDate = PreferenceManager.getDefaultSharedPreferences(this)
                        .getLong(getString(R.string.endDatebp), 0)
                    // Read again with -1 as the default only to tell whether a start has ever been
                    // saved, while the two reads above fall back to 0.
                    val sdate = PreferenceManager.getDefaultSharedPreferences(this)
                        .getLong(getString(R.string.startDatebp), -1)
                    if (sdate != -1L) {
                        // 1000 * 60 * 60 * 5 is 18,000,000 ms, which fits in Int before it is
                        // added to the Long millis; both ends are shifted by that amount.
                        val selection = Pair(startDate + (1000 * 60 * 60 * 5), endDate + (1000 * 60 * 60 * 5))
                        builder.setSelection(selection)
                    } else {
                        val selection = Pair(System.currentTimeMillis(), System.currentTimeMillis())
                        builder.setSelection(selection)
                    }
                    // The picker is shown first and its listeners are attached afterwards, all in
                    // the same call.
                    val picker = builder.build()
                    picker.show(
                        supportFragmentManager,
                        picker.toString()
                    )
                    picker.addOnCancelListener(
                        FullscreenCalendarCancelListener(
                            builder,
                            0
                        )
                    )
                    picker.addOnNegativeButtonClickListener(TrendsPlaceholderClickListener(0))

                    // Confirmed selections reach TrendsDateRangeHandler, which gets the activity,
                    // the picker and the builder, through CallbackForwardingListener.
                    val handler = TrendsDateRangeHandler(
                        this,
                        picker,
                        builder
                    )
                    picker.addOnPositiveButtonClickListener(
                        CallbackForwardingListener(
                            0,
                            handler
                        )
                    )

                } catch (e: Exception) {
                    // Any exception while building or showing the picker ends here and shows this
                    // fixed message.
                    Toast.makeText(this, "start date should be less then end date", Toast.LENGTH_SHORT)
                        .show()
                }
            }

        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate main layout and bind views
        val inflater = layoutInflater
        val viewRoot = inflater.inflate(R.layout.activity_trends_chart, null, false)

        // Looks up a required child view and fails with its resource name when it is missing
        @Suppress("UNCHECKED_CAST")
        fun <T : View> requireView(id: Int): T {
            val found: View? = AppUtils.findChildViewById(viewRoot, id)
            return found as T?
                ?: throw NullPointerException("Missing required view with ID: " + viewRoot.resources.getResourceName(id))
        }

        val frameLayout: FrameLayout = requireView(R.id.Ad_FrameLayout3)
        val toolbarView: View = requireView(R.id.bloodPressureTrendTollbar)
        val toolbar = ToolbarBinding.bind(toolbarView)
        val chart: RangeBarChart = requireView(R.id.chart)
        val chartYear: TextView = requireView(R.id.chartYear)
        // Views fetched without being stored are still checked, and a missing one throws before
        // setContentView.
        requireView<LinearLayout>(R.id.chartwrapper)
        val clear: ImageView = requireView(R.id.clear)
        val dataWrapper: NestedScrollView = requireView(R.id.datawrapper)
        val dateFilterView: View = requireView(R.id.datefilterwrapper)
        val dateFilter = SideButtonItemBinding.bind(dateFilterView)
        val delete: LinearLayout = requireView(R.id.delete)
        requireView<TextView>(R.id.emptyText)
        requireView<ImageView>(R.id.emptysimage)
        val goMeasure: LinearLayout = requireView(R.id.goBloodPressureMeasure)
        val placeholder: ConstraintLayout = requireView(R.id.placeholder)
        requireView<TextView>(R.id.selectedText)
        val selectedToolbar: LinearLayout = requireView(R.id.selectedTollbarOpen)
        requireView<LinearLayout>(R.id.toolbarwrapper)
        val recyclerView: RecyclerView = requireView(R.id.trendsRecyclerView)

        binding = MainContentHolder(
            viewRoot as ConstraintLayout,
            frameLayout,
            toolbar,
            chart,
            chartYear,
            clear,
            dataWrapper,
            dateFilter,
            delete,
            goMeasure,
            placeholder,
            selectedToolbar,
            recyclerView,
            1
        )
        // The inflated root becomes the content view only after every required child has been
        // found.
        setContentView(viewRoot)



        supportActionBar?.hide()
        AppHelpers.applyBlueStatusBar(this)


    AppHelpers.setSystemBarsAppearance(window, false)
        binding.toolbar.toolbarTitle.text = getString(R.string.trend)

        binding.toolbar.toolbarSubtitle.text = getString(R.string.blood_pressure)

        // Initialize your dependencies
        val database=MainDataBaseClass.getInstance(this)
        val repository = MainRepository(this,database.dao())
        val viewModelFactory = BloodSugarViewModelFactory(repository)
        // Get ViewModel using Activity context
        mainViewModel = ViewModelProvider(this, viewModelFactory).get(
            MainViewModel::class.java)

        // The chart can be dragged but not scaled or zoomed. The left axis runs from 0 to 270, and
        // the x minimum of -1 leaves one unit of space before index 0.
        binding.mainContent.setScaleEnabled(false)
        binding.mainContent.setDrawGridBackground(false)
        binding.mainContent.setBackgroundColor(Color.TRANSPARENT)

        binding.mainContent.description.isEnabled = false

        binding.mainContent.xAxis.let {
            it.position = XAxis.XAxisPosition.BOTTOM
            it.setDrawGridLines(false)
            it.axisMinimum = -1f
        }

        binding.mainContent.axisLeft.let {
            it.setDrawGridLines(false)
            it.axisMinimum = 0f
            it.axisMaximum = 270f

        }

        binding.mainContent.axisRight.isEnabled = false
        binding.mainContent.axisLeft.isEnabled = true
        binding.mainContent.legend.isEnabled = false
        val yAxis = binding.mainContent.axisLeft
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        yAxis.textColor = Color.parseColor("#000000")
        yAxis.axisMinimum = 0f
        yAxis.setDrawLabels(true)
        binding.mainContent.setPinchZoom(false);
        binding.mainContent.animateY(1000, Easing.Linear)
        binding.mainContent.setTouchEnabled(true)
        binding.mainContent.xAxis.setDrawAxisLine(false)
        binding.mainContent.xAxis.setDrawGridLines(false)
        binding.mainContent.xAxis.setDrawLabels(true)
        binding.mainContent.isHorizontalScrollBarEnabled = true
        binding.mainContent.xAxis.isEnabled = true
        // This replaces the BOTTOM position set earlier on the same axis.
        binding.mainContent.xAxis.position = XAxis.XAxisPosition.BOTH_SIDED
        binding.mainContent.xAxis.yOffset = 0f
        binding.mainContent.setDragEnabled(true)
        yAxis.isEnabled = true
        yAxis.setDrawGridLines(true)
        yAxis.setDrawZeroLine(true)
        yAxis.setDrawAxisLine(false)
        // Dashed grid lines use dashes of 1.5 length with 1.5 spacing and phase 0.
        yAxis.enableGridDashedLine(1.5f, 1.5f, 0f)
        binding.mainContent.setDoubleTapToZoomEnabled(false)
        binding.mainContent.setScaleEnabled(false)


        // Bar selection events go to TrendsChartListener, which holds this activity.
        binding.mainContent.setOnChartValueSelectedListener(TrendsChartListener(this))


        binding.contentToolbar.sideButtonIcon.setOnClickListener(this)
        binding.firstSection.setOnClickListener(this)
        binding.sideButton.setOnClickListener(this)
        binding.toolbar.backButton.setOnClickListener(this)



        // The callback is published in the static CoroutineLauncher.callback so code outside this
        // activity can reach it; onDestroy takes it back.
        deleteSheetCallback = ShowDeleteSheetLambda(this)
        CoroutineLauncher.callback = deleteSheetCallback


        // The second section closes the screen, the same as the back button does.
        binding.secondSection.setOnClickListener { finish() }


        val mLayoutManager = LinearLayoutManager(this)

        binding.recyclerView.setLayoutManager(mLayoutManager)

        adapter= BloodPressureHistoryAdapter(this)
        binding.recyclerView.adapter=adapter





        // Both toolbar date texts use this "MMM dd, yyyy" pattern in the default locale.
        val sdf = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())

        startDate = PreferenceManager
            .getDefaultSharedPreferences(this)
            .getLong(getString(R.string.startDatebp), -1)

        endDate = PreferenceManager
            .getDefaultSharedPreferences(this)
            .getLong(getString(R.string.endDatebp), -1)

        val formattedStartDate: String
        val formattedEndDate: String

        // The end date is only formatted from preferences when a start date was saved; the two
        // keys are written together in the else branch.
        if (startDate != -1L) {
            formattedStartDate = sdf.format(Date(startDate))
            formattedEndDate = sdf.format(Date(endDate))
        } else {
            // Set today as both start and end date
            startDate = System.currentTimeMillis()
            endDate = System.currentTimeMillis()

            formattedStartDate = sdf.format(Date(startDate))
            formattedEndDate = sdf.format(Date(endDate))


            // apply() writes asynchronously, so the values are held in the fields and are not read
            // back from preferences.
            PreferenceManager.getDefaultSharedPreferences(this)
                .edit()
                .putLong(getString(R.string.startDatebp), startDate).apply()

            PreferenceManager.getDefaultSharedPreferences(this)
                .edit()
                .putLong(getString(R.string.endDatebp), endDate).apply()

            // With no saved range, the container is shown and the scroll view hidden until data
            // arrives.
            binding.container.visibility = LinearLayout.VISIBLE
            binding.scrollView.visibility = NestedScrollView.GONE


        }


        // The observer is given the resolved range and has to exist before observeDataRange, or
        // nothing would be attached.
        dataObserver=TrendsDataObserver(this,startDate,endDate)

       (binding.contentToolbar.trailingView as TextView).text = formattedStartDate
       (binding.contentToolbar.toolbarOrText as TextView).text = formattedEndDate
        observeDataRange(startDate, endDate)

        // If MainApplication already holds an ad, it is inflated and bound at once and a
        // replacement is requested with no container through StoreSummaryLambda. Otherwise the ad
        // loads straight into frameLayout through StoreDetailLambda.
        val nativeAd = (application as MainApplication).nativeAd
        if (nativeAd != null) {
            // Ad is already loaded, display immediately
            val nativeAdView = createNativeAdView(this, R.layout.native_top_home_ad2)
            if (nativeAdView != null) {
                binding.frameLayout.removeAllViews() // Clear any previous view
                (application as MainApplication).nativeAd?.let { bindNativeAdView(it, nativeAdView) }
                binding.frameLayout.addView(nativeAdView)
                binding.frameLayout.visibility = View.VISIBLE
            }

            // Request a new ad for future use
            loadNativeAd(
                this,
                null,
                R.layout.native_top_home_ad2,
                ADUnitPlacements.MM_NATIVE,
                StoreSummaryLambda(this)
            )

        } else {
            // Ad is not ready, load it now
            loadNativeAd(
                this,
                binding.frameLayout,
                R.layout.native_top_home_ad2,
                ADUnitPlacements.MM_NATIVE,
                StoreDetailLambda(this)
            )
        }




        // Ad-free users still go through the load calls above, but the ad frame is hidden.
        if (AppUtils.isAdFree(this)) {
            binding.frameLayout.visibility = View.GONE
         }


    }

    /**
     * The callback is cleared only when it is still this instance's own, so a callback set by a
     * newer instance stays in place.
     */
    override fun onDestroy() {
        if (CoroutineLauncher.callback === deleteSheetCallback) {
            CoroutineLauncher.callback = null
        }
        deleteSheetCallback = null
        super.onDestroy()
    }



    /**
     * Shows an axis label only for x values whose integer part is in valueIndices and returns a
     * single space for all others. Decimal values are truncated, so 2.7 reads labels[2]. Each
     * shown label must parse as an Int, because it is stored in selectedValue and a non-numeric
     * label throws NumberFormatException.
     */
    inner class LabelFormatter(
        private var labels: List<String>,
        private var selectedValue: Int
    ) : ValueFormatter() {

        override fun getFormattedValue(value: Float): String {
            if (valueIndices.contains(value.toInt())) {
                selectedValue = labels[value.toInt()].toInt()
                Log.e("TAG", "setup: if $value $labels $selectedValue")
                return labels[value.toInt()]
            }
            Log.e("TAG", "setup: $value  $selectedValue")
            return " "
        }
    }

    /**
     * Cuts xLabels[i] at the first '-' found at position 6 or later, so "abcdefg-hi" gives
     * "abcdefg". A label that has no '-' from position 6 onward makes indexOf return -1, and
     * substring then throws.
     */
    inner class DateLabelFormatter : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            return if (dateIndices.contains(value.toInt())) {
                xLabels[value.toInt()].substring(0, xLabels[value.toInt()].indexOf("-", 6))
            } else " "
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
