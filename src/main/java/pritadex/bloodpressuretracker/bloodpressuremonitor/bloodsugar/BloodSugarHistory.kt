/*
 * Shows a list of blood sugar readings filtered by a date range, with the readings grouped under
 * one header row per day and a selection mode whose bottom bar offers delete, clear and select-all
 * actions. onCreate binds the views by hand, builds the view model from the Room DAO, reads the
 * saved range from default shared preferences and observes the DAO query through an
 * ActionDispatcher. AppHelpers.bloodSugarListener points at this activity until onDestroy.
 * Selection state is spread over selectedItems, allItems, the adapter's selectionMode and each
 * entry's selected flag, so leaving selection mode calls resetAdapterItems and then
 * exitSelectionMode to clear all of them.
 */
package pritadex.bloodpressuretracker.bloodpressuremonitor.bloodsugar

import android.os.Bundle
import android.preference.PreferenceManager
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bloodpressure.helpers.AppHelpers
import app.bloodpressure.history.NavigationClickListener
import app.bp.callbacks.BaseActivity
import app.bp.callbacks.HistoryDialogCancelListener
import app.bloodsugar.history.BloodSugarAdapter
import app.bloodsugar.history.BloodSugarEntry
import app.bloodsugar.history.BloodSugarItemClickLambda
import app.bloodsugar.history.BloodSugarSelectAllLambda
import app.bloodsugar.history.DateRangeSelected
import sugarhistory.DateRangeSelectedListener
import sugarhistory.DatePickerActionListener
import sugarhistory.DatePickerCancelListener
import app.bloodsugar.history.ReplaceHistoryList
import app.bloodsugar.history.SetMainAppDataA
import app.bloodsugar.history.SetMainAppDataB
import app.callbacks.ActionDispatcher
import app.clicks.DialogActionClickListener
import app.databinding.MainContentBinding
import app.databinding.SelectionToolbarBinding
import app.databinding.ToolbarBinding
import app.databinding.SideButtonItemBinding
import viewmodel.BloodSugarViewModelFactory
import viewmodel.MainViewModel
import repository.MainRepository
import pritadex.bloodpressuretracker.bloodpressuremonitor.R
import pritadex.bloodpressuretracker.bloodpressuremonitor.roomBB.MainDataBaseClass
import pritadex.bloodpressuretracker.bloodpressuremonitor.utils.MainApplication
import com.dev.bytes.adsmanager.ADUnitPlacements
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import java.text.SimpleDateFormat
import java.util.ArrayList
import ads.bindNativeAdView
import ads.createNativeAdView
import ads.loadNativeAd
import androidx.viewbinding.ViewBindings.findChildViewById
import common.isAdsRemoved
import androidx.constraintlayout.widget.Guideline

/**
 * Acts as the click handler for the toolbar back button, the selection bar buttons and the date
 * filter icon, and onClick routes all of them by view id.
 */
class BloodSugarHistory : BaseActivity(), View.OnClickListener {
    /**
     * Assigned in onCreate before any other member reads it; it is built from views looked up in
     * the inflated layout, not by inflating the binding class.
     */
    lateinit var binding:MainContentBinding
    lateinit var bloodSugarHistoryAdapter: BloodSugarAdapter
    lateinit var mainViewModel: MainViewModel;
    /**
     * Only exitSelectionMode clears this; onBackPressed and the filter button decide by whether
     * selectedItems is empty instead.
     */
    var isSelectMode = false
    @JvmField
    var isPending=false
    /**
     * Registered on historyLiveData in onCreate; it is built with code 2 and this activity.
     */
    var observer: ActionDispatcher? = null

    /**
     * Result of the DAO range query, made once per onCreate with the range saved at that moment.
     */
    var historyLiveData: LiveData<List<BloodSugarEntry>>? = null

    /**
     * Range bounds read from default shared preferences in onCreate; each is -1 when no range has
     * been stored, and that value is passed to the day-boundary helpers unchanged.
     */
    @JvmField var startDate: Long = 0
    @JvmField var endDate: Long = 0
    /**
     * Entries without header rows. The selection checks compare selectedItems.size with its size
     * to detect a full selection, and resetAdapterItems rebuilds the displayed list from it.
     */
    @JvmField
    var allItems: ArrayList<BloodSugarEntry> = ArrayList()

    /**
     * Entries currently chosen. onClick adds only non-header entries, its size feeds the "n
     * selected" label, and whether it is empty decides if back and the filter button leave
     * selection mode.
     */
    var selectedItems: ArrayList<BloodSugarEntry> = ArrayList()
    @JvmField
    val extraItems: ArrayList<BloodSugarEntry> = ArrayList()
    /**
     * Clears every entry's selected flag, gives the adapter a freshly grouped copy of allItems and
     * redraws the whole list; it leaves checkboxVisible true and does not touch selectedItems or
     * selectionMode, which exitSelectionMode handles.
     */
    fun resetAdapterItems() {
        for (item in allItems) {
            item.selected = false
        }

        bloodSugarHistoryAdapter.checkboxVisible = true
        bloodSugarHistoryAdapter.items = buildItemsWithHeaders(allItems)
        bloodSugarHistoryAdapter.notifyDataSetChanged()
    }
    /**
     * Inserts a header entry before each run of entries whose timestamps format to the same day,
     * using the default locale and time zone. A header is added only when the day differs from the
     * previous entry's, so grouping depends on the input being in time order: days A, A, B give
     * header A, reading, reading, header B, reading, while A, B, A give three headers. The entries
     * passed in are added themselves, not copies, with header reset to false, and an empty list
     * yields an empty result.
     */
    fun buildItemsWithHeaders(list: ArrayList<BloodSugarEntry>): ArrayList<BloodSugarEntry> {
        val withHeaders = ArrayList<BloodSugarEntry>()
        var lastDate = ""
        val formatter = SimpleDateFormat("dd/MMM/yyyy")
        for (item in list) {
            item.header = false

            val date = formatter.format(item.timestamp)
            if (!TextUtils.equals(lastDate, date)) {
                lastDate = date
                // A header row is a synthetic entry carrying the formatted day string; elsewhere
                // in this class only its header flag tells it apart from a reading.
                val header = BloodSugarEntry(0,0,date, "","",0f,0f, "",false,null,true)
                header.header = true
                withHeaders.add(header)
            }
            item.header = false;
            withHeaders.add(item)
        }
        return withHeaders
    }

    companion object {
        const val DEFAULT_SELECTED_COUNT = 0

        @JvmStatic
        fun refreshSelectionState(_this: BloodSugarHistory) {

            _this.showSelectedCount(_this.selectedItems.size)

            // This is the default pair for a partial selection; the branches below override it.
            _this.binding.bottomBarBinding.selectAllButton.visibility = View.INVISIBLE
            _this.binding.bottomBarBinding.unSelectAllButton.visibility = View.VISIBLE

            if (_this.selectedItems.size == DEFAULT_SELECTED_COUNT) {
                _this.binding.bottomLayout.visibility = View.GONE
                // This also turns off the adapter's selection mode and redraws the list;
                // selectedItems is already empty at this point.
                _this.exitSelectionMode()
            } else if (_this.selectedItems.size == _this.allItems.size) {
                _this.binding.bottomBarBinding.selectAllButton.visibility = View.VISIBLE
                _this.binding.bottomBarBinding.unSelectAllButton.visibility = View.INVISIBLE

                _this.binding.bottomBarBinding.unSelectAllButton.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Asks for confirmation in a bottom sheet. Cancel goes to HistoryDialogCancelListener and
     * confirm goes to DialogActionClickListener; each receives the dialog, and the confirm handler
     * also receives this activity.
     */
    fun showDeleteBottomSheet() {
        val paymentBottomSheetDialog2 =  BottomSheetDialog(this)
        val view: View = layoutInflater.inflate(
            R.layout.delete_bottom_sheet,
            null
        )

        // The !! makes a layout without these ids fail here with a NullPointerException.
        val btnCancel: LinearLayout = view.findViewById<LinearLayout>(R.id.cancelItemButton)!!
        val btnProceed: LinearLayout = view.findViewById<LinearLayout>(R.id.deleteItemButton)!!


        paymentBottomSheetDialog2.setCancelable(true)
        paymentBottomSheetDialog2.setContentView(view)
        paymentBottomSheetDialog2.show()

        // Setting the listeners after show() misses no click, because the sheet cannot be tapped
        // before this method returns on the main thread.
        btnCancel.setOnClickListener (HistoryDialogCancelListener(paymentBottomSheetDialog2,1))
        btnProceed.setOnClickListener(DialogActionClickListener (1,this,paymentBottomSheetDialog2))
    }

    /**
     * Leaves selection mode by hiding the bottom bar, emptying selectedItems and turning off the
     * adapter's selection mode. Entries keep their selected flags, which is why callers run
     * resetAdapterItems first.
     */
    fun exitSelectionMode() {
        isSelectMode = false
        binding.bottomLayout.visibility = View.GONE

        selectedItems.clear()
        bloodSugarHistoryAdapter.selectionMode = false
        bloodSugarHistoryAdapter.notifyDataSetChanged()
    }
    fun showSelectedCount(selectedCount: Int) {
        binding.bottomBarBinding.selectedText.text = "$selectedCount selected"
    }

    /**
     * With anything selected, back clears the selection and restores the default bar buttons
     * instead of leaving the screen; the normal back behavior runs only when nothing is selected.
     */
    override fun onBackPressed() {

        if (selectedItems.isNotEmpty()) {
            binding.bottomLayout.visibility = View.GONE
            binding.bottomBarBinding.selectAllButton.visibility = View.INVISIBLE
            binding.bottomBarBinding.unSelectAllButton.visibility = View.VISIBLE
            resetAdapterItems()
            exitSelectionMode()
        }else{
        super.onBackPressed();}
    }
    /**
     * Dispatches on the clicked view's id, and ids not listed here are ignored; v!! throws if the
     * view is null.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.backButton -> {
                this.finish();
            }
            // Clear leaves selection mode with the same steps as onBackPressed.
            R.id.clear -> {
                binding.bottomLayout.visibility = View.GONE

                binding.bottomBarBinding.selectAllButton.visibility = View.INVISIBLE
                binding.bottomBarBinding.unSelectAllButton.visibility = View.VISIBLE
                resetAdapterItems()
                exitSelectionMode()
            }
            R.id.delete -> {
                showDeleteBottomSheet()
            }

            // The view with id selectAllItem does the same as clear: it drops the whole selection
            // and leaves selection mode.
            R.id.selectAllItem -> {
                binding.bottomBarBinding.unSelectAllButton.visibility = View.VISIBLE
                binding.bottomBarBinding.selectAllButton.visibility = View.INVISIBLE
                binding.bottomLayout.visibility = View.GONE
                resetAdapterItems()
                exitSelectionMode()
            }
            // The view with id unSelectAllItem selects everything unless every entry is already
            // selected. Header rows in the adapter list also get the selected flag, but only
            // non-header entries go into selectedItems, so 3 readings under 2 headers show "3
            // selected".
            R.id.unSelectAllItem -> {

                binding.bottomBarBinding.selectAllButton.visibility = View.VISIBLE
                binding.bottomBarBinding.unSelectAllButton.visibility = View.INVISIBLE
                // When the sizes already match, only the button swap above happens.
                if (selectedItems.size != allItems.size) {
                    for (item3 in bloodSugarHistoryAdapter.items) item3.selected = true

                    bloodSugarHistoryAdapter.notifyDataSetChanged()
                    selectedItems.clear()

                    for (item2 in bloodSugarHistoryAdapter.items) if (!item2.header) selectedItems.add(item2)
                    showSelectedCount(selectedItems.size)
                    binding.bottomBarBinding.selectAllButton.visibility = View.VISIBLE
                }
            }

            // While a selection exists, the date filter button acts as clear; otherwise it opens a
            // Material date range picker.
            R.id.sideButtonItem1 ->{
                if (selectedItems.isNotEmpty()) {
                    binding.bottomLayout.visibility = View.GONE
                    binding.bottomBarBinding.selectAllButton.visibility = View.INVISIBLE
                    binding.bottomBarBinding.unSelectAllButton.visibility = View.VISIBLE
                    resetAdapterItems()
                    exitSelectionMode()
                } else{


                    try {


                        val constraintsBuilderRange =
                            CalendarConstraints.Builder()

                        val builder = MaterialDatePicker.Builder.dateRangePicker()
                        builder.setTheme(pritadex.bloodpressuretracker.bloodpressuremonitor.R.style.ThemeOverlay_MaterialComponents_MaterialCalendar)
                        builder.setCalendarConstraints(constraintsBuilderRange.build())
                        builder.setTheme(R.style.ThemeOverlay_App_DatePicker);
                        // These reads default to 0, but the check below tests for a stored start
                        // with default -1. As a result, endTime1 is still 0 when only the start
                        // key is stored.
                        val startTime1: Long =

                            PreferenceManager.getDefaultSharedPreferences(this)
                                .getLong(this.getString(R.string.startDatebs), 0).toLong()
                        val endTime1: Long =

                            PreferenceManager.getDefaultSharedPreferences(this)
                                .getLong(this.getString(R.string.endDatebs), 0).toLong()

                        // The shift 1000*60*60*5 is 18,000,000 ms, computed in Int, which holds it
                        // without overflow.
                        if(  PreferenceManager.getDefaultSharedPreferences (this).
                            getLong(this.getString(R.string.startDatebs), -1)
                            !=(-1).toLong())
                        {
                            // Stored range is shifted forward by five hours before preselecting it
                            builder.setSelection(
                                androidx.core.util.Pair(
                                    startTime1.plus((1000*60*60*5)),
                                    endTime1.plus((1000*60*60*5))
                                )
                            )
                        } else{
                            // With no stored range, the picker opens with the current time as both
                            // start and end.
                            builder.setSelection(
                                androidx.core.util.Pair(
                                    System.currentTimeMillis(),
                                    System.currentTimeMillis()
                                )
                            )


                        }
                        val picker = builder.build()
                        // show only schedules a fragment transaction, so the listeners added below
                        // are in place before the user can press any button.
                        picker.show(supportFragmentManager, picker.toString())
                        picker.addOnNegativeButtonClickListener(DatePickerActionListener(builder,0))

                        picker.addOnCancelListener(
                            DatePickerCancelListener(0)
                        )
                        // The confirmed range is handled by DateRangeSelected, which receives this
                        // activity, the picker and the builder.
                        val lm= DateRangeSelected(this,picker,builder)
                        picker.addOnPositiveButtonClickListener(DateRangeSelectedListener(0,lm))
                    } catch (e: Exception) {
                        Toast.makeText(
                            this,
                            "start date should be less then end date",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }

    /**
     * Order matters here: the binding is created first because every later step reads it, then the
     * view model and adapter, then the query for the saved range and its observer, then click
     * handlers, the AppHelpers hook and the ad frame.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        AppHelpers.applyBlueStatusBar(this)
        AppHelpers.setSystemBarsAppearance(window, false)

        // Inflates the layout and binds every view the screen requires
        val rootView = layoutInflater.inflate(R.layout.activity_blood_sugar_history, null, false)
        // The Nothing return type lets this helper end the elvis chains below; it throws a
        // NullPointerException naming the resource of the missing view.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

        val frameLayout = findChildViewById(rootView, R.id.Ad_FrameLayout3) as FrameLayout?
            ?: missingView(R.id.Ad_FrameLayout3)
        val toolbarView = findChildViewById<View>(rootView, R.id.MainActivity) ?: missingView(R.id.MainActivity)
        val toolbarBinding = ToolbarBinding.bind(toolbarView)
        val sideButtonView = findChildViewById<View>(rootView, R.id.datefilterwrapper)
            ?: missingView(R.id.datefilterwrapper)
        val sideButtonBinding = SideButtonItemBinding.bind(sideButtonView)
        // These views are only checked for presence and are not kept in the binding.
        if (findChildViewById(rootView, R.id.emptyText) as TextView? == null) missingView(R.id.emptyText)
        if (findChildViewById(rootView, R.id.emptysimage) as ImageView? == null) missingView(R.id.emptysimage)
        val chipContainer = findChildViewById(rootView, R.id.gotToAnalize) as LinearLayout?
            ?: missingView(R.id.gotToAnalize)
        if (findChildViewById(rootView, R.id.guideline4) as Guideline? == null) missingView(R.id.guideline4)
        if (findChildViewById(rootView, R.id.guideline5) as Guideline? == null) missingView(R.id.guideline5)
        val recyclerView = findChildViewById(rootView, R.id.historyRecyclerView) as RecyclerView?
            ?: missingView(R.id.historyRecyclerView)
        val recyclerViewWrapper = findChildViewById(rootView, R.id.historyRecyclerViewwrapper) as LinearLayout?
            ?: missingView(R.id.historyRecyclerViewwrapper)
        val placeholder = findChildViewById(rootView, R.id.placeholder) as ConstraintLayout?
            ?: missingView(R.id.placeholder)
        val bottomLayout = findChildViewById(rootView, R.id.selectedTollBar) as LinearLayout?
            ?: missingView(R.id.selectedTollBar)
        val bottomBarView = findChildViewById<View>(rootView, R.id.selectedTollbarOpen)
            ?: missingView(R.id.selectedTollbarOpen)
        val bottomBarBinding = SelectionToolbarBinding.bind(bottomBarView)
        if (findChildViewById(rootView, R.id.toolbar) as LinearLayout? == null) missingView(R.id.toolbar)
        // The cast expects the layout root to be a ConstraintLayout and throws a
        // ClassCastException otherwise.
        val root = rootView as ConstraintLayout
        binding = MainContentBinding(
            root, frameLayout, toolbarBinding, sideButtonBinding, chipContainer, recyclerView,
            recyclerViewWrapper, placeholder, bottomLayout, bottomBarBinding
        )
        setContentView(root)

        val genericDao = MainDataBaseClass.getInstance(this).dao
        val repository = MainRepository(this, genericDao)
        // ViewModelProvider returns the existing MainViewModel for this activity when one exists,
        // so the factory and repository are used only when none does.
        mainViewModel = ViewModelProvider(
            this,
            BloodSugarViewModelFactory(repository)
        ).get(
            MainViewModel::class.java
        );

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        bloodSugarHistoryAdapter = BloodSugarAdapter(this)
        binding.recyclerView.adapter = bloodSugarHistoryAdapter

        // -1 marks a range that was never saved.
        startDate =
            PreferenceManager.getDefaultSharedPreferences(this).getLong(this.getString(R.string.startDatebs),
                -1).toLong()

        endDate =
            PreferenceManager.getDefaultSharedPreferences(this).getLong(this.getString(R.string.endDatebs),
                -1).toLong()
        observer = ActionDispatcher(2, this)


    // The query goes straight to the repository's DAO, with the start moved to the start of its
    // day and the end to the end of its day by AppHelpers.
    historyLiveData =
        mainViewModel.repository.mainDao.getBloodSugarBetween(
            AppHelpers.dayStartMillisVariant(startDate),
            AppHelpers.endOfDayMillis(endDate)
        )

    // LiveData delivers to the observer only once the activity is at least started, so the first
    // result arrives after onCreate has set up the adapter and listeners below.
    if (observer != null && historyLiveData != null) historyLiveData!!.observe(
        this,
        observer!!
    )


        binding.toolbarBinding.toolbarTitle.text=this.getString(R.string.history1)

        binding.toolbarBinding.toolbarSubtitle.text=this.getString(R.string.bloodSugar)

        binding.toolbarBinding.backButton.setOnClickListener(this)
        binding.bottomBarBinding.selectAllButton.setOnClickListener(this)
        binding.bottomBarBinding.unSelectAllButton.setOnClickListener(this)
        binding.bottomBarBinding.deleteButton.setOnClickListener(this)
        binding.bottomBarBinding.clearButton.setOnClickListener(this)
        binding.sideButtonBinding.sideButtonIcon.setOnClickListener(this)
        // The toolbar's own side button is hidden; date filtering uses sideButtonIcon from
        // sideButtonBinding instead.
        binding.toolbarBinding.sideButton.visibility= View.INVISIBLE

        // This shared hook on AppHelpers points at this activity; onDestroy sets it back to null.
        AppHelpers.bloodSugarListener= ReplaceHistoryList(this)
        // The adapter reports long clicks and clicks through these wrappers, which hold this
        // activity.
        bloodSugarHistoryAdapter.longClickListener= BloodSugarSelectAllLambda(this)
        bloodSugarHistoryAdapter.clickListener=BloodSugarItemClickLambda(this)

        binding.chipContainer.setOnClickListener(NavigationClickListener(2,this))

        // When the application already holds a native ad, that ad is shown at once in the top
        // frame and a fresh ad is requested without a container, with its result handed to
        // SetMainAppDataA. Otherwise the request loads straight into the frame, with
        // SetMainAppDataB.
        val application: MainApplication = application as MainApplication
        if (application.nativeAd != null) {
            val adView = createNativeAdView(this, R.layout.native_top_home_ad2)
            if (adView != null) {
                binding.frameLayout.removeAllViews()
                val splashNativeAd1 = (application as MainApplication).nativeAd
                if (splashNativeAd1 != null) {
                    bindNativeAdView(splashNativeAd1, adView)
                }
                binding.frameLayout.addView(adView)
                binding.frameLayout.visibility = View.VISIBLE
            }

            loadNativeAd(
                this, null, R.layout.native_top_home_ad2,
                ADUnitPlacements.MM_NATIVE,
                SetMainAppDataA(this))
        } else {
            loadNativeAd(
                this,binding.frameLayout, R.layout.native_top_home_ad2,
                ADUnitPlacements.MM_NATIVE, SetMainAppDataB(this))
        }

        // When ads are removed, this hides the frame after the ad setup above has already run.
        if (isAdsRemoved(this)) {
            binding.frameLayout.visibility = View.GONE
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        Log.e("TAG", "onDestroy: " )
        // Drops the AppHelpers reference set in onCreate so that it no longer points at a
        // destroyed activity.
        AppHelpers.bloodSugarListener=null
    }

}
