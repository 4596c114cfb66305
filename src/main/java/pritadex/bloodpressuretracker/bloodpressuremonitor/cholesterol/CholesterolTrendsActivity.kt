/*
 * Shows cholesterol records for a date range kept in default shared preferences. onCreate sets up
 * the chart, toolbar, ad slot and list. It then reads the stored range, or saves the current time
 * as both ends when none is stored, and calls observeRecords. observeRecords queries the DAO from
 * the start of the first day to the end of the last and attaches the shared observer. The side
 * button opens a range picker whose confirmed result goes to a selection handler. Chart taps go to
 * onValueSelected, which keeps the last positive bar highlighted and lists the tapped entry of
 * graphSelectedList.
 */
package pritadex.bloodpressuretracker.bloodpressuremonitor.cholesterol

import ads.bindNativeAdView
import ads.createNativeAdView
import ads.loadNativeAd
import android.graphics.Color
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.util.Pair
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.bp.callbacks.BaseActivity
import pritadex.bloodpressuretracker.bloodpressuremonitor.R
import pritadex.bloodpressuretracker.bloodpressuremonitor.roomBB.MainDataBaseClass
import pritadex.bloodpressuretracker.bloodpressuremonitor.utils.MainApplication
import app.cholesterol.CholesterolRecord
import app.cholesterol.CholesterolTableAdapter
import app.cholesterol.DateRangeSelectionHandler
import app.cholesterol.DeleteSheetLambda
import app.cholesterol.MainAppUpdater
import app.clicks.MultiActionClickListener2
import com.dev.bytes.adsmanager.ADUnitPlacements
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.Utils
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import common.AppUtils
import app.databinding.StatsBinding
import app.bloodpressure.helpers.AppHelpers
import app.bloodpressure.helpers.AppHelpers.setSystemBarsAppearance
import app.bloodpressure.history.CallbackForwardingListener
import app.bloodpressure.history.FullscreenCalendarCancelListener
import app.bloodpressure.history.TrendsPlaceholderClickListener
import java.text.SimpleDateFormat
import observers.DataObserver
import repository.MainRepository
import scope.CoroutineContexts
import viewmodel.BloodSugarViewModelFactory
import viewmodel.MainViewModel

/**
 * Acts as its own click listener for the toolbar and side buttons and as the chart's selection
 * listener; onCreate registers it for both.
 */
class CholesterolTrendsActivity : BaseActivity(),
    View.OnClickListener,
    OnChartValueSelectedListener {
    lateinit var binding: StatsBinding
    lateinit var adapter: CholesterolTableAdapter
    lateinit var mainViewModel: MainViewModel
    private var pendingPosition = DEFAULT_INDEX
    /**
     * X of the last bar picked with a positive value, starting at 0; onNothingSelected and taps on
     * bars of zero or less move the highlight back to it.
     */
    private var selectedXIndex = 0
    /**
     * Range ends in epoch milliseconds, filled in onCreate from preferences, where a value of -1
     * means no range is stored.
     */
    var startDateGot: Long = 0L
    var endDateGot: Long = 0L
    /**
     * Stays null until near the end of onCreate; observeRecords attaches nothing while it is null.
     */
    var observer: DataObserver? = null
    var recordsLiveData: LiveData<List<CholesterolRecord>>? = null
    /**
     * Records indexed by chart x; onValueSelected shows the entry at the tapped x when that x is
     * below the list size.
     */
    var graphSelectedList: ArrayList<CholesterolRecord> = ArrayList()
    var recordList: ArrayList<CholesterolRecord> = ArrayList()
    /**
     * X of the last tapped highlight, -1 until the first tap.
     */
    private var useClickedPosition = -1

    /**
     * Widens the range to whole days before querying, so a start and end on the same day return
     * all of that day's records. The previous LiveData is only dereferenced here; this method does
     * not remove observers registered on it.
     */
    fun observeRecords(startDate: Long, endDate: Long) {
        recordsLiveData = null
        recordsLiveData = mainViewModel.repository.dao.getCholesterolBetween(
            AppHelpers.dayStartMillisVariant(startDate),
            AppHelpers.endOfDayMillis(endDate)
        )
        // The observation is tied to this activity's lifecycle.
        observer?.let { recordsLiveData?.observe(this, it) }
    }
    companion object {
        const val DEFAULT_INDEX = 0
    }
    override fun onNothingSelected() {
        // Restores the highlight on data set 0 with callListener false, so onValueSelected is not
        // called again and the last selected bar stays highlighted.
        binding.barChart.highlightValue(selectedXIndex.toFloat(), 0, false)
    }
    override fun onClick(view: View) {
        when (view.id) {
            R.id.backButton -> {
                finish()
            }
            R.id.sideButtonItem1 -> {
                val thisActivity = this

                try {
                    val dialogFragment = CalendarConstraints.Builder()
                    val builder = MaterialDatePicker.Builder.dateRangePicker()
                    builder.setTheme(R.style.ThemeOverlay_MaterialComponents_MaterialCalendar)
                    builder.setCalendarConstraints(dialogFragment.build())
                    // This second setTheme replaces the first, so the date picker uses this
                    // overlay.
                    builder.setTheme(R.style.ThemeOverlay_App_DatePicker)
                    // These locals shadow the fields of the same name, so the activity's
                    // startDateGot and endDateGot stay unchanged; missing keys read as 0.
                    var startDateGot = PreferenceManager.getDefaultSharedPreferences(thisActivity).getLong(getString(R.string.startDatecl), 0L)
                    var endDateGot = PreferenceManager.getDefaultSharedPreferences(thisActivity).getLong(getString(R.string.endDatecl), 0L)

                    // The start key is read again with -1 as the default to tell a stored range
                    // from none. A stored range has 18000000 ms added to both ends before it is
                    // preselected; otherwise the current time is used for both ends.
                    if (PreferenceManager.getDefaultSharedPreferences(thisActivity).getLong(getString(R.string.startDatecl), -1) != -1L) {
                        builder.setSelection(Pair(startDateGot + 18000000, endDateGot + 18000000))
                    } else {
                        builder.setSelection(Pair(System.currentTimeMillis(), System.currentTimeMillis()))
                    }

                    val materialDatePicker = builder.build()
                    materialDatePicker.show(supportFragmentManager, materialDatePicker.toString())

                    // Cancel, negative and positive actions each get a listener built with 2; the
                    // positive one forwards to a DateRangeSelectionHandler that holds this
                    // activity, the picker and the builder.
                    materialDatePicker.addOnCancelListener(FullscreenCalendarCancelListener(builder, 2))

                    materialDatePicker.addOnNegativeButtonClickListener(TrendsPlaceholderClickListener(2))

                    val selectionListener = DateRangeSelectionHandler(this, materialDatePicker, builder)

                    materialDatePicker.addOnPositiveButtonClickListener(CallbackForwardingListener(2, selectionListener))
                } catch (e: Exception) {
                    Toast.makeText(this, "start date should be less then end date", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
    /**
     * Order matters: binding must exist before its views are used, mainViewModel before
     * observeRecords reads its repository, and observer before observeRecords so that something
     * gets attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = StatsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        var thisActivity = this
        supportActionBar?.hide()

        AppHelpers.applyBlueStatusBar(this)
        window.setSystemBarsAppearance(false)
        binding.toolbarBinding.toolbarTitle.text = getString(R.string.trend)
        binding.toolbarBinding.toolbarSubtitle.text = getString(R.string.cholesterol)
        // observeRecords later reaches this Room dao through mainViewModel.repository.dao.
        mainViewModel = ViewModelProvider(this, BloodSugarViewModelFactory(MainRepository(this, MainDataBaseClass.getDatabase(this).dao()))).get(
            MainViewModel::class.java
        )

        // If the application already holds a native ad, it is bound into a newly created view
        // placed in frameLayout, and a load starts with null in place of the container; otherwise
        // frameLayout is passed to the load.
        if ((application as MainApplication).nativeAd != null) {
            val adView = createNativeAdView(
                this,
                R.layout.native_top_home_ad2
            )

            if (adView != null) {
                binding.frameLayout.removeAllViews()
                (application as MainApplication).nativeAd?.let { bindNativeAdView(it, adView) }
                binding.frameLayout.addView(adView)
                binding.frameLayout.visibility = View.VISIBLE
            }
            loadNativeAd(
                this,
                null,
                R.layout.native_top_home_ad2,
                ADUnitPlacements.MM_NATIVE,
                MainAppUpdater(this)
            )
        } else {
            loadNativeAd(
                this,
                binding.frameLayout,
                R.layout.native_top_home_ad2,
                ADUnitPlacements.MM_NATIVE,
                MainAppUpdater(this)
            )
        }

        // Runs after the ad setup, so for premium users the container is hidden even if a view was
        // just added and made visible.
        if (AppUtils.isPremiumUser(this)) {
            binding.frameLayout.visibility = View.GONE
        }

        //Graph Setup
        binding.barChart.apply {
            // Legend, description, scaling, pinch zoom, double-tap zoom and bar shadows are turned
            // off, so the chart can only be tapped.
            getLegend().isEnabled = false
            setScaleXEnabled(false)
            setScaleYEnabled(false)
            getDescription().isEnabled = false
            setPinchZoom(false)
            setDrawValueAboveBar(true)
            setFitBars(false)
            setDrawBarShadow(false)
            setDoubleTapToZoomEnabled(false)
            getXAxis().setDrawAxisLine(false)
            getXAxis().setDrawGridLines(false)
            getXAxis().setDrawLabels(true)
            // Leaves 2 x units of padding before the first bar.
            getXAxis().setSpaceMin(2f)
            // X labels are drawn on both the top and bottom edges.
            getXAxis().position = XAxis.XAxisPosition.BOTH_SIDED
            getXAxis().yOffset = Utils.convertDpToPixel(0f)
            getXAxis().enableGridDashedLine(10f, 10f, 0f)
            axisLeft.apply {
                setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
                textColor = Color.parseColor("#000000")
                setDrawLabels(true)
                setDrawGridLines(true)
                setDrawAxisLine(false)
                setDrawZeroLine(true)
                enableGridDashedLine(1.5f, 1.5f, 0f)
            }
            // Only the left Y axis is drawn.
            getAxisRight().isEnabled = false
        }

        with(binding) {
            sideButtonBinding.sideButtonIcon.setOnClickListener(thisActivity)
            titleText.text = getString(R.string.year)
            tagLayout.setOnClickListener(thisActivity)
            iconImage.setOnClickListener(thisActivity)
            toolbarBinding.backButton.setOnClickListener(thisActivity)
        }

        with(binding) {
            // Touch must stay enabled, or onValueSelected and onNothingSelected are never called.
            barChart.setTouchEnabled(true)
            barChart.setOnChartValueSelectedListener(thisActivity)
            val customSummaryView = summaryLayout
            customSummaryView.setOnClickListener(MultiActionClickListener2(7, thisActivity))
        }

        // Static slot set to a lambda built on this activity; onDestroy clears it.
        CoroutineContexts.deleteSheetCallback = DeleteSheetLambda(this)

        binding.historyRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        adapter = CholesterolTableAdapter(this)
        binding.historyRecyclerView.adapter = adapter

        // The pattern gives an abbreviated month, a two-digit day and a four-digit year, using the
        // default locale.
        val dateformated = SimpleDateFormat("MMM dd, yyyy")
        startDateGot = PreferenceManager.getDefaultSharedPreferences(thisActivity).getLong(getString(R.string.startDatecl),-1L)
        endDateGot = PreferenceManager.getDefaultSharedPreferences(thisActivity).getLong(getString(R.string.endDatecl), -1L)
        var startDateFormatted : String
        var endDateFormatted : String

        // Only the start key is checked, and a stored end is used as read. With no stored range,
        // the current time becomes both ends, both are saved, and contentLayout is shown in place
        // of scrollView.
        if (startDateGot != -1L) {
            Log.d("hrtLog", "if ")
            startDateFormatted = dateformated.format(startDateGot)
            endDateFormatted = dateformated.format(endDateGot)
        } else {
            startDateGot = System.currentTimeMillis()
            endDateGot = System.currentTimeMillis()
            startDateFormatted = dateformated.format(startDateGot)
            endDateFormatted = dateformated.format(endDateGot)
            PreferenceManager.getDefaultSharedPreferences(thisActivity).edit().putLong(getString(R.string.startDatecl), startDateGot).apply()
            PreferenceManager.getDefaultSharedPreferences(thisActivity).edit().putLong(getString(R.string.endDatecl), endDateGot).apply()
            binding.contentLayout.visibility = View.VISIBLE
            binding.scrollView.visibility = View.GONE
        }

        // Created just before observeRecords, which attaches nothing without it.
        this@CholesterolTrendsActivity.observer = DataObserver(5, this)

        // The start label goes in trailingView and the end label in toolbarOrText; both views are
        // cast to TextView.
        with(binding.sideButtonBinding) {
            (trailingView as TextView).text = startDateFormatted
            (toolbarOrText as TextView).text = endDateFormatted
        }

        observeRecords(startDateGot, endDateGot)
    }

    override fun onDestroy() {
        // Cleared before the base class tears down, so the static slot does not outlive this
        // activity.
        CoroutineContexts.deleteSheetCallback = null
        super.onDestroy()
    }

    /**
     * Index and label lists read by the formatters below; dateIndices and dateLabels feed
     * DateLabelFormatter, and yIndices feeds YListFormatter.
     */
    private var xValues = ArrayList<Any>()
    private var valueIndices = ArrayList<Int>()
    private var valueLabels = ArrayList<String>()
    /**
     * Every entry at an index listed in dateIndices must contain a hyphen, since the formatter
     * keeps only the text before the first one.
     */
    var dateLabels = ArrayList<String>()

    private var pointIndices = ArrayList<Int>()
    private var yIndices = ArrayList<Int>()
    var dateIndices = ArrayList<Int>()
    private var extraList = ArrayList<Any>()

    /**
     * A tap on a bar with y above 0 becomes the new selection; otherwise the highlight returns to
     * selectedXIndex. The highlight's x then picks one record. For example, tapping x 3 with five
     * records lists only the fourth. h must not be null here.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        if (e != null) {
            if (e.getY() > 0f) {

                selectedXIndex = e.getX().toInt() // the selected index
                binding.barChart.highlightValue(h, false)

            }
            else {
                binding.barChart.highlightValue(
                    selectedXIndex.toFloat(), 0,
                    false
                ) // highlight previous selected

            }
        }
        useClickedPosition= h!!.getX().toInt()

        // An x at or beyond the list size leaves the adapter's current items unchanged.
        if (useClickedPosition <graphSelectedList.size) {
            var listToPass = arrayListOf<CholesterolRecord>(graphSelectedList.get(useClickedPosition))
            adapter.items = listToPass
            adapter.notifyDataSetChanged()
        }

        binding.barChart.invalidate()
    }


    /**
     * Labels only the x values listed in dateIndices, using the text of dateLabels[index] before
     * its first hyphen; for example, "ab-cd" gives "ab". Unlisted positions get a single space, so
     * they look unlabeled.
     */
    inner class DateLabelFormatter : ValueFormatter() {
        private var lastLabel: String = ""

        override fun getFormattedValue(value: Float): String {
            val index = value.toInt()
            return if (index in dateIndices) {
                // dateLabels must have an entry for every index listed in dateIndices, or this
                // lookup throws.
                lastLabel = dateLabels[index].substring(0, dateLabels[index].indexOf("-"))
                Log.e("TAG", "addDatatoGraph:$lastLabel ")
                lastLabel
            } else {
                " "
            }
        }
    }

    /**
     * Shows labels[x] only where x is listed in yIndices; other positions get a single space.
     */
    inner class YListFormatter(yList: ArrayList<String>) : ValueFormatter() {
        private var labels: List<String> = ArrayList()
        private var lastValue: Int

        init {
            this.labels = yList
            lastValue = 0
        }

        override fun getFormattedValue(xValue: Float): String {
            Log.d("TAG", "getFormattedValue: $xValue")
            if (xValue.toInt() in yIndices) {
                // The label is parsed as an Int only for logging, but a label that is not a whole
                // number still makes toInt throw NumberFormatException.
                lastValue = (labels[xValue.toInt()]).toInt()
                return labels[xValue.toInt()]
            } else {
                Log.e("TAG", "setup: $xValue  $lastValue")
                return  " "
            }
        }
    }
}
