/*
 * Runs the screen for entering a new blood sugar reading or editing an existing one, in mg/dL or
 * mmol/L. The unit is read from a shared preference, and any stored value other than "mgdl" is
 * treated as mmol. The field sugarValue holds the number in the current unit, and the unit toggle
 * converts it with the helpers below. On Ok, the value is range-checked, the label for the other
 * unit is derived, and the entry is inserted or updated on an IO coroutine. The code then returns
 * to the main thread to record start times and schedule navigation. Chip tags come from a LiveData
 * that onCreate must set up (observer first, then loadChips) before setupTagsRecycler.
 */
package pritadex.bloodpressuretracker.bloodpressuremonitor.bloodsugar

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider

import app.bp.callbacks.BaseActivity
import app.bp.callbacks.MultiActionClickListener
import pritadex.bloodpressuretracker.bloodpressuremonitor.R
import pritadex.bloodpressuretracker.bloodpressuremonitor.activity.AllTagsActivity
import pritadex.bloodpressuretracker.bloodpressuremonitor.roomBB.MainDataBaseClass
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding.DatePickerViews
import app.bloodpressure.helpers.AppHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import observers.ChipsObserver
import app.bloodpressure.history.DialogDismissClickListener2
import repository.MainRepository
import app.bloodsugar.history.BloodSugarEntry
import app.bloodsugar.history.BloodSugarTextWatcher
import app.bloodsugar.history.DatePickerChangeListener
import app.bloodsugar.history.ChipAdapter
import app.records.BloodSugarChip
import viewmodel.BloodSugarViewModelFactory
import viewmodel.MainViewModel

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

/**
 * Handles its own clicks through onClick; onCreate registers this activity as the click listener
 * on the views.
 */
class AnalyzeBloodSugarActivity : BaseActivity(), View.OnClickListener {

    /**
     * Assigned in onCreate before any other member reads it; every view access below goes through
     * it.
     */
    lateinit var binding: DatePickerViews

    /**
     * Always in the unit named by unit. The value -1 marks "no value yet": toMmolValue skips
     * conversion for it, and the unit toggle swaps in 4.0 or 72.0 instead of converting. It also
     * fails isSugarInRange, so validateSugar resets it to the unit default (80 or 4.4).
     */
    var sugarValue: Float = -1f
    /**
     * onCreate overwrites its time with entry.timestamp, so for a new reading it takes whatever
     * timestamp a default BloodSugarEntry carries.
     */
    val initialDate = Date()

    /**
     * Converts sugarValue from mg/dL to mmol/L by dividing by 18 and rounding to one decimal
     * through a formatted string. It returns 4.0 when sugarValue is the -1 sentinel or when
     * formatting or parsing throws. Example: 126 / 18 = 7.0, and 100 / 18 = 5.555…, which becomes
     * "5.6" and then 5.6f.
     */
    fun toMmolValue(): Float {
        var mmolFloatValue = 4.0f
        try {
            if (sugarValue != -1f) {
                val mgdlToMmol = sugarValue / 18.0f
                val mmolValue = "#,###.0"
                // Locale.US keeps the decimal separator a dot, so toFloat can parse the result. A
                // result of 1000 or more would contain a grouping comma, fail toFloat and fall
                // into the catch.
                val formatMmol = DecimalFormat(mmolValue, DecimalFormatSymbols(Locale.US)).format(mgdlToMmol)
                mmolFloatValue = formatMmol.toFloat()
            }
        } catch (_: Exception) {
        }
        return mmolFloatValue
    }

    /**
     * Inverse of toMmolValue: multiplies by 18 and rounds to one decimal. There is no sentinel
     * check, so -1 becomes -18.0, and any exception yields 4.0. Example: 4.4 × 18 = 79.2. A round
     * trip loses precision: 100 mg/dL becomes 5.6 mmol, which comes back as 100.8 mg/dL.
     */
    fun toMgdlValue(): Float {
        return try {
            val mmolToMgdl = sugarValue * 18.0f
            val mgdlValue = "#,###.0"
            val formatMgdl = DecimalFormat(mgdlValue, DecimalFormatSymbols(Locale.US)).format(mmolToMgdl)
            formatMgdl.toFloat()
        } catch (_: Exception) {
            4.0f
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1000 is the request code used when opening the tag editor from the editTagsText click.
        // The observer is detached from the old LiveData before loadChips replaces it, so only the
        // fresh query keeps feeding the same observer.
        if (requestCode == 1000) {
            // Remove old observer first
            observer?.let { chipsLiveData?.removeObserver(it) }
            // Reload fresh chip LiveData
            loadChips()
        }
    }

    /**
     * Accepts an edit only if the whole resulting text stays a signed decimal with at most
     * integerDigits digits before the dot and fractionalDigits after it. A null count allows up to
     * 100 digits. onCreate installs it with 3 and 1, so "123.4" is allowed but "1234" or "12.34"
     * is not.
     */
    class DecimalInputFilter(integerDigits: Int?, fractionalDigits: Int?) :
        InputFilter {

        /**
         * Three alternatives: the number form, an empty string (so the field can be cleared) or a
         * lone "." (so typing can start with the dot). The integer part uses a possessive
         * quantifier.
         */
        val pattern: Pattern =
            Pattern.compile("-?[0-9]{0," + (integerDigits ?: 100) + "}+((\\.[0-9]{0," + (fractionalDigits ?: 100) + "})?)||(\\.)?")

        /**
         * Follows the InputFilter contract: returning null keeps the edit unchanged, and any other
         * return value replaces the inserted text.
         */
        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            val sourceText = source.subSequence(start, end).toString()
            // Rebuilds the text as it would look after the edit: the part before the replaced
            // range, the new characters, then the part after it. The pattern is tested against
            // that whole result, not just the typed characters.
            val stringBuilder = dest.subSequence(0, dstart).toString() + sourceText +
                    dest.subSequence(dend, dest.length)

            val matcher = pattern.matcher(stringBuilder)

            return if (matcher.matches()) {
                null
            } else {
                // A rejected deletion (empty source) returns the removed characters, so they stay
                // in place. A rejected insertion returns "", so nothing is typed. Example:
                // deleting the dot from "123.4" would give "1234", which is four integer digits,
                // so the dot stays.
                if (TextUtils.isEmpty(source)) dest.subSequence(dstart, dend) else ""
            }
        }
    }

    /**
     * Picks the destination from the "From" extra, using the same choice as scheduleNavigation but
     * without its delay.
     */
    fun navigateBack() {
        if (intent.getStringExtra("From") == "UserComingFromTrendAdpater") {
            AppHelpers.navigateWithoutAd(this, BloodSugarTrendsActivity::class.java)
        } else {
            AppHelpers.navigateWithoutAd(this, BloodSugarHistory::class.java)
        }
    }

    /**
     * New readings fall through to the default back handling. Edited readings with no change go
     * straight back. Changed ones are first range-checked, and only in-range values get the
     * confirmation sheet.
     */
    override fun onBackPressed() {
        if (isEditing) {
            if (changed) {
                // An out-of-range value is clamped and reported instead of opening the sheet, so
                // the user must press back again after the correction.
                if (!isSugarInRange()) {
                    validateSugar(sugarValue)
                } else {
                    val bottomSheetDialog = BottomSheetDialog(this)
                    val sheetView = layoutInflater.inflate(R.layout.edit_layout, null)
                    val cancelbtn = sheetView.findViewById<LinearLayout>(R.id.cancelItemEdit)!!
                    val confirmButton = sheetView.findViewById<LinearLayout>(R.id.confirmButton)!!

                    bottomSheetDialog.setCancelable(true)
                    bottomSheetDialog.setContentView(sheetView)
                    bottomSheetDialog.show()

                    // The cancel and confirm actions are handled by listener classes defined
                    // elsewhere; the confirm listener receives this activity and the action code
                    // 5.
                    cancelbtn.setOnClickListener(DialogDismissClickListener2(bottomSheetDialog, 1))
                    confirmButton.setOnClickListener(MultiActionClickListener(5, this))
                }
            } else {
                navigateBack()
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Clock text in "h:mm a" form, set once in onCreate: the current time for a new reading, or
     * the entry's stored time when editing. It is saved as is with the entry.
     */
    var time: String? = null
    /**
     * Starting values for both units: the edited entry's values, otherwise the latest stored
     * reading, otherwise 80 mg/dL and 4.4 mmol.
     */
    var defaultMgdl: Float = 0.0f
    var defaultMmol: Float = 0.0f

    lateinit var mainViewModel: MainViewModel

    /**
     * Within this class it is assigned only in the Ok handler, right before saving. The
     * date-picker click does nothing while it is null.
     */
    var dateMillis: Long? = null
    lateinit var state: String
    lateinit var mgdlLabel: String
    /**
     * When the unit is mg/dL, the Ok handler computes this label from the converted value. When
     * the unit is mmol, it copies the label from cancelText. mgdlLabel works the other way round.
     */
    var mmolLabel: String = ""
    /**
     * Kept so onActivityResult can detach the observer from the exact LiveData instance it was
     * attached to.
     */
    var chipsLiveData: LiveData<List<BloodSugarChip>>? = null

    var observer: ChipsObserver? = null

    /**
     * Within this file it is set only when a chip is toggled. onBackPressed uses it to decide
     * between leaving directly and asking for confirmation.
     */
    var changed = false

    /**
     * Filled from the adapter's selected names on save, or cleared when there are no chips, and
     * then stored as the entry's chip list.
     */
    var selectedTags: ArrayList<String>? = ArrayList()

    /**
     * True only when the activity was opened with a "From" value of UserComingFromEditButton or
     * UserComingFromTrendAdpater. In that case entry holds the parcelled reading, and Ok updates
     * it instead of inserting.
     */
    var isEditing = false
    lateinit var tagsAdapter: ChipAdapter
    /**
     * Read from the "bpsuger" preference in onCreate and rewritten there by the unit toggle. Only
     * "mgdl" selects the mg/dL branches, so null or "" behave as mmol.
     */
    var unit: String? = null


    /**
     * Replaced by the "selectedItem" parcel when editing. For a new reading it stays a default
     * instance and is used only for its timestamp and the date picker.
     */
    var entry = BloodSugarEntry()

    /**
     * Clamps an out-of-range value and shows a toast; an in-range value changes nothing. Each
     * branch rewrites the field and moves the cursor to its end. The checks run in order: above
     * the maximum, then negative, then below the minimum. Example in mg/dL: 700 becomes 630, -5
     * becomes 80 and 10 becomes 18.
     */
    fun validateSugar(value: Float) {
        when (unit) {
            "mgdl" -> {
                when {
                    value > 630f -> {
                        sugarValue = 630f
                        binding.inputEdit.setText(sugarValue.toString())
                        binding.inputEdit.setSelection(binding.inputEdit.text.length)
                        Toast.makeText(
                            this,
                            "You can't enter the Blood Sugar greater than 630.0",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    // The negative test must come before the below-minimum test, because every
                    // negative value is also below 18. A negative value resets to the same 80
                    // default onCreate uses, not to the 18 minimum.
                    value < 0f -> {
                        sugarValue = 80f
                        binding.inputEdit.setText(sugarValue.toString())
                        binding.inputEdit.setSelection(binding.inputEdit.text.length)
                        Toast.makeText(
                            this,
                            "You can't enter the Blood Sugar less than 18.0",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    value < 18.0 -> {
                        sugarValue = 18f
                        binding.inputEdit.setText(sugarValue.toString())
                        binding.inputEdit.setSelection(binding.inputEdit.text.length)
                        Toast.makeText(
                            this,
                            "You can't enter the Blood Sugar less than 18.0",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            else -> { // mmol
                // Any unit other than "mgdl" uses mmol limits of 1.0 to 35.0, which match 18 and
                // 630 mg/dL divided by 18.
                when {
                    value > 35f -> {
                        sugarValue = 35f
                        binding.inputEdit.setText(sugarValue.toString())
                        binding.inputEdit.setSelection(binding.inputEdit.text.length)
                        Toast.makeText(
                            this,
                            "You can't enter the Blood Sugar greater than 35.0",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    // Negative values reset to 4.4, the mmol default from onCreate. Values from 0
                    // up to just under 1 are raised to 1.0.
                    value < 0f -> {
                        sugarValue = 4.4f
                        binding.inputEdit.setText(sugarValue.toString())
                        binding.inputEdit.setSelection(binding.inputEdit.text.length)

                        Toast.makeText(
                            this,
                            "You can't enter the Blood Sugar less than 1.0",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    value < 1f && value >= 0.0 -> {
                        sugarValue = 1.0f
                        binding.inputEdit.setText(sugarValue.toString())
                        binding.inputEdit.setSelection(binding.inputEdit.text.length)
                        Toast.makeText(
                            this,
                            "You can't enter the Blood Sugar less than 1.0",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }

    /**
     * The click ids handled here are backButton, unitChangeLayout, showDatePicker, seeInfo,
     * putSugar, btn_Ok and editTagsText. A click on any other view does nothing.
     */
    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.backButton -> {
                onBackPressed()
            }

            // The unit toggles only when the current value is in range, so the conversion always
            // starts from a valid number. Otherwise the value is just clamped and the unit stays.
            R.id.unitChangeLayout -> {
                if (isSugarInRange()) {

                    // Switching to mmol stores the choice in the preference, so onCreate opens in
                    // mmol next time.
                    if (unit == "mgdl") {
                        unit = "mmol"
                        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
                        sharedPreferences.edit().putString("bpsuger", "mmol").apply()
                        binding.hintText.text =
                            getString(R.string.mmol)
                        // Example: 126 mg/dL becomes 7.0 mmol. With the -1 sentinel, 4.0 is used
                        // instead of converting.
                        if (sugarValue == -1f) sugarValue = 4.0f else sugarValue = toMmolValue()
                        binding.timeText.text = "You can enter sugar value 1.0 to 35.0"

                    } else {
                        unit = "mgdl"

                        val sharedPreferences2 = PreferenceManager.getDefaultSharedPreferences(this)
                        sharedPreferences2.edit().putString("bpsuger", "mgdl").apply()

                        // Example: 7.0 mmol becomes 126.0 mg/dL. The sentinel gives 72.0.
                        if (sugarValue == -1f) sugarValue = 72.0f else sugarValue = toMgdlValue()
                        binding.hintText.text =
                            getString(R.string.mg_dl1)
                        binding.timeText.text = "You can enter sugar value 18.0 to 630.0"

                    }
                    binding.inputEdit.setText("" + sugarValue)
                    binding.inputEdit.setSelection(binding.inputEdit.text.length)
                    // Runs after the conversion so the new text is re-checked against the limits
                    // of the new unit.
                    validateSugar(sugarValue)
                } else {
                    validateSugar(sugarValue)
                }
            }

            R.id.showDatePicker -> {
                // AppHelpers.showDatePicker needs both values, so the click is ignored until
                // dateMillis and time are set.
                if (dateMillis == null || time == null) return
                AppHelpers.showDatePicker(
                    binding.datePicker.date,
                    isEditing,
                    entry,
                    binding.datePicker,
                    dateMillis!!,
                    time!!,
                    supportFragmentManager
                )


            }

            // Shows the reference sheet that matches the current unit; any unit other than "mgdl"
            // gets the mmol layout.
            R.id.seeInfo -> {
                val bottomSheetDialog = BottomSheetDialog(this)
                val sheetView: View = if (unit == "mgdl") {
                    layoutInflater.inflate(R.layout.blood_sugar_type_bottomsheet, null)
                } else {
                    layoutInflater.inflate(R.layout.blood_sugar_mmol, null)
                }
                bottomSheetDialog.setCancelable(true)
                bottomSheetDialog.setContentView(sheetView)
                bottomSheetDialog.show()
            }

            R.id.putSugar -> {
                binding.inputEdit.requestFocus()
            }

            R.id.btn_Ok -> {

                // Logs whether the field text is a plain decimal number, using the same pattern
                // that is checked below.
                Log.e("TAG", "onClickvl: " + Pattern.compile("-?\\d+(\\.\\d+)?")
                    .matcher(binding.inputEdit.getText().toString())
                    .matches())

                // The range check uses sugarValue, not the text, so it tests the last number
                // stored in that field.
                if (!isSugarInRange()) {
                    validateSugar(sugarValue)
                } else {
                    // The text needs digits on both sides of any dot, so "12." and ".5" are
                    // rejected here even though the input filter allows them while typing.
                    val doubleValue = Pattern.compile("-?\\d+(\\.\\d+)?")
                        .matcher(binding.inputEdit.getText().toString())

                    if (!doubleValue.matches()) {
                        Toast.makeText(
                            this,
                            "Value is not right",
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    } else {

                        // The regex check above ensures toFloat does not throw here.
                        sugarValue = binding.inputEdit.text.toString().toFloat()

                        // The label for the unit being shown is copied from cancelText as
                        // displayed. The label for the other unit is computed below from the
                        // converted value.
                        if (unit == "mgdl") {
                            mgdlLabel = binding.cancelText.text.toString()
                        } else {
                            mmolLabel = binding.cancelText.text.toString()
                        }
                        state = binding.confirmText.text.toString()

                        // The date is taken from the picker at save time, so date changes made
                        // after onCreate are included.
                        dateMillis = binding.datePicker.date.time
                        if (unit == "mgdl") {
                            // The typed value is stored as the mg/dL figure, and its mmol
                            // conversion decides the mmol label.
                            val normalizedFloatValue = sugarValue
                            val mmolFloatValue = toMmolValue()

                            // toMmolValue always rounds to one decimal, so the gaps between these
                            // ranges (such as 5.4 to 5.5) never occur. Example: 110 mg/dL gives
                            // 6.1, which falls in pre-diabetes.
                            if (mmolFloatValue < 4f) {
                                mmolLabel = getString(R.string.low)
                            } else if (mmolFloatValue in 4f..5.4f) {
                                mmolLabel = getString(R.string.normal)
                            } else if (mmolFloatValue in 5.5f..6.9f) {
                                mmolLabel =
                                    getString(R.string.pre_Diabetes)
                            } else if (mmolFloatValue >= 7f) {
                                mmolLabel =
                                    getString(R.string.Diabetes)
                            }

                            // Without chips the adapter has nothing to report, so the saved list
                            // is cleared instead.
                            if (chips.isNotEmpty()) {
                                selectedTags = tagsAdapter.selectedNames
                            } else {
                                selectedTags?.clear()
                            }


                            // When editing, the parcelled entry is changed in place and then
                            // updated, so it keeps its identity for the DAO update. When adding, a
                            // fresh entry is inserted.
                            if (isEditing) {
                                entry.sugarMgdl = normalizedFloatValue
                                entry.sugarMmol = mmolFloatValue
                                entry.label = mgdlLabel
                                entry.labelMmol = mmolLabel
                                entry.state = state
                                entry.chipList = selectedTags
                                entry.timestamp = binding.datePicker.date.time
                                entry.time = time.toString()
                                // The database write runs on the IO dispatcher. Only after it
                                // finishes does a main-thread coroutine start, so navigation
                                // happens after the row is saved.
                                CoroutineScope(Dispatchers.IO).launch {
                                    mainViewModel.repository.dao.updateBloodSugar(
                                        entry
                                    )
                                    CoroutineScope(Dispatchers.Main).launch {
                                        // recordStartTimes runs only when startOfDayMillis returns
                                        // non-null. Navigation is scheduled either way.
                                        AppHelpers.startOfDayMillis(dateMillis!!)?.let {
                                            AppHelpers.recordStartTimes(
                                                mainViewModel,
                                                this@AnalyzeBloodSugarActivity,
                                                dateMillis!!,
                                                getString(R.string.startDatebs),
                                                getString(R.string.endDatebs)
                                            )
                                        }
                                        scheduleNavigation(this@AnalyzeBloodSugarActivity)
                                    }
                                }

                            } else {

                                // A new row is built with the values computed above. withContext
                                // then returns to the main thread within the same coroutine, after
                                // the insert finishes.
                                CoroutineScope(Dispatchers.IO).launch {
                                    mainViewModel.repository.insertBloodSugar(
                                        BloodSugarEntry(
                                            timestamp = dateMillis!!,
                                            time = time!!,
                                            label = mgdlLabel,
                                            labelmmol = mmolLabel,
                                            sugarMgdl = normalizedFloatValue,
                                            sugarMmol = mmolFloatValue,
                                            state = state,
                                            chipList = selectedTags
                                        )
                                    )
                                    // The string resources passed to recordStartTimes are the
                                    // blood sugar start and end date values.
                                    withContext(Dispatchers.Main) {
                                        AppHelpers.startOfDayMillis(dateMillis!!)?.let {
                                            AppHelpers.recordStartTimes(
                                                mainViewModel,
                                                this@AnalyzeBloodSugarActivity,
                                                dateMillis!!,
                                                getString(R.string.startDatebs),
                                                getString(R.string.endDatebs)
                                            )
                                        }
                                        scheduleNavigation(this@AnalyzeBloodSugarActivity)
                                    }
                                }

                            }
                        } else {
                            // With mmol shown, the typed value is the mmol figure and its mg/dL
                            // conversion decides the mg/dL label.
                            val normalizedFloatValue = toMgdlValue()
                            val mmolFloatValue = sugarValue

                            // toMgdlValue also rounds to one decimal, so the ranges 71.9 to 72.0,
                            // 98.9 to 99.0 and 125.9 to 126.0 leave no value unlabeled between 0
                            // and 630. Example: 6.1 mmol gives 109.8, which falls in pre-diabetes.
                            if (normalizedFloatValue in 0.0f..71.9f) {
                                mgdlLabel = getString(R.string.low)
                            } else if (normalizedFloatValue in 72.0f..98.9f) {
                                mgdlLabel = getString(R.string.normal)
                            } else if (normalizedFloatValue in 99.0f..125.9f) {
                                mgdlLabel =
                                    getString(R.string.pre_Diabetes)
                            } else if (normalizedFloatValue in 126.0f..630.0f) {
                                mgdlLabel =
                                    getString(R.string.Diabetes)
                            }

                            // The tag handling and the save paths below repeat the mg/dL branch;
                            // only the source of each value differs.
                            if (chips.isNotEmpty()) {
                                selectedTags = tagsAdapter.selectedNames
                            } else {
                                selectedTags?.clear()
                            }


                            if (isEditing) {
                                entry.sugarMgdl = normalizedFloatValue
                                entry.sugarMmol = mmolFloatValue
                                entry.label = mgdlLabel
                                entry.labelMmol = mmolLabel
                                entry.state = state
                                entry.chipList = selectedTags
                                entry.timestamp = binding.datePicker.date.time
                                entry.time = time.toString()

                                CoroutineScope(Dispatchers.IO).launch {

                                    mainViewModel.repository.dao.updateBloodSugar(
                                        entry
                                    )
                                    CoroutineScope(Dispatchers.Main).launch {
                                        AppHelpers.startOfDayMillis(dateMillis!!)?.let {
                                            AppHelpers.recordStartTimes(
                                                mainViewModel,
                                                this@AnalyzeBloodSugarActivity,
                                                dateMillis!!,
                                                getString(R.string.startDatebs),
                                                getString(R.string.endDatebs)
                                            )
                                        }

                                        scheduleNavigation(this@AnalyzeBloodSugarActivity)
                                    }
                                }
                            } else {
                                CoroutineScope(Dispatchers.IO).launch {
                                    mainViewModel.repository.insertBloodSugar(
                                        BloodSugarEntry(
                                            timestamp = dateMillis!!,
                                            time = time!!,
                                            label = mgdlLabel,
                                            labelmmol = mmolLabel,
                                            sugarMgdl = normalizedFloatValue,
                                            sugarMmol = mmolFloatValue,
                                            state = state,
                                            chipList = selectedTags
                                        )
                                    )
                                    withContext(Dispatchers.Main) {
                                        AppHelpers.startOfDayMillis(dateMillis!!)?.let {
                                            AppHelpers.recordStartTimes(
                                                mainViewModel,
                                                this@AnalyzeBloodSugarActivity,
                                                dateMillis!!,
                                                getString(R.string.startDatebs),
                                                getString(R.string.endDatebs)
                                            )
                                        }

                                        scheduleNavigation(this@AnalyzeBloodSugarActivity)
                                    }
                                }


                            }
                        }
                    }
                }
            }

            // Request code 1000 is what onActivityResult checks before reloading the chips.
            R.id.editTagsText -> {
                val intent = Intent(this, AllTagsActivity::class.java).apply {
                    putExtra("comingFrom", "bloodSugar")
                }
                startActivityForResult(intent, 1000)
            }


        }
    }


    /**
     * Both bounds are inclusive: 18 to 630 for mg/dL, and 1 to 35 for any other unit. The -1
     * sentinel always fails this check.
     */
    fun isSugarInRange(): Boolean {
        return if (unit == "mgdl") {
            if (sugarValue > 630f) {
                return false
            }
            if (sugarValue < 18.00) {
                return false
            }
            true
        } else {
            if (sugarValue > 35f) {
                return false
            }
            if (sugarValue < 1.0f) {
                return false
            }
            true
        }
    }

    /**
     * Needs observer to be set first; if it is null, the new LiveData is fetched but never
     * observed. Observing with this activity as lifecycle owner ties delivery to the activity's
     * lifecycle.
     */
    fun loadChips() {
        chipsLiveData = null
        // A new LiveData is requested from the DAO each time, which is why onActivityResult
        // detaches the observer from the previous one.
        chipsLiveData = mainViewModel.repository.dao.getBloodSugarChips()
        observer?.let {
            chipsLiveData?.observe(this, it)
        }
    }

    /**
     * Sets up a wrapping chip layout and connects the toggle callback to chips and changed. When
     * editing, it pre-selects every chip whose name appears in the entry's saved list.
     */
    fun setupTagsRecycler() {

        val layoutManager = FlexboxLayoutManager(this)
        // The flex direction and justification are set with the library's numeric constants.
        layoutManager.flexDirection = 0
        layoutManager.justifyContent = 2
        binding.chipRecyclerView.layoutManager = layoutManager
        binding.chipRecyclerView.isNestedScrollingEnabled = false

        tagsAdapter = ChipAdapter(this)

        // The callback writes into chips by adapter position, so positions must match the order of
        // chips.
        tagsAdapter.onChipToggled = { position, isSelected ->

            chips[position].selected = isSelected

            changed = true
        }

        binding.chipRecyclerView.adapter = tagsAdapter
        if (chips.isNotEmpty()) {
            // Requires entry.chipList to be non-null when editing with chips present. Matching is
            // by exact name, and each chip is compared against every saved tag.
            if (isEditing) {
                val tagsList = ArrayList<String>()
                tagsList.addAll(entry.chipList!!)

                for (chip in chips) {
                    for (tag in tagsList) {
                        if (chip.name == tag) {
                            chip.selected = true
                        }
                    }
                }
            }
            // Refreshes the list once now and again after the next layout pass of the
            // RecyclerView.
            binding.chipRecyclerView.post {
                tagsAdapter.notifyDataSetChanged()
            }

        }

        tagsAdapter.notifyDataSetChanged()


    }


    /**
     * Read by the adapter callback by position and by the Ok handler to decide whether to read
     * selected tags.
     */
    var chips: ArrayList<BloodSugarChip> = ArrayList()


    /**
     * Each of these four methods leaves exactly one of confirmIcon, arrowLeft, arrowRight and
     * iconOne visible, one per category.
     */
    fun showLowState() {
        binding.confirmIcon.visibility = View.INVISIBLE
        binding.arrowLeft.visibility = View.INVISIBLE
        binding.arrowRight.visibility = View.INVISIBLE
        binding.iconOne.visibility = View.VISIBLE
    }

    fun showNormalState() {
        binding.confirmIcon.visibility = View.VISIBLE
        binding.arrowLeft.visibility = View.INVISIBLE
        binding.arrowRight.visibility = View.INVISIBLE
        binding.iconOne.visibility = View.INVISIBLE
    }

    fun showPreDiabetesState() {
        binding.confirmIcon.visibility = View.INVISIBLE
        binding.arrowLeft.visibility = View.VISIBLE
        binding.arrowRight.visibility = View.INVISIBLE
        binding.iconOne.visibility = View.INVISIBLE
    }

    fun showDiabetesState() {
        binding.confirmIcon.visibility = View.INVISIBLE
        binding.arrowLeft.visibility = View.INVISIBLE
        binding.arrowRight.visibility = View.VISIBLE
        binding.iconOne.visibility = View.INVISIBLE
    }

    /**
     * The order matters here: the binding comes first, then the unit preference (used by the edit
     * and new branches), then the view model (needed to read the latest reading). The observer is
     * created before loadChips, which comes before setupTagsRecycler.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DatePickerViews.inflate(layoutInflater)
        setContentView(binding.root)

        // The destination set here matches the one scheduleNavigation and navigateBack choose from
        // the same extra.
        if (intent.getStringExtra("From") == "UserComingFromTrendAdpater") {
            AppHelpers.nextActivity = BloodSugarTrendsActivity::class.java
        } else {
            AppHelpers.nextActivity = BloodSugarHistory::class.java
        }

        AppHelpers.showSplashInterAd(this)

        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        // An unset preference gives "", which every unit check treats as mmol.
        unit = sharedPreferences.getString(
            "bpsuger",
            ""
        )

        // Allows at most three integer digits and one decimal, which is enough for 630.0 and for
        // one-decimal mmol values.
        binding.inputEdit.filters =
            arrayOf<InputFilter>(DecimalInputFilter(3, 1))
        supportActionBar?.hide()
        AppHelpers.applyBlueStatusBar(this)
        AppHelpers.setSystemBarsAppearance(window, false)

        val mainDao = MainDataBaseClass.getInstance(this).dao()
        val mainRepository = MainRepository(this, mainDao)
        // The factory supplies the repository, so mainViewModel.repository uses the DAO opened
        // just above.
        mainViewModel =
            ViewModelProvider(
                this,
                BloodSugarViewModelFactory(mainRepository)
            )[MainViewModel::class.java]
        binding.toolbarBinding.toolbarTitle.text = getString(R.string.analyze_bp)

        binding.toolbarBinding.toolbarSubtitle.text =
            getString(R.string.bloodSugar)
        binding.toolbarBinding.sideButton.visibility = View.GONE

        // Registered before the setText calls below, so those programmatic updates also go through
        // the watcher.
        binding.inputEdit.addTextChangedListener(BloodSugarTextWatcher(this))

        // Both "From" values open the screen in edit mode, and the "selectedItem" parcel must then
        // be present. Only UserComingFromTrendAdpater changes where saving and back navigation
        // lead.
        if (intent.getStringExtra("From") == "UserComingFromEditButton" || intent.getStringExtra("From") == "UserComingFromTrendAdpater") {

            entry =
                intent.getParcelableExtra<BloodSugarEntry>("selectedItem")!!


            isEditing = true

            defaultMmol = entry.sugarMmol
            defaultMgdl = entry.sugarMgdl

            if (unit == "mgdl") {
                binding.hintText.text = getString(R.string.mg_dl1)
                binding.timeText.text = "You can enter sugar value 18.0 to 630.0"
                sugarValue = defaultMgdl
                binding.cancelText.text = entry.label
            } else {
                binding.hintText.text = getString(R.string.mmol)
                binding.timeText.text = "You can enter sugar value 1.0 to 35.0"
                sugarValue = defaultMmol
                binding.cancelText.text = entry.labelMmol
            }

            binding.inputEdit.setText(sugarValue.toString())
            binding.inputEdit.setSelection(binding.inputEdit.text.length)

            val passedDate = Date()
            passedDate.time = entry.timestamp
            binding.datePicker.setDefaultDate(passedDate)

        } else {
            val latestReading = mainViewModel.repository.dao.getLatestBloodSugar()
            // A stored reading is reused only if its mmol value is non-zero. Otherwise the screen
            // starts at 80 mg/dL or 4.4 mmol.
            if (latestReading != null && latestReading.sugarMmol != 0.0f) {
                defaultMmol = latestReading.sugarMmol
                defaultMgdl = latestReading.sugarMgdl
            } else {
                defaultMgdl = 80f
                defaultMmol = 4.4f
            }

            if (unit == "mgdl") {
                binding.hintText.text = getString(R.string.mg_dl1)
                binding.timeText.text = "You can enter sugar value 18.0 to 630.0"
                sugarValue = defaultMgdl
                binding.inputEdit.setText("" + sugarValue)
            } else {
                sugarValue = defaultMmol
                binding.inputEdit.setText("" + sugarValue)
                binding.timeText.text = "You can enter sugar value 1.0 to 35.0"
                binding.hintText.text = getString(R.string.mmol)
            }
        }

        val calendar = Calendar.getInstance()

        @SuppressLint("SimpleDateFormat") val dateFormat = SimpleDateFormat("dd/MMM/yyyy")
        val dateString = dateFormat.format(calendar.time)

        @SuppressLint("SimpleDateFormat") val dateFormatter =
            SimpleDateFormat("h:mm a")
        val timeString = dateFormatter.format(calendar.time)
        // An edited reading keeps its original clock text. A new one uses the current time,
        // formatted with the default locale.
        time = if (isEditing) {
            entry.time
        } else {
            timeString.toString()
        }

        // Runs in both branches: for an edit it copies the saved timestamp, otherwise the default
        // entry's timestamp.
        initialDate.time = entry.timestamp

        val dateChangeListener = DatePickerChangeListener(this)
        binding.datePicker.addOnDateChangedListener(dateChangeListener)


        // Must exist before loadChips, which skips observing when it is null.
        observer = ChipsObserver(this)
        loadChips()
        binding.inputEdit.isFocusable = true
        binding.inputEdit.setSelection(binding.inputEdit.text.length)


        setupTagsRecycler()


        // Each view here reports clicks to onClick, which acts only on the ids listed there.
        binding.apply {
            toolbarBinding.backButton.setOnClickListener(this@AnalyzeBloodSugarActivity)
            headerLayout.setOnClickListener(this@AnalyzeBloodSugarActivity)
            rightLayout.setOnClickListener(this@AnalyzeBloodSugarActivity)
            dateText.setOnClickListener(this@AnalyzeBloodSugarActivity)
            clearIcon.setOnClickListener(this@AnalyzeBloodSugarActivity)
            leftLayout.setOnClickListener(this@AnalyzeBloodSugarActivity)
            footerLayout.setOnClickListener(this@AnalyzeBloodSugarActivity)
            inputEdit.setOnClickListener(this@AnalyzeBloodSugarActivity)
        }


    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Waits 200 ms on the main looper before leaving. The destination follows the same "From"
         * rule as navigateBack, and the posted Runnable keeps a reference to the activity until it
         * runs.
         */
        fun scheduleNavigation(activity: AnalyzeBloodSugarActivity) {

            if (activity.intent.getStringExtra("From") == "UserComingFromTrendAdpater") {
                Handler(Looper.getMainLooper()).postDelayed({
                    AppHelpers.navigateWithoutAd(activity, BloodSugarTrendsActivity::class.java)

                }, 200)
            } else {
                Handler(Looper.getMainLooper()).postDelayed({
                    AppHelpers.navigateWithoutAd(activity, BloodSugarHistory::class.java)

                }, 200)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
    }
}
