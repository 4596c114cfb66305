/*
 * Runs a settings screen for the user's gender, age, weight, height and blood-sugar unit, backed
 * by shared preferences. onCreate inflates the layout, looks up every view and builds the binding,
 * then fills the fields from saved values and registers listeners. It then calls restoreSelections
 * to mark the saved options and shows or loads a native ad. onClick writes each option choice at
 * once and converts the typed weight or height when its unit flips. saveSettings parses the typed
 * age, weight and height, falls back to fixed defaults, and writes them on the back button and
 * again in onDestroy.
 */
package pritadex.bloodpressuretracker.bloodpressuremonitor.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.bp.callbacks.BaseActivity
import app.bp.callbacks.KeyboardVisibilityListener
import app.bp.callbacks.SettingInchWatcher
import app.bp.callbacks.SettingFeetWatcher
import app.bp.callbacks.SettingTextWatcher
import app.bloodpressure.helpers.AppHelpers
import app.bloodpressure.helpers.InterstitialCallback
import app.bloodpressure.helpers.PreferenceWriter
import app.databinding.AddReadingViews
import app.databinding.ToolbarBinding
import app.color.ColorResolver
import prefs.PrefsHelper
import ads.bindNativeAdView
import ads.createNativeAdView
import ads.loadNativeAd
import pritadex.bloodpressuretracker.bloodpressuremonitor.R
import pritadex.bloodpressuretracker.bloodpressuremonitor.utils.KeyboardAwareConstraintLayout
import pritadex.bloodpressuretracker.bloodpressuremonitor.utils.MainApplication
import com.dev.bytes.adsmanager.ADUnitPlacements
import common.NumberUtils
import common.isPremium
import kotlin.math.ceil
import kotlin.math.floor

/**
 * One onClick method serves every view registered in onCreate. It dispatches on the view id, so a
 * registered view whose id matches no branch is ignored.
 */
class SettingActivity : BaseActivity(), View.OnClickListener {
    @JvmField
    var lastFocusId = 0
    @JvmField
    var keyboardVisible = false

    lateinit var binding: AddReadingViews
    /**
     * Both start at DEFAULT_FLAG, which is 0.
     */
    @JvmField
    var feetValue = DEFAULT_FLAG
    @JvmField
    var inchValue = DEFAULT_FLAG

    /**
     * Marks the saved option in each group: gender, weight unit, blood-sugar unit and height unit.
     * Each branch sets the same icon, background and divider state as the matching onClick branch,
     * but it writes no preferences. It only shows options and never hides the unselected ones.
     */
    @SuppressLint("SetTextI18n")
    fun restoreSelections() {
        if (PreferenceWriter.getInstance(this).getString("gender", "") != null) {
            // Any value other than "FeMale" or "Other", including the empty default, takes the
            // else branch. That branch shows the same state as the selectMale click.
            when (PreferenceWriter.getInstance(this).getString("gender", "")) {
                "FeMale" -> {
                    binding.imageThree.visibility = View.VISIBLE
                    binding.ratingLayout.setBackgroundColor(ColorResolver.getColor(this, R.color.itemSelectedColor))
                    binding.overlayView.visibility = View.INVISIBLE
                    binding.dividerView.visibility = View.INVISIBLE
                }

                "Other" -> {
                    binding.imageSeven.visibility = View.VISIBLE
                    binding.noteContainer.setBackgroundResource(R.drawable.selection_below)
                    binding.overlayView.visibility = View.VISIBLE
                    binding.dividerView.visibility = View.INVISIBLE
                }

                else -> {
                    binding.imageSix.visibility = View.VISIBLE
                    binding.tagLayout.setBackgroundResource(R.drawable.selection_background)
                    binding.overlayView.visibility = View.INVISIBLE
                    binding.dividerView.visibility = View.VISIBLE
                }
            }
        }

        // Only the exact values "kg" and "lbs" mark an option, so an unset unit leaves both weight
        // options unmarked.
        when (PreferenceWriter.getInstance(this).getString("weight", "")) {
            "kg" -> {
                binding.imageFour.visibility = View.VISIBLE
                binding.extraLayout.setBackgroundResource(R.drawable.selection_below)
                binding.bottomDivider.visibility = View.INVISIBLE

            }

            "lbs" -> {
                binding.imageFive.visibility = View.VISIBLE
                binding.actionLayout.setBackgroundResource(R.drawable.selection_background)
                binding.bottomDivider.visibility = View.INVISIBLE
            }
        }

        when (PreferenceWriter.getInstance(this).getString("bpsuger", "")) {
            "mmol" -> {
                binding.sectionIcon.visibility = View.VISIBLE
                binding.sectionTwoLayout.setBackgroundResource(R.drawable.selection_background)
            }

            "mgdl" -> {
                binding.imageEight.visibility = View.VISIBLE
                binding.sectionOneLayout.setBackgroundResource(R.drawable.selection_below)
            }
        }

        // An unset height unit marks neither option, even though onCreate then shows the feet and
        // inch fields.
        when (PreferenceWriter.getInstance(this).getString("height", "")) {
            "ft.in" -> {
                binding.imageTwo.visibility = View.VISIBLE
                binding.dateLayout.setBackgroundResource(R.drawable.selection_background)
                binding.separatorView.visibility = View.INVISIBLE
            }

            "cm" -> {
                binding.imageOne.visibility = View.VISIBLE
                binding.formLayout.setBackgroundResource(R.drawable.selection_below)
                binding.separatorView.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * The order matters. The binding must exist before any field is filled, and restoreSelections
     * runs after the fields and listeners are set up. The ad setup runs before the premium check,
     * so that check can hide the ad frame afterwards.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_setting, null, false)

        // Looks up a required child view and fails with its resource name when it is missing
        fun requireView(id: Int): View {
            // Searches the whole inflated tree for the id. A missing view stops onCreate with an
            // exception naming the resource.
            val found: View? = ViewBindings.findChildViewById(view, id)
            return found ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(id)
            )
        }

        val adFrame = requireView(R.id.Ad_FrameLayout3) as FrameLayout
        val maleView = requireView(R.id.MaleView)
        val feMaleView = requireView(R.id.feMaleView)
        val heightCmLayout = requireView(R.id.heightCM) as LinearLayout
        val heightFtInch = requireView(R.id.heightFtInch) as LinearLayout
        val heightInText = requireView(R.id.heightInText) as LinearLayout
        val heightLayout = requireView(R.id.heightLayout) as LinearLayout
        val heightText = requireView(R.id.heightText) as TextView
        val heightTextInCm = requireView(R.id.heightTextINCM) as EditText
        val heightTextLayoutFitInch = requireView(R.id.heightTextLayoutFitInch) as LinearLayout
        val heightView = requireView(R.id.heightView)
        val inFeet = requireView(R.id.inFeet) as EditText
        val inInch = requireView(R.id.inInch) as EditText
        // The inflated root itself is the keyboard-aware layout. It is passed twice to the
        // binding: as the root and as mainLayout.
        val mainLayout = view as KeyboardAwareConstraintLayout
        val mgdl = requireView(R.id.mgdl) as LinearLayout
        val mmol = requireView(R.id.mmol) as LinearLayout
        val mmolImage = requireView(R.id.mmolimag) as ImageView
        // The result is discarded, but the call still requires that this view exists in the
        // layout.
        requireView(R.id.mmolview)
        val putAge = requireView(R.id.putAge) as LinearLayout
        val putData = requireView(R.id.putData) as EditText
        requireView(R.id.rootLayout) as LinearLayout
        val selectFeMale = requireView(R.id.selectFeMale) as LinearLayout
        val selectMale = requireView(R.id.selectMale) as LinearLayout
        val selectOther = requireView(R.id.selectOther) as LinearLayout
        val selectedCm = requireView(R.id.selectedCm) as ImageView
        val selectedFtInch = requireView(R.id.selectedFTInch) as ImageView
        val selectedFeMale = requireView(R.id.selectedFeMale) as ImageView
        val selectedKg = requireView(R.id.selectedKg) as ImageView
        val selectedLbs = requireView(R.id.selectedLbs) as ImageView
        val selectedMale = requireView(R.id.selectedMale) as ImageView
        val selectedOther = requireView(R.id.selectedOther) as ImageView
        val selectedMgdl = requireView(R.id.selectedmgdl) as ImageView
        val toolbarBinding = ToolbarBinding.bind(requireView(R.id.settingsTollbar))
        val weightEditText = requireView(R.id.weightEditText) as EditText
        val weightKg = requireView(R.id.weightKg) as LinearLayout
        requireView(R.id.weightLayout) as LinearLayout
        val weightLbs = requireView(R.id.weightLbs) as LinearLayout
        val weightText = requireView(R.id.weightText) as TextView
        val weightTextLayout = requireView(R.id.weightTextLayout) as LinearLayout
        val weightView = requireView(R.id.weightView)
        // The constructor takes the views by position, so their order must match its parameter
        // list.
        binding = AddReadingViews(
            mainLayout, adFrame, maleView, feMaleView, heightCmLayout, heightFtInch, heightInText,
            heightLayout, heightText, heightTextInCm, heightTextLayoutFitInch, heightView, inFeet,
            inInch, mainLayout, mgdl, mmol, mmolImage, putAge, putData, selectFeMale, selectMale,
            selectOther, selectedCm, selectedFtInch, selectedFeMale, selectedKg, selectedLbs,
            selectedMale, selectedOther, selectedMgdl, toolbarBinding, weightEditText, weightKg,
            weightLbs, weightText, weightTextLayout, weightView
        )
        setContentView(mainLayout)
        supportActionBar?.hide()
        AppHelpers.setBlueStatusBar(this)
        AppHelpers.setSystemBarsAppearance(window, false)

        binding.toolbarBinding.toolbarTitle.text = "Settings"
        binding.toolbarBinding.sideButton.visibility = View.INVISIBLE

        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        // An age that was never saved reads as -1 and is shown as "-1".
        val age = prefs.getInt("age", -1)
        binding.pulseEdit.setText(age.toString())
        try {
            // Puts the cursor after the loaded age. Any exception here is swallowed, so a
            // selection problem cannot stop the screen from opening.
            binding.pulseEdit.setSelection(binding.pulseEdit.length())
        } catch (e: Exception) {
            e.message
        }
        val savedweight = PreferenceManager.getDefaultSharedPreferences(this).getFloat(
            "savedweight",
            0.0f
        ) // Default to 0.0 if the preference is not set
        // Set the weight edit text based on the selected unit
        if (PreferenceManager.getDefaultSharedPreferences(this).getString("weight", "") == "kg") {
            binding.actionText.setText(getString(R.string.WeightCm))

        } else {
            binding.actionText.setText(getString(R.string.WeightLb))

        }
        // The float is shown as it is, so 0.0f appears as "0.0".
        binding.weightEditText.setText(savedweight.toString())

        // Set the height edit text based on the selected unit
        if (PreferenceManager.getDefaultSharedPreferences(this).getString("height", "") == "cm") {
            val heightCm =
                PreferenceManager.getDefaultSharedPreferences(this).getFloat("cm", 0.0f)
            binding.heightTextINCM.setText(heightCm.toString())
            binding.saveText.setText(getString(R.string.heightCm))
            binding.timeLayout.visibility = View.VISIBLE
            binding.buttonLayout.visibility = View.GONE

        } else {
            val heightFt = PreferenceManager.getDefaultSharedPreferences(this).getInt("ft", -1)
            binding.inFeet.setText(heightFt.toString())
            val heightInches = PreferenceManager.getDefaultSharedPreferences(this).getInt("in", -1)
            binding.inInch.setText(heightInches.toString())
            binding.saveText.setText(getString(R.string.heightFt_Inch))
            binding.buttonLayout.visibility = View.VISIBLE
            binding.timeLayout.visibility = View.GONE
        }


        // Each watcher is given this activity, so it can reach the public fields above.
        binding.pulseEdit.addTextChangedListener(SettingTextWatcher(this))
        binding.inFeet.addTextChangedListener(SettingFeetWatcher(this))
        binding.inInch.addTextChangedListener(SettingInchWatcher(this))

        // Set click listeners
        binding.sectionThreeLayout.setOnClickListener(this)
        binding.tagLayout.setOnClickListener(this)
        binding.ratingLayout.setOnClickListener(this)
        binding.noteContainer.setOnClickListener(this)
        binding.actionLayout.setOnClickListener(this)
        binding.extraLayout.setOnClickListener(this)
        binding.pulseEdit.setOnClickListener(this)
        binding.dateLayout.setOnClickListener(this)
        binding.dateLayout.setOnClickListener(this)
        binding.formLayout.setOnClickListener(this)
        binding.toolbarBinding.backButton.setOnClickListener(this)
        binding.weightTextLayout.setOnClickListener(this)
        binding.heightLayout.setOnClickListener(this)
        binding.sectionTwoLayout.setOnClickListener(this)
        binding.sectionOneLayout.setOnClickListener(this)



        // Runs after the fields are filled. It only changes the look of the options and does not
        // go through onClick, so no preference is rewritten.
        restoreSelections()
        val rootView = binding.mainLayout
        // The listener runs on every layout pass of the root, which is how keyboard open and close
        // are detected.
        rootView.viewTreeObserver.addOnGlobalLayoutListener(KeyboardVisibilityListener(rootView, this))


        // When the application already holds a cached native ad, it is shown at once. A new ad is
        // then requested with a null container, only to refresh the cache. Without a cached ad,
        // the request is given the ad frame as its container and its result is cached the same
        // way.
        if ((application as MainApplication).nativeAd != null) {
            val adViewFetched =
                createNativeAdView(this, R.layout.native_top_home_ad2)
            // Nothing is shown if the ad view cannot be created. The refresh request below still
            // runs.
            adViewFetched?.let {
                binding.rootFrame.removeAllViews()
                (application as MainApplication).nativeAd?.let { adModel ->
                    bindNativeAdView(
                        adModel,
                        adViewFetched
                    )
                }
                binding.rootFrame.addView(adViewFetched)
                binding.rootFrame.visibility = View.VISIBLE
            }
            loadNativeAd(
                this@SettingActivity,
                null,
                R.layout.native_top_home_ad2,
                ADUnitPlacements.MM_NATIVE,
                { adModel ->
                    (application as MainApplication).nativeAd = adModel
                }
            )
        } else {
            loadNativeAd(
                this@SettingActivity,
                binding.rootFrame,
                R.layout.native_top_home_ad2,
                ADUnitPlacements.MM_NATIVE,
                { adModel ->
                    (application as MainApplication).nativeAd = adModel
                }
            )
        }
        // Checked after the ad code, so for premium users this GONE replaces the VISIBLE set
        // above.
        if (isPremium(this)) {
            binding.rootFrame.visibility = View.GONE
        }
        // Replaces the shared static callback on AppHelpers. Any later onComplete call does
        // nothing until other code assigns a new callback.
        AppHelpers.interstitialCallback = NoOpCallback()

    }

    /**
     * Saves every time the activity is destroyed, after super. The back button has already saved
     * once, so that path writes the same values twice.
     */
    override fun onDestroy() {
        super.onDestroy()
        saveSettings()
    }


    /**
     * Converts centimetres to a pair whose primary is the fractional feet and whose secondary is
     * whole inches. For 170 cm: 170 / 2.54 = 66.93 in. That gives feet 5.577 and a remainder of
     * 6.93 in, which rounds up to 7. Callers truncate primary with toInt, giving 5 ft 7 in.
     */
    fun cmToFeetInches(cm: Float?): AppHelpers.FloatPair {
        val result = AppHelpers.FloatPair()
        if (cm != null) {
            // cm / 2.54 gives a Double, because 2.54 is a Double literal, so the result is
            // narrowed back to Float.
            val totalInches = (cm / 2.54).toFloat()
            val feet = totalInches / 12
            val inches = totalInches % 12

            NumberUtils.roundToNearest((feet - feet.toInt()) * 10.0f)
            NumberUtils.roundToNearest(10.0f * feet)
            result.primary = feet
            result.secondary = inches
            // Round the inches to a whole number
            result.secondary = if ((inches - inches.toInt()) > 0.5f) {
                ceil(inches)
            } else {
                floor(inches)
            }
            // Carries into the next foot when the inches would round to 12. For 182 cm: 71.65 in
            // gives feet 5.971 and inches 11.65. The result becomes primary 6.971 and secondary 0,
            // which callers show as 6 ft 0 in. The check uses the unrounded inches, so 11.5
            // exactly stays at 11 in.
            if (inches > 11.5f) {
                result.primary = feet + 1
                result.secondary = 0f
            }
        }
        return result // Return a default pair if cm is null
    }

    /**
     * Writes the typed age, weight and height to preferences. It is called from the back button
     * and from onDestroy. Each field that is empty or holds only "." or "," gets a fixed default
     * instead of being parsed.
     */
    fun saveSettings() {
        val distanceString = binding.pulseEdit.text.toString().trim()
        if (distanceString.isNotEmpty()) {
            val distance = distanceString.toInt() // Parse to integer
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putInt("age", distance)
                .apply()
        } else {
            // An empty age is also written back to the field as "40", so the screen matches the
            // stored value.
            binding.pulseEdit.setText("40")
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putInt("age", 40)
                .apply()
        }
        // The default weight follows the stored unit: 65 for "kg" and 140 for any other value,
        // including none.
        val weight = if (PreferenceWriter.getInstance(this).getString("weight", "") == "kg") {
            65f
        } else 140f
        // The same validity test guards every numeric field in this class. The field must have
        // text and must not be only a decimal separator, because those cases would not parse.
        val itemCount =
            if (binding.weightEditText.length() > 0 && binding.weightEditText.text.toString() != "" &&
                binding.weightEditText.text.toString() != "." &&
                binding.weightEditText.text.toString() != ","
            ) {
                // This goes through PrefsHelper.readFloat, like the height fields below.
                PrefsHelper.readFloat(binding.weightEditText)
            } else
                weight
        PreferenceWriter.getInstance(this).putFloat("savedweight", itemCount)
        val cm: Float
        val ft: Int
        val inch: Int

        // In centimetre mode only "cm" is meaningful. The stored ft and in are set to 0, which
        // onCreate shows as "0" if the unit later reads as anything other than "cm".
        if (PreferenceWriter.getInstance(this).getString("height", "") == "cm") {
            cm =
                if (binding.heightTextINCM.length() > 0 && binding.heightTextINCM.text.toString() != "" &&
                    binding.heightTextINCM.text.toString() != "." &&
                    binding.heightTextINCM.text.toString() != ","
                ) {
                    PrefsHelper.readFloat(binding.heightTextINCM)
                } else
                    170f
            cmToFeetInches(cm)
            ft = 0
            inch = 0

        } else {
            // Feet and inches are read as floats and truncated, so "5.9" is saved as 5 ft.
            ft = if (binding.inFeet.length() > 0 && binding.inFeet.text.toString() != "" &&
                binding.inFeet.text.toString() != "." &&
                binding.inFeet.text.toString() != ","
            ) {
                PrefsHelper.readFloat(binding.inFeet).toInt()
            } else
                5
            inch = if (binding.inInch.length() > 0 && binding.inInch.text.toString() != "" &&
                binding.inInch.text.toString() != "." &&
                binding.inInch.text.toString() != ","
            ) {
                PrefsHelper.readFloat(binding.inInch).toInt()
            } else
                2
            // With both fields empty, the defaults give (12 × 5 + 2) × 2.54 = 157.48 cm.
            val feetToCm = (12 * ft + inch) * 2.54
            cm = feetToCm.toFloat()
        }
        // All three height keys are written in both modes, so cm always holds a usable value.
        PreferenceWriter.getInstance(this).putFloat("cm", cm)
        PreferenceWriter.getInstance(this).putInt("ft", ft)
        PreferenceWriter.getInstance(this).putInt("in", inch)

    }

    /**
     * Runs before any child sees the touch, for every touch while some view has focus. It always
     * clears the age field and hides the keyboard using that field's window. super then delivers
     * the touch normally, so a tap on an edit text can take focus again.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Check if there's a focused view and clear focus on tap outside
        if (currentFocus != null) {
            binding.pulseEdit.clearFocus()
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.pulseEdit.windowToken, 0)
        }
        return super.dispatchTouchEvent(event)
    }


    /**
     * Called by KeyboardVisibilityListener on each layout pass with the keyboard closed, after the
     * typed age was checked, so the check and its toast run once per typing.
     */
    fun onKeyboardHidden() {
        keyboardVisible = false
    }

    /**
     * super finishes the activity by default, and the values are then saved through onDestroy.
     */
    override fun onBackPressed() {
        super.onBackPressed()

    }

    /**
     * The initial value of feetValue and inchValue.
     */
    companion object {
        const val DEFAULT_FLAG: Int = 0 // Define a default value for the flag
    }

    /**
     * Option clicks write their preference at once with apply(). The weight-unit and height-unit
     * branches first re-enter onClick with the weight or height text layout when the unit actually
     * changes. That converts the typed value before the new option is marked. This relies on those
     * views carrying the ids R.id.weightTextLayout and R.id.heightLayout.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.selectFeMale -> {
                binding.imageSix.visibility = View.INVISIBLE
                binding.imageThree.visibility = View.VISIBLE
                binding.imageSeven.visibility = View.INVISIBLE
                binding.tagLayout.setBackgroundColor(ColorResolver.getColor(this, R.color.transparent))
                binding.ratingLayout.setBackgroundColor(ColorResolver.getColor(this, R.color.itemSelectedColor))
                binding.noteContainer.setBackgroundColor(ColorResolver.getColor(this, R.color.transparent))
                binding.overlayView.visibility = View.INVISIBLE
                binding.dividerView.visibility = View.INVISIBLE
                PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putString("gender", "FeMale").apply()
            }

            R.id.selectMale -> {
                binding.imageSix.visibility = View.VISIBLE
                binding.imageThree.visibility = View.INVISIBLE
                binding.imageSeven.visibility = View.INVISIBLE
                binding.tagLayout.setBackgroundResource(R.drawable.selection_background)
                binding.ratingLayout.setBackgroundColor(ColorResolver.getColor(this, R.color.transparent))
                binding.noteContainer.setBackgroundColor(ColorResolver.getColor(this, R.color.transparent))
                binding.overlayView.visibility = View.INVISIBLE
                binding.dividerView.visibility = View.VISIBLE
                PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putString("gender", "Male").apply()
            }

            R.id.selectOther -> {
                binding.imageSix.visibility = View.INVISIBLE
                binding.imageThree.visibility = View.INVISIBLE
                binding.imageSeven.visibility = View.VISIBLE
                binding.tagLayout.setBackgroundColor(ColorResolver.getColor(this, R.color.transparent))
                binding.ratingLayout.setBackgroundColor(ColorResolver.getColor(this, R.color.transparent))
                binding.noteContainer.setBackgroundResource(R.drawable.selection_below)
                binding.overlayView.visibility = View.VISIBLE
                binding.dividerView.visibility = View.INVISIBLE
                PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putString("gender", "Other").apply()
            }

            R.id.weightKg -> {
                // Converts only when switching away from "lbs". Clicking kg while kg is already
                // stored leaves the typed number alone.
                if (PreferenceManager.getDefaultSharedPreferences(this).getString("weight", "") == "lbs") {
                    onClick(binding.weightTextLayout)
                }
                binding.imageFive.visibility = View.INVISIBLE
                binding.imageFour.visibility = View.VISIBLE
                binding.actionLayout.setBackgroundColor(ColorResolver.getColor(this, R.color.transparent))
                binding.extraLayout.setBackgroundResource(R.drawable.selection_below)

                binding.bottomDivider.visibility = View.INVISIBLE
                PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putString("weight", "kg").apply()
                PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putString("weight", "kg").apply()

            }

            R.id.weightLbs -> {
                // Any stored value other than "lbs", including none, is treated as kilograms. The
                // typed number is multiplied into pounds.
                if (PreferenceManager.getDefaultSharedPreferences(this).getString("weight", "") != "lbs") {
                    onClick(binding.weightTextLayout)
                }
                binding.imageFive.visibility = View.VISIBLE
                binding.imageFour.visibility = View.INVISIBLE
                binding.actionLayout.setBackgroundResource(R.drawable.selection_background)
                binding.extraLayout.setBackgroundColor(ColorResolver.getColor(this, R.color.transparent))
                binding.bottomDivider.visibility = View.INVISIBLE
                PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putString("weight", "Lbs").apply()
                // The value left stored is lowercase "lbs", the form that restoreSelections and
                // the toggles compare against.
                PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putString("weight", "lbs").apply()

            }

            R.id.heightCM -> {
                // The height toggle flips the unit. Calling it only when the stored unit is not
                // "cm" makes it land on centimetres.
                if (PreferenceManager.getDefaultSharedPreferences(this).getString("height", "") != "cm") {
                    onClick(binding.heightLayout)
                }
                binding.imageTwo.visibility = View.INVISIBLE
                binding.imageOne.visibility = View.VISIBLE
                binding.dateLayout.setBackgroundColor(ColorResolver.getColor(this, R.color.transparent))
                binding.formLayout.setBackgroundResource(R.drawable.selection_below)
                binding.separatorView.visibility = View.INVISIBLE
                PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putString("height", "cm").apply()
                PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putString("height", "cm").apply()

            }

            R.id.heightFtInch -> {
                // An unset height unit skips the conversion, because onCreate already shows the
                // feet and inch fields in that case.
                if (PreferenceManager.getDefaultSharedPreferences(this).getString("height", "") == "cm") {
                    onClick(binding.heightLayout)
                }
                binding.imageTwo.visibility = View.VISIBLE
                binding.imageOne.visibility = View.INVISIBLE
                binding.dateLayout.setBackgroundResource(R.drawable.selection_background)
                binding.formLayout.setBackgroundColor(ColorResolver.getColor(this, R.color.transparent))

                PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putString("height", "ft.in").apply()
                PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putString("height", "ft.in").apply()

            }


            // Focuses the age field and asks for the keyboard without forcing it.
            R.id.putAge -> {
                binding.pulseEdit.requestFocus()
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(binding.pulseEdit, InputMethodManager.SHOW_IMPLICIT)
            }

            R.id.mgdl -> {
                binding.imageEight.visibility = View.VISIBLE
                binding.sectionIcon.visibility = View.INVISIBLE
                binding.sectionOneLayout.setBackgroundResource(R.drawable.selection_below)
                binding.sectionTwoLayout.setBackgroundColor(ColorResolver.getColor(this, R.color.transparent))

                PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putString("bpsuger", "mgdl").apply()
            }

            R.id.mmol -> {
                binding.sectionIcon.visibility = View.VISIBLE
                binding.imageEight.visibility = View.INVISIBLE
                binding.sectionTwoLayout.setBackgroundResource(R.drawable.selection_background)
                binding.sectionOneLayout.setBackgroundColor(ColorResolver.getColor(this, R.color.transparent))

                PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putString("bpsuger", "mmol").apply()

            }

            // Flips the weight unit and converts the typed value with the factor 2.204623. For
            // example, 70 kg becomes about 154.32 lbs, and that back to kilograms gives 70 again.
            // The result is a Double, and its full toString is shown. An empty or invalid field is
            // replaced by the unit's default, 65 kg or 140 lbs, rather than converted.
            R.id.weightTextLayout -> {
                if (PreferenceManager.getDefaultSharedPreferences(this).getString("weight", "") == "lbs") {
                    PreferenceManager.getDefaultSharedPreferences(this)
                        .edit().putString("weight", "kg").apply()
                    binding.actionText.setText(getString(R.string.WeightCm))
                    if (binding.weightEditText.length() > 0 && binding.weightEditText.text.toString() != "" &&
                        binding.weightEditText.text.toString() != "." &&
                        binding.weightEditText.text.toString() != ","
                    ) {
                        binding.weightEditText.setText((PrefsHelper.readFloat(binding.weightEditText) / 2.204623).toString())
                    } else {
                        binding.weightEditText.setText("65")
                    }
                } else {
                    PreferenceManager.getDefaultSharedPreferences(this).edit()
                        .putString("weight", "lbs").apply()
                    binding.actionText.setText(getString(R.string.WeightLb))
                    if (binding.weightEditText.length() > 0 && binding.weightEditText.text.toString() != "" &&
                        binding.weightEditText.text.toString() != "." &&
                        binding.weightEditText.text.toString() != ","
                    ) {
                        binding.weightEditText.setText((PrefsHelper.readFloat(binding.weightEditText) * 2.204623).toString())
                    } else {
                        binding.weightEditText.setText("140")
                    }
                }
            }

            // Flips the height unit and converts the typed value into the other fields. 170 cm
            // becomes 5 ft 7 in through cmToFeetInches. Going back gives (12 × 5 + 7) × 2.54 =
            // 170.18 cm, so a round trip does not return the exact start value. Empty fields use
            // the same defaults as saveSettings: 170 cm, or 5 ft 2 in.
            R.id.heightLayout -> {
                if (PreferenceManager.getDefaultSharedPreferences(this).getString(
                        "height",
                        ""
                    ) == "cm"
                ) {
                    PreferenceManager.getDefaultSharedPreferences(this).edit()
                        .putString("height", "ft.in").apply()
                    binding.saveText.setText(getString(R.string.heightFt_Inch))
                    val cm =
                        if (binding.heightTextINCM.length() > 0 && binding.heightTextINCM.text.toString() != "" &&
                            binding.heightTextINCM.text.toString() != "." &&
                            binding.heightTextINCM.text.toString() != ","
                        ) {
                            PrefsHelper.readFloat(binding.heightTextINCM)
                        } else
                            170f
                    val floatPair = cmToFeetInches(cm)
                    // toInt truncates the fractional feet, so a primary of 5.577 shows as 5.
                    binding.inFeet.setText(floatPair.primary?.toInt().toString())
                    binding.inInch.setText(floatPair.secondary?.toInt().toString())
                    binding.saveText.setText(getString(R.string.heightFt_Inch))
                    binding.buttonLayout.visibility = View.VISIBLE
                    binding.timeLayout.visibility = View.GONE

                } else {
                    PreferenceManager.getDefaultSharedPreferences(this).edit()
                        .putString("height", "cm").apply()
                    binding.saveText.setText(getString(R.string.heightCm))
                    val feet =
                        if (binding.inFeet.length() > 0 && binding.inFeet.text.toString() != "" &&
                            binding.inFeet.text.toString() != "." &&
                            binding.inFeet.text.toString() != ","
                        ) {
                            PrefsHelper.readFloat(binding.inFeet).toInt()
                        } else
                            5
                    val inches =
                        if (binding.inInch.length() > 0 && binding.inInch.text.toString() != "" &&
                            binding.inInch.text.toString() != "." &&
                            binding.inInch.text.toString() != ","
                        ) {
                            PrefsHelper.readFloat(binding.inInch).toInt()
                        } else
                            2
                    val cm = ((12 * feet + inches) * 2.54).toFloat()
                    binding.heightTextINCM.setText(cm.toString())
                    binding.saveText.setText(getString(R.string.heightCm))
                    binding.timeLayout.visibility = View.VISIBLE
                    binding.buttonLayout.visibility = View.GONE
                }
            }

            // Saves before finishing. onDestroy then saves the same values again.
            R.id.backButton -> {
                saveSettings()
                finish()
            }
        }
    }

    /**
     * Does nothing on completion, so an interstitial finishing while this screen is set up leads
     * to no follow-up action.
     */
    class NoOpCallback : InterstitialCallback {
        override fun onComplete() {
            // Nothing to do on completion
        }
    }

}
