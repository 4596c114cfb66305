/*
 * Shows the stored heart-rate readings for a date range as a date-grouped list, with a selection
 * mode for deleting entries and a native ad slot at the top. onCreate reads the range from default
 * shared preferences, observes the matching rows from the DAO through the ViewModel, and wires the
 * adapter's click handlers and the toolbar buttons back to this activity. Selection state is
 * spread across allItems, selectedItems, the adapter's items and isEditMode, and the toolbar
 * button visibilities. resetSelection, hideSelectionBar and refreshSelectionView keep these in
 * step. groupItemsByDate inserts header rows before each new day and is reused whenever the list
 * is rebuilt.
 */
package pritadex.bloodpressuretracker.bloodpressuremonitor.heartrate

import android.os.Bundle
import android.preference.PreferenceManager
import android.text.TextUtils
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.LinearLayout
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.bp.callbacks.BaseActivity
import app.bp.callbacks.HistoryDialogCancelListener
import app.clicks.DialogActionClickListener
import common.isPremium
import app.databinding.MainLayoutHolder
import app.bloodpressure.helpers.AppHelpers.applyBlueStatusBar
import app.bloodpressure.helpers.AppHelpers.dayStartMillisVariant
import app.bloodpressure.helpers.AppHelpers.endOfDayMillis
import app.bloodpressure.helpers.AppHelpers.heartRateListener
import app.bloodpressure.helpers.AppHelpers.setSystemBarsAppearance
import app.heartrate.history.AppStateSetter
import app.heartrate.history.ApplicationStateSetter
import app.heartrate.history.CalendarCallbackAdapter
import app.heartrate.history.CalendarCancelListener
import app.heartrate.history.DateRangeSelectionHandler
import app.heartrate.history.EmptyClickListener
import app.heartrate.history.HeartRateEntry
import app.heartrate.history.HeartRateHistoryAdapter
import app.heartrate.history.HistoryItemClickHandler
import app.heartrate.history.HistorySelectionHandler
import app.bloodpressure.history.NavigationClickListener
import app.cholesterol.ListenerAdapter
import viewmodel.BloodSugarViewModelFactory
import viewmodel.MainViewModel
import pritadex.bloodpressuretracker.bloodpressuremonitor.R
import pritadex.bloodpressuretracker.bloodpressuremonitor.roomBB.MainDataBaseClass
import pritadex.bloodpressuretracker.bloodpressuremonitor.utils.MainApplication
import com.dev.bytes.adsmanager.ADUnitPlacements
import androidx.core.util.Pair
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import java.text.SimpleDateFormat
import ads.bindNativeAdView
import ads.createNativeAdView
import ads.loadNativeAd
import repository.MainRepository

/**
 * Handles its own toolbar clicks through onClick, while list clicks go through handler objects
 * that are given this activity.
 */
class HeatRHistoryActivity : BaseActivity(), View.OnClickListener {

    lateinit var binding: MainLayoutHolder
    lateinit var mainViewModel: MainViewModel
    lateinit var adapter: HeartRateHistoryAdapter
    lateinit var historyObserver: ListenerAdapter
    var selectionActive = false
    /**
     * Holds the query result for the current date range, so it stays null until onCreate runs the
     * query.
     */
    var historyLiveData: LiveData<List<HeartRateEntry>>? = null
    var startDateMillis: Long = 0
    var endDateMillis: Long = 0
    var pendingFlag: Boolean = false
    val pendingItems = ArrayList<HeartRateEntry>()
    /**
     * Holds the chosen readings, never header rows when filled by the select-all branch, and its
     * size drives the "N selected" label and the exit from selection mode.
     */
    var selectedItems = ArrayList<HeartRateEntry>()
    /**
     * Holds the flat readings without headers, which groupItemsByDate regroups whenever the
     * selection is reset.
     */
    var allItems = ArrayList<HeartRateEntry>()

    /**
     * The view is dereferenced with !!, so a null view throws here instead of being ignored.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.backButton -> {
                finish()
            }

            // Clears every selection, shows the unselect button in place of the select button, and
            // leaves selection mode.
            R.id.selectAllItem -> {
                binding.selectionToolbar.unSelectAllButton.visibility = VISIBLE
                binding.selectionToolbar.selectAllButton.visibility = INVISIBLE
                binding.bottomSection.visibility = GONE
                resetSelection()
                hideSelectionBar()
            }

            // Selects everything, but only when not every reading is already selected, so a repeat
            // tap does nothing.
            R.id.unSelectAllItem -> {
                binding.selectionToolbar.selectAllButton.visibility = VISIBLE
                binding.selectionToolbar.unSelectAllButton.visibility = INVISIBLE
                if (selectedItems.size != allItems.size) {
                    // Marks header rows as selected too, since adapter.items holds headers as well
                    // as readings.
                    adapter.items.forEach { it.isSelected = true }
                    adapter.notifyDataSetChanged()
                    selectedItems.clear()
                    // Rebuilds selectedItems from the adapter with headers skipped, so its size
                    // can match allItems.size in refreshSelectionView.
                    for (entry in adapter.items) {
                        if (!entry.isHeader) {
                            selectedItems.add(entry)
                        }
                    }
                    setSelectedCount(selectedItems.size)
                    binding.selectionToolbar.selectAllButton.visibility = VISIBLE
                }
            }

            R.id.clear -> {
                binding.bottomSection.visibility = GONE
                binding.selectionToolbar.selectAllButton.visibility = INVISIBLE
                binding.selectionToolbar.unSelectAllButton.visibility = VISIBLE
                resetSelection()
                hideSelectionBar()
            }

            R.id.delete -> {
                showDeleteDialog()
            }

            // Does double duty: while items are selected it exits selection mode, otherwise it
            // opens a date-range picker.
            R.id.sideButtonItem1 -> {
                if (selectedItems.isNotEmpty()) {
                    binding.bottomSection.visibility = GONE
                    binding.selectionToolbar.selectAllButton.visibility = INVISIBLE
                    binding.selectionToolbar.unSelectAllButton.visibility = VISIBLE
                    resetSelection()
                    hideSelectionBar()
                } else {
                    try {
                        val constraintsBuilder = CalendarConstraints.Builder()
                        val datePicker =
                            MaterialDatePicker.Builder.dateRangePicker()
                        datePicker.setTheme(R.style.ThemeOverlay_MaterialComponents_MaterialCalendar)
                        datePicker.setCalendarConstraints(constraintsBuilder.build())
                        datePicker.setTheme(R.style.ThemeOverlay_App_DatePicker)
                        // These reads default to 0, while the test below uses -1 to tell whether a
                        // start date was ever stored.
                        val startDate =
                            PreferenceManager.getDefaultSharedPreferences(this)
                                .getLong(getString(R.string.startDatehr), 0)
                        val endDate =
                            PreferenceManager.getDefaultSharedPreferences(this)
                                .getLong(getString(R.string.endDatehr), 0)
                        if (PreferenceManager.getDefaultSharedPreferences(this).getLong(
                                getString(R.string.startDatehr),
                                -1,
                            ) != -1L
                        ) {
                            // The stored range is preselected shifted by five hours
                            datePicker.setSelection(
                                Pair(
                                    startDate + (5 * 60 * 60 * 1000L),
                                    endDate + (5 * 60 * 60 * 1000L),
                                )
                            )
                        } else {
                            // With no stored range, both ends of the preselection are the current
                            // moment, so a single day is proposed.
                            datePicker.setSelection(
                                Pair(
                                    System.currentTimeMillis(),
                                    System.currentTimeMillis(),
                                )
                            )
                        }
                        val datePickers = datePicker.build()
                        datePickers.show(
                            supportFragmentManager,
                            datePickers.toString(),
                        )

                        // The picker is shown before its listeners are attached, and a cancel or a
                        // negative click leaves the stored range unchanged.
                        datePickers.addOnCancelListener(CalendarCancelListener(datePicker))

                        datePickers.addOnNegativeButtonClickListener(EmptyClickListener())

                        // A confirmed range is passed to DateRangeSelectionHandler, which receives
                        // this activity along with both the dialog and its builder.
                        datePickers.addOnPositiveButtonClickListener(
                            CalendarCallbackAdapter(
                                DateRangeSelectionHandler(
                                    this,
                                    datePickers,
                                    datePicker,
                                ),
                            ),
                        )
                    } catch (e: Exception) {
                        // Any exception from building or showing the picker ends up here, and the
                        // same fixed message is shown whatever the cause.
                        Toast
                            .makeText(
                                this,
                                "start date should be less then end date",
                                Toast.LENGTH_SHORT,
                            ).show()
                    }
                }
            }
        }
    }

    /**
     * Clears the selected flag on every reading and rebuilds the grouped list, so fresh header
     * objects replace the old ones.
     */
    fun resetSelection() {
        allItems.forEach { item ->
            item.isSelected = false
        }
        adapter.items = groupItemsByDate(allItems)
        adapter.notifyDataSetChanged()
    }

    /**
     * Opens a cancellable bottom sheet, and its delete button hands the dialog and this activity
     * to DialogActionClickListener.
     */
    fun showDeleteDialog() {
        val bottomSheetDialog = BottomSheetDialog(this)

        val sheetView = layoutInflater.inflate(R.layout.delete_bottom_sheet, null)

        // The !! assertions throw if delete_bottom_sheet lacks either button id.
        val cancelItemButton = sheetView.findViewById<LinearLayout>(R.id.cancelItemButton)!!
        val deleteItemButton = sheetView.findViewById<LinearLayout>(R.id.deleteItemButton)!!

        bottomSheetDialog.setCancelable(true)

        bottomSheetDialog.setContentView(sheetView)
        bottomSheetDialog.show()
        cancelItemButton.setOnClickListener(HistoryDialogCancelListener(bottomSheetDialog, 3))

        deleteItemButton.setOnClickListener(
            DialogActionClickListener(
                3,
                this,
                bottomSheetDialog,
            ),
        )
    }

    /**
     * Leaves selection mode by emptying selectedItems and turning off the adapter's edit mode, but
     * it does not touch the button visibilities or item flags. That is why callers run
     * resetSelection first and set the buttons themselves.
     */
    fun hideSelectionBar() {
        selectionActive = false
        binding.bottomSection.visibility = GONE
        selectedItems.clear()
        adapter.isEditMode = false
        adapter.notifyDataSetChanged()
    }

    fun setSelectedCount(count: Int) {
        binding.selectionToolbar.selectedText.text = "$count selected"
    }

    /**
     * While items are selected, the back action only exits selection mode, and a second back press
     * finishes the activity.
     */
    override fun onBackPressed() {
        if (selectedItems.isNotEmpty()) {
            binding.bottomSection.visibility = GONE
            binding.selectionToolbar.selectAllButton.visibility = INVISIBLE
            binding.selectionToolbar.unSelectAllButton.visibility = VISIBLE
            resetSelection()
            hideSelectionBar()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainLayoutHolder.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        applyBlueStatusBar(this)

        setSystemBarsAppearance(window, false)
        // If the application already holds a native ad, that ad is bound and shown at once, and a
        // new ad is still requested without a container. Otherwise the request is given
        // frameLayout to fill.
        if ((application as MainApplication).nativeAd != null) {
            val adview = createNativeAdView(this, R.layout.native_top_home_ad2)

            if (adview != null) {
                binding.frameLayout.removeAllViews()
                val adModel = (application as MainApplication).nativeAd

                if (adModel != null) {
                    bindNativeAdView(adModel, adview)
                }

                binding.frameLayout.addView(adview)
                binding.frameLayout.visibility = View.VISIBLE
            }
            loadNativeAd(
                this,
                null,
                R.layout.native_top_home_ad2,
                ADUnitPlacements.MM_NATIVE,
                ApplicationStateSetter(this),
            )
        } else {
            loadNativeAd(
                this,
                binding.frameLayout,
                R.layout.native_top_home_ad2,
                ADUnitPlacements.MM_NATIVE,
                AppStateSetter(this),
            )
        }
        // Premium users get the ad frame hidden after the ad calls above have already been made.
        if (isPremium(this)) {
            binding.frameLayout.visibility = View.GONE
        }

        // The ViewModel is built from a repository over the shared database DAO, and the history
        // query below uses the repository's DAO directly.
        val dao =
            MainDataBaseClass
                .getInstance(this)
                .dao()
        val repository =
            MainRepository(
                this,
                dao,
            )
        val factory = BloodSugarViewModelFactory(repository)
        mainViewModel =
            ViewModelProvider(this, factory)[MainViewModel::class.java]

        binding.toolbar.toolbarTitle.setText(getString(R.string.history1))
        binding.toolbar.toolbarSubtitle.setText(getString(R.string.heartRate))
        binding.toolbar.backButton.setOnClickListener(this)
        binding.selectionToolbar.selectAllButton.setOnClickListener(this)
        binding.selectionToolbar.unSelectAllButton.setOnClickListener(this)
        binding.selectionToolbar.deleteButton.setOnClickListener(this)
        binding.selectionToolbar.clearButton.setOnClickListener(this)
        (binding.contentToolbar.sideButtonIcon as ConstraintLayout).setOnClickListener(this)
        binding.toolbar.sideButton.visibility = INVISIBLE
        binding.contentSection.setOnClickListener(NavigationClickListener(7, this))

        val manager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = manager
        adapter = HeartRateHistoryAdapter(this)
        binding.recyclerView.adapter = adapter
        // A default of -1 means no range has been saved yet, and the -1 is passed on unchanged to
        // the day-boundary helpers.
        startDateMillis =
            PreferenceManager
                .getDefaultSharedPreferences(this)
                .getLong(getString(R.string.startDatehr), -1)
        endDateMillis =
            PreferenceManager
                .getDefaultSharedPreferences(this)
                .getLong(getString(R.string.endDatehr), -1)

        historyObserver = ListenerAdapter(2, this)

        // The start is widened to a day start and the end to the end of its day, so the saved
        // range covers whole days.
        historyLiveData =
            mainViewModel.repository.dao.getHeartRateBetween(
                dayStartMillisVariant((startDateMillis)),
                endOfDayMillis(endDateMillis),
            )
        historyLiveData?.observe(this, historyObserver)

        adapter.onItemLongClick = HistorySelectionHandler(this)
        adapter.onItemClick = HistoryItemClickHandler(this)
        // Stores a lambda in a shared helper property, and it captures this activity. Invoking it
        // replaces the selection with one reading and opens the delete sheet.
        heartRateListener = { item: HeartRateEntry ->
            selectedItems.clear()
            selectedItems.add(item)
            showDeleteDialog()
        }
    }

    /**
     * Clears the adapter callbacks and the shared listener, so none of them keeps a reference to
     * this destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        adapter.onItemClick = null
        adapter.onItemLongClick = null
        heartRateListener = null
    }


    companion object {
        const val DEFAULT_SELECTION = 0

        @JvmStatic
        fun refreshSelectionView(activity: HeatRHistoryActivity) {
            activity.setSelectedCount(activity.selectedItems.size)
            activity.binding.selectionToolbar.selectAllButton.visibility = INVISIBLE
            activity.binding.selectionToolbar.unSelectAllButton.visibility = VISIBLE
            if (activity.selectedItems.size == DEFAULT_SELECTION) {
                activity.binding.bottomSection.visibility = GONE
                activity.hideSelectionBar()
            } else if (activity.selectedItems.size == activity.allItems.size) {
                activity.binding.selectionToolbar.selectAllButton.visibility = VISIBLE
                activity.binding.selectionToolbar.unSelectAllButton.visibility = INVISIBLE
                activity.binding.selectionToolbar.unSelectAllButton.visibility = INVISIBLE
            }
        }

        @JvmStatic
        fun groupItemsByDate(list: ArrayList<HeartRateEntry>): ArrayList<HeartRateEntry> {
            val newList = ArrayList<HeartRateEntry>()
            // Starts as an empty string, so the first reading always gets a header.
            var lastDate = ""

            for (item in list) {
                item.isHeader = false
                // The pattern uses the default locale, so month names in the headers follow the
                // device language.
                val formatter = SimpleDateFormat("dd/MMM/yyyy")
                val date = formatter.format(item.date)

                if (!TextUtils.equals(lastDate, date)) {
                    // The header row carries the formatted day string and is flagged as a header
                    // before it is added.
                    val heartAlertPressureEntry = HeartRateEntry(
                        0, 0, date, "", 0, "sizeStr", false, null, true,
                    )
                    heartAlertPressureEntry.isHeader = true
                    newList.add(heartAlertPressureEntry)
                    lastDate = date
                }

                item.isHeader = false
                newList.add(item)
            }

            return newList
        }
    }
}
