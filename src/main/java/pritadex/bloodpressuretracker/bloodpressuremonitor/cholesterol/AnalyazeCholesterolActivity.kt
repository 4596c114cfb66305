/*
 * Lets the user enter HDL, LDL and triglyceride values on three number pickers, derives total
 * cholesterol, non-HDL and two ratios, classifies the result into a state band, and saves it as a
 * new or edited CholesterolRecord. onCreate picks edit mode, filled from a parcelable
 * "selectedItem" extra, or new mode, prefilled from the latest stored record or from fixed
 * defaults. HDL and triglyceride changes rerun updateCholesterolState, which writes the derived
 * values and state straight into the views. The OK button reads those views back instead of
 * recomputing, so the view texts are the shared state between classifying and saving. After the
 * Room write, start times are recorded and a step is posted 200 ms later, chosen by the "From"
 * extra.
 */
package pritadex.bloodpressuretracker.bloodpressuremonitor.cholesterol

import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.format.DateUtils
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.TypefaceCompat
import androidx.lifecycle.ViewModelProvider
import app.bp.callbacks.BaseActivity
import pritadex.bloodpressuretracker.bloodpressuremonitor.R
import pritadex.bloodpressuretracker.bloodpressuremonitor.databinding.ActivityAnalyazeCholesterolBinding
import pritadex.bloodpressuretracker.bloodpressuremonitor.roomBB.MainDataBaseClass
import app.callbacks.ScrollToSectionRunnable
import app.cholesterol.CancelDispatcher
import app.cholesterol.CholesterolRecord
import app.cholesterol.DatePickedHandler
import app.cholesterol.SelectionDispatcher
import app.cholesterol.TaggedCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import app.bloodpressure.helpers.AppHelpers
import app.bloodpressure.helpers.AppHelpers.navigateWithoutAd
import app.bloodpressure.helpers.AppHelpers.setSystemBarsAppearance
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.MainRepository
import viewmodel.BloodSugarViewModelFactory
import viewmodel.MainViewModel

/**
 * Implements View.OnClickListener itself, so one onClick dispatch keyed on view id handles the
 * back, info, OK and date buttons registered in onCreate.
 */
class AnalyazeCholesterolActivity : BaseActivity(), View.OnClickListener {
    lateinit var binding: ActivityAnalyazeCholesterolBinding
    lateinit var mainViewModel: MainViewModel

    /**
     * Time-of-day string stored with the record. In edit mode it is the edited record's own time;
     * otherwise it is the moment of creation formatted as "h:mm a", for example "3:05 PM".
     */
    @JvmField
    var selectedTime: String? = null
    var calendar: Calendar? = null
    /**
     * Epoch millis of the chosen date. It starts as the current moment, follows accepted
     * day-picker changes, and is overwritten from the day picker just before saving, so the
     * picker's date is what gets stored.
     */
    @JvmField
    var timeMillis: Long? = null
    /**
     * Read only in onBackPressed, and only matters in edit mode: true shows a confirmation sheet
     * before leaving, false leaves at once.
     */
    @JvmField
    var isEditSheetNeeded = false

    /**
     * Set in onCreate when the From extra names the edit button or the trend adapter. It switches
     * OK between updateRecord on the passed record and inserting a new one, and it changes back
     * and date handling.
     */
    var isEditingExisting = false
    /**
     * In edit mode this is the parcel from the intent, mutated in place on OK and passed to
     * updateRecord. In new mode it stays a default instance, and the insert path builds a separate
     * local record.
     */
    var cholesterolRecord = CholesterolRecord()

    /**
     * Mirrors the last date accepted by the day-picker listener, starting from
     * cholesterolRecord.date; the same Date object is mutated and never replaced.
     */
    @JvmField
    val lastDate = Date()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAnalyazeCholesterolBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The From extra decides where the flow continues. navigateBack and scheduleNavigation
        // test the same value, so all three checks must agree.
        if (intent.getStringExtra("From") == "UserComingFromTrendAdpater") {
            AppHelpers.nextActivityClass = CholesterolTrendsActivity::class.java
        } else {
            AppHelpers.nextActivityClass = CholesterolHistoryActivity::class.java
        }

        AppHelpers.loadSplashInterstitial(this)

        supportActionBar?.hide()
        AppHelpers.applyBlueStatusBar(this)
        window.setSystemBarsAppearance(false)
        // The view model is built over the Room DAO through a repository; the prefill and the OK
        // handler reach mainViewModel.repository.dao directly.
        val mainDb = MainDataBaseClass.getDatabase(this)
        val dao = mainDb.dao()
        val repo = MainRepository(this, dao)
        val factory = BloodSugarViewModelFactory(repo)
        mainViewModel =
            ViewModelProvider(this, factory)[MainViewModel::class.java]


        binding.bloodPressureAnalyze.toolbarTitle.text = getString(R.string.analyze_bp)
        binding.bloodPressureAnalyze.toolbarSubtitle.text = getString(R.string.cholesterol)
        binding.bloodPressureAnalyze.sideButton.visibility = View.GONE


        // Picker roles follow the record fields assigned below: systolic holds HDL, diastolic
        // holds LDL and pulse holds triglycerides.
        val selectedTypeface = ResourcesCompat.getFont(this, R.font.lexend_bold)
        val unselectedColor = ContextCompat.getColor(this, R.color.unselectedTextColor)
        binding.systolicNumberpicker.setSelectedTypeface(selectedTypeface)
        binding.systolicNumberpicker.typeface =
            TypefaceCompat.create(this, selectedTypeface, Typeface.BOLD)
        binding.systolicNumberpicker.textColor = unselectedColor

        binding.diastolicNumberpicker.setSelectedTypeface(selectedTypeface)
        binding.diastolicNumberpicker.typeface =
            TypefaceCompat.create(this, selectedTypeface, Typeface.BOLD)
        binding.diastolicNumberpicker.textColor = unselectedColor
        binding.pulseNumberpicker.setSelectedTypeface(selectedTypeface)
        binding.pulseNumberpicker.typeface =
            TypefaceCompat.create(this, selectedTypeface, Typeface.BOLD)
        binding.pulseNumberpicker.textColor = unselectedColor
        binding.systolicNumberpicker.isEnabled = true

        binding.bloodPressureAnalyze.backButton.setOnClickListener(this)
        binding.seeInfo.setOnClickListener(this)
        binding.btnOk.setOnClickListener(this)
        binding.showDatePicker.setOnClickListener(this)



        // HDL and triglyceride changes rebuild the value model from the other pickers' current
        // values. LDL is passed as Float, so the thresholds compare in floating point.
        binding.systolicNumberpicker.setOnValueChangedListener { _, _, newVal -> updateCholesterolState(AppHelpers.BloodSugarValuesModelClass(newVal, binding.diastolicNumberpicker.value.toFloat(), binding.pulseNumberpicker.value)) }
        // LDL changes go through TaggedCallback, built with DEFAULT_VALUE and this activity,
        // rather than calling updateCholesterolState directly.
        binding.diastolicNumberpicker.setOnValueChangedListener { _, _, newVal -> TaggedCallback(DEFAULT_VALUE, this).c(newVal) }
        binding.pulseNumberpicker.setOnValueChangedListener { _, _, newVal -> updateCholesterolState(AppHelpers.BloodSugarValuesModelClass(binding.systolicNumberpicker.value, binding.diastolicNumberpicker.value.toFloat(), newVal)) }

        if (intent.getStringExtra("From") == "UserComingFromEditButton"||intent.getStringExtra("From") == "UserComingFromTrendAdpater") {
            isEditingExisting = true
            // The !! means edit mode requires a selectedItem parcel; if it is missing, this line
            // throws.
            cholesterolRecord = intent.getParcelableExtra("selectedItem")!!
            binding.systolicNumberpicker.isSelected = true
            binding.systolicNumberpicker.value = cholesterolRecord.hdl
            binding.diastolicNumberpicker.value = cholesterolRecord.ldl
            binding.pulseNumberpicker.value = cholesterolRecord.tg
            // Recomputing sets the state text, colors and bar. The four lines after it then
            // replace the computed numbers with the stored ones, so a record shows its saved
            // values even where the recomputed float strings differ.
            updateCholesterolState(AppHelpers.BloodSugarValuesModelClass(binding.systolicNumberpicker.value, binding.diastolicNumberpicker.value.toFloat(), binding.pulseNumberpicker.value))
            binding.totalCholesterol.text = cholesterolRecord.totalCholesterol.toString()
            binding.nonHdl.text = cholesterolRecord.nonHdl.toString()
            binding.tcHdl.text = cholesterolRecord.tcHdl.toString()
            binding.ldlHdl.text = cholesterolRecord.ldlHdl.toString()
            val tempDate = Date()
            tempDate.time=cholesterolRecord.date
            binding.singleDayPicker.setDefaultDate(tempDate)

        } else {

            // New mode prefills from the most recent record. A record with HDL 0 is treated the
            // same as no record and falls back to the fixed defaults.
            val latestRecord = mainViewModel.repository.dao.getLatestRecord()
           if (latestRecord!=null){
               if (latestRecord.hdl!=0){
                   binding.systolicNumberpicker.value = (latestRecord.hdl).toInt()
                   binding.diastolicNumberpicker.value = (latestRecord.ldl).toInt()
                   binding.pulseNumberpicker.value = (latestRecord.tg).toInt()
                   binding.cholesterolState.text = latestRecord.cholesterolState
                   binding.totalCholesterol.text = latestRecord.totalCholesterol.toString()
                   binding.nonHdl.text = latestRecord.nonHdl.toString()
                   binding.tcHdl.text = latestRecord.tcHdl.toString()
                   binding.ldlHdl.text = latestRecord.ldlHdl.toString()
               }else{
                   // These defaults match what updateCholesterolState derives for 60/98/100,
                   // except that tcHdl is written rounded: 178 / 60 computes to about 2.9666667,
                   // but "2.97" is shown here.
                   binding.systolicNumberpicker.value = 60
                   binding.diastolicNumberpicker.value = 98
                   binding.pulseNumberpicker.value = 100
                   binding.cholesterolState.text = "Normal"
                   binding.totalCholesterol.text = "178"
                   binding.nonHdl.text = "118"
                   binding.tcHdl.text = "2.97"
                   binding.ldlHdl.text = getString(R.string.one_zero)
               }
           }else{
               binding.systolicNumberpicker.value = 60
               binding.diastolicNumberpicker.value = 98
               binding.pulseNumberpicker.value = 100
               binding.cholesterolState.text = "Normal"
               binding.totalCholesterol.text = "178"
               binding.nonHdl.text = "118"
               binding.tcHdl.text = "2.97"
               binding.ldlHdl.text = getString(R.string.one_zero)
           }
        }

        // A local calendar that shadows the field; only its time feeds formattedTime.
        val calendar = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("dd/MMM/yyyy")
        dateFormat.format(calendar.time)
        val timeFormat = SimpleDateFormat("h:mm a")
        val formattedTime = timeFormat.format(calendar.time)
        selectedTime = if (isEditingExisting) cholesterolRecord.time else formattedTime
        timeMillis=Calendar.getInstance().timeInMillis

        lastDate.time = cholesterolRecord.date
        // The listener accepts any date other than today, and accepts today only in edit mode.
        // Picking today for a new record leaves timeMillis and lastDate unchanged and shows the
        // previousDays toast. OK still reads the picker's own date, so this check governs only
        // these two fields.
        binding.singleDayPicker.addOnDateChangedListener { _, date ->
            val isToday = DateUtils.isToday(date.time)
            if (isToday && isEditingExisting) {
                timeMillis = date.time
                lastDate.time = date.time
            } else if (!isToday) {
                timeMillis = date.time
                lastDate.time = date.time
            } else {
                Toast.makeText(
                    this,
                    resources.getString(R.string.previousDays),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }


    /**
     * Derives the shown numbers from HDL, LDL and TG and picks one of five bands or No State,
     * setting the text, the color and the single visible bar. Example with HDL 50, LDL 110, TG 50:
     * total 50 + 110 + 10 = 170, non-HDL 120, TC/HDL 3.4, LDL/HDL 2.2. LDL fails the first branch
     * and passes near optimal. Total and non-HDL are truncated with toInt, while the ratios keep
     * full Float precision.
     */
    fun updateCholesterolState(values: AppHelpers.BloodSugarValuesModelClass) {
        // Triglycerides count with a fifth of their value towards the total
        val privateTriglycerides = values.tg/5
        val totalCholestrole = values.hdl + values.ldl + privateTriglycerides
        binding.totalCholesterol.text = totalCholestrole.toInt().toString()

        // Non-HDL reduces to LDL plus TG/5, since HDL is added and then subtracted.
        val nonHdlValue = totalCholestrole - values.hdl
        Log.d("onoingiongoiig", nonHdlValue.toString())
        binding.nonHdl.text = nonHdlValue.toInt().toString()
        // The total is Float, so both ratios are float divisions: an HDL of 0 gives Infinity text
        // rather than an exception.
        val cholesterolHDLValue = totalCholestrole / values.hdl
        binding.tcHdl.text = cholesterolHDLValue.toString()
        val ldlHDLValue = values.ldl / values.hdl
        binding.ldlHdl.text = ldlHDLValue.toString()
        // Branches are tested in order and the first match wins. With the defaults (HDL 60, LDL
        // 98, TG 100) the total is 178 and non-HDL is 118, which gives Normal. Any mix that fits
        // no branch, such as LDL 129.5, falls through to "No State".
        if (totalCholestrole < 200 && nonHdlValue<130 && values.ldl<100 && values.hdl>40) {
            binding.cholesterolState.text = getString(R.string.normal)
            binding.totalCholesterol.setTextColor(resources.getColor(R.color.normalColor))
            binding.cholesterolState.setTextColor(resources.getColor(R.color.normalColor))
            binding.optimalBar.visibility = View.INVISIBLE
            binding.normalBar.visibility = View.VISIBLE
            binding.borderline.visibility = View.INVISIBLE
            binding.highBar.visibility = View.INVISIBLE
            binding.veryHighBar.visibility = View.INVISIBLE
        } else if (totalCholestrole < 200 && nonHdlValue<130 && values.ldl in 100f..129f) {
            binding.cholesterolState.text = getString(R.string.near_optimal)
            binding.totalCholesterol.setTextColor(resources.getColor(R.color.normal_bs_optimal_color))
            binding.cholesterolState.setTextColor(resources.getColor(R.color.normal_bs_optimal_color))
            binding.optimalBar.visibility = View.VISIBLE
            binding.normalBar.visibility = View.INVISIBLE
            binding.borderline.visibility = View.INVISIBLE
            binding.highBar.visibility = View.INVISIBLE
            binding.veryHighBar.visibility = View.INVISIBLE
        } else if (totalCholestrole in 200f..239f && nonHdlValue>130 && values.ldl in 130f..159f) {
            binding.cholesterolState.text = getString(R.string.Borderline)
            binding.totalCholesterol.setTextColor(resources.getColor(R.color.Borderline_color))
            binding.cholesterolState.setTextColor(resources.getColor(R.color.Borderline_color))
            binding.optimalBar.visibility = View.INVISIBLE
            binding.normalBar.visibility = View.INVISIBLE
            binding.borderline.visibility = View.VISIBLE
            binding.highBar.visibility = View.INVISIBLE
            binding.veryHighBar.visibility = View.INVISIBLE
        } else if (totalCholestrole>=240 && nonHdlValue>=130 && values.ldl in 160f..189f) {
            binding.cholesterolState.text = getString(R.string.High)
            binding.totalCholesterol.setTextColor(resources.getColor(R.color.high_Color))
            binding.cholesterolState.setTextColor(resources.getColor(R.color.high_Color))
            binding.optimalBar.visibility = View.INVISIBLE
            binding.normalBar.visibility = View.INVISIBLE
            binding.borderline.visibility = View.INVISIBLE
            binding.highBar.visibility = View.VISIBLE
            binding.veryHighBar.visibility = View.INVISIBLE
        }
        else if (values.ldl>=190 && totalCholestrole>=240 && nonHdlValue>=130) {
            binding.cholesterolState.text = getString(R.string.vary_High)
            binding.totalCholesterol.setTextColor(resources.getColor(R.color.very_high_color))
            binding.cholesterolState.setTextColor(resources.getColor(R.color.very_high_color))
            binding.optimalBar.visibility = View.INVISIBLE
            binding.normalBar.visibility = View.INVISIBLE
            binding.borderline.visibility = View.INVISIBLE
            binding.highBar.visibility = View.INVISIBLE
            binding.veryHighBar.visibility = View.VISIBLE
        }
        else {
            // The OK handler compares against this exact literal to refuse saving, so the two
            // strings must stay identical.
            binding.cholesterolState.text = "No State"
            binding.totalCholesterol.setTextColor(resources.getColor(R.color.black))
            binding.cholesterolState.setTextColor(resources.getColor(R.color.black))
            binding.optimalBar.visibility = View.INVISIBLE
            binding.normalBar.visibility = View.INVISIBLE
            binding.borderline.visibility = View.INVISIBLE
            binding.highBar.visibility = View.INVISIBLE
            binding.veryHighBar.visibility = View.INVISIBLE
        }
    }


    /**
     * Only edit mode intercepts back, leaving through navigateBack, optionally after the
     * confirmation sheet. A new, unsaved entry gets the default back behavior.
     */
    override fun onBackPressed() {
        if (isEditingExisting) {
            if (isEditSheetNeeded) {
                val bottomSheetDialog =
                    BottomSheetDialog(this)
                val bottomSheetView =
                    layoutInflater.inflate(R.layout.edit_layout, null)
                val cancelText: LinearLayout =
                    bottomSheetView.findViewById<LinearLayout>(R.id.cancelItemEdit)!!
                val addItemButton: LinearLayout =
                    bottomSheetView.findViewById<LinearLayout>(R.id.confirmButton)!!

                // Set up the bottom sheet
                bottomSheetDialog.setCancelable(true)
                bottomSheetDialog.setContentView(bottomSheetView)
                bottomSheetDialog.show()

                // Cancel only closes the sheet and keeps the user on this screen; confirm leaves
                // through navigateBack without dismissing the sheet first.
                cancelText.setOnClickListener {
                    bottomSheetDialog.dismiss()
                }

                addItemButton.setOnClickListener {
                    navigateBack()
                }
            } else {
                navigateBack()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.backButton -> {
                onBackPressed()
            }

            R.id.btn_Ok -> {
                // Values are read back from the views, not recomputed: the pickers give HDL, LDL
                // and TG, and total, non-HDL and the ratios are parsed from the texts that
                // updateCholesterolState or the prefill wrote. The toString, toFloat and toInt
                // round trip leaves an Int unchanged.
                val hdl= binding.systolicNumberpicker.value.toString().toFloat().toInt()
                val ldl = binding.diastolicNumberpicker.value.toString().toFloat().toInt()
                val tg = binding.pulseNumberpicker.value.toString().toFloat().toInt()
                val toatlCholesterol = binding.totalCholesterol.text.toString().toFloat().toInt()
                val state = binding.cholesterolState.text.toString()
                // Saving is refused before anything is written when classification found no band.
                if (state=="No State"){
                    Toast.makeText(this,"No State Found",Toast.LENGTH_SHORT).show()
                   return
                }
                val nonhdl = binding.nonHdl.text.toString().toFloat().toInt()
                val tchdl = binding.tcHdl.text.toString().toFloat()
                val ldlhdl = binding.ldlHdl.text.toString().toFloat()
                // The stored date is the day picker's current date, overriding whatever the
                // listener last accepted.
                timeMillis = binding.singleDayPicker.date.time
                if (isEditingExisting) {

                    cholesterolRecord.hdl=hdl
                    cholesterolRecord.ldl=ldl
                    cholesterolRecord.tg=tg
                    cholesterolRecord.totalCholesterol = toatlCholesterol
                    cholesterolRecord.cholesterolState = state
                    cholesterolRecord.nonHdl = nonhdl
                    cholesterolRecord.tcHdl = tchdl
                    cholesterolRecord.ldlHdl = ldlhdl
                    cholesterolRecord.date = timeMillis as Long
                    cholesterolRecord.time = selectedTime.toString()
                    // Edit path: update on IO, then on Main record start times when dayStartMillis
                    // returns a value, and finally schedule navigation. The Main launch starts
                    // only after updateRecord returns.
                    CoroutineScope(Dispatchers.IO).launch {
                        mainViewModel.repository.dao.updateRecord(cholesterolRecord)

                        CoroutineScope(Dispatchers.Main).launch {
                            val dateStatus = AppHelpers.dayStartMillis(timeMillis!!)
                            if (dateStatus != null) {
                                AppHelpers.recordStartTimes(
                                    mainViewModel,
                                    this@AnalyazeCholesterolActivity,
                                    timeMillis!!,
                                    getString(R.string.startDatecl),
                                    getString(R.string.endDatecl)
                                )
                            }
                            scheduleNavigation(this@AnalyazeCholesterolActivity)
                        }

                    }

                } else {
                    // The insert path builds a new local record that shadows the field, so the
                    // field stays untouched; selectedTime!! relies on onCreate having set it.
                    CoroutineScope(Dispatchers.IO).launch {
                        val cholesterolRecord = CholesterolRecord(
                            date = timeMillis!!,
                            time = selectedTime!!,
                            hdl = hdl, ldl = ldl, tg = tg,
                            totalCholesterol = toatlCholesterol, cholesterolState = state, nonHdl = nonhdl, tcHdl = tchdl, ldlHdl = ldlhdl)
                        mainViewModel.repository.insertRecord(cholesterolRecord)
                        // withContext switches back to Main inside the same coroutine, so start
                        // times and navigation follow the finished insert.
                        withContext(Dispatchers.Main) {
                            val dateStatus = AppHelpers.dayStartMillis(timeMillis!!)
                            if (dateStatus != null) {
                                AppHelpers.recordStartTimes(
                                    mainViewModel,
                                    this@AnalyazeCholesterolActivity,
                                    timeMillis!!,
                                    getString(R.string.startDatecl),
                                    getString(R.string.endDatecl)
                                )

                            }
                            scheduleNavigation(this@AnalyazeCholesterolActivity)
                        }

                    }

                }

            }

            R.id.seeInfo -> {
                val bottomSheetDialog = BottomSheetDialog(this)
                val bottomSheetView =
                    layoutInflater.inflate(R.layout.blood_prerssure_bottom_sheet_type, null)
                bottomSheetDialog.setCancelable(true)

                // Set the custom view into the bottom sheet dialog
                bottomSheetDialog.setContentView(bottomSheetView)
                bottomSheetDialog.show()
            }

            // Builds a MaterialDatePicker limited to days before today in UTC, preselecting the
            // day picker's date. The Date is round-tripped through its own toString format, which
            // parse reads back with a US locale. Any exception in parsing or building ends this
            // branch without showing the picker.
            R.id.sideButtonItem1 -> {
                val selectedCalendar = Calendar.getInstance()
                try {
                    val initialFormat =
                        SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US)
                    val date = initialFormat.parse(binding.singleDayPicker.date.toString())
                    // Noon is set through the deprecated Date setters, so it is noon in local
                    // time.
                    date!!.hours = 12
                    date.minutes = 0
                    val instant = date.time



                    val constraintsBuilder = CalendarConstraints.Builder()
                    val today = selectedCalendar.timeInMillis
                    constraintsBuilder.setEnd(today)
                    val todayCalender = MaterialDatePicker.todayInUtcMilliseconds()
                    constraintsBuilder.setValidator(DateValidatorPointBackward.before(todayCalender))

                    val dateBuilder = MaterialDatePicker.Builder.datePicker()
                    dateBuilder.setTheme(R.style.ThemeOverlay_App_DatePicker)
                    dateBuilder.setCalendarConstraints(constraintsBuilder.build())
                    dateBuilder.setTitleText("Select Your Date")
                    if (isEditingExisting){dateBuilder.setSelection(cholesterolRecord.date)}
                    dateBuilder.setSelection(instant)
                    val datePick = dateBuilder.build()


                    // The chosen day goes to SelectionDispatcher wrapping a DatePickedHandler for
                    // this activity, and cancel goes to CancelDispatcher; both get DEFAULT_VALUE.
                    datePick.addOnPositiveButtonClickListener(SelectionDispatcher(DEFAULT_VALUE,DatePickedHandler(this)))
                    datePick.addOnCancelListener(CancelDispatcher(DEFAULT_VALUE))
                    datePick.show(supportFragmentManager, "DATE_PICKER")
                } catch (e: Exception) {
                }

            }


            // The helper picker opens only when both timeMillis and selectedTime are non-null,
            // which onCreate sets up. It receives the day picker, its current date, the edit flag
            // and the record.
            R.id.showDatePicker -> {
                timeMillis?.let { instant -> selectedTime?.let { time -> AppHelpers.showDatePicker(
                    binding.singleDayPicker.date, isEditingExisting, cholesterolRecord, binding.singleDayPicker,
                    instant, time, supportFragmentManager ) } }

            }

        }
    }

    /**
     * Returns to the screen matching the From extra through navigateWithoutAd: trends for the
     * trend adapter, history otherwise.
     */
    fun navigateBack() {
        if (intent.getStringExtra("From") == "UserComingFromTrendAdpater") {
            this@AnalyazeCholesterolActivity.navigateWithoutAd(
                CholesterolTrendsActivity::class.java
            )
        } else {
            this@AnalyazeCholesterolActivity.navigateWithoutAd(
                CholesterolHistoryActivity::class.java
            )
        }
    }

    /**
     * Runs 200 ms later on the main looper. Callers from the trend adapter return through
     * navigateBack; all others get ScrollToSectionRunnable with 1 and the activity. It takes the
     * activity as a parameter, and both callers pass this activity.
     */
    fun scheduleNavigation(activity: AnalyazeCholesterolActivity) {
        if (activity.intent.getStringExtra("From") == "UserComingFromTrendAdpater") {
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({ activity.navigateBack() }, 200)
        } else {
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed(ScrollToSectionRunnable(1, activity), 200)
        }
    }

    companion object {
        /**
         * Passed as the first argument to TaggedCallback, SelectionDispatcher and
         * CancelDispatcher.
         */
        const val DEFAULT_VALUE=0
    }
}
