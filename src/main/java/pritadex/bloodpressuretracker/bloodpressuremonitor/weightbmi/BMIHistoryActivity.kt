/*
 * Shows a scrollable history of weight/BMI entries limited to a date range stored in default
 * shared preferences, and lets the user multi-select entries to delete them. onCreate wires the
 * view model over the Room DAO, observes a ranged LiveData query through a tagged callback, and
 * routes adapter taps and the shared weightBmiListener back into this activity. Selection state
 * lives in selectedItems and allItems, and the toolbar helpers keep the two toolbar icons and the
 * count in step with it. Deletion goes through a bottom sheet whose action ends in
 * DiscardSheetJob, which deletes the selected rows in a coroutine and then runs
 * DiscardSheetCleanup on Dispatchers.Main.
 */
package pritadex.bloodpressuretracker.bloodpressuremonitor.weightbmi

import android.os.Bundle
import android.preference.PreferenceManager
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.util.Pair
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import pritadex.bloodpressuretracker.bloodpressuremonitor.R
import pritadex.bloodpressuretracker.bloodpressuremonitor.roomBB.MainDataBaseClass
import pritadex.bloodpressuretracker.bloodpressuremonitor.utils.MainApplication
import app.bp.callbacks.BaseActivity
import app.bp.callbacks.HistoryDialogCancelListener
import app.clicks.DialogActionClickListener
import app.bloodpressure.history.ButtonClickListener
import app.cholesterol.TaggedCallback
import app.databinding.ContentDetailsBinding
import viewmodel.MainViewModel
import viewmodel.BloodSugarViewModelFactory
import repository.MainRepository
import app.bmi.ui.AppDataSetterCallback
import app.bmi.ui.BmiHistorySelectAdapter
import app.bmi.ui.HistoryDateRangeCallback
import app.bmi.ui.ItemClickHandler
import app.bmi.ui.ItemSelectCallback
import app.bmi.ui.SelectionModeItemClick
import app.bmi.ui.WeightBmiEntry
import pickers.DatePickerPositiveListener
import pickers.DatePickerCancelListener
import pickers.DatePickerDismissListener
import app.bloodpressure.helpers.AppHelpers.applyBlueStatusBar
import app.bloodpressure.helpers.AppHelpers.weightBmiListener
import app.bloodpressure.helpers.AppHelpers.setSystemBarsAppearance
import app.bloodpressure.helpers.AppHelpers.dayStartMillisVariant
import app.bloodpressure.helpers.AppHelpers.endOfDayMillis
import ads.createNativeAdView
import ads.loadNativeAd
import ads.bindNativeAdView
import common.isPremium
import com.dev.bytes.adsmanager.ADUnitPlacements
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import java.text.SimpleDateFormat
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BMIHistoryActivity : BaseActivity(), View.OnClickListener {


    companion object {
        const val REQUEST_CODE = 0

    }


    lateinit var binding: ContentDetailsBinding
    lateinit var adapter: BmiHistorySelectAdapter
    lateinit var mainViewModel: MainViewModel

    /**
     * Cleared by exitSelectionMode, which also resets the adapter's own copy of this flag.
     */
    var selectionMode = false
    /**
     * Passed to observe on historyLiveData, so it receives every emitted list; observation is only
     * started when it is non-null.
     */
    var dateObserver: TaggedCallback? = null
    /**
     * Result of the ranged DAO query, observed with this activity as lifecycle owner, so updates
     * stop once the activity is destroyed.
     */
    var historyLiveData: LiveData<List<WeightBmiEntry>>? = null
    var needsRefresh = false

    /**
     * Range bounds in epoch millis read from preferences; -1 means no range has been stored yet.
     */
    var startDate: Long = 0
    var endDate: Long = 0

    /**
     * Checked data entries with no headers; DiscardSheetJob deletes this exact list and
     * exitSelectionMode empties it.
     */
    var selectedItems: ArrayList<WeightBmiEntry> = arrayListOf()

    /**
     * Data entries without headers; resetSelection rebuilds the adapter from it and
     * updateSelectionTitle compares its size with the selection size.
     */
    var allItems: ArrayList<WeightBmiEntry> = arrayListOf()
    val sortedRecords = ArrayList<WeightBmiEntry>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        applyBlueStatusBar(this)
        setSystemBarsAppearance(window, false)
        // The layout is inflated with no parent and then bound, so activity_bmihistory must
        // contain every view ContentDetailsBinding expects or bind throws.
        binding = ContentDetailsBinding.bind(
            layoutInflater.inflate(R.layout.activity_bmihistory, null, false)
        )
        setContentView(binding.root)

        // The factory builds a repository over the singleton database's DAO; the provider returns
        // the same view model for this activity across configuration changes.
        mainViewModel = ViewModelProvider(
            this,
            BloodSugarViewModelFactory(
                MainRepository(
                    this,
                    MainDataBaseClass.getInstance(this).dao()
                )
            )
        )[MainViewModel::class.java]

        binding.toolbarBinding.toolbarText.text = getString(R.string.history1)
        binding.toolbarBinding.toolbarTextmodule.text = getString(R.string.weightBMI)
        binding.toolbarBinding.backButton.setOnClickListener(this)

        binding.selectedTollbarOpen.selectAllItem.setOnClickListener(this)
        binding.selectedTollbarOpen.unSelectAllItem.setOnClickListener(this)
        binding.selectedTollbarOpen.delete.setOnClickListener(this)
        binding.selectedTollbarOpen.clear.setOnClickListener(this)
        // The non-null assertion throws if the side button layout has no sideButtonItem1.
        binding.sideButtonBinding.root.findViewById<ConstraintLayout>(R.id.sideButtonItem1)!!.setOnClickListener(this)

        binding.toolbarBinding.sideButtonItem.visibility = View.INVISIBLE
        val mLayoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = mLayoutManager
        adapter = BmiHistorySelectAdapter(this)
        binding.recyclerView.adapter = adapter

        // The helper-held listener keeps a reference to this activity; onDestroy sets it back to
        // null.
        weightBmiListener = ItemSelectCallback(this)

        binding.chipContainer.setOnClickListener(ButtonClickListener(5, this))

        // A -1 default marks that no range was saved, which later decides whether the picker
        // preselects the stored range.
        startDate = PreferenceManager.getDefaultSharedPreferences(this)
            .getLong(getString(R.string.startDatebm), -1L)
        endDate = PreferenceManager.getDefaultSharedPreferences(this)
            .getLong(getString(R.string.endDatebm), -1L)

        dateObserver = TaggedCallback(2, this)


        // Both stored bounds go through the day-boundary helpers before they are handed to the DAO
        // query.
        val startMillis = dayStartMillisVariant(startDate)
        val safeEndMillis = endOfDayMillis(endDate)
        historyLiveData = mainViewModel.repository.dao.getWeightBmiBetween(startMillis, safeEndMillis)
        val observer = dateObserver
        // Copying the mutable property into a local lets the null check smart-cast it for observe.
        if (observer != null) {
            historyLiveData?.observe(this, observer)
        }

        // Taps and long presses on rows are handed back to this activity through these callbacks.
        adapter.onItemClickListener = SelectionModeItemClick(this)
        adapter.onItemLongClickListener = ItemClickHandler(this)

        // With a native ad already cached on the application it is bound and shown at once, and a
        // fresh load is still requested with no container; otherwise the load is given the frame
        // layout to fill.
        if ((application as MainApplication).nativeAd != null) {
            val adView = createNativeAdView(
                this@BMIHistoryActivity,
                R.layout.native_top_home_ad2
            )
            if (adView != null) {
                binding.frameLayout.removeAllViews()
                (application as MainApplication).nativeAd?.let { bindNativeAdView(it, adView) }
                binding.frameLayout.addView(adView)
                binding.frameLayout.visibility = View.VISIBLE
            }
            loadNativeAd(
                this@BMIHistoryActivity,
                null,
                R.layout.native_top_home_ad2,
                placements = ADUnitPlacements.MM_NATIVE,
                onLoaded = AppDataSetterCallback(this)
            )
        } else {
            loadNativeAd(
                this@BMIHistoryActivity,
                binding.frameLayout,
                R.layout.native_top_home_ad2,
                placements = ADUnitPlacements.MM_NATIVE,
                onLoaded = AppDataSetterCallback(this)
            )
        }
        // Premium users get the frame hidden here, after the load calls above have already been
        // started.
        if (isPremium(this)) {
            binding.frameLayout.visibility = View.GONE
        }


    }

    // Syncs the selection toolbar with the current number of selected entries
    fun updateSelectionTitle() {
        updateSelectedCount(selectedItems.size)
        binding.selectedTollbarOpen.selectAllItem.visibility = View.INVISIBLE
        binding.selectedTollbarOpen.unSelectAllItem.visibility = View.VISIBLE
        // An empty selection ends selection mode; a full selection swaps the icons so
        // selectAllItem, which clears in onClick, shows instead of unSelectAllItem, which selects
        // everything. Example: 3 selected of 3 entries shows selectAllItem.
        if (selectedItems.size == 0) {
            binding.selectedTollBar.visibility = View.GONE
            exitSelectionMode()
        } else if (selectedItems.size == allItems.size) {
            binding.selectedTollbarOpen.selectAllItem.visibility = View.VISIBLE
            binding.selectedTollbarOpen.unSelectAllItem.visibility = View.INVISIBLE
            binding.selectedTollbarOpen.unSelectAllItem.visibility = View.INVISIBLE
        }
    }

    /**
     * Unchecks every entry and rebuilds the adapter list with fresh headers, so header rows from
     * earlier select-all passes are replaced rather than unchecked.
     */
    fun resetSelection() {

        allItems.forEach { item ->
            item.isSelected = false
        }
        adapter.items = addDateHeaders(allItems)
        adapter.notifyDataSetChanged()

    }

    /**
     * The label text is built from a literal rather than a string resource.
     */
    fun updateSelectedCount(count: Int) {
        binding.bottomBarBinding.selectedText.text = "$count selected"
    }

    // Inserts a header entry before each group of entries sharing the same day
    fun addDateHeaders(items: List<WeightBmiEntry>): ArrayList<WeightBmiEntry> {
        val result = ArrayList<WeightBmiEntry>()
        // No locale is given, so the default locale decides the month abbreviation. Grouping only
        // compares each entry with the one before, so input must be ordered by day: two entries on
        // day A then one on day B give header A, entry, entry, header B, entry, while unordered
        // days repeat headers. Empty input returns an empty list.
        val formatter = SimpleDateFormat("dd/MMM/yyyy")
        var currentDate = ""
        for (item in items) {
            item.isHeader = false
            val itemDate = formatter.format(item.date)
            if (!TextUtils.equals(currentDate, itemDate)) {
                // The header is a new entry carrying the formatted day in its time field.
                result.add(WeightBmiEntry(time = itemDate).apply { this.isHeader = true })
                currentDate = itemDate
            }
            item.isHeader = false
            result.add(item)
        }
        return result
    }

    /**
     * Cancel only closes the sheet; the delete button hands this activity and the dialog to
     * DialogActionClickListener, which drives the actual deletion.
     */
    fun showDeleteBottomSheet() {
        val deleteBottomSheetDialog = BottomSheetDialog(this)
        val view = layoutInflater.inflate(R.layout.delete_bottom_sheet, null)
        val cancelBtn = view.findViewById<LinearLayout>(R.id.cancelItemButton)!!
        val deleteBtn = view.findViewById<LinearLayout>(R.id.deleteItemButton)!!
        deleteBottomSheetDialog.setCancelable(true)
        deleteBottomSheetDialog.setContentView(view)
        deleteBottomSheetDialog.show()
        cancelBtn.setOnClickListener(HistoryDialogCancelListener(deleteBottomSheetDialog, 4))
        deleteBtn.setOnClickListener(DialogActionClickListener(4, this@BMIHistoryActivity, deleteBottomSheetDialog))
    }

    /**
     * Per-item isSelected flags are left as they are, so callers that need unchecked rows call
     * resetSelection first, as onBackPressed and onClick do.
     */
    fun exitSelectionMode() {
        selectionMode = false
        binding.selectedTollBar.visibility = View.GONE
        selectedItems.clear()
        adapter.selectionMode = false
        adapter.notifyDataSetChanged()
    }

    /**
     * With a selection active, back clears it and stays on the screen instead of closing.
     */
    override fun onBackPressed() {
        if (selectedItems.isNotEmpty()) {
            binding.selectedTollBar.visibility = View.GONE
            binding.selectedTollbarOpen.selectAllItem.visibility = View.INVISIBLE
            binding.selectedTollbarOpen.unSelectAllItem.visibility = View.VISIBLE
            resetSelection()
            exitSelectionMode()
        } else {
            super.onBackPressed()
        }
    }

    override fun onClick(v: View?) {
        // The non-null assertion throws if a click arrives with a null view.
        when (v!!.id) {
            R.id.unSelectAllItem -> {
                binding.selectedTollbarOpen.selectAllItem.visibility = View.VISIBLE
                binding.selectedTollbarOpen.unSelectAllItem.visibility = View.INVISIBLE

                // Marks every adapter row, headers included, then rebuilds selectedItems from
                // non-header rows only; nothing happens when all entries are already selected.
                // Example: 2 headers and 5 entries give a count of 5.
                if (selectedItems.size != allItems.size) {
                    adapter.items.forEach { item ->
                        item.isSelected = true
                    }
                    adapter.notifyDataSetChanged()
                    selectedItems.clear()
                    adapter.items.forEach { item ->
                        if (!item.isHeader) selectedItems.add(item)
                    }
                    updateSelectedCount(selectedItems.size)
                    binding.selectedTollbarOpen.selectAllItem.visibility = View.VISIBLE
                }
            }
            // Despite its name this icon clears the whole selection and leaves selection mode.
            R.id.selectAllItem -> {
                binding.selectedTollbarOpen.unSelectAllItem.visibility = View.VISIBLE
                binding.selectedTollbarOpen.selectAllItem.visibility = View.INVISIBLE
                binding.selectedTollBar.visibility = View.GONE
                resetSelection()
                exitSelectionMode()
            }
            R.id.delete -> showDeleteBottomSheet()
            R.id.clear -> {
                binding.selectedTollBar.visibility = View.GONE
                binding.selectedTollbarOpen.selectAllItem.visibility = View.INVISIBLE
                binding.selectedTollbarOpen.unSelectAllItem.visibility = View.VISIBLE
                resetSelection()
                exitSelectionMode()
            }
            R.id.sideButtonItem1 -> {

                // With a selection active the side button only clears it; the date picker opens
                // only when nothing is selected.
                if (selectedItems.isNotEmpty()) {
                    binding.selectedTollBar.visibility = View.GONE
                    binding.selectedTollbarOpen.selectAllItem.visibility = View.INVISIBLE
                    binding.selectedTollbarOpen.unSelectAllItem.visibility = View.VISIBLE
                    resetSelection()
                    exitSelectionMode()

                } else {
                    try {
                        // An empty builder puts no limits on the selectable dates.
                        val calenderLimit = CalendarConstraints.Builder()
                        val builder =
                            MaterialDatePicker.Builder.dateRangePicker()
                                .setTheme(R.style.ThemeOverlay_MaterialComponents_MaterialCalendar)
                        builder.setCalendarConstraints(calenderLimit.build())
                        builder.setTheme(R.style.ThemeOverlay_App_DatePicker)
                        // These locals shadow the activity fields and default to 0 rather than -1.
                        val startDate = PreferenceManager.getDefaultSharedPreferences(this)
                            .getLong(getString(R.string.startDatebm), 0L)
                        val endDate = PreferenceManager.getDefaultSharedPreferences(this)
                            .getLong("endDatebm", 0L)
                        // A stored start preselects the stored range; with none saved, both ends
                        // preselect the current time.
                        if (PreferenceManager.getDefaultSharedPreferences(this)
                                .getLong(getString(R.string.startDatebm), -1L) != -1L
                        ) {
                            // stored range is shifted by five hours before it is preselected
                            builder.setSelection(Pair(startDate + 18_000_000, endDate + 18_000_000))
                        } else {
                            builder.setSelection(
                                Pair(
                                    System.currentTimeMillis(),
                                    System.currentTimeMillis()
                                )
                            )
                        }
                        // The picker is shown before its listeners are attached; the positive
                        // button goes through HistoryDateRangeCallback, which receives this
                        // activity, the picker and the builder.
                        val picker = builder.build()
                        picker.show(supportFragmentManager, picker.toString())
                        picker.addOnCancelListener(
                            DatePickerPositiveListener(
                                builder,
                                1
                            )
                        )
                        picker.addOnNegativeButtonClickListener(DatePickerCancelListener(1))
                         val hDRC = HistoryDateRangeCallback(this, picker, builder)
                        picker.addOnPositiveButtonClickListener(DatePickerDismissListener(1, hDRC))
                    } catch (e: Exception) {
                        Toast.makeText(
                            this@BMIHistoryActivity,
                            "start date should be less then end date",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            // Leaves the screen without clearing any selection.
            R.id.backButton -> finish()
        }
    }

    /**
     * Drops the adapter callbacks and the shared listener, all of which hold this activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        adapter.onItemLongClickListener = null
        adapter.onItemClickListener = null
        weightBmiListener = null
    }


    // Deletes the selected entries, then leaves selection mode on the main thread
    class DiscardSheetJob(
        val activity: BMIHistoryActivity,
        val sheet: BottomSheetDialog,
        @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
    ) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
        /**
         * Delegating to run lets this object be launched directly as a coroutine block with a
         * scope receiver.
         */
        override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

        suspend fun run() {
            // The live selectedItems list is passed, so it must not change until cleanup empties
            // it.
            activity.mainViewModel.repository.dao.deleteWeightBmis(activity.selectedItems)
            // The cleanup touches views and a dialog, so it is switched to the main dispatcher.
            withContext(Dispatchers.Main) {
                DiscardSheetCleanup(activity, sheet).run()
            }
        }
    }

    /**
     * exitSelectionMode empties selectedItems first, so the count shown afterwards is always 0
     * before the sheet is cancelled.
     */
    class DiscardSheetCleanup(val activity: BMIHistoryActivity, val sheet: BottomSheetDialog) {
        fun run() {
            activity.exitSelectionMode()
            activity.updateSelectedCount(activity.selectedItems.size)
            sheet.cancel()
        }
    }


}
