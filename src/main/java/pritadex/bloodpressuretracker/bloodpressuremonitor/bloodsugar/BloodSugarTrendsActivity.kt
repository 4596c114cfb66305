package pritadex.bloodpressuretracker.bloodpressuremonitor.bloodsugar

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
import com.google.android.material.datepicker.a_2
import com.google.android.material.datepicker.x_2
import scope.CoroutineContexts
import app.bloodpressure.helpers.AppHelpers
import app.bloodsugar.history.BloodSugarEntry
import app.bloodsugar.history.BloodSugarHistoryAdapter
import repository.MainRepository
import viewmodel.BloodSugarViewModelFactory
import viewmodel.MainViewModel
import java.text.SimpleDateFormat
import java.util.Calendar

class BloodSugarTrendsActivity : BaseActivity(), View.OnClickListener,
    e4.d_2 {
    /**
     * Starts at INITIAL_VALUE, 0, and changes only when a selected bar has a positive e.a().
     */
    var selectedXIndex: Int =INITIAL_VALUE




    lateinit var binding: ActivityBloodSugarTrendsBinding


    private lateinit var bloodSugarTrendsAdapter: BloodSugarHistoryAdapter
    private lateinit var mainViewModel: MainViewModel  // ViewModel instance
    var scaleFactor: Float = 0f
    private var pendingStart: Long? = null
    private var pendingEnd: Long? = null


    // Declare variables for start and end dates
    var startDate: Long = 0
    var endDate: Long = 0

    private var dateObserver: Observer<List<BloodSugarEntry>>? = null

    private var recordsLiveData: LiveData<List<BloodSugarEntry>>? = null

    var graphSelectedList = ArrayList<BloodSugarEntry>()
    val allRecords = ArrayList<BloodSugarEntry>()
    val valueIndexes = ArrayList<Int>()
    val valueLabels = ArrayList<String>()

    var useClickedPosition = -1

    val dateStrings: ArrayList<String> = ArrayList()

    val yIndexes = ArrayList<Int>()
    val labelPositions = ArrayList<Int>()
    val dateLabelPositions = ArrayList<Int>()

    val pendingIndexes = ArrayList<Int>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBloodSugarTrendsBinding.inflate(layoutInflater)

        setContentView(binding.root)
        F()?.a()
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
        // With a native ad already held by the application, it is shown at once. The following
        // load passes no container, so its result is not placed on this screen.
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
                placementName = adaptiveNativeAdLayout,
                onSuccess = { populatedView ->
                })
        } else {

            // With no held ad, the load is given the frame so the result can be placed in it.
            loadNativeAd(
                this,
                binding.adFrameLayout3,
                adaptiveNativeLayout,
                placementName = adaptiveNativeAdLayout,
                onSuccess = { populatedView ->

                })
        }
        // When y5.b_2.n(this) is true, the frame is hidden whatever visibility was set above.
        if (y5.b_2.n(this)) {
            binding.adFrameLayout3.visibility = View.GONE
        }


        // Initialize the repository  and ViewModel here


        // native Ad end

        // Initialize DAO and Repository
        val dao = MainDataBaseClass.getInstance(this).dao()
        val mainRepository = MainRepository(this,dao)
        // Initialize the ViewModelFactory with the repository
        val factory = BloodSugarViewModelFactory(mainRepository)

        // Initialize ViewModel properly using the factory
        mainViewModel = ViewModelProvider(this, factory).get(MainViewModel::class.java)

        // Initialize the Adapter
        bloodSugarTrendsAdapter = BloodSugarHistoryAdapter(this)


        // Customize the chart
        binding.chart.legend.a = false
        binding.chart.setScaleXEnabled(false)
        binding.chart.setScaleYEnabled(false)

        binding.chart.description.a = false
        binding.chart.setPinchZoom(false)
        binding.chart.setDrawValueAboveBar(true)


        binding.chart.setFitBars(false)
        binding.chart.setDrawBarShadow(false)
        binding.chart.setDoubleTapToZoomEnabled(false)
        binding.chart.xAxis.r = false
        binding.chart.xAxis.q = false
        binding.chart.xAxis.s = true
        binding.chart.xAxis.x = 2f
        binding.chart.xAxis.G = 3
        binding.chart.xAxis.h = g4.g_2.c(0f)
        val leftAxis = binding.chart.j0
        leftAxis.L = 1
        leftAxis.e = (Color.parseColor("#000000"))

        leftAxis.s = true
        leftAxis.q = true
        leftAxis.r = false
        leftAxis.G = true
        leftAxis.c()


        binding.chart.axisRight.a = false

        // Show data on button click
        binding.datefilterwrapper.sideButtonItem1.setOnClickListener(this)
        binding.chartYear.text=getString(R.string.year)
        binding.delete.setOnClickListener(this)
        binding.clear.setOnClickListener(this)
        binding.bloodPressureTrendTollbar.backButton.setOnClickListener(this)
        binding.chart.setOnChartValueSelectedListener(this)
        CoroutineContexts.chartListener = { }

        // Set Adapter to RecyclerView
        binding.trendsRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.trendsRecyclerView.adapter = bloodSugarTrendsAdapter

        // Data
        binding.toToAnalyzeactivity.setOnClickListener { }

        val dateformated = SimpleDateFormat("MMM dd, yyyy")
        // Retrieve the start and end dates from SharedPreferences
        startDate = PreferenceManager.getDefaultSharedPreferences(this)
            .getLong(getString(R.string.startDatebs), -1L)

        endDate = PreferenceManager.getDefaultSharedPreferences(this)
            .getLong(getString(R.string.endDatebs), -1L)

        var endDateGot: String
        var startDateGot: String


        // A saved start of -1 means no range has been stored. Only the start is checked, so the
        // saved end is formatted as read.
        if (startDate != -1L) {
            Log.d("hrtLog", "if ")

            startDateGot = dateformated.format(startDate)
            endDateGot = dateformated.format(endDate)

        } else {
            // With no saved range, both ends default to the current time, and the placeholder
            // replaces the data area.
            startDate = System.currentTimeMillis()
            endDate = System.currentTimeMillis()

            startDateGot = dateformated.format(startDate)
            endDateGot = dateformated.format(endDate)

            PreferenceManager.getDefaultSharedPreferences(this)
                .edit().putLong(getString(R.string.startDatecl), startDate)
                .apply()
            PreferenceManager.getDefaultSharedPreferences(this)
                .edit().putLong(getString(R.string.endDatecl), endDate)
                .apply()

            binding.placeholder.visibility = View.VISIBLE
            binding.datawrapper.visibility = View.GONE

        }

        dateObserver = Observer {

        }

        val dateLabel = binding.datefilterwrapper.labelFive as TextView
        val dateLabel2 = binding.datefilterwrapper.labelThree as TextView
        dateLabel.text = startDateGot
        dateLabel2.text = endDateGot

        loadDateRange(startDate, endDate)




    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared here so the shared holder stops keeping the listener set in onCreate once this
        // screen is gone.
        CoroutineContexts.chartListener = null
    }


    override fun onClick(view: View) {
        when (view.id) {
            R.id.backButton -> finish()
            R.id.sideButtonItem1 -> {
                try {
                    val calendar = Calendar.getInstance()
                val constraintsBuilder = a_2.b_2()


                val builder: x_2.e_2<k0.c<Long, Long>> =
                    x_2.e_2.b()
                builder.b = R.style.ThemeOverlay_MaterialComponents_MaterialCalendar

                builder.c = constraintsBuilder.a()
                builder.b = R.style.ThemeOverlay_App_DatePicker


                val startDatedayTime = PreferenceManager.getDefaultSharedPreferences(this)
                    .getLong(getString(R.string.startDatebs), 0L)


                val endDateDayTime = PreferenceManager.getDefaultSharedPreferences(this)
                    .getLong("endDatebs", 0L)

                // The saved range is preselected only when a start date has been stored; otherwise
                // both ends of the selection are the current time.
                if (PreferenceManager.getDefaultSharedPreferences(this)
                        .getLong(getString(R.string.startDatebs), -1L) != -1L
                ) {
                    // Both ends are shifted by 18000000 ms (5 hours)
                    val datePairLongvalue = k0.c(
                        startDatedayTime + 18000000L,
                        endDateDayTime + 18000000L
                    )
                    builder.f = datePairLongvalue

                } else {
                    val datePairLongvalueLocal = k0.c(System.currentTimeMillis(), System.currentTimeMillis())
                    builder.f = datePairLongvalueLocal

                }
                val dateRangePicker = builder.a()
                dateRangePicker.V(
                    C(),
                    dateRangePicker.toString()
                )
                dateRangePicker.W { }
                dateRangePicker.X { }
                dateRangePicker.Y { }
            } catch (e: Exception){
                // Any exception while building or showing the picker ends in this message.
                Toast.makeText(this,"start date should be less then end date",Toast.LENGTH_SHORT).show()

            }

            }
        }

    }
    /**
     * The start is widened to the start of its day and the end to the end of its day, so a range
     * whose ends share a day still covers that whole day.
     */
    fun loadDateRange(start: Long, end: Long) {
        recordsLiveData = null
        recordsLiveData =
            mainViewModel.repository.dao.getBloodSugarBetween(AppHelpers.dayStartMillis(start), AppHelpers.endOfDayMillis(end))
        // Records are observed only if dateObserver has been set, which onCreate does before its
        // first call here.
        val observer = dateObserver
        if (observer != null) {
            recordsLiveData?.observe(this, observer)
        }
    }


    override fun u(e: y3.n?, h: a4.d_2?) {

        if (e != null) {


            // Check if selected bar is not zero

            if (e.a() > 0f) {
                selectedXIndex = e.b().toInt()
                binding.chart?.m(h, false)
            } else {
                // Revert to last selected bar
                binding.chart?.l(selectedXIndex, false)
            }
        }


        // The highlight passed in must be non-null with a non-null a, since the !! throws
        // otherwise; its a, truncated to Int, is taken as an index into graphSelectedList.
        useClickedPosition = h?.a?.toInt()!!

        // Positions at or past the end of graphSelectedList leave the list below unchanged.
        if (useClickedPosition < graphSelectedList.size) {

            // The list shows only the clicked entry, not every record in the range.
            val clickedSemiarray = ArrayList<BloodSugarEntry>().apply {
                add(graphSelectedList[useClickedPosition])
            }

            bloodSugarTrendsAdapter.items = clickedSemiarray
            bloodSugarTrendsAdapter.d()


        }
        binding.chart.invalidate()
    }

    /**
     * With nothing newly selected, the previous bar is highlighted again, or index 0 before any
     * selection.
     */
    override fun e() {

        // Revert to last selected bar (or 0 initially)
        binding.chart?.l(selectedXIndex, false)
    }


    inner class ValueLabelFormatter(yList: ArrayList<String>) : z3.d_2() {
        var labels: List<String> = ArrayList()

        init {
            labels = yList
        }

        var lastValue = 0

        override fun b(value: Float): String {
            // Only positions listed in labelPositions get text, and value is truncated, so 2.9
            // reads slot 2. Each label shown must parse as an Int for lastValue, or toInt throws.
            return if (labelPositions.contains(value.toInt())) {
                lastValue = labels.get(value.toInt()).toInt()
                Log.e("TAG", "setup: if $value $labels $lastValue")
                labels[value.toInt()]
            } else {
                Log.e("TAG", "setup: $value  $lastValue")
                " "
            }
        }
    }

    inner class DateLabelFormatter : z3.d_2() {
        override fun b(value: Float): String {
            // Only slots listed in dateLabelPositions are labelled, with the text before the first
            // hyphen, so "05-Jan" gives "05". Every other slot gets a single space.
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
