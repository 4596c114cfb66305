/*
 * Shows the stored blood pressure records that fall in a saved date range, grouped under date
 * headers, and lets the user select records to delete or pick a new range. onCreate builds the
 * view model, reads the range from default shared preferences, queries the DAO for records between
 * the widened day bounds and observes the resulting LiveData through a CallbackDispatcher.
 * Selection lives in the public lists selectedItems and allItems. clearSelection,
 * exitSelectionMode and the companion's updateSelectionUi keep those lists, the adapter and the
 * bottom bar in step. Deletion is confirmed in a bottom sheet and then runs DeleteSheetCoroutine
 * on the IO dispatcher, and a native ad fills the top frame unless ads are hidden.
 */
package pritadex.bloodpressuretracker.bloodpressuremonitor.bloodpressure

import android.os.Bundle
import android.preference.PreferenceManager
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.core.util.Pair
import androidx.recyclerview.widget.LinearLayoutManager
import pritadex.bloodpressuretracker.bloodpressuremonitor.R
import pritadex.bloodpressuretracker.bloodpressuremonitor.roomBB.MainDataBaseClass
import pritadex.bloodpressuretracker.bloodpressuremonitor.utils.MainApplication
import ads.bindNativeAdView
import ads.createNativeAdView
import ads.loadNativeAd
import app.bp.callbacks.BaseActivity
import app.callbacks.CallbackDispatcher
import app.bloodpressure.history.BloodPressureHistoryAdapter2
import app.bloodpressure.history.DialogCancelListener
import app.bloodpressure.history.FunctionConsumer
import app.bloodpressure.history.HistoryDateRangeHandler
import app.bloodpressure.history.ItemClickHandler
import app.bloodpressure.history.ItemSelectionHandler
import app.bloodpressure.history.NoOpClickListener
import app.bloodpressure.history.SingleItemSelectHandler
import app.bloodpressure.history.DeleteSheetCoroutine
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.bloodpressure.helpers.AppHelpers
import databinding.ActivityHistoryBinding
import common.shouldHideAds
import app.bloodpressure.model.BloodPressureRecord
import viewmodel.BloodSugarViewModelFactory
import viewmodel.MainViewModel
import repository.MainRepository
import com.dev.bytes.adsmanager.ADUnitPlacements
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import java.text.SimpleDateFormat

/**
 * One onClick handles the back, select-all, unselect-all, delete, clear and side-icon clicks that
 * onCreate registers with this activity as listener.
 */
class BloodPressureHistoryActivity : BaseActivity(), View.OnClickListener {

     lateinit var binding: ActivityHistoryBinding
     lateinit var mainViewModel: MainViewModel
     lateinit var adapter: BloodPressureHistoryAdapter2
/**
 * In the code here, only exitSelectionMode writes this, and it sets it to false.
 */
var isFiltered = false
     var isSelectAll = false

    /**
     * Created in onCreate and registered as the observer of historyLiveData, so it stays null
     * until then.
     */
    var dateObserver : CallbackDispatcher? = null
    var historyLiveData: LiveData<List<BloodPressureRecord>>? = null
    /**
     * Both hold -1 when no range has been saved, because onCreate reads them with -1 as the
     * default.
     */
    var startDate: Long = 0
    var endDate: Long = 0



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.hide()
        AppHelpers.applyBlueStatusBar(this)

        AppHelpers.setSystemBarsAppearance(window, false)

        // The chain runs DAO, repository, factory, view model. Because ViewModelProvider is keyed
        // to this activity, the same MainViewModel is returned after a configuration change.
        val dao = MainDataBaseClass.getDatabase(this).dao()
        val repository = (MainRepository(this, dao))
        val mainViewModelProviderFactory = BloodSugarViewModelFactory(repository)
        mainViewModel = ViewModelProvider(this, mainViewModelProviderFactory)[MainViewModel::class.java]
        binding.toolbarBinding.toolbarTitle.text = getString(R.string.history1)
        binding.toolbarBinding.toolbarSubtitle.text = getString(R.string.blood_pressure)

        binding.toolbarBinding.backButton.setOnClickListener(this)
        binding.bottomBarBinding.selectAllButton.setOnClickListener(this)
        binding.bottomBarBinding.unSelectAllButton.setOnClickListener(this)
        binding.bottomBarBinding.deleteButton.setOnClickListener (this)
        binding.bottomBarBinding.clearButton.setOnClickListener(this)
        // The toolbar's own side button is hidden, and the click listener goes on the icon in
        // sideButtonBinding instead.
        binding.toolbarBinding.sideButton.visibility = View.INVISIBLE
        binding.sideButtonBinding.sideButtonIcon.setOnClickListener (this)
        binding.chipContainer.setOnClickListener {
            // Opens the add screen in place of this one, so back does not return here.
            startActivity(Intent(this, AnalyzeBloodPressureActivity::class.java))
            finish()
        }

        val linearLayoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = linearLayoutManager
        adapter = BloodPressureHistoryAdapter2(this)
        binding.recyclerView.adapter =adapter


        startDate = PreferenceManager.getDefaultSharedPreferences(this).getLong(getString(R.string.startDatebp), -1)
        endDate = PreferenceManager.getDefaultSharedPreferences(this).getLong(getString(R.string.endDatebp), -1)
        dateObserver =  CallbackDispatcher(3,this)
        // The saved bounds go through the AppHelpers day helpers before the query, so the stored
        // start and end are not used as raw millisecond limits.
        val startDay = AppHelpers.dayStartMillisVariant(startDate)
        val endDay = AppHelpers.endOfDayMillis(endDate)
        // The query goes straight to the DAO through the repository. Observing with this activity
        // as lifecycle owner means updates stop once the activity is destroyed.
        historyLiveData = mainViewModel.repository.mainDao.getRecordsBetween(startDay, endDay)
        dateObserver?.let {
            historyLiveData?.observe(this,
                it
            )
        }
        adapter.onItemLongClickListener = ItemSelectionHandler(this)
        adapter.onItemClickListener = ItemClickHandler(this)

        // AppHelpers keeps this handler in a static field that refers to this activity, and
        // onDestroy sets it back to null.
        AppHelpers.bloodPressureListener =  SingleItemSelectHandler(this)


        // A cached ad is bound and shown at once. A fresh ad is then loaded with a null container,
        // so it only replaces the cached ad in MainApplication for later screens.
        if ((application as MainApplication).nativeAd != null) {
            val adView =
                createNativeAdView(this, R.layout.native_top_home_ad2)

            if (adView != null) {
                binding.frameLayout.removeAllViews()

                (application as MainApplication).nativeAd?.let {
                    bindNativeAdView(
                        it,
                        adView
                    )
                }
                binding.frameLayout.addView(adView)
                binding.frameLayout.visibility = View.VISIBLE

            }

            loadNativeAd(
                this@BloodPressureHistoryActivity,
                null,
                R.layout.native_top_home_ad2,
                ADUnitPlacements.MM_NATIVE,
                { nativeAd ->

                    (application as MainApplication).nativeAd = nativeAd

                }
            )


        } else {
            // With no cached ad, the ad is loaded straight into frameLayout, and the callback
            // still stores it on the application.
            loadNativeAd(
                this@BloodPressureHistoryActivity,
                binding.frameLayout,
                R.layout.native_top_home_ad2,
                ADUnitPlacements.MM_NATIVE,
                { nativeAd ->

                    (application as MainApplication).nativeAd = nativeAd

                }
            )
        }

        // This runs after either branch, so the frame is hidden even when an ad was just bound
        // into it.
        if (shouldHideAds(this)) {
            binding.frameLayout.visibility = View.GONE
        }



    }



    override fun onClick(view: View) {
        when (view.id) {
            R.id.backButton -> {
                this.finish()
            }

            // Runs clearSelection before exitSelectionMode, because exitSelectionMode only empties
            // selectedItems and leaves each record's isSelected flag set.
            R.id.clear ->{
                binding.bottomLayout.visibility = View.GONE
                binding.bottomBarBinding.selectAllButton.visibility = View.INVISIBLE
                binding.bottomBarBinding.unSelectAllButton.visibility = View.VISIBLE
                clearSelection()
                exitSelectionMode()

            }

            R.id.delete ->{
                showDeleteSheet()
            }

            // Despite its id, this branch clears the selection exactly as the clear button does
            // and leaves unSelectAllButton showing.
            R.id.selectAllItem -> {

                binding.bottomBarBinding.unSelectAllButton.visibility = View.VISIBLE
                binding.bottomBarBinding.selectAllButton.visibility = View.INVISIBLE
                binding.bottomLayout.visibility = View.GONE
                clearSelection()
                exitSelectionMode()

            }

            // This branch selects everything, and only when not all records are selected already.
            // Headers are marked too so the adapter draws them selected, but selectedItems is
            // rebuilt from non-header rows only. For example, three records over two days give
            // five adapter rows but three selected items.
            R.id.unSelectAllItem -> {

                binding.bottomBarBinding.selectAllButton.visibility = View.VISIBLE
                binding.bottomBarBinding.unSelectAllButton.visibility = View.INVISIBLE
                if (selectedItems.size != allItems.size) {
                    for (item in adapter.items) {
                        item.isSelected = true
                    }
                    adapter.notifyDataSetChanged()
                    selectedItems.clear()
                    for (item in adapter.items) {
                        if (!item.isHeader) {
                            selectedItems.add(item)
                        }
                    }
                    updateSelectedCount(selectedItems.size)
                    binding.bottomBarBinding.selectAllButton.visibility = View.VISIBLE


                }

            }

            // While anything is selected, the side icon cancels the selection; otherwise it opens
            // the date range picker.
            R.id.sideButtonItem1 -> {
                if (selectedItems.isNotEmpty()) {
                    binding.bottomLayout.visibility = View.GONE
                    binding.bottomBarBinding.selectAllButton.visibility = View.INVISIBLE
                    binding.bottomBarBinding.unSelectAllButton.visibility = View.VISIBLE
                    clearSelection()
                    exitSelectionMode()

                } else {
                    try {

                        val constraintsBuilder = CalendarConstraints.Builder()

                        val builder = MaterialDatePicker.Builder.dateRangePicker()
                            .setTheme(R.style.ThemeOverlay_MaterialComponents_MaterialCalendar)
                            .setCalendarConstraints(constraintsBuilder.build())
                            .setTheme(R.style.ThemeOverlay_App_DatePicker)


                        // These reads default to 0. The check below uses -1 as the default
                        // instead, to tell whether a range was ever saved.
                        val start = PreferenceManager.getDefaultSharedPreferences(this)
                            .getLong(getString(R.string.startDatebp), 0)
                        val end = PreferenceManager.getDefaultSharedPreferences(this)
                            .getLong(getString(R.string.endDatebp), 0)


                        if (PreferenceManager.getDefaultSharedPreferences(this)
                                .getLong(getString(R.string.startDatebp), -1) != -1L
                        ) {
                            // stored range is shifted by five hours before preselecting it
                            builder.setSelection(Pair(start + 18000000L, end + 18000000L))
                        } else {
                            // With no saved range, both ends of the preselected range are the
                            // current moment.
                            builder.setSelection(Pair(System.currentTimeMillis(), System.currentTimeMillis()))
                        }


                        // The picker is shown first and its listeners are attached afterwards.
                        // Only the positive button acts, through HistoryDateRangeHandler, which
                        // receives the picker and the builder.
                        val picker = builder.build()
                        picker.show(supportFragmentManager, picker.toString())
                        picker.addOnCancelListener(DialogCancelListener(builder))
                        picker.addOnNegativeButtonClickListener(NoOpClickListener())

                        var listener =  HistoryDateRangeHandler(this, picker, builder)


                        picker.addOnPositiveButtonClickListener(FunctionConsumer(listener))
                    } catch (e: Exception) {
                        // Any exception thrown while building or showing the picker ends up in
                        // this toast, whatever its cause.
                        Toast.makeText(this, "start date should be less then end date", Toast.LENGTH_SHORT).show()
                    }
                }

            }
        }
    }

    /**
     * Every record is unselected, and the adapter then gets a freshly grouped list, so no header
     * row keeps a selected flag from an earlier select-all.
     */
    fun clearSelection() {
        for (item in allItems)
            item.isSelected = false
        adapter.items = groupByDate(allItems)
        adapter.notifyDataSetChanged()
    }

    /**
     * Walks the list in the given order and inserts a header whenever the formatted day differs
     * from the previous row's. Grouping is therefore only correct when the input is sorted by
     * time. Records on 1 Jan, 1 Jan and 2 Jan give header, record, record, header, record, while 1
     * Jan, 2 Jan, 1 Jan gives three headers. An empty list returns an empty list.
     */
    fun groupByDate(list: ArrayList<BloodPressureRecord>): ArrayList<BloodPressureRecord> {
        val groupedItems = ArrayList<BloodPressureRecord>()
        var currentDate = ""
        for (glucoseModel in list) {
            glucoseModel.isHeader = false
            val date =
                SimpleDateFormat("dd/MMM/yyyy").format(glucoseModel.timestamp.toLong())
            if (!TextUtils.equals(currentDate, date)) {
                val header =
                    BloodPressureRecord(0, 0L, "", date, 0, 0, 0, "", true, null)
                header.isHeader = true
                groupedItems.add(header)
                currentDate = date
            }
            glucoseModel.isHeader = false
            groupedItems.add(glucoseModel)
        }
        return groupedItems
    }

    /**
     * selectedItems never holds header rows, and allItems holds the plain records. Comparing their
     * sizes is how the code tells that everything is selected.
     */
    var selectedItems = ArrayList<BloodPressureRecord>()
    var allItems = ArrayList<BloodPressureRecord>()


    /**
     * Both findViewById calls use !!, so a layout without these ids throws when the sheet opens.
     */
    fun showDeleteSheet() {
        val bottomSheetDialog = BottomSheetDialog(this)
        val view = layoutInflater.inflate(R.layout.delete_bottom_sheet, null)
        val cancelButton = view.findViewById<LinearLayout>(R.id.cancelItemButton)!!
        val deleteButton = view.findViewById<LinearLayout>(R.id.deleteItemButton)!!
        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.setContentView(view)
        bottomSheetDialog.show()

        cancelButton.setOnClickListener { bottomSheetDialog.cancel() }

        deleteButton.setOnClickListener {
            // Each tap on delete launches another coroutine on Dispatchers.IO, handing it the
            // activity and the open dialog.
            CoroutineScope(Dispatchers.IO).launch { DeleteSheetCoroutine(this@BloodPressureHistoryActivity, bottomSheetDialog).run() }
        }
    }

    val deletedItems = ArrayList<BloodPressureRecord>()

    companion object{
        const val initialState = 0


        // Writes the count, then defaults to showing the unselect-all button. An empty selection
        // leaves selection mode, and a full selection swaps back to selectAllButton. For example,
        // 2 of 5 selected shows "2 selected" and keeps unSelectAllButton visible.
        fun updateSelectionUi(activity: BloodPressureHistoryActivity) {
            activity.updateSelectedCount(activity.selectedItems.size)

            activity.binding.bottomBarBinding.selectAllButton.visibility = View.INVISIBLE
            activity.binding.bottomBarBinding.unSelectAllButton.visibility = View.VISIBLE
            if (activity.selectedItems.size == 0) {
                activity.binding.bottomLayout.visibility = View.GONE
                activity.exitSelectionMode()
            } else if (activity.selectedItems.size == activity.allItems.size) {
                activity.binding.bottomBarBinding.selectAllButton.visibility = View.VISIBLE
                activity.binding.bottomBarBinding.unSelectAllButton.visibility = View.INVISIBLE
                activity.binding.bottomBarBinding.unSelectAllButton.visibility = View.INVISIBLE
            }
        }
    }


    /**
     * Only the selection list and the adapter's mode are reset here. Callers that also need the
     * row flags cleared call clearSelection first.
     */
    fun exitSelectionMode() {
        isFiltered = false
        binding.bottomLayout.visibility = View.GONE
        selectedItems.clear()
        adapter.selectionMode = false
        adapter.notifyDataSetChanged()
    }

    fun updateSelectedCount(count: Int) {
        // For example, a count of 3 shows "3 selected".
        binding.bottomBarBinding.selectedText.text = "$count selected"



    }





    /**
     * While records are selected, back clears the selection instead of closing the screen, and a
     * second press then leaves.
     */
    override fun onBackPressed() {
        if (selectedItems.isNotEmpty()) {
            binding.bottomLayout.visibility = View.GONE
            binding.bottomBarBinding.selectAllButton.visibility = View.INVISIBLE
            binding.bottomBarBinding.unSelectAllButton.visibility = View.VISIBLE
            clearSelection()
            exitSelectionMode()
        } else {
            super.onBackPressed()

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.e("TAG", "onDestroy: ")
        // Clearing the static listener stops AppHelpers from keeping a handler tied to this
        // destroyed activity.
        AppHelpers.bloodPressureListener = null

    }

}
