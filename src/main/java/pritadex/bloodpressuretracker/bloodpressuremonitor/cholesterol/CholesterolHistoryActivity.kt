/*
 * Shows saved cholesterol records as a list grouped under day headers, limited to a date range
 * kept in the default shared preferences, and lets the user select records for deletion or pick a
 * new range. onCreate binds the layout, builds the view model and observes the DAO query for
 * records between the saved bounds through a RecordsObserver. The selection state lives in
 * selectedItems, allItems and selectionMode. The buttons, the back press and the companion's
 * updateSelectionState keep the toolbars in step with that state. Clearing a selection calls
 * resetItemsAndRefresh before exitSelectionMode.
 */
package pritadex.bloodpressuretracker.bloodpressuremonitor.cholesterol

import android.annotation.SuppressLint
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.TextUtils
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.util.Pair
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import pritadex.bloodpressuretracker.bloodpressuremonitor.R
import pritadex.bloodpressuretracker.bloodpressuremonitor.roomBB.MainDataBaseClass
import pritadex.bloodpressuretracker.bloodpressuremonitor.utils.MainApplication

import com.dev.bytes.adsmanager.ADUnitPlacements
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker

import java.text.SimpleDateFormat

import app.bp.callbacks.BaseActivity
import app.clicks.FocusDialogClickListener
import app.bloodpressure.history.DialogDismissClickListener
import app.bloodpressure.history.NavigationClickListener
import pickers.PickerCallback
import app.bloodpressure.helpers.AppHelpers
import app.cholesterol.AppConfigSetter
import app.cholesterol.AppConfigSetterAlt
import app.cholesterol.CholesterolHistoryAdapter
import app.cholesterol.CholesterolRecord
import app.cholesterol.DateRangeSelectedLambda
import app.cholesterol.ItemClickListener
import app.cholesterol.ItemLongClickListener
import app.cholesterol.SelectionDispatcher
import app.cholesterol.SingleSelectHandler
import app.cholesterol.ThemeOnCancelListener
import app.databinding.HistoryScreenBindings
import app.databinding.SelectionToolbarBinding
import app.databinding.SideButtonItemBinding
import app.databinding.ToolbarBinding
import observers.RecordsObserver
import repository.MainRepository
import viewmodel.BloodSugarViewModelFactory
import viewmodel.MainViewModel
import androidx.viewbinding.ViewBindings.findChildViewById
import views.hasNavigationBar

import ads.bindNativeAdView
import ads.createNativeAdView
import ads.loadNativeAd

/**
 * Acts as the click listener for the back, select, unselect, delete, clear and date-filter
 * buttons, so onClick routes them by view id.
 */
class CholesterolHistoryActivity : BaseActivity(), View.OnClickListener {

    lateinit var binding: HistoryScreenBindings
    lateinit var mainViewModel: MainViewModel
    lateinit var cholesterolHistoryAdapter: CholesterolHistoryAdapter

    /**
     * Holds plain records without header rows; selection counts are compared against its size, and
     * resetItemsAndRefresh rebuilds the adapter rows from it.
     */
    var allItems= ArrayList<CholesterolRecord>()
    /**
     * Starts at DEFAULT_VALUE but onCreate replaces it with the stored range start, or -1 when no
     * start has been saved.
     */
    var startDate:Long = DEFAULT_VALUE.toLong()
    var endDate:Long = DEFAULT_VALUE.toLong()
    /**
     * Holds only non-header records, so its size can match allItems.size when everything is
     * chosen.
     */
    var selectedItems= ArrayList<CholesterolRecord>()
    val tempItems= ArrayList<CholesterolRecord>()
    var selectionMode = false
    /**
     * Kept as fields so the observer and the LiveData it is attached to stay reachable for the
     * activity's lifetime.
     */
    var dataObserver: RecordsObserver?=null
    var historyData:LiveData<List<CholesterolRecord>>?=null
    var hasDateFilter = false

    companion object{
        const val DEFAULT_VALUE=0

        @JvmStatic
        fun updateSelectionState(callback: CholesterolHistoryActivity) {
            callback.updateSelectedCount(callback.selectedItems.size)
            callback.binding.summaryBinding.selectAllButton.visibility = INVISIBLE
            callback.binding.summaryBinding.unSelectAllButton.visibility = VISIBLE
            if (callback.selectedItems.size == 0){
                callback.binding.actionLayout.visibility = GONE
                callback.exitSelectionMode()
            }else if (callback.selectedItems.size == callback.allItems.size){
                callback.binding.summaryBinding.selectAllButton.visibility = VISIBLE
                callback.binding.summaryBinding.unSelectAllButton.visibility = INVISIBLE
                callback.binding.summaryBinding.unSelectAllButton.visibility = INVISIBLE
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        AppHelpers.applyBlueStatusBar(this)
        AppHelpers.setSystemBarsAppearance(window, false)

        // Bind the layout views, failing on the first required view that is missing
        val view = layoutInflater.inflate(R.layout.activity_cholesterol_history, null, false)
        // Local helper that returns Nothing, so each lookup below can fall back to it with ?: and
        // stop onCreate with the resource name of the first absent view.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        val adContainer = findChildViewById(view, R.id.Ad_FrameLayout3) as FrameLayout? ?: missingView(R.id.Ad_FrameLayout3)
        val dateFilterView = findChildViewById<View>(view, R.id.datefilterwrapper) ?: missingView(R.id.datefilterwrapper)
        val headerBinding = SideButtonItemBinding.bind(dateFilterView)
        // Some views are looked up only to check that they exist; their results are not kept.
        findChildViewById(view, R.id.emptyText) as TextView? ?: missingView(R.id.emptyText)
        findChildViewById(view, R.id.emptysimage) as ImageView? ?: missingView(R.id.emptysimage)
        val footerLayout = findChildViewById(view, R.id.gotToAnalize) as LinearLayout? ?: missingView(R.id.gotToAnalize)
        findChildViewById(view, R.id.guideline4) as Guideline? ?: missingView(R.id.guideline4)
        findChildViewById(view, R.id.guideline5) as Guideline? ?: missingView(R.id.guideline5)
        val toolbarView = findChildViewById<View>(view, R.id.historyHRTollbar) ?: missingView(R.id.historyHRTollbar)
        val toolbarBinding = ToolbarBinding.bind(toolbarView)
        val recyclerView = findChildViewById(view, R.id.historyRecyclerView) as RecyclerView? ?: missingView(R.id.historyRecyclerView)
        findChildViewById(view, R.id.historyRecyclerViewwrapper) as LinearLayout? ?: missingView(R.id.historyRecyclerViewwrapper)
        val placeholder = findChildViewById(view, R.id.placeholder) as ConstraintLayout? ?: missingView(R.id.placeholder)
        val rootLayout = view as ConstraintLayout
        val actionLayout = findChildViewById(view, R.id.selectedTollBar) as LinearLayout? ?: missingView(R.id.selectedTollBar)
        val selectionToolbarView = findChildViewById<View>(view, R.id.selectedTollbarOpen) ?: missingView(R.id.selectedTollbarOpen)
        val summaryBinding = SelectionToolbarBinding.bind(selectionToolbarView)
        findChildViewById(view, R.id.toolbar) as LinearLayout? ?: missingView(R.id.toolbar)
        // The binding keeps only the nine views the rest of the activity uses; everything later
        // reaches views through it.
        binding = HistoryScreenBindings(adContainer, headerBinding, footerLayout, toolbarBinding, recyclerView, placeholder, rootLayout, actionLayout, summaryBinding)
        setContentView(rootLayout)

        val dao = MainDataBaseClass.getMainDb(this).dao()
        val repository = MainRepository(this, dao)
        // The factory hands the repository to the view model, and the DAO is later reached as
        // mainViewModel.repository.dao.
        mainViewModel =
            ViewModelProvider(this, BloodSugarViewModelFactory(repository)).get(MainViewModel::class.java)

        binding.toolbarBinding.toolbarTitle.text = getString(R.string.history1)
        binding.toolbarBinding.toolbarSubtitle.text = getString(R.string.cholesterol)

        binding.toolbarBinding.backButton.setOnClickListener(this)
        binding.summaryBinding.selectAllButton.setOnClickListener(this)
        binding.summaryBinding.unSelectAllButton.setOnClickListener(this)
        binding.summaryBinding.deleteButton.setOnClickListener(this)
        binding.summaryBinding.clearButton.setOnClickListener(this)
        binding.headerBinding.itemLayout.setOnClickListener(this)
        binding.toolbarBinding.sideButton.visibility = INVISIBLE
        binding.footerLayout.setOnClickListener(NavigationClickListener(4, this))

        // Published through a shared AppHelpers field; onDestroy sets it back to null so the field
        // does not keep pointing at a handler built for a destroyed activity.
        AppHelpers.cholesterolListener = SingleSelectHandler(this@CholesterolHistoryActivity)

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@CholesterolHistoryActivity, RecyclerView.VERTICAL, false)
            cholesterolHistoryAdapter = CholesterolHistoryAdapter(this@CholesterolHistoryActivity)
            adapter = cholesterolHistoryAdapter
            // A missing key yields -1L here, while the date-picker code reads the same keys with
            // DEFAULT_VALUE 0 as its fallback.
            startDate = PreferenceManager.getDefaultSharedPreferences(this@CholesterolHistoryActivity).getLong(getString(R.string.startDatecl), -1L)
            endDate = PreferenceManager.getDefaultSharedPreferences(this@CholesterolHistoryActivity).getLong(getString(R.string.endDatecl), -1L)

            dataObserver = RecordsObserver(2, this@CholesterolHistoryActivity)
            // The query bounds come from the AppHelpers day-boundary helpers applied to the stored
            // start and end, so the list shows whole days between them.
            historyData = mainViewModel.repository.dao.getCholesterolBetween(AppHelpers.dayStartMillisVariant(startDate), AppHelpers.endOfDayMillis(endDate))
            // Observation is tied to this activity's lifecycle, so the observer stops receiving
            // updates once the activity is destroyed.
            dataObserver?.let { historyData?.observe(this@CholesterolHistoryActivity, it) }

        }

        cholesterolHistoryAdapter.onItemLongClick = ItemLongClickListener(this)
        cholesterolHistoryAdapter.onItemClick = ItemClickListener(this)

        //Native ad
        if ((application as MainApplication).nativeAd != null) {
            val adView: NativeAdView? = createNativeAdView(this, R.layout.native_top_home_ad2)
            if (adView != null) {
                // Clears the container first so repeated binding never stacks two ad views.
                binding.adContainer.removeAllViews()
                (application as MainApplication).nativeAd?.let {
                    bindNativeAdView(it, adView)
                }
                binding.adContainer.addView(adView)
                binding.adContainer.visibility = VISIBLE
            }
            loadNativeAd(this, integer = R.layout.native_top_home_ad2, placements = ADUnitPlacements.MM_NATIVE, onLoaded = AppConfigSetter(this))
        } else {
            loadNativeAd(this, binding.adContainer, integer = R.layout.native_top_home_ad2, placements = ADUnitPlacements.MM_NATIVE, onLoaded = AppConfigSetterAlt(this))
        }

        // Runs after the ad setup, so on devices reporting a navigation bar the container ends up
        // hidden even when a cached ad was just made visible.
        if (hasNavigationBar()) {
            binding.adContainer.visibility = View.GONE
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Drops the handler set in onCreate.
        AppHelpers.cholesterolListener = null
    }

    override fun onBackPressed() {
        // While records are selected, back clears the selection and stays on screen; only a second
        // press with nothing selected leaves.
        if (selectedItems.isNotEmpty()) {
            binding.actionLayout.visibility = GONE
            binding.summaryBinding.selectAllButton.visibility = INVISIBLE
            binding.summaryBinding.unSelectAllButton.visibility = VISIBLE
            resetItemsAndRefresh()
            exitSelectionMode()
        } else {
            super.onBackPressed()
        }
    }

    override fun onClick(v: View?) {
        // The non-null assertion means a null view throws here instead of being ignored.
        when (v!!.id) {
            R.id.backButton -> {
                finish()
            }
            R.id.unSelectAllItem -> {
                binding.summaryBinding.selectAllButton.visibility = VISIBLE
                binding.summaryBinding.unSelectAllButton.visibility = INVISIBLE
                // Skipped when everything is already selected, so a second press does nothing.
                if (selectedItems.size != allItems.size) {
                    cholesterolHistoryAdapter.apply {
                        // Select all items
                        for (item in items) {
                            // Marks header rows as selected too, but the loop below adds only
                            // non-header rows to selectedItems, keeping its size comparable with
                            // allItems.
                            item.isSelected = true
                        }
                        // Full refresh is needed because every row's selected flag may have
                        // changed.
                        notifyDataSetChanged()
                        // Update selectedItems
                        selectedItems.clear()
                        for (item in items) {
                            if (!item.isHeader) {
                                selectedItems.add(item)
                            }
                        }
                        updateSelectedCount(selectedItems.size)
                        binding.summaryBinding.selectAllButton.visibility = VISIBLE
                    }
                }
            }
            R.id.selectAllItem -> {
                binding.summaryBinding.unSelectAllButton.visibility = VISIBLE
                binding.summaryBinding.selectAllButton.visibility = INVISIBLE
                // Clears the selection in the same order as the clear button and back press: hide
                // the action bar, reset the flags, then leave selection mode.
                binding.actionLayout.visibility = GONE

                // Deselect all items
                resetItemsAndRefresh()
                exitSelectionMode()
            }
            R.id.delete -> {
                showDeleteBottomSheet()
            }
            R.id.clear -> {
                binding.actionLayout.visibility = GONE

                binding.summaryBinding.selectAllButton.visibility = INVISIBLE
                binding.summaryBinding.unSelectAllButton.visibility = VISIBLE

                resetItemsAndRefresh()
                exitSelectionMode()
            }
            R.id.sideButtonItem1->{
                // While a selection exists, the date-filter button cancels it instead of opening
                // the picker.
                if (selectedItems.isNotEmpty()) {
                    binding.actionLayout.visibility = GONE

                    binding.summaryBinding.selectAllButton.visibility = INVISIBLE
                    binding.summaryBinding.unSelectAllButton.visibility = VISIBLE

                    resetItemsAndRefresh()
                    exitSelectionMode()
                }
                else {
                    try {
                        // Create the date picker
                        val constraintsBuilder = CalendarConstraints.Builder()

                        val builder = MaterialDatePicker.Builder.dateRangePicker()
                        builder.setTheme(R.style.ThemeOverlay_MaterialComponents_MaterialCalendar)
                        builder.setCalendarConstraints(constraintsBuilder.build())
                        builder.setTheme(R.style.ThemeOverlay_App_DatePicker)

                        // Reads the stored start with DEFAULT_VALUE as the fallback, so a missing
                        // key gives 0L.
                        var firstTime = when(val d=PreferenceManager.getDefaultSharedPreferences(this@CholesterolHistoryActivity).getLong(getString(R.string.startDatecl), DEFAULT_VALUE.toLong())){
                            DEFAULT_VALUE.toLong()->{
                                0L
                            }
                            else->{
                                d
                            }
                        }

                        var secondTime = when(val d=PreferenceManager.getDefaultSharedPreferences(this@CholesterolHistoryActivity).getLong(getString(R.string.endDatecl), DEFAULT_VALUE.toLong())){
                            DEFAULT_VALUE.toLong()->{
                                0L
                            }
                            else->{
                                d
                            }
                        }

                        // Set default selected dates
                        if(PreferenceManager.getDefaultSharedPreferences(this@CholesterolHistoryActivity).getLong(getString(R.string.startDatecl), -1L) != -1L){
                            // Both stored bounds are shifted forward by 5*60*60*1000 = 18,000,000
                            // ms, five hours, before being preselected.
                            builder.setSelection(Pair(firstTime+5*60*60*1000,secondTime+5*60*60*1000))
                        }else{
                            // With no saved range, today is preselected as both start and end.
                            builder.setSelection(
                                Pair(
                                    System.currentTimeMillis(),
                                    System.currentTimeMillis()
                                )
                            )
                        }
                        // Build the date picker and show it
                        val datePicker = builder.build()
                        datePicker.show(supportFragmentManager, datePicker.toString())
                        // Listeners are attached after show; the fragment transaction from show
                        // runs asynchronously, so they are in place before the user can press a
                        // button.
                        datePicker.addOnCancelListener(ThemeOnCancelListener(builder,0))

                        datePicker.addOnNegativeButtonClickListener(PickerCallback(1))
                        // The chosen range goes to DateRangeSelectedLambda, which receives this
                        // activity, the picker and the builder.
                        datePicker.addOnPositiveButtonClickListener(SelectionDispatcher(1, DateRangeSelectedLambda(
                            this@CholesterolHistoryActivity,
                            datePicker,
                            builder
                        )))
                    } catch (exp: Exception) {
                        Toast.makeText(this, "start date should be less then end date", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    /**
     * Asks for confirmation before deleting; the confirm button's listener gets this activity and
     * the dialog, and the cancel listener gets the dialog.
     */
    fun showDeleteBottomSheet() {
        val bottomSheetDialog = BottomSheetDialog(this)
        val view = layoutInflater.inflate(R.layout.delete_bottom_sheet, null)
        // The non-null assertions make a layout without these buttons fail immediately.
        val mCancelBtn: LinearLayout = view.findViewById<LinearLayout>(R.id.cancelItemButton)!!
        val mOkBtn: LinearLayout = view.findViewById<LinearLayout>(R.id.deleteItemButton)!!
        // Cancelable, so tapping outside or pressing back dismisses the sheet without deleting.
        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.setContentView(view)
        bottomSheetDialog.show()
        mCancelBtn.setOnClickListener(DialogDismissClickListener(bottomSheetDialog,2))
        mOkBtn.setOnClickListener(FocusDialogClickListener(2, this, bottomSheetDialog))
    }

    @SuppressLint("NotifyDataSetChanged")
    fun exitSelectionMode() {
        selectionMode = false
        binding.actionLayout.visibility = View.GONE
        selectedItems.clear()
        cholesterolHistoryAdapter.actionsHidden = false
        // Full refresh because the hidden-actions flag affects every row.
        cholesterolHistoryAdapter.notifyDataSetChanged()
    }

     /**
      * Rebuilds the adapter rows from allItems with fresh headers, so rows marked selected by
      * select-all, including header rows, are replaced.
      */
     fun resetItemsAndRefresh() {
        // Set isSelected to false for all items
        for (item in allItems) {
            item.isSelected = false
        }

        // Update the adapter with the new list
        cholesterolHistoryAdapter.apply {
            // Re-enables selection on the adapter before the new rows are bound.
            selectable = true
            items = addDateHeaders(allItems)
            notifyDataSetChanged()
        }

    }

    /**
     * Inserts a header row before each run of records sharing a formatted day. Example: records on
     * days A, A, B give header A, record, record, header B, record. A header is added only when
     * the day changes, so the input must be ordered by day for one header per day; A, B, A yields
     * three headers. Empty input returns an empty list.
     */
    fun addDateHeaders(bloodSugarData: ArrayList<CholesterolRecord>): ArrayList<CholesterolRecord> {
        val updatedList = ArrayList<CholesterolRecord>()
        // Starts empty, so the first record always gets a header.
        var previousDate = ""

        for (record in bloodSugarData) {
            // Reset isHeader flag for all records
            record.isHeader = false

            // Formats the millisecond timestamp in the default locale and time zone, so a day
            // boundary follows the device's zone. A new formatter is made for each record.
            val currentDate = SimpleDateFormat("dd/MMM/yyyy").format(record.date)
            if (!TextUtils.equals(previousDate, currentDate)) {
                // If the current date is different from the previous date, add a header
                val dateHeader = CholesterolRecord(date = 0L, time = currentDate, totalCholesterol = 12, nonHdl = 0)
                // The adapter and the select-all code tell headers apart by this flag.
                dateHeader.isHeader = true
                updatedList.add(dateHeader)
                previousDate = currentDate
            }

            // Add the record to the updated list
            record.isHeader = false
            updatedList.add(record)
        }

        return updatedList
    }

    /**
     * The count text is built in code, not from string resources, so the lint warning is
     * suppressed.
     */
    @SuppressLint("SetTextI18n")
    fun updateSelectedCount(count: Int) {
        // Example: a count of 3 shows "3 selected".
        binding.summaryBinding.selectedText.text = "$count selected"
    }

}
