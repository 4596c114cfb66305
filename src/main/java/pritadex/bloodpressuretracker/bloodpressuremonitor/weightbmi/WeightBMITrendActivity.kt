/*
 * Shows the weight and BMI trend screen for a date range kept in default shared preferences.
 * onCreate reads that range, or stores today as both ends when none exists, shows it in the date
 * filter and calls observeTrends. observeTrends asks the DAO for entries between the start of the
 * first day and the end of the last day and feeds them to the ActionDispatcher observer. A
 * date-range picker opened from onClick sends its result to DateRangeCallback. Static
 * ClearCallbacks hooks are set in onCreate and nulled in onDestroy, and the public fields are left
 * open for the listener classes that receive this activity.
 */
package pritadex.bloodpressuretracker.bloodpressuremonitor.weightbmi

import ads.inflateNativeAdView
import ads.loadNativeAd
import ads.populateNativeAdView
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.util.Pair
import androidx.core.util.component1
import androidx.core.util.component2
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.bp.callbacks.BaseActivity
import pritadex.bloodpressuretracker.bloodpressuremonitor.R
import pritadex.bloodpressuretracker.bloodpressuremonitor.roomBB.MainDataBaseClass
import pritadex.bloodpressuretracker.bloodpressuremonitor.utils.MainApplication
import app.bmi.ui.BmiChartSelectListener
import app.bmi.ui.BmiHistoryAdapter
import app.bmi.ui.DateRangeCallback
import app.bmi.ui.DateUtils
import app.bmi.ui.ShowDeleteSheetLambda
import app.bmi.ui.WeightBmiEntry
import app.bmi.ui.WeightChartSelectListener
import app.callbacks.ActionDispatcher
import com.dev.bytes.adsmanager.ADUnitPlacements
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import common.shouldHideAds
import app.databinding.TrendBinding
import app.bloodpressure.helpers.AppHelpers
import app.heartrate.history.ClearCallbacks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import listeners.ActivityClickListener
import pickers.DatePickerPositiveListener as PickerBuilderListener
import pickers.DatePickerDismissListener as PickerCallbackListener
import pickers.DatePickerCancelListener as PickerListener
import repository.MainRepository
import viewmodel.BloodSugarViewModelFactory
import viewmodel.MainViewModel
import java.text.SimpleDateFormat
import java.util.Calendar

class WeightBMITrendActivity : BaseActivity(), View.OnClickListener {

    private val coroutineScope = CoroutineScope(Dispatchers.Main + Job())

    lateinit var binding: TrendBinding
    private val dateLabels = ArrayList<String>()
    @JvmField val records = ArrayList<WeightBmiEntry>()
    @JvmField val selectedRecords = ArrayList<WeightBmiEntry>()
    @JvmField val weightValues = ArrayList<String>()
    /**
     * Positions of rows picked for bulk actions; the clear button empties this list together with
     * the adapter's selection flags.
     */
    private val selectedPositions = ArrayList<Int>()
    var startDate: Long? = null
    var endDate: Long? = null
    @JvmField var selectedIndex = 0
    @JvmField var weightUnit: String? = null
    lateinit var mainViewModel: MainViewModel
    lateinit var bmiTrendsAdapter: BmiHistoryAdapter
    /**
     * The range last read from preferences, or set to the current time in onCreate; it is passed
     * to observeTrends.
     */
    private var startDateMillis: Long = 0
    private var endDateMillis: Long = 0
    /**
     * Must be assigned before observeTrends runs, because a null observer means the query is built
     * but nothing observes it.
     */
    var observer: ActionDispatcher? = null
    var trendsLiveData: LiveData<List<WeightBmiEntry>>? = null
    /**
     * Filled only by buildDayLabels; reading it before that call fails because it is lateinit.
     */
    lateinit var daysText: ArrayList<String>
    lateinit var daysYearText: ArrayList<String>


    // Highlights the newest entry of the line data set and shows its value in a marker.
    fun setupLastPointMarker(chart: CombinedChart) {
        // Assumes the chart already holds combined data with a line data set at DEFAULT_INDEX and
        // at least one entry; with no entries the index below would be -1.
        val lineDataSet = (chart.data.lineData.getDataSetByIndex(DEFAULT_INDEX)) as LineDataSet
        val last = lineDataSet.getEntryForIndex(lineDataSet.entryCount - 1)

        // Converts the point's value coordinates to screen pixels through the axis transformer, so
        // the highlight and marker are drawn where the point sits.
        val pixel = chart.getTransformer(lineDataSet.axisDependency).getPixelForValues(last.x, last.y)
        val hl = Highlight(
            last.x, last.y,
            pixel.x.toFloat(),
            pixel.y.toFloat(),
            DEFAULT_INDEX, lineDataSet.axisDependency
        )

        // In a combined chart the data index selects which child data the highlight belongs to; 0
        // is the first one, which the cast above treats as the line data.
        hl.dataIndex = 0

        // Rounds to two decimals in the default locale, so 72.456 is shown as "72.46".
        val marker = AppHelpers.ChartMarkerView(
            this, String.format("%.2f", last.y)
        )
        marker.chartView = chart
        chart.marker = marker
        // Passing false keeps the chart's value-selected listener from firing for this highlight,
        // which is set by code rather than by a tap.
        chart.highlightValue(hl, false)
    }

    fun observeTrends(startMillis: Long, endMillis: Long) {
        trendsLiveData = null
        // Widens the range to whole days, so a picker result with the same start and end day still
        // matches every entry logged on that day.
        trendsLiveData = mainViewModel.repository.dao.getWeightBmiBetween(
            AppHelpers.dayStartMillisVariant(startMillis),
            AppHelpers.endOfDayMillis(endMillis)
        )
        // Observing with the activity as lifecycle owner stops updates once the activity is
        // destroyed.
        observer?.let { disp ->
            trendsLiveData?.observe(this, disp)
        }
    }

    /**
     * Builds one label per calendar day for every year from the stored start year through the
     * stored end year. It fills the returned month-year list, daysText and daysYearText at the
     * same index, so all three stay aligned. A 2023–2024 range gives 365 + 366 = 731 items in each
     * list.
     */
    fun buildDayLabels(): ArrayList<String> {
        val list = ArrayList<String>()
        val calendar = Calendar.getInstance()
        calendar.timeInMillis =
            PreferenceManager.getDefaultSharedPreferences(this).getLong(getString(R.string.startDatebm), -1)
        val year = calendar.get(Calendar.YEAR)
        calendar.timeInMillis =
            PreferenceManager.getDefaultSharedPreferences(this).getLong(getString(R.string.endDatebm), -1)
        val year2 = calendar.get(Calendar.YEAR)
        // Resets the calendar to January 1 of the start year, so the labels cover whole years
        // rather than just the stored range.
        calendar.time = DateUtils.isoDateFormat.parse("$year-01-01")
        calendar.time = DateUtils.isoDateFormat.parse("$year-01-01")
        daysText = ArrayList<String>()
        daysYearText = ArrayList<String>()
        var y = year
        while (y <= year2) {
            calendar.set(Calendar.YEAR, y)
            val calendar4 = Calendar.getInstance()
            calendar4[Calendar.YEAR] = y
            // Only the year of calendar4 matters; it yields 365 or 366, and advancing one day per
            // item carries the calendar onto January 1 of the next year.
            val actualMaximum = calendar4.getActualMaximum(Calendar.DAY_OF_YEAR)
            for (i in 1..actualMaximum) {
                list.add(DateUtils.monthYearFormat.format(calendar.time))
                daysText.add(DateUtils.dayFormat.format(calendar.time))
                daysYearText.add(DateUtils.isoDateFormat.format(calendar.time))
                calendar.add(Calendar.DAY_OF_MONTH, 1)
            }
            y++
        }
        return list
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.backButton -> {
                finish()
            }

            // Hides the selection toolbar, clears every adapter item's selected flag, then rebinds
            // all rows so no checked state is left.
            R.id.clear -> {
                binding.selectedTollbarOpen.visibility = View.GONE
                bmiTrendsAdapter.items.forEach { it.isSelected = false }

                bmiTrendsAdapter.notifyDataSetChanged()
                selectedPositions.clear()
            }

            R.id.sideButtonItem1 -> {

                try {
                    val calendarConstraints = CalendarConstraints.Builder()
                    val builder = MaterialDatePicker.Builder.dateRangePicker()
                    builder.setTheme(R.style.ThemeOverlay_MaterialComponents_MaterialCalendar)
                    builder.setCalendarConstraints(calendarConstraints.build())
                    builder.setTheme(R.style.ThemeOverlay_App_DatePicker)

                    // Both ends default to 0 here, but the branch below tests for the -1 sentinel,
                    // so these values are used only when a range is actually stored.
                    val start = PreferenceManager.getDefaultSharedPreferences(this)
                        .getLong(getString(R.string.startDatebm), 0)
                    val end = PreferenceManager.getDefaultSharedPreferences(this)
                        .getLong(getString(R.string.endDatebm), 0)

                    if (PreferenceManager.getDefaultSharedPreferences(this)
                            .getLong(getString(R.string.startDatebm), -1) != -1L
                    ) {
                        // Stored range is shifted by five hours before it is preselected.
                        builder.setSelection(Pair(start + 18000000, end + 18000000))
                    } else {
                        // With no stored range, today is preselected as both the start and the
                        // end.
                        builder.setSelection(Pair(System.currentTimeMillis(), System.currentTimeMillis()))
                    }

                    val picker = builder.build()

                    picker.show(supportFragmentManager, picker.toString())
                    picker.addOnCancelListener(PickerBuilderListener(builder, 2))
                    picker.addOnNegativeButtonClickListener(PickerListener(2))
                    // The positive-button result reaches the activity through DateRangeCallback,
                    // which gets the activity, the picker and the builder.
                    val dateRangeCallback = DateRangeCallback(this, picker, builder)
                    picker.addOnPositiveButtonClickListener(PickerCallbackListener(2, dateRangeCallback))
                } catch (e: Exception) {
                    Toast.makeText(this, "start date should be less then end date", Toast.LENGTH_SHORT).show()
                }
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TrendBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.hide()
        AppHelpers.applyBlueStatusBar(this)
        AppHelpers.setSystemBarsAppearance(window, false)

        binding.bloodPressureTrendTollbar.toolbarText.text = getString(R.string.trend)
        binding.bloodPressureTrendTollbar.toolbarTextmodule.text = getString(R.string.weightBMI)

        // Falls back to "kg" when the user has never chosen a weight unit.
        weightUnit = PreferenceManager.getDefaultSharedPreferences(this).getString("weight", "kg")

        // The factory wraps a repository built on the app database; observeTrends later reads that
        // repository's DAO directly.
        mainViewModel =
            ViewModelProvider(
                this,
                BloodSugarViewModelFactory(
                    MainRepository(this, MainDataBaseClass.getDatabase(this).bloodSugarDao())
                )
            )[MainViewModel::class.java]

        binding.datefilterwrapper.itemLayout.setOnClickListener(this)
        binding.bloodPressureTrendTollbar.backButton.setOnClickListener(this)
        binding.delete.setOnClickListener(this)
        binding.clear.setOnClickListener(this)
        binding.toToAnalyzeactivity.setOnClickListener(ActivityClickListener(4, this))
        // ClearCallbacks fields are static and capture this activity, which is why onDestroy sets
        // them back to null.
        ClearCallbacks.selectionListener = {
            binding.selectedTollbarOpen.visibility = View.VISIBLE
        }
        ClearCallbacks.onWeightEntryClick = ShowDeleteSheetLambda(this)

        binding.chart.setOnChartValueSelectedListener(WeightChartSelectListener(this))
        binding.chartbmi.setOnChartValueSelectedListener(BmiChartSelectListener(this))

        binding.trendsRecyclerView.layoutManager = LinearLayoutManager(this)
        bmiTrendsAdapter = BmiHistoryAdapter(this)
        binding.trendsRecyclerView.adapter = bmiTrendsAdapter
        // Uses the default locale, giving text such as "Jan 05, 2024" for the date filter.
        val dateformated = SimpleDateFormat("MMM dd, yyyy")
        startDateMillis = PreferenceManager.getDefaultSharedPreferences(this).getLong(
            getString(R.string.startDatebm), -1
        )
        endDateMillis = PreferenceManager.getDefaultSharedPreferences(this).getLong(
            getString(R.string.endDatebm), -1
        )

        // -1 marks "no range saved"; in that case today's timestamp is stored for both ends so
        // later reads and the picker find a range.
        val (startDateGotfromsp, endDateGotfromsp) = if (startDateMillis != -1L) {
            Pair(
                dateformated.format(startDateMillis),
                dateformated.format(endDateMillis)
            )
        } else {
            // No stored range yet: default to today and show the placeholder.
            startDateMillis = System.currentTimeMillis()
            endDateMillis = System.currentTimeMillis()
            val startText = dateformated.format(startDateMillis)
            val endText = dateformated.format(endDateMillis)
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putLong(getString(R.string.startDatebm), startDateMillis).apply()
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putLong(getString(R.string.endDatebm), endDateMillis).apply()
            binding.emptyLayout.visibility = View.VISIBLE
            binding.dataLayout.visibility = View.GONE

            Pair(startText, endText)
        }
        // Created before observeTrends so the first query already has a receiver.
        observer = ActionDispatcher(3, this)
        (binding.datefilterwrapper.trailingView as TextView).text = startDateGotfromsp
        (binding.datefilterwrapper.toolbarOrText as TextView).text = endDateGotfromsp
        observeTrends(startDateMillis, endDateMillis)

        // When a native ad is cached on the application, it is shown at once and a replacement is
        // preloaded without a container; otherwise the ad loads straight into the frame. Both
        // paths keep the newly loaded ad on the application for later screens.
        if (((application as MainApplication).nativeAd != null)) {
            inflateNativeAdView(this, R.layout.native_top_home_ad2)?.let { adView ->
                binding.AdFrameLayout3.removeAllViews()
                (application as MainApplication).nativeAd?.let { ad ->
                    populateNativeAdView(ad, adView)
                }
                binding.AdFrameLayout3.addView(adView)
                binding.AdFrameLayout3.visibility = View.VISIBLE
            }
            loadNativeAd(this, null, R.layout.native_top_home_ad2, ADUnitPlacements.MM_NATIVE, {
                (application as MainApplication).nativeAd = it
            })
        } else {
            loadNativeAd(this, binding.AdFrameLayout3, R.layout.native_top_home_ad2, ADUnitPlacements.MM_NATIVE, {
                (application as MainApplication).nativeAd = it
            })
        }

        // Runs after both load paths, so the ad requests are still made and only the container is
        // hidden.
        if (this.shouldHideAds()) {
            binding.AdFrameLayout3.visibility = View.GONE
        }

    }

    /**
     * Releasing the static callbacks stops them from holding or calling into a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        ClearCallbacks.selectionListener = null
        ClearCallbacks.onWeightEntryClick = null
    }

    companion object {
        /**
         * Index of the line data set that gets the highlight; it is also used as the highlight's
         * data set index.
         */
        const val DEFAULT_INDEX = 0
    }
}
