/*
 * Holds process-wide shared state for the app's screens and a set of stateless helpers for time
 * ranges, decimal input, chart markers, status bars and date picking. The ad flow shares state
 * across calls: loadSplashInterstitial caches an interstitial in app.interAd, and
 * showInterstitialAndNavigate consumes and clears it. adCounter is shared by both navigation
 * helpers, so skipped ads still advance the frequency count. The tag lists start empty and are
 * filled only by their populate functions. Many public functions are alternate names that forward
 * to a single implementation, so a change to the target applies to every alias.
 */
package app.bloodpressure.helpers

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.preference.PreferenceManager
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.core.content.edit
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import app.bloodsugar.history.BloodSugarEntry
import app.bmi.ui.WeightBmiEntry
import app.bp.callbacks.BaseActivity
import app.cholesterol.CholesterolRecord
import app.color.ColorResolver
import app.dao.BloodPressureTag
import app.dao.ChipItem
import app.heartrate.history.HeartRateEntry
import app.heartrate.history.TagModel
import app.bloodpressure.model.BloodPressureRecord
import app.records.BloodSugarChip
import viewmodel.MainViewModel
import pritadex.bloodpressuretracker.bloodpressuremonitor.R
import pritadex.bloodpressuretracker.bloodpressuremonitor.utils.MainApplication
import com.dev.bytes.adsmanager.ADUnitPlacements
import com.dev.bytes.adsmanager.InterAdPair
import com.dev.bytes.adsmanager.loadInterstitialAdWithDefaults
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

/**
 * A Kotlin object, so every field below is one shared instance for the whole process and keeps its
 * value across screens.
 */
@SuppressLint("StaticFieldLeak")
object AppHelpers {
    /**
     * Starts as a newly constructed MainApplication; its interAd field is the interstitial cache
     * that the ad helpers below read, fill and clear.
     */
    var app: MainApplication = MainApplication()
    val timeNext = MutableLiveData<Long>()
    var heartRateListener: ((HeartRateEntry) -> Unit)? = null
    @JvmField
    var cholesterolListener: ((CholesterolRecord) -> Unit)? = null
    @JvmField
    var bloodSugarListener: ((BloodSugarEntry) -> Unit)? = null
    var weightBmiListener: ((WeightBmiEntry) -> Unit)? = null
    @JvmField
    var bloodPressureListener: ((BloodPressureRecord) -> Unit)? = null
    /** Told when an interstitial closes. */
    var interstitialCallback: InterstitialCallback? = null
    /**
     * Zero or less means a cached interstitial is shown on every navigation; a positive value N
     * shows it only when adCounter is a multiple of N.
     */
    var adFrequency: Long = 0
    /**
     * Counts navigations through showInterstitialAndNavigate and navigateWithoutAd, whether or not
     * an ad was shown.
     */
    var adCounter: Long = 0

    /**
     * Must be assigned before the second callback of loadSplashInterstitial runs; reading an
     * unassigned lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var nextActivityClass: Class<*>

    /** The screens' other names for nextActivityClass. */
    var nextActivity: Class<*>
        get() = nextActivityClass
        set(value) { nextActivityClass = value }
    var targetActivity: Class<*>
        get() = nextActivityClass
        set(value) { nextActivityClass = value }

    private val mHandler = Handler(Looper.getMainLooper())

    fun showTags(mTags: ArrayList<String>, tvTags: TextView) = setHashtagText(mTags, tvTags)

    /**
     * Builds the text by prefixing each tag with "#" and following it with a space, so ["a", "b"]
     * gives "#a #b " and an empty list gives an empty text.
     */
    fun setHashtagText(mTags: ArrayList<String>, tvTags: TextView) {
        val hashtagChronicBuilder = StringBuilder()
        for (mTag in mTags) {
            hashtagChronicBuilder.append("#").append(mTag).append(" ")
        }
        // Only shrinks the buffer's capacity; the trailing space after the last tag stays in the
        // text.
        hashtagChronicBuilder.trimToSize()
        tvTags.text = hashtagChronicBuilder.toString()
    }


    /**
     * Starts empty and is filled by populatePositionTags; shared by every screen that reads it.
     */
    @JvmField
    var positionTags = java.util.ArrayList<BloodPressureTag>()
    /**
     * Each call appends all thirteen tags without clearing first, so a second call leaves each tag
     * in the list twice.
     */
    fun populatePositionTags(context: Context) {
        // Create the tags
        val chipLeft = BloodPressureTag("Left", 2)
        val chipRight = BloodPressureTag("Right", 2)
        val chipGetup = BloodPressureTag("Getup", 2)
        val chipAtBedTime = BloodPressureTag("At bedtime", 2)
        // Built with one argument, so its second value is the constructor's default rather than 2.
        val chipAfterMedicine =
            BloodPressureTag("After taking medicine")
        val chipBeforeEating = BloodPressureTag("Before eating", 2)
        val chipAfterEating = BloodPressureTag("After eating", 2)
        val chipWalk = BloodPressureTag("Walk", 2)
        val chipSit = BloodPressureTag("Sit", 2)
        val chipLying = BloodPressureTag("Lying", 2)
        val chipDuringPeriod = BloodPressureTag("During period", 2)
        val chipBeforeWorkout = BloodPressureTag("Before workout", 2)
        val chipAfterWorkout = BloodPressureTag("After workout", 2)

        // The list order comes from these adds, not from the declarations above: "After taking
        // medicine" and "Before eating" come right after "Left", ahead of "Right".
        positionTags.add(chipLeft)
        positionTags.add(chipAfterMedicine)
        positionTags.add(chipBeforeEating)
        positionTags.add(chipRight)
        positionTags.add(chipGetup)
        positionTags.add(chipAtBedTime)
        positionTags.add(chipAfterEating)
        positionTags.add(chipWalk)
        positionTags.add(chipSit)
        positionTags.add(chipLying)
        positionTags.add(chipDuringPeriod)
        positionTags.add(chipBeforeWorkout)
        positionTags.add(chipAfterWorkout)
    }

    // bloodsugarfeelings

    @JvmField
    var feelingTags = java.util.ArrayList<BloodSugarChip>()
    /**
     * Appends seven tags on each call; nothing is cleared, so repeated calls duplicate them.
     */
    fun populateFeelingTags(context: Context) {
        // Create the tags
        val chipFeelingGood = BloodSugarChip("Feeling good", 2)
        val chipUncomfortable = BloodSugarChip("Uncomfortable", 2)
        val chipOralMedication = BloodSugarChip("Oral medication", 2)
        val chipInsulin = BloodSugarChip("Insulin", 2)
        val chipPregnant = BloodSugarChip("Pregnant", 2)
        val chipLactation = BloodSugarChip("Lactation", 2)
        val chipDuringPeriod = BloodSugarChip("During period", 2)

        feelingTags.add(chipFeelingGood)
        feelingTags.add(chipUncomfortable)
        feelingTags.add(chipOralMedication)
        feelingTags.add(chipInsulin)
        feelingTags.add(chipPregnant)
        feelingTags.add(chipLactation)
        feelingTags.add(chipDuringPeriod)

    }

    //bloodSugarMealTags
    @JvmField
    var mealTags = java.util.ArrayList<ChipItem>()
    /**
     * Appends ten meal and time-of-day tags on each call without clearing first.
     */
    fun populateMealTags(context: Context) {
        // Create the tags
        val chipAfterBreakFast = ChipItem("After breakfast", 2)
        val chipBeforeBreakFast = ChipItem("Before breakfast", 2)
        val chipAfterLunch = ChipItem("After lunch", 2)
        val chipBeforeLunch = ChipItem("Before Lunch", 2)
        val chipAfterDinner = ChipItem("After dinner", 2)
        val chipBeforeDinner = ChipItem("Before dinner", 2)
        val chipMorning = ChipItem("Morning", 2)
        val chipAtNoon = ChipItem("At noon", 2)
        val chipEvening = ChipItem("Evening", 2)
        val chipAtNight = ChipItem("At night", 2)

        mealTags.add(chipAfterBreakFast)
        mealTags.add(chipBeforeBreakFast)
        mealTags.add(chipAfterLunch)
        mealTags.add(chipBeforeLunch)
        mealTags.add(chipAfterDinner)
        mealTags.add(chipBeforeDinner)
        mealTags.add(chipMorning)
        mealTags.add(chipAtNoon)
        mealTags.add(chipEvening)
        mealTags.add(chipAtNight)

    }


    @JvmField
    var heartRatePositions = ArrayList<TagModel>()
    /**
     * Mirrors populatePositionTags with TagModel items, in the same order and with the same
     * one-argument medicine tag.
     */
    fun populateHeartRatePositions(context: Context) {
        // Create the tags
        val chipLeft = TagModel("Left", 2)
        val chipRight = TagModel("Right", 2)
        val chipGetup = TagModel("Getup", 2)
        val chipAtBedTime = TagModel("At bedtime", 2)
        val chipAfterMedicine =
            TagModel("After taking medicine")
        val chipBeforeEating = TagModel("Before eating", 2)
        val chipAfterEating = TagModel("After eating", 2)
        val chipWalk = TagModel("Walk", 2)
        val chipSit = TagModel("Sit", 2)
        val chipLying = TagModel("Lying", 2)
        val chipDuringPeriod = TagModel("During period", 2)
        val chipBeforeWorkout = TagModel("Before workout", 2)
        val chipAfterWorkout = TagModel("After workout", 2)

        heartRatePositions.add(chipLeft)
        heartRatePositions.add(chipAfterMedicine)
        heartRatePositions.add(chipBeforeEating)
        heartRatePositions.add(chipRight)
        heartRatePositions.add(chipGetup)
        heartRatePositions.add(chipAtBedTime)
        heartRatePositions.add(chipAfterEating)
        heartRatePositions.add(chipWalk)
        heartRatePositions.add(chipSit)
        heartRatePositions.add(chipLying)
        heartRatePositions.add(chipDuringPeriod)
        heartRatePositions.add(chipBeforeWorkout)
        heartRatePositions.add(chipAfterWorkout)
    }

    data class BloodSugarValuesModelClass(var hdl: Int = 0, var ldl: Float = 0f, var tg: Int = 0)

    /**
     * Returns the display height in pixels from the current display metrics and writes it to the
     * error log on every call.
     */
    fun getScreenHeight(context: Context): Int {
        val dm = context.resources.displayMetrics
        val screenWidth = dm.widthPixels
        val screenHeight = dm.heightPixels
        Log.e("TAG", "getRadiubyScreenWidth: $screenHeight")
        return screenHeight
    }

    @JvmStatic
    fun scaleByDensity(context: Context, density: Int): Int {
        val dm = context.resources.displayMetrics
        val screenWidth = dm.widthPixels
        val screenHeight = dm.heightPixels
        Log.e("TAG", "getRadiubyScreenWidth: $screenHeight")
        val den = context.resources.displayMetrics.density
        return ((den * density) / 2).toInt()
    }


    /** The chart marker of the weight and BMI trends. */
    class ChartMarkerView(context: Context, dataText: String) : MarkerLabelView(context, dataText)

    class FloatPair {
        var secondary: Float? = 0f
        var primary: Float? = 0f
    }

    /**
     * Shows the same dataText for every highlighted point, whatever entry is passed in.
     */
    open class MarkerLabelView(
        context: Context,
        private val dataText: String
    ) : MarkerView(context, R.layout.mark_) {

        private val textView: TextView? = findViewById(R.id.txtViewData)

        override fun refreshContent(e: Entry, highlight: Highlight) {
            try {
                textView?.let {
                    it.text = dataText.toString()
                }
            } catch (ex: IndexOutOfBoundsException) {
            }
            super.refreshContent(e, highlight)
        }

        /**
         * Centers the marker horizontally over the point and lifts it its own height plus 30
         * pixels; a 200 by 80 view gets the offset (-100, -110).
         */
        override fun getOffset(): MPPointF =
            MPPointF(-width / 2.toFloat(), -(height + 30).toFloat())
    }

    /**
     * Accepts an edit only if the full resulting text still matches the pattern; a null limit on
     * either side allows up to 100 digits.
     */
    class DecimalInputFilter(mMaxNumberBeforeDecimal: Int?, mMaxNumberAfterDecimal: Int?) :
        InputFilter {
        /**
         * The alternatives accept an optional minus sign, digits with an optional decimal part, an
         * empty text, or a lone "."; with limits of 2 and 1, "12.3" matches while "123" and
         * "12.34" do not.
         */
        private val decimalPattern =
            Pattern.compile("-?[0-9]{0,${mMaxNumberBeforeDecimal ?: 100}}+((\\.[0-9]{0,${mMaxNumberAfterDecimal ?: 100}})?)||(\\.)?")

        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            val sourceStr = source.subSequence(start, end).toString()
            // Splices the typed text into the current text to get the text the field would hold
            // after the edit.
            val destStr =
                dest.subSequence(0, dstart).toString() + sourceStr + dest.subSequence(dend, dest.length)
            val matcher = decimalPattern.matcher(destStr)
            // Returning null keeps the edit as typed.
            return if (matcher.matches()) {
                null
            } else {
                // On a rejected deletion the source is empty, so the removed range is returned and
                // the text stays as it was; a rejected insertion returns "" and the typed
                // characters are dropped.
                if (TextUtils.isEmpty(source)) dest.subSequence(dstart, dend) else ""
            }
        }
    }


    fun validDateOrNull(timeMillis: Long): Long? = startOfDayMillis(timeMillis)

    fun checkDate(timeMillis: Long): Long? = startOfDayMillis(timeMillis)

    /**
     * Zeroes the hour, minute and second in the device's time zone but keeps the milliseconds, so
     * 14:35:20.500 becomes 00:00:00.500 on the same day; the result is never null.
     */
    fun startOfDayMillis(timeMillis: Long): Long? {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeMillis
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        return calendar.timeInMillis
    }

    @JvmStatic
    fun toRangeEnd(timeMillis: Long): Long? = endOfDayMillis(timeMillis)

    /**
     * Moves the time to 23:59:59 on the same local day and keeps the input's milliseconds.
     */
    fun endOfDayMillis(timeMillis: Long): Long? {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeMillis
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        return calendar.timeInMillis
    }

    fun dayStartMillisVariant(timeMillis: Long): Long? = dayStartMillis(timeMillis)

    @JvmStatic
    fun toRangeStart(timeMillis: Long): Long? = dayStartMillis(timeMillis)

    /**
     * Gives the same result as startOfDayMillis for any input.
     */
    fun dayStartMillis(timeMillis: Long): Long? {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeMillis
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        return calendar.timeInMillis
    }

    @JvmStatic
    fun dateToMillis(date: Date): Long {
        return if (Build.VERSION.SDK_INT >= 24) {
            val inputFormat: DateFormat = SimpleDateFormat(
                "EEE MMM dd HH:mm:ss zzz yyyy", Locale.US
            )
            // On API 24 and above a parse failure throws ParseException to the caller, because
            // this branch has no catch.
            val fixedEntryDate: Date = inputFormat.parse(date.toString())
            fixedEntryDate.time
        } else {
            // Parses with the device locale; if that locale cannot read the English day and month
            // names in the text, the exception leads to the date's raw millis.
            try {
                val originalformat: DateFormat = SimpleDateFormat(
                    "EEE MMM dd HH:mm:ss zzz yyyy", Locale.getDefault()
                )
                val entryOriginalDate: String = date.toString()
                originalformat.parse(entryOriginalDate).time
            } catch (e: Exception) {
                date.time
            }
        }
    }

    /** The add screens load the interstitial shown on leaving them (the screens' other names). */
    fun showSplashInterAd(packageContext: Activity) = loadSplashInterstitial(packageContext)
    fun initScreen(packageContext: Activity) = loadSplashInterstitial(packageContext)

    // Loads the splash interstitial if none is cached yet
    fun loadSplashInterstitial(packageContext: Activity) {
        // Does nothing while an ad is already cached, so no load starts and no activity is
        // launched.
        if (app.interAd == null) {
            // The first callback caches the loaded ad pair; the second starts nextActivityClass,
            // so that field must be set before this call.
            loadInterstitialAdWithDefaults(
                packageContext,
                ADUnitPlacements.SPLASH_INTER_AD,
                false,
                { interAdPair: InterAdPair -> app.interAd = interAdPair },
                { packageContext.startActivity(Intent(packageContext, nextActivityClass)) }
            )
        }
    }

    /**
     * Assigning systemUiVisibility replaces any other visibility flags with the single
     * light-status-bar flag, which draws dark status icons.
     */
    fun applyBackgroundStatusBar(context: Activity) {
        context.window.statusBarColor = ColorResolver.getColor(context, R.color.backgroundColor)
        context.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /** The screens' other names for applyBlueStatusBar. */
    fun setBlueStatusBar(context: Activity) = applyBlueStatusBar(context)
    fun setupScreen(context: Activity) = applyBlueStatusBar(context)
    fun applyStatusBarStyle(context: Activity) = applyBlueStatusBar(context)

    /**
     * Same as applyBackgroundStatusBar but with the blue status bar color.
     */
    fun applyBlueStatusBar(context: Activity) {
        context.window.statusBarColor = ColorResolver.getColor(context, R.color.blue)
        context.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    fun updateDateRange(vm: MainViewModel?, context: BaseActivity, timeMillis: Long, startPrefKey: String, endPrefKey: String) =
        recordStartTimes(vm, context, timeMillis, startPrefKey, endPrefKey)

    /**
     * Keeps a stored range in default SharedPreferences that widens to cover every timestamp
     * passed in; the value -1 marks a key that was never written.
     */
    fun recordStartTimes(vm: MainViewModel?,context: BaseActivity,timeMillis: Long,startPrefKey: String,endPrefKey:String) {
        var mStartDate = PreferenceManager.getDefaultSharedPreferences(context).getLong(
            startPrefKey, -1)
        var mEndDate = PreferenceManager.getDefaultSharedPreferences(context).getLong(
            endPrefKey, -1)


        // The first call seeds both bounds with the current time before the comparisons below run.
        if (mStartDate == -1L) {
            mStartDate = System.currentTimeMillis()
            mEndDate = System.currentTimeMillis()
            PreferenceManager.getDefaultSharedPreferences(context).edit {
                putLong(startPrefKey, mStartDate)
            }
            PreferenceManager.getDefaultSharedPreferences(context).edit {
                putLong(endPrefKey, mEndDate)
            }
        }


        // Only moves the start earlier: with a stored range of 1000 to 5000, a timeMillis of 500
        // sets the start to 500 and 6000 sets the end to 6000.
        if (mStartDate > timeMillis) {
            // edit applies asynchronously by default, so a read right after this call may still
            // see the previous value.
            PreferenceManager.getDefaultSharedPreferences(context).edit {
                putLong(startPrefKey, timeMillis)
            }

        }
        if (mEndDate < timeMillis) {
            PreferenceManager.getDefaultSharedPreferences(context).edit {
                putLong(endPrefKey, timeMillis)
            }
        }
    }

    fun setupWindow(window: Window, lightStatusBar: Boolean) = setSystemBarsAppearance(window, lightStatusBar)

    /**
     * The member and the extension below compile to the same JVM signature, taking a Window and a
     * boolean; the JVM name keeps them apart.
     */
    @JvmName("setSystemBarsAppearanceOf")
    fun setSystemBarsAppearance(window: Window, lightStatusBar: Boolean) = window.setSystemBarsAppearance(lightStatusBar)

    /**
     * Passing true makes the status bar icons dark, for use on light backgrounds.
     */
    fun Window.setSystemBarsAppearance(
        isLight: Boolean
    ) {
        WindowInsetsControllerCompat(this, decorView).isAppearanceLightStatusBars = isLight
    }
    /** Shows the cached interstitial, if any, on leaving for nextActivity. */
    @JvmStatic
    fun openActivity(activity: Activity, nextActivity: Class<*>) = activity.showInterstitialAndNavigate(nextActivity)

    /**
     * In both ad branches nextActivity is started after the ad is shown, and the current activity finishes.
     */
    fun Activity.showInterstitialAndNavigate(
        nextActivity: Class<*>
    ) {
        // Get interstitial ad pair from application
        val interAdPair = app.interAd
        
        // Whatever the branch, the counter logic only decides whether the ad is shown; navigation
        // and finish always happen.
        if (interAdPair != null) {
            // Check if ad should be shown based on frequency
            if (adFrequency > 0) {
                // With adFrequency 3 the ad shows when the counter is 0, 3, 6 and so on; the
                // counter still advances when the ad is skipped or missing.
                if (adCounter % adFrequency == 0L) {
                    // Increment counter before showing ad
                    adCounter++

                    // Show the ad
                    interAdPair.showAd(this, false)

                    // Clear the ad from application
                    app.interAd = null

                    startActivity(Intent(this, nextActivity))
                    // Finish current activity
                    finish()
                } else {
                    // Counter check failed, increment and navigate without ad
                    adCounter++
                    startActivity(Intent(this, nextActivity))
                    finish()
                }
            } else {
                // No frequency set: show the ad without counting
                interAdPair.showAd(this, false)
                app.interAd = null
                startActivity(Intent(this, nextActivity))
                finish()
            }
        } else {
            // Ad is not loaded
            adCounter++
            // Navigate to next activity immediately
            startActivity(Intent(this, nextActivity))
            finish()
        }
    }
    
    /**
     * Renamed on the JVM because it clashes with the extension below, which compiles to a method
     * taking the Activity and the class.
     */
    @JvmName("navigateWithoutAdFrom")
    fun navigateWithoutAd(activity: Activity, nextActivity: Class<*>) = activity.navigateWithoutAd(nextActivity)

    fun Activity.navigateWithoutAd(
        nextActivity: Class<*>
    ) {
        // Always increment counter
        adCounter++
        // Navigate to next activity without showing ad
        startActivity(Intent(this, nextActivity))
        finish()
    }

    fun showDateTimePicker(
        pickerDate: Date,
        updateEntry: Boolean = false,
        selectedItem: Parcelable,
        activity: SingleDateAndTimePicker?,
        fixedTimeMillis: Long,
        dateTxt: String,
        supportFragmentManager: FragmentManager
    ) = showDatePicker(pickerDate, updateEntry, selectedItem, activity, fixedTimeMillis, dateTxt, supportFragmentManager)

    /**
     * Opens a calendar picker starting at pickerDate's day; the chosen day goes to
     * DatePickerCallback, which updates the time picker and, if asked, the entry.
     */
    fun showDatePicker(
        pickerDate: Date,
        updateEntry: Boolean = false,
        selectedItem: Parcelable,
        activity: SingleDateAndTimePicker?,
        fixedTimeMillis: Long,
        dateTxt: String,
        supportFragmentManager: FragmentManager
    ) {
        // Any exception, such as a parse failure of the date text, ends the call and no picker is
        // shown.
        try {
            val simpleDateFormatTreated =
                SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US)
            val simpleDateFormat = SimpleDateFormat("mm dd yyyy", Locale.getDefault())
            val simpleDateFormatandroid =
                SimpleDateFormat("MM/dd/yy", Locale.getDefault()) // for picker ui
            // Parsing the date's own text back drops its milliseconds.
            val startRange = simpleDateFormatTreated.parse(pickerDate.toString())
            // Noon local time keeps the selection on the same calendar day once MaterialDatePicker
            // reads it as UTC, for offsets up to twelve hours.
            startRange.hours = 12
            startRange.minutes = 0
            val timestamp = startRange.time
            // Built with no bounds, so every day can be chosen.
            val constraintsBuilder: CalendarConstraints.Builder = CalendarConstraints.Builder()

            val materialDateBuilder =
                MaterialDatePicker.Builder.datePicker()

            materialDateBuilder.apply {
                setTheme(R.style.ThemeOverlay_App_DatePicker)
                setCalendarConstraints(constraintsBuilder.build())
                setTitleText("Select Your Date")
                setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
                setSelection(timestamp)
            }

            val datePicker = materialDateBuilder.build()

            val onDateSelected = DatePickerCallback(
                        pickerDate,
                        activity,
                        selectedItem,
                        updateEntry,
                        materialDateBuilder,
                        fixedTimeMillis,
                        dateTxt
            )
            // The positive button passes the picked day as UTC milliseconds to the callback.
            datePicker.addOnPositiveButtonClickListener { onDateSelected(it) }
            // Cancelling leaves the entry as it was.
            datePicker.addOnNegativeButtonClickListener { }
            datePicker.show(supportFragmentManager, "DATE_PICKER")

        } catch (e: java.lang.Exception) {}
    }


}
