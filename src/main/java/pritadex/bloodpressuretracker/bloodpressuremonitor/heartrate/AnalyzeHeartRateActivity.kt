/*
 * Lets the user enter or edit one heart-rate reading with a label, a description, tag chips and a
 * date and time, then saves it through the view model's repository and moves on to a history or
 * trends screen. onCreate picks the mode from the "From" extra: edit and trend entries load the
 * passed HeartRateEntry and set isEditing, while new entries start from the last stored reading or
 * 86. Tag chips come from a DAO LiveData that observeHistory attaches to the observer built in
 * onCreate, and it is attached again when the tags screen returns with request code 1000. The OK
 * button checks the 40 to 220 range and writes on the IO dispatcher. It then updates the stored
 * date range on the main thread and leaves after 200 ms.
 */
package pritadex.bloodpressuretracker.bloodpressuremonitor.heartrate

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.bp.callbacks.BaseActivity
import pritadex.bloodpressuretracker.bloodpressuremonitor.R
import pritadex.bloodpressuretracker.bloodpressuremonitor.activity.AllTagsActivity
import pritadex.bloodpressuretracker.bloodpressuremonitor.roomBB.MainDataBaseClass
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding.ScheduleViews
import app.bloodpressure.helpers.AppHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.heartrate.history.ChipAdapter
import app.heartrate.history.HeartRateToggleHandler
import app.heartrate.history.TagModel as ChipModel
import app.heartrate.history.ActivityTimeListener
import app.heartrate.history.HeartRateEntry
import app.heartrate.history.HeartRateTextWatcher
import repository.MainRepository
import viewmodel.MainViewModel
import viewmodel.MainViewModelFactory
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class AnalyzeHeartRateActivity : BaseActivity(), View.OnClickListener {
    val date = Date()
    /**
     * Current value in beats per minute, checked against minHeartRate and 220 before saving or
     * before leaving an edit.
     */
    var heartRate: Int = 0
    lateinit var mainViewModel: MainViewModel
    /**
     * Set to now in onCreate and overwritten with the picker's date when OK is pressed; the date
     * picker button does nothing while this or dateString is null.
     */
    var selectedTime: Long? = null
    /**
     * Read only by onBackPressed: when false, leaving an edit goes straight to the history screen
     * without the confirm sheet.
     */
    var selectedDate = false
    /**
     * Record being edited; replaced in onCreate by the parcel extra in edit mode and changed field
     * by field on OK before updateHeartRate.
     */
    var heartRateRecord = HeartRateEntry()
    lateinit var binding: ScheduleViews
    var tags: ArrayList<String>? = ArrayList()
    /**
     * Time-of-day text saved as the record's time: the stored one when editing, otherwise the
     * current time formatted as h:mm a, such as 9:05 PM.
     */
    var dateString: String? = null
    lateinit var label: String
    lateinit var description: String
    /**
     * Starting value when no earlier reading exists or the last one is 0.
     */
    var defaultValue = 86
    /**
     * Lower bound of the accepted range; the upper bound 220 is written inline wherever it is
     * checked.
     */
    var minHeartRate = 40
    var isEditing = false
    /**
     * Chips flagged isSelected in the latest emission; on OK, its emptiness decides whether the
     * adapter's selection is saved or the tags are cleared.
     */
    var selectedItems = ArrayList<ChipModel>()
    lateinit var adapter: ChipAdapter
    /**
     * Kept as fields so onActivityResult can detach the observer from the old source before
     * observeHistory attaches it to a new one.
     */
    var historyData: LiveData<List<ChipModel>>? = null
    var observer: Observer<List<ChipModel>>? = null
    /**
     * Fetches a fresh tag LiveData from the DAO and attaches the stored observer with this
     * activity as lifecycle owner; if observer is still null only the source is stored, so
     * onCreate builds the observer first.
     */
    fun observeHistory() {
        historyData = null
        val chipsData = mainViewModel.repository.dao.observeHrTags()
        historyData = chipsData
        observer?.let { historyData?.observe(this@AnalyzeHeartRateActivity, it) }
    }

    /**
     * Puts the caret after the last digit so typing continues the number; an empty field is left
     * alone.
     */
    fun moveCursorToEnd() {
        binding.setHeartValue.isFocusable = true
        val isTextEmpty = binding.setHeartValue.text.toString() == ""

        if (!isTextEmpty) {
            if (binding.setHeartValue.text != null) {
                binding.setHeartValue.setSelection(binding.setHeartValue.text.length)
            }
        }
    }

    /**
     * Clamps an out-of-range value by writing the nearest bound into the field and showing a
     * toast, so 35 becomes 40 and 250 becomes 220, then moves the caret to the end; this method
     * itself sets only the field text.
     */
    fun validateHeartRate() {
        when {
            heartRate < minHeartRate -> {
                binding.setHeartValue.setText("$minHeartRate")
                Toast.makeText(
                    this,
                    "You can't enter the Heart Rate less than 40",
                    Toast.LENGTH_SHORT
                )
                    .show()

            }
            heartRate > 220 -> {
                binding.setHeartValue.setText("220")
                Toast.makeText(
                    this,
                    "You can't enter the Heart Rate above than 220",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        moveCursorToEnd()
    }
    /**
     * Hides the confirm and arrow images and shows the icon image; called when leftLayout is
     * tapped.
     */
    fun showHeartRateInput() {
        binding.confirmIcon.visibility = View.INVISIBLE
        binding.arrowImage.visibility = View.INVISIBLE
        binding.iconImage.visibility = View.VISIBLE
    }



    /**
     * Entries opened from the trend adapter go to HeartRateTrendsActivity and all others to
     * HeatRHistoryActivity; a missing "From" extra compares as not equal and takes the history
     * route.
     */
    fun openHistoryScreen()
    {
        if (intent.getStringExtra("From").equals("UserComingFromTrendAdpater")) {
            AppHelpers.openActivity(this, HeartRateTrendsActivity::class.java)
        } else {
            AppHelpers.openActivity(this,HeatRHistoryActivity::class.java)
        }

    }
    /**
     * Request code 1000 belongs to the tags screen started from editTagsText; on return the
     * observer moves to a fresh DAO LiveData so the chips reflect changes made there.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1000) {
            observer?.let { historyData?.removeObserver(it) }
            observeHistory()
        }
    }

    // Leaves the screen shortly after a record has been saved
    fun navigateAfterDelay() {
        if (intent.getStringExtra("From").equals("UserComingFromTrendAdpater")) {
            // Runs on the main looper 200 ms later; the destination is chosen inside
            // openHistoryScreen when the task runs.
            Handler(Looper.getMainLooper()).postDelayed({
                openHistoryScreen()
            }, 200)
        } else {
            Handler(Looper.getMainLooper()).postDelayed({
                openHistoryScreen()
            }, 200)
        }
    }
    /**
     * Outside edit mode the default back behaviour applies. While editing with selectedDate set,
     * an out-of-range value is clamped instead of leaving, and a valid one opens a bottom sheet
     * whose cancel row dismisses it and whose confirm row leaves for the history screen without
     * saving.
     */
    override fun onBackPressed() {
        if (isEditing) {
            if (selectedDate) {
                if (heartRate < minHeartRate || heartRate > 220) {
                    validateHeartRate()
                } else {
                    val dialog = BottomSheetDialog(this)
                    val view = layoutInflater.inflate(R.layout.edit_layout, null)
                    val textTitle = view.findViewById<LinearLayout>(R.id.cancelItemEdit)!!
                    val textContent = view.findViewById<LinearLayout>(R.id.confirmButton)!!
                    dialog.setCancelable(true)
                    dialog.setContentView(view)
                    dialog.show()
                    textTitle.setOnClickListener {
                        (dialog.dismiss())
                    }
                    textContent.setOnClickListener {
                        openHistoryScreen()                     }
                }
            } else {
                openHistoryScreen()
            }
        } else {
            super.onBackPressed()
        }
    }
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.backButton -> {
                onBackPressed()
            }
            R.id.setHeartValue -> {
                binding.setHeartValue.isFocusableInTouchMode = true
                binding.setHeartValue.isFocusable = true
            }
            // The picker opens only when both selectedTime and dateString are non-null; AppHelpers
            // receives the edit flag and the record along with the picker view.
            R.id.showDatePicker -> {
                selectedTime?.let {
                    dateString?.let { it1 ->
                        AppHelpers.showDateTimePicker(
                            binding.singleDayPicker.date,
                            isEditing,
                            heartRateRecord,
                            binding.singleDayPicker,
                            it,
                            it1,
                            supportFragmentManager
                        )
                    }
                }
            }
            R.id.seeInfo -> {
                val dialog = BottomSheetDialog(this)
                val view = layoutInflater.inflate(R.layout.heart_rate_type_layout, null)
                dialog.setCancelable(true)
                dialog.setContentView(view)
                dialog.show()
            }
            // Started for a result with code 1000, which onActivityResult uses to reload the
            // chips; passes comingFrom set to heartRate.
            R.id.editTagsText -> {
                val intent = Intent(this, AllTagsActivity::class.java)
                intent.putExtra("comingFrom", "heartRate")
                startActivityForResult(intent, 1000)
            }
            R.id.btn_Ok -> {
                // Same 40 to 220 check as onBackPressed; an out-of-range value is clamped and
                // nothing is saved on this tap.
                if (heartRate < minHeartRate || heartRate > 220) {
                    validateHeartRate()
                } else {
                    label = binding.cancelText.text.toString()

                    description = binding.confirmText.text.toString()
                    // The picker's date becomes the saved timestamp, so selectedTime is non-null
                    // from here on and the later !! uses hold.
                    selectedTime = binding.singleDayPicker.date.time
                    // With no selected chip in the last emission, tags is emptied rather than
                    // taking the adapter's selection.
                    if (selectedItems.isNotEmpty()) {
                        tags = adapter.selectedChips
                    } else tags?.clear()
                    // Edit mode changes the parcelled record in place and updates it; otherwise a
                    // new HeartRateEntry is built and inserted.
                    if (isEditing) {
                        heartRateRecord.heartRate= heartRate
                        heartRateRecord.label=label
                        heartRateRecord.chipList=  tags
                        heartRateRecord.bpConditionVariable=  description
                        heartRateRecord.timeInMillis=  selectedTime as Long
                        heartRateRecord.time =  dateString.toString()

                        // The write runs on the IO dispatcher; the follow-up switches to the main
                        // dispatcher because it touches the view model, string resources and
                        // navigation.
                        CoroutineScope(Dispatchers.IO).launch {
                            mainViewModel.repository.dao.updateHeartRate(heartRateRecord)
                            CoroutineScope(Dispatchers.Main).launch {
                                // The date range is updated only when validDateOrNull accepts the
                                // timestamp; navigation happens either way.
                                AppHelpers.validDateOrNull(selectedTime!!)?.let {
                                    AppHelpers.updateDateRange(
                                        mainViewModel,
                                        this@AnalyzeHeartRateActivity,
                                        selectedTime!!,
                                        getString(R.string.startDatehr),
                                        getString(R.string.endDatehr)
                                    )
                                }
                                navigateAfterDelay()
                            }
                        }
                    } else {
                        // Insert path with the same follow-up as the edit path, reached through
                        // withContext so it runs after the insert returns in the same coroutine.
                        CoroutineScope(Dispatchers.IO).launch {
                            mainViewModel.repository.insertHeartRate(
                                HeartRateEntry(
                                    date = selectedTime!!,
                                    time = dateString!!,
                                    label = label,
                                    hrValue = heartRate,
                                    bpConditionVariable = description,
                                    chipList = tags
                                )
                            )

                            withContext(Dispatchers.Main) {
                                AppHelpers.validDateOrNull(selectedTime!!)?.let {
                                    AppHelpers.updateDateRange(
                                        mainViewModel,
                                        this@AnalyzeHeartRateActivity,
                                        selectedTime!!,
                                        getString(R.string.startDatehr),
                                        getString(R.string.endDatehr)
                                    )
                                }
                                navigateAfterDelay()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Order matters here: the view model must exist before the last-reading lookup and
     * observeHistory, and the observer must be assigned before observeHistory attaches it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ScheduleViews.inflate(layoutInflater)
        setContentView(binding.root)
        // Uses the same "From" test as openHistoryScreen to set AppHelpers.targetActivity.
        if (intent.getStringExtra("From").equals("UserComingFromTrendAdpater")) {
            AppHelpers.targetActivity =HeartRateTrendsActivity::class.java
        } else {
            AppHelpers.targetActivity =HeatRHistoryActivity::class.java
        }
        AppHelpers.initScreen(this)
        supportActionBar?.hide()
        AppHelpers.setupScreen(this)
        AppHelpers.setupWindow(window, false)
        val dao = MainDataBaseClass.getInstance(this).mainDao()
        val repository = MainRepository(this, dao)
        mainViewModel = ViewModelProvider(
            this,
            MainViewModelFactory(repository)
        )[MainViewModel::class.java]
        binding.toolbarBinding.toolbarText.text = getString(R.string.analyze_bp)
        binding.toolbarBinding.toolbarTextmodule.text=getString(R.string.heartRate)
        binding.toolbarBinding.sideButtonItem.visibility=View.GONE

        binding.setHeartValue.addTextChangedListener(HeartRateTextWatcher(this))
        binding.datePicker.addOnDateChangedListener(ActivityTimeListener(this))
        // Both edit and trend entries expect a selectedItem parcel; the !! throws if it is
        // missing.
        if (intent.getStringExtra("From").equals("UserComingFromEditButton") || intent.getStringExtra(
                "From"
            ).equals("UserComingFromTrendAdpater")
        ) {
            isEditing = true
            heartRateRecord = intent.getParcelableExtra<HeartRateEntry>("selectedItem")!!
            heartRate = heartRateRecord.heartRate
            label = heartRateRecord.label
            description=heartRateRecord.bpConditionVariable
            binding.cancelText.setText(label)
            binding.confirmText.setText(heartRateRecord.bpConditionVariable)
            binding.setHeartValue.setText(heartRate.toString())
            val defaultDate = Date()
            defaultDate.time = heartRateRecord.timeInMillis
            binding.singleDayPicker.setDefaultDate(defaultDate)
            // Keeps date in step with the record's timestamp, matching the picker default set just
            // above.
            date.time = heartRateRecord.timeInMillis
        } else {
            // For a new entry, starts from the last stored reading, such as 72 when one exists, or
            // 86 when there is none or its value is 0.
            val mostRecentRecord = mainViewModel.repository.dao.getLastHeartRate()
            if (mostRecentRecord != null && mostRecentRecord.heartRate != 0) {
                heartRate = mostRecentRecord.heartRate
            } else {
                heartRate=defaultValue
            }
            binding.setHeartValue.setText(heartRate.toString())
        }
        val layoutManager = FlexboxLayoutManager(this)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.CENTER
        binding.chipRecyclerView.layoutManager = layoutManager
        binding.chipRecyclerView.isNestedScrollingEnabled = false
        adapter = ChipAdapter(this)
        adapter.onSelectionChanged = HeartRateToggleHandler(this)
        binding.chipRecyclerView.adapter = adapter
        // Each emission rebuilds the adapter's data: chips with isSelected true become
        // selectedItems, their bpChip names become the adapter selection, and the full list
        // replaces the adapter's chips before a full redraw.
        observer = Observer { chips ->
            selectedItems =
                ArrayList(chips.filter { a -> a.isSelected == true })
            adapter.selectedChips = ArrayList(selectedItems.map { it.bpChip })
            adapter.chips = ArrayList(chips)
            adapter.notifyDataSetChanged()
        }
        observeHistory()
        val curCal = Calendar.getInstance()
        // The default timestamp is now; the OK button replaces it with the picker date.
        selectedTime = curCal.getTimeInMillis()
        val calendar = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("dd/MMM/yyyy")
        @SuppressLint("SimpleDateFormat") val timeFormat = SimpleDateFormat("h:mm a")
        val time = timeFormat.format(calendar.time)
        tags=adapter.selectedChips
        dateString = if (isEditing) heartRateRecord.time else time
        moveCursorToEnd()
        // Registers this activity as click handler, and onClick dispatches by view id.
        binding.toolbarBinding.backButton.setOnClickListener(this)
        binding.headerLayout.setOnClickListener(this)
        binding.rightLayout.setOnClickListener(this)
        binding.clearIcon.setOnClickListener(this)
        binding.titleText.setOnClickListener(this)
        binding.setHeartValue.setOnClickListener(this)
        binding.leftLayout.setOnClickListener(this)
        binding.leftLayout.setOnClickListener{
            showHeartRateInput()
        }



    }
}
