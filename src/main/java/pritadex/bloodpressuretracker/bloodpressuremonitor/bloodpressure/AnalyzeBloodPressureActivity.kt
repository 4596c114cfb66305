/*
 * Lets the user pick systolic, diastolic and pulse values with three number pickers, classifies
 * the pair into a blood-pressure category shown as text, color and one visible bar, and saves it
 * as a new record or as an update to an existing one. onCreate picks the mode from the "From"
 * extra: the edit-button and trend-adapter entries load a parcelable record and set isEditMode,
 * while any other entry fills the pickers from the latest stored record or from defaults. Picker
 * listeners keep systolicValue, diastolicValue and pulseValue in step and set hasChanges, which
 * onBackPressed reads to decide whether to ask before leaving. Saving writes on the IO dispatcher,
 * then on the main thread calls recordStartTimes and navigates after 200 ms to trends or history,
 * chosen by the same extra. Tags come from a LiveData query watched by liveDataObserver, and that
 * subscription is renewed when the AllTagsActivity round trip with request 1000 returns.
 */
package pritadex.bloodpressuretracker.bloodpressuremonitor.bloodpressure

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.TypefaceCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import app.bloodpressure.helpers.AppHelpers
import app.bloodpressure.history.BillingCallbackHandler
import app.bloodpressure.history.DatePickerListener
import app.bloodpressure.history.ItemCheckedLambda
import app.bp.callbacks.BaseActivity
import app.bp.callbacks.DialogCancelListener
import app.callbacks.CallbackDispatcher
import app.dao.BloodPressureTag
import databinding.AnalyzeBinding
import app.ui.SelectableChipAdapter
import pritadex.bloodpressuretracker.bloodpressuremonitor.R
import pritadex.bloodpressuretracker.bloodpressuremonitor.activity.AllTagsActivity
import pritadex.bloodpressuretracker.bloodpressuremonitor.roomBB.MainDataBaseClass
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.MainRepository
import app.bloodpressure.model.BloodPressureRecord
import viewmodel.BloodSugarViewModelFactory
import viewmodel.MainViewModel
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class AnalyzeBloodPressureActivity : BaseActivity() , View.OnClickListener {
    /**
     * Observer attached to historyData in observeHistory; it is created late in onCreate, so while
     * it is null the let blocks skip observing.
     */
    private var liveDataObserver: BillingCallbackHandler? = null
    /**
     * Current tags query; each observeHistory call replaces it, so onActivityResult removes the
     * observer from the old query first.
     */
    private var  historyData : LiveData<List<BloodPressureTag>>? = null
    lateinit var binding: AnalyzeBinding
    /**
     * Tag names stored with a new record; it starts as adapter.selectedNames and is re-read from
     * the adapter on save when tagList is not empty.
     */
    var selectedTags: ArrayList<String>? = null
    private lateinit var mainViewModel:MainViewModel
    lateinit var adapter: SelectableChipAdapter
    var timeString: String? = null
    private lateinit var calendar: Calendar
    /**
     * Set to the current time in onCreate and overwritten on save with the date picker's date;
     * both save branches unwrap it with !!.
     */
    var selectedTimeMillis: Long? = null
    private var bpCondition:String? =null
    /**
     * Set only by the systolic and pulse listeners here when a picked value differs from record's;
     * read by onBackPressed in edit mode only.
     */
    var hasChanges = false
    @JvmField
    var isEditMode: Boolean = false
    /**
     * Default record in new-entry mode, so the listeners compare against its default fields; in
     * edit mode it is replaced by the record from the intent and updated in place on save.
     */
    var record: BloodPressureRecord = BloodPressureRecord()

    @JvmField
    var tagList = ArrayList<BloodPressureTag>()

    /**
     * Starting values; fillPickers always overwrites systolicValue, but overwrites diastolic and
     * pulse only when given a record, so with no record the cached values are 100, 75 and 70.
     */
    var diastolicValue = 75
    var systolicValue = 98
    private var pulseValue = 70

    /**
     * A val, so the reference stays fixed; edit mode only changes its time to the record's
     * timestamp.
     */
    val selectedDate: Date = Date()
    companion object{
        // Request code of the AllTagsActivity round trip, read by the tag listeners.
        const val REQUEST_CODE = 1000
        // Posts navigation 200 ms later on the main looper, to trends when the "From" extra names
        // the trend adapter and to history otherwise; called after a save.
        private fun openDelayed(activity: AnalyzeBloodPressureActivity) {
            if (activity.intent.getStringExtra("From") == "UserComingFromTrendAdpater") {
                Handler(Looper.getMainLooper()).postDelayed({
                    AppHelpers.navigateWithoutAd(activity, BloodPressureTrendsActivity::class.java)
                }, 200)
            } else {
                Handler(Looper.getMainLooper()).postDelayed({
                    AppHelpers.navigateWithoutAd(activity, BloodPressureHistoryActivity::class.java)
                }, 200)
            }
        }
    }


    /**
     * Branches are tested in order and the first match wins, so higher categories take precedence:
     * 125/85 hits the diastolic 80..89 test of the stage-one branch before the 120..129 and 60..79
     * test is reached. Each branch sets both texts, both colors and makes exactly one of the six
     * bars visible. Checked range by range, every integer pair matches some branch. The texts set
     * here are read back from the views on save, so this method decides the stored condition.
     */
    fun updateBpCategory(systolic: Int, diastolic: Int) {

        if (systolic > 180 || diastolic > 120) {
            // Hypertensive crisis (SYS >180 or DIA >120)
            binding.tvBpCondition.text ="Hypertension Crisis"

            binding.tvBpRangeDescription.text = "SYS >180 or DIA >120"
            binding.tvBpCondition.setTextColor(resources.getColor(R.color.hyper_crisis_color))
            binding.tvBpRangeDescription.setTextColor(resources.getColor(R.color.hyper_crisis_color))
            // View visibility updates as per condition
            binding.slowBar.visibility = View.INVISIBLE
            binding.normalBar.visibility = View.INVISIBLE
            binding.overWeightBar.visibility = View.INVISIBLE
            binding.obese1Bar.visibility = View.INVISIBLE
            binding.obese3Bar.visibility = View.INVISIBLE
            binding.highBar.visibility = View.VISIBLE
        }
        else if ((systolic in 140..180) || (diastolic in 90..120)) {
            // Hypertension Stage 2 (SYS 140-180 or DIA 90-120)
            binding.tvBpCondition.text ="Hypotension Stage2"
            binding.tvBpRangeDescription.text =   "SYS 140-180 or DIA 90-120"
            binding.tvBpCondition.setTextColor(resources.getColor(R.color.hyper_stage2_color))
            binding.tvBpRangeDescription.setTextColor(resources.getColor(R.color.hyper_stage2_color))
            // View visibility updates as per condition
            binding.normalBar.visibility = View.INVISIBLE
            binding.highBar.visibility = View.INVISIBLE
            binding.overWeightBar.visibility = View.INVISIBLE
            binding.obese1Bar.visibility = View.INVISIBLE
            binding.obese3Bar.visibility = View.VISIBLE
            binding.slowBar.visibility = View.INVISIBLE
        }
        else if ((systolic in 130..139) || (diastolic in 80..89)) {
            // Hypertension Stage 1 (SYS 130-139 or DIA 80-89)
            binding.tvBpCondition.text ="Hypotension Stage1"
            binding.tvBpRangeDescription.text = "SYS 130-139 or DIA 80-89"
            binding.tvBpCondition.setTextColor(resources.getColor(R.color.hyper_stage1_color))
            binding.tvBpRangeDescription.setTextColor(resources.getColor(R.color.hyper_stage1_color))
            // View visibility updates as per condition
            binding.normalBar.visibility = View.INVISIBLE
            binding.highBar.visibility = View.INVISIBLE
            binding.overWeightBar.visibility = View.INVISIBLE
            binding.obese1Bar.visibility = View.VISIBLE
            binding.obese3Bar.visibility = View.INVISIBLE
            binding.slowBar.visibility = View.INVISIBLE

        }
        else if((systolic in 120..129) && (diastolic in 60..79) ){
            //Elevate condition
            binding.tvBpCondition.text =getString(R.string.elevated)

            binding.tvBpRangeDescription.text = "SYS 120-129 and DIA 60-79"
            binding.tvBpCondition.setTextColor(resources.getColor(R.color.elevated_bp_color))
            binding.tvBpRangeDescription.setTextColor(resources.getColor(R.color.elevated_bp_color))

            binding.normalBar.visibility = View.INVISIBLE
            binding.highBar.visibility = View.INVISIBLE
            binding.overWeightBar.visibility = View.VISIBLE
            binding.obese1Bar.visibility = View.INVISIBLE
            binding.obese3Bar.visibility = View.INVISIBLE
            binding.slowBar.visibility = View.INVISIBLE
        }
        else if((systolic in 90..119) && (diastolic in 60..79) ){
            // Normal BP (SYS 90-119 and DIA 60-79)
            binding.tvBpCondition.text ="Normal"
            binding.tvBpRangeDescription.text = "SYS 90-119 and DIA 60-79"
            binding.tvBpCondition.setTextColor(resources.getColor(R.color.normalColor))
            binding.tvBpRangeDescription.setTextColor(resources.getColor(R.color.normalColor))
            binding.slowBar.visibility = View.INVISIBLE
            binding.normalBar.visibility = View.VISIBLE
            binding.overWeightBar.visibility = View.INVISIBLE
            binding.obese1Bar.visibility = View.INVISIBLE
            binding.obese3Bar.visibility = View.INVISIBLE
            binding.highBar.visibility = View.INVISIBLE
        }
        else if ((diastolic < 60 && systolic < 130) || (systolic < 90 && diastolic < 80)) {
            // Hypotension (SYS <90 or DIA <60)
            binding.tvBpCondition.text ="Hypotension"
            binding.tvBpRangeDescription.text = "SYS <90 or DIA <60"
            binding.tvBpCondition.setTextColor(resources.getColor(R.color.blue))
            binding.tvBpRangeDescription.setTextColor(resources.getColor(R.color.blue))
            binding.slowBar.visibility = View.VISIBLE
            binding.normalBar.visibility = View.INVISIBLE
            binding.overWeightBar.visibility = View.INVISIBLE
            binding.obese1Bar.visibility = View.INVISIBLE
            binding.obese3Bar.visibility = View.INVISIBLE
            binding.highBar.visibility = View.INVISIBLE
        }
    }

    /**
     * Navigates at once with the same target rule as openDelayed; it does not finish this
     * activity, while the confirm button in onBackPressed calls finish after it.
     */
    fun navigateToHistory() {
        if (intent.getStringExtra("From") == "UserComingFromTrendAdpater") {
            AppHelpers.navigateWithoutAd(this, BloodPressureTrendsActivity::class.java)
        } else {
            AppHelpers.navigateWithoutAd(this, BloodPressureHistoryActivity::class.java)
        }
    }
    /**
     * Runs a fresh tags query on each call; if liveDataObserver is still null the query is created
     * but nothing observes it.
     */
    private fun observeHistory() {
        historyData=null
        historyData = mainViewModel.repository.mainDao.getAllTags()

        liveDataObserver?.let { historyData?.observe(this, it) }
    }

    /**
     * Writes picker positions and cached values together, then refreshes the category from the
     * cached pair. The record parameter hides the field of the same name, so filling from the
     * latest stored record leaves the field record unchanged.
     */
    private fun fillPickers(record: BloodPressureRecord?, binding: AnalyzeBinding) {
        if (record != null) {

            // Show the values of the given record
            binding.systolicPicker.value = record.systolic
            binding.diastolicPicker.value = record.diastolic
            systolicValue=record.systolic
            diastolicValue=record.diastolic
            pulseValue=record.pulse
            binding.pulsePicker.value = record.pulse
        } else {

            // New record: set default values
            binding.systolicPicker.value = 100
            binding.diastolicPicker.value = 75
            binding.pulsePicker.value = 70
            systolicValue = 100
        }
        updateBpCategory(systolicValue, diastolicValue)
    }


    /**
     * Reacts to request 1000 whatever the result code, detaching the observer from the old query
     * before observeHistory replaces it so the old query stops delivering to it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1000) {
            liveDataObserver?.let { historyData?.removeObserver(it) }
            observeHistory()
        }
    }


    /**
     * In edit mode super is never called: with changes a confirm sheet is shown, without changes
     * the app goes to history or trends without finishing. New-entry mode keeps the default back
     * behaviour.
     */
    override fun onBackPressed() {
        if (isEditMode) {
            if (hasChanges) {
                val dialog = BottomSheetDialog(this@AnalyzeBloodPressureActivity)

                val layout = layoutInflater.inflate(R.layout.edit_layout, null)
                val cancelLayout = layout.findViewById<LinearLayout>(R.id.cancelItemEdit)!!
                val confirmButton = layout.findViewById<LinearLayout>(R.id.confirmButton)!!

                dialog.setCancelable(true)
                dialog.setContentView(layout)
                dialog.show()
                cancelLayout.setOnClickListener(DialogCancelListener(dialog,1))
                // Confirming leaves and finishes without saving, so picker changes are dropped.
                confirmButton.setOnClickListener { dialog.dismiss(); navigateToHistory(); finish() }
            } else {
                navigateToHistory()
            }
        } else {
            super.onBackPressed()
        }
    }



    override fun onClick(v: View?) {
        // The !! throws if the listener is ever called with a null view.
        when(v!!.id){
            R.id.backButton ->{  onBackPressed() }

            R.id.btn_Ok -> {
                // Equal values are rejected too: 80/80 shows the toast and nothing is saved.
                if(systolicValue<=diastolicValue)
                {
                    Toast.makeText(this@AnalyzeBloodPressureActivity,"The diastolic value can't exceed the systolic value.",Toast.LENGTH_SHORT).show()
                } else {
                    // The category is taken from the views updateBpCategory last filled, so the
                    // stored condition matches what is on screen.
                    bpCondition=binding.tvBpCondition.text.toString()
                    val conditionRange =binding.tvBpRangeDescription.text.toString()
                    if (tagList.isNotEmpty())
                    {
                        selectedTags = adapter.selectedNames
                    }else
                    {
                        selectedTags?.clear()
                    }
                    // Only the date comes from the day picker; the time of day travels separately
                    // in timeString.
                    selectedTimeMillis=binding.singleDayPicker.date.time

                    if(isEditMode)
                    {
                        // Edit mode changes the loaded record in place and takes tags straight
                        // from adapter.selectedNames, whether or not tagList is empty.
                        record.bpCondition=bpCondition.toString()
                        record.conditionRange=conditionRange
                        record.timestamp=selectedTimeMillis as Long
                        record.tags = adapter.selectedNames
                        record.timeString = timeString.toString()
                        record.systolic = systolicValue
                        record.diastolic = diastolicValue
                        record.pulse = pulseValue
                       // The database update runs on IO; the inner Main launch navigates only
                       // after updateRecord has returned.
                       CoroutineScope(Dispatchers.IO).launch {

                          mainViewModel.repository.mainDao.updateRecord(record)
                           // After the update, navigate on the main thread
                           CoroutineScope(Dispatchers.Main).launch {
                               // recordStartTimes runs only when startOfDayMillis returns
                               // non-null, while openDelayed below runs in either case in this
                               // branch.
                               AppHelpers.startOfDayMillis(selectedTimeMillis!!)?.let {

                                   AppHelpers.recordStartTimes(
                                       mainViewModel,
                                       this@AnalyzeBloodPressureActivity,
                                       selectedTimeMillis!!,
                                       getString(R.string.startDatebp),
                                       getString(R.string.endDatebp)
                                   )
                               }
                               openDelayed(this@AnalyzeBloodPressureActivity)
                           }
                        }
                    }else
                    {

                      CoroutineScope(Dispatchers.IO).launch {

                          // The !! unwraps hold here because timeString is set in onCreate and
                          // bpCondition just above, before the launch.
                          val bloodPressureRecord = BloodPressureRecord(
                               timestamp = selectedTimeMillis!!,
                               timeString = timeString!!,
                               bpCondition = bpCondition!!,
                               systolic = systolicValue,
                               diastolic = diastolicValue,
                               pulse = pulseValue,
                               conditionRange = conditionRange,
                               isSelected = false,
                               tags = selectedTags,
                           )

                          mainViewModel.repository.saveBloodPressure(bloodPressureRecord)
                          // After insertion, switch to the main thread for navigation
                          withContext(Dispatchers.Main) {
                              // Unlike the edit branch, openDelayed sits inside this let, so after
                              // an insert navigation happens only when startOfDayMillis returns
                              // non-null.
                              AppHelpers.startOfDayMillis(selectedTimeMillis!!)?.let {

                                  AppHelpers.recordStartTimes(
                                      mainViewModel,
                                      this@AnalyzeBloodPressureActivity,
                                      selectedTimeMillis!!,
                                      getString(R.string.startDatebp),
                                      getString(R.string.endDatebp)
                                  )
                                  openDelayed(this@AnalyzeBloodPressureActivity)
                              }
                          }
                       }
                    }

                }
            }
            R.id.seeInfo -> {
                val dialog = BottomSheetDialog(this@AnalyzeBloodPressureActivity)

                val layout = layoutInflater.inflate(R.layout.blood_pressure_types_layout, null)

                dialog.setCancelable(true)
                dialog.setContentView(layout)
                dialog.show()
            }
            R.id.showTimePicker ->
            {
                // The picker opens only when both values are non-null; onCreate sets both, so
                // after creation this holds.
                selectedTimeMillis?.let { millis ->
                    timeString?.let {
                        AppHelpers.showDatePicker(binding.singleDayPicker.date, isEditMode, record, binding.singleDayPicker,
                            millis, it,supportFragmentManager)

                    }
                }

            }
            R.id.editTagsText -> {

                // The result arrives in onActivityResult under the same code 1000, which is also
                // the value of REQUEST_CODE.
                val intent = Intent(this, AllTagsActivity::class.java)
                intent.putExtra("comingFrom", "bloodPressure")
                startActivityForResult(intent, 1000)
            }
        }
    }

    /**
     * Order matters: binding before any view access, the view model before the latestRecord query,
     * and liveDataObserver before observeHistory.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bindnature = AnalyzeBinding.inflate(layoutInflater)
        binding = bindnature
        setContentView(binding.root)
        // The same "From" test as in openDelayed picks the class stored in
        // AppHelpers.nextActivityClass before showSplashInterAd runs.
        if (intent.getStringExtra("From") == "UserComingFromTrendAdpater") {

            AppHelpers.nextActivityClass = BloodPressureTrendsActivity::class.java
        } else {

            AppHelpers.nextActivityClass = BloodPressureHistoryActivity::class.java
        }
        AppHelpers.showSplashInterAd(this@AnalyzeBloodPressureActivity)
        getSupportActionBar()?.hide()
        AppHelpers.applyBlueStatusBar(this)
        AppHelpers.setSystemBarsAppearance(window, lightStatusBar = false)

        binding.toolbar.toolbarTitle.text = getString(R.string.analyze_bp)
        binding.toolbar.toolbarSubtitle.text =getString(R.string.blood_pressure)
        binding.toolbar.sideButton.visibility = View.GONE
        val dao = MainDataBaseClass.getInstance(this).dao()

        val repository = MainRepository(this, dao)

        val factory = BloodSugarViewModelFactory(repository)
        mainViewModel= ViewModelProvider(this, factory).get(MainViewModel::class.java)



        // All three pickers share the 20..300 range, so every branch of updateBpCategory,
        // including values above 180, can be reached.
        binding.systolicPicker.maxValue = 300
        binding.systolicPicker.minValue = 20

        binding.diastolicPicker.maxValue = 300
        binding.diastolicPicker.minValue = 20

        binding.pulsePicker.maxValue = 300
        binding.pulsePicker.minValue = 20

        val customFont = ResourcesCompat.getFont(this,R.font.lexend_bold)
        val color = ContextCompat.getColor(this,R.color.unselectedTextColor)


        binding.systolicPicker.setSelectedTypeface(customFont)
        val style = TypefaceCompat.create(this, customFont, Typeface.BOLD)
        binding.systolicPicker.setTypeface(style)
        binding.systolicPicker.setTextColor(color);

        binding.diastolicPicker.setSelectedTypeface(customFont)
        val style2 = TypefaceCompat.create(this, customFont, Typeface.BOLD)
        binding.diastolicPicker.setTypeface(style2)
        binding.diastolicPicker.setTextColor(color);

        binding.pulsePicker.setSelectedTypeface(customFont)
        val style3 = TypefaceCompat.create(this, customFont, Typeface.BOLD)
        binding.pulsePicker.setTypeface(style3)
        binding.pulsePicker.setTextColor(color);

        // Wrap-content heights on the list and its parent, with centred flexbox rows and nested
        // scrolling off, let the chips wrap across lines and size the list to its content.
        binding.chipRecyclerView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.chipRecyclerView.parent.let { parentParam ->
            parentParam as View
            parentParam.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        val flexLayoutManager = FlexboxLayoutManager(this)
        flexLayoutManager.flexDirection = FlexDirection.ROW
        flexLayoutManager.justifyContent = JustifyContent.CENTER
        binding.chipRecyclerView.layoutManager = flexLayoutManager
        binding.chipRecyclerView.isNestedScrollingEnabled = false
        adapter = SelectableChipAdapter(this)
        binding.chipRecyclerView.adapter = adapter
        adapter.onSelectionChangedListener = ItemCheckedLambda(this)
        // selectedTags starts as the adapter's selection as read here, so a new record without a
        // later re-read still carries it.
        selectedTags = adapter.selectedNames

        // In new-entry mode record holds defaults, so hasChanges may become true, but only edit
        // mode reads it.
        binding.systolicPicker.setOnValueChangedListener { _, _, newVal ->
            // Marks the reading as edited once the picked value differs from the saved one
            if (record.systolic != newVal) {
                hasChanges = true
            }
            systolicValue = newVal
            updateBpCategory(newVal, diastolicValue)
        }
        binding.diastolicPicker.setOnValueChangedListener(CallbackDispatcher(2,this))
        binding.pulsePicker.setOnValueChangedListener { picker, oldVal, newVal ->
            if (record.pulse != newVal) {
                hasChanges = true
            }
            pulseValue=newVal
        }

        // Both entries are expected to carry a "selectedItem" parcelable: the !! throws when it is
        // absent, and the cast assumes a BloodPressureRecord.
        if (intent.getStringExtra("From") == "UserComingFromEditButton"||intent.getStringExtra("From") == "UserComingFromTrendAdpater")  {


            val parcelableRecord = intent.getParcelableExtra<Parcelable>("selectedItem")!!
            record = parcelableRecord as BloodPressureRecord
            isEditMode = true
            fillPickers(record,binding)
        } else {
            // A stored record with systolic 0 is handled like no record, so the defaults are used.
            val latestRecord : BloodPressureRecord? = mainViewModel.repository.mainDao.latestRecord() // Returns null if none found
            if (latestRecord != null && latestRecord.systolic != 0) { // Check for initialized record
                fillPickers(latestRecord, binding)
            } else {
                // No stored record: use the default values
                fillPickers(null, binding)
            }
        }

       // Set after fillPickers; on save it is replaced by the day picker's date anyway.
       selectedTimeMillis = Calendar.getInstance().timeInMillis
        calendar = Calendar.getInstance()


        // Edit mode shows the stored day in the picker and moves selectedDate to the same instant.
        if(isEditMode)
        {
            val date = Date()
            date.time=record.timestamp
            selectedDate.time=record.timestamp
            binding.singleDayPicker.setDefaultDate(date)
        }

        // Formats the current time with the default locale, for example 15:05 as "3:05 PM"; edit
        // mode then keeps the record's stored string instead.
        val dateFormat = SimpleDateFormat("h:mm a")
        timeString = dateFormat.format(calendar.time)
        if(isEditMode)
        {
            timeString=record.timeString
        }

        // The date listener is added after the default date is set.
        val datePickerListener = DatePickerListener(this@AnalyzeBloodPressureActivity,binding)

        binding.singleDayPicker.addOnDateChangedListener(datePickerListener)
        liveDataObserver = BillingCallbackHandler(this@AnalyzeBloodPressureActivity,binding)

        // First subscription to the tags query; it needs liveDataObserver from the line above, so
        // the two must stay in this order.
        observeHistory()

        // Click listeners are attached last, so onClick only runs once the fields above are set.
        binding.toolbar.backButton.setOnClickListener(this)

        binding.seeInfo.setOnClickListener(this)

        binding.btn_Ok.setOnClickListener(this)
        binding.showTimePicker.setOnClickListener(this)

        binding.editTagsText.setOnClickListener(this)

    }
}
