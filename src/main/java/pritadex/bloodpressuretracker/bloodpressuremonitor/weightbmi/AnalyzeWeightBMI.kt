/*
 * Lets the user enter a weight and height, shows the BMI and its category, tags the reading with
 * chips and stores it through the DAO on an IO coroutine. onCreate reads the unit settings, loads
 * either the passed record or stored defaults into the fields, and attaches the text watchers only
 * afterwards. Tags come from a LiveData of all chips; the tags screen is opened for result with
 * code 1000 and the tags reload when it returns. save checks the inputs, fills an entry in both
 * unit systems, then inserts or updates it and calls saveDatesFromClick3 or saveDatesFromClick4 on
 * the main thread.
 */
package pritadex.bloodpressuretracker.bloodpressuremonitor.weightbmi

import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.bloodpressure.helpers.AppHelpers
import app.bmi.ui.BmiInputWatcher
import app.bmi.ui.ChipAdapter
import app.bmi.ui.DialogDismissListener
import app.bmi.ui.HeightInputWatcher
import app.bmi.ui.HeightTextWatcher
import app.bmi.ui.ItemCheckedCallback
import app.bmi.ui.WeightBmiEntry
import app.bmi.ui.WeightInputWatcher
import app.bp.callbacks.BaseActivity
import app.cholesterol.DateSelectedListener
import app.dao.ChipItem
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pritadex.bloodpressuretracker.bloodpressuremonitor.R
import pritadex.bloodpressuretracker.bloodpressuremonitor.databinding.ActivityAnalyzeWeightBmiBinding
import pritadex.bloodpressuretracker.bloodpressuremonitor.roomBB.MainDataBaseClass
import repository.MainRepository
import viewmodel.BloodSugarViewModelFactory
import viewmodel.MainViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Adds a weight/BMI reading, or edits the one passed as "selectedItem" when "From" says the user
 * came from a list. Weight is taken in the unit of the "weight" setting (kg, else lb) and height
 * in the one of "height" (cm, else feet and inches); the watchers keep the values and the BMI.
 */
class AnalyzeWeightBMI : BaseActivity(), View.OnClickListener {

    /**
     * Set first in onCreate; fixHeightInput in the companion reaches the height field through it.
     */
    lateinit var binding: ActivityAnalyzeWeightBmiBinding
    /**
     * Built in onCreate; save and loadTags reach the DAO through its repository.
     */
    lateinit var mainViewModel: MainViewModel

    /** The reading being edited, or an empty one when adding; the watchers compare with it. */
    var savedRecord = WeightBmiEntry()
    /**
     * True only for the two "From" values that carry a record; it picks update over insert and
     * changes how back behaves.
     */
    var isEditing = false
    /**
     * Read by showTags and onBackPressed: while false on an edited reading, the record's stored
     * tags stay selected and back leaves without asking.
     */
    @JvmField var hasChanges = false

    /**
     * Only the exact value "kg" means kilograms; any other setting is treated as pounds, and "cm"
     * works the same way for height.
     */
    var weightUnit: String = "kg"
    var heightUnit: String = "cm"

    /** -1 marks an empty field. */
    var weightValue = -1f
    /**
     * Height is kept in both forms; heightInCm picks the one that matches heightUnit.
     */
    var heightCm = -1f
    var heightFeet = -1
    var heightInches = -1
    /**
     * Copies of the starting feet and inches, taken at the end of onCreate's loading step.
     */
    var lastFeet = -1
    var lastInches = -1

    /**
     * These stay 0 and empty until updateBmiCategory finds both weight and height filled.
     */
    var bmiValue = 0f
    var bmiLabel = ""

    /** The date shown when the screen opened; DateSelectedListener compares picks with it. */
    @JvmField val date = Date()
    /**
     * Set from date in onCreate; save reads it with !!, so it must be set before btnOk can save.
     */
    @JvmField var dateMillis: Long? = null
    /**
     * A "hh:mm a" clock string, for example "09:05 PM"; an edited reading keeps its stored time.
     */
    @JvmField var dateAdded: String = ""

    /** The weight tags shown as chips, with their selection. */
    var selectedTags = ArrayList<ChipItem>()
    lateinit var tagsAdapter: ChipAdapter
    /**
     * Held so loadTags can detach the previous source before observing a new one.
     */
    var chipsLiveData: LiveData<List<ChipItem>>? = null
    /**
     * One observer instance, so removeObserver in loadTags matches the one that was added.
     */
    val chipsObserver = Observer<List<ChipItem>> { list -> showTags(list) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAnalyzeWeightBmiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        // The factory wraps a repository over the DAO of the database's shared instance.
        mainViewModel = ViewModelProvider(
            this,
            BloodSugarViewModelFactory(MainRepository(this, MainDataBaseClass.getInstance(this).dao()))
        )[MainViewModel::class.java]

        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        // getString can still return null if null was stored, so the elvis falls back to "kg".
        weightUnit = prefs.getString("weight", "kg") ?: "kg"
        heightUnit = prefs.getString("height", "cm") ?: "cm"

        val from = intent.getStringExtra("From")
        // Only these two exact values load a record; any other value, or no extra at all, adds a
        // new reading. "selectedItem" must then be present, or the !! throws.
        if (from == "UserComingFromEditButton" || from == "UserComingFromTrendAdpater") {
            savedRecord = intent.getParcelableExtra("selectedItem")!!
            isEditing = true
            date.time = savedRecord.date
            dateAdded = savedRecord.time
            // The record stores both weights, so the field shows the one in the current unit.
            weightValue = if (weightUnit == "kg") savedRecord.weightKg else savedRecord.weightLb
            heightCm = savedRecord.height
            heightFeet = savedRecord.feet
            heightInches = savedRecord.inch
        } else {
            // A new reading starts from the weight and height kept in the settings.
            weightValue = prefs.getFloat("savedweight", if (weightUnit == "kg") 65f else 140f)
            // Fallback of 170 cm matches the 5 ft 7 in default: 67 in × 2.54 = 170.18 cm.
            heightCm = prefs.getFloat("cm", 170f)
            heightFeet = prefs.getInt("ft", 5)
            heightInches = prefs.getInt("in", 7)
            // The default locale can change the AM/PM marker.
            dateAdded = SimpleDateFormat("hh:mm a", Locale.getDefault()).format(date)
        }
        // Both branches end with date set, so dateMillis is the record's date or the current
        // moment.
        dateMillis = date.time
        lastFeet = heightFeet
        lastInches = heightInches

        binding.toolbarText.text = getString(R.string.weightBMI)
        binding.weightUnitText.text = getString(if (weightUnit == "kg") R.string.WeightCm else R.string.WeightLb)
        // Exactly one height layout is visible; any unit other than "cm" shows the feet and inches
        // inputs.
        binding.heightCmLayout.visibility = if (heightUnit == "cm") View.VISIBLE else View.GONE
        binding.heightFtLayout.visibility = if (heightUnit == "cm") View.GONE else View.VISIBLE
        // Float.toString gives "65.0" while the Int fields give "5", so weight and cm always show
        // a decimal.
        binding.weightInput.setText(weightValue.toString())
        binding.heightCmInput.setText(heightCm.toString())
        binding.feetInput.setText(heightFeet.toString())
        binding.heightInchesInput.setText(heightInches.toString())
        // Shows the starting BMI before any watcher is attached.
        updateBmiCategory()

        // Added after the fields are filled, so only the user's edits count as changes.
        binding.weightInput.addTextChangedListener(WeightInputWatcher(this))
        binding.heightCmInput.addTextChangedListener(BmiInputWatcher(this))
        binding.feetInput.addTextChangedListener(HeightInputWatcher(this))
        binding.heightInchesInput.addTextChangedListener(HeightTextWatcher(this))

        // Starts the picker at the record's date when editing, or at the current time when adding.
        binding.singleDayPicker.setDefaultDate(date)
        binding.singleDayPicker.addOnDateChangedListener(DateSelectedListener(this, 1))

        binding.chipRecyclerView.layoutManager = FlexboxLayoutManager(this)
        tagsAdapter = ChipAdapter(this)
        // The adapter shares this list instance; showTags refills it in place and notifies, so the
        // list must not be replaced.
        tagsAdapter.items = selectedTags
        tagsAdapter.onSelectionChanged = ItemCheckedCallback(this)
        binding.chipRecyclerView.adapter = tagsAdapter
        // Called after the adapter exists, because the observer's showTags uses tagsAdapter.
        loadTags()

        binding.backButton.setOnClickListener(this)
        binding.editTagsText.setOnClickListener(this)
        binding.btnOk.setOnClickListener(this)
    }

    fun loadTags() {
        // Removing first means a reload never leaves an observer on both the old and the new
        // LiveData.
        chipsLiveData?.removeObserver(chipsObserver)
        chipsLiveData = mainViewModel.repository.dao.getAllChips()
        // Tied to this activity's lifecycle, so updates arrive only while it is started, and the
        // observer is dropped on destroy.
        chipsLiveData?.observe(this, chipsObserver)
    }

    /** Shows the weight tags; the ones already chosen, or stored on the edited reading, stay selected. */
    fun showTags(list: List<ChipItem>) {
        // Names are captured before the clear, because the new list brings fresh ChipItem objects
        // whose flags would otherwise lose earlier picks.
        val chosen = selectedTags.filter { it.isSelected }.map { it.name }
        selectedTags.clear()
        for (tag in list) {
            // A tag stays selected if its name was picked before, or if the reading is being
            // edited, nothing has changed yet and the stored chipList holds it. Once hasChanges is
            // true, only the current picks count.
            tag.isSelected = chosen.contains(tag.name) ||
                (isEditing && !hasChanges && savedRecord.chipList?.contains(tag.name) == true)
            selectedTags.add(tag)
        }
        tagsAdapter.notifyDataSetChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1000 is the request code of the tags screen; its changes are loaded again.
        if (requestCode == 1000) loadTags()
    }

    /**
     * Pounds are converted back, for example 140 lb / 2.204623 ≈ 63.50 kg.
     */
    fun weightInKg(): Float = if (weightUnit == "kg") weightValue else weightValue / KG_TO_LB

    fun heightInCm(): Float = when {
        heightUnit == "cm" -> heightCm
        // A feet value of zero or less counts as empty and gives -1; negative inches count as 0,
        // so 5 ft 7 in gives 67 × 2.54 = 170.18 cm.
        heightFeet <= 0 -> -1f
        else -> (12 * heightFeet + maxOf(heightInches, 0)) * 2.54f
    }

    /** BMI = kg / m², shown with its category; nothing changes while a field is empty. */
    fun updateBmiCategory() {
        val kg = weightInKg()
        val meters = heightInCm() / 100f
        // Returns before dividing when either value is missing, leaving the previous BMI text and
        // label on screen.
        if (weightValue <= 0f || meters <= 0f) return
        // For example, 65 kg at 170 cm gives 65 / 2.89 ≈ 22.49, which falls in "Normal".
        bmiValue = kg / (meters * meters)
        bmiLabel = when {
            bmiValue < 15f -> "Very Severely Underweight"
            // Only this label comes from a string resource; the other labels are fixed English
            // text.
            bmiValue < 16f -> getString(R.string.severely_underweight)
            bmiValue < 18.5f -> "Underweight"
            bmiValue < 25f -> "Normal"
            bmiValue < 30f -> "Overweight"
            bmiValue < 35f -> "Obese Class 1"
            bmiValue < 40f -> "Obese Class 2"
            else -> "Obese Class 3"
        }
        // String.format uses the default locale, so the decimal separator may be a comma.
        binding.bmiValueText.text = String.format("%.2f", bmiValue)
        binding.bmiCategoryText.text = bmiLabel
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.backButton -> onBackPressed()
            R.id.editTagsText -> {
                // The tags screen is started by class name in the app's activity package.
                val intent = Intent().setClassName(this, "$packageName.activity.AllTagsActivity")
                intent.putExtra("comingFrom", "weightBMI")
                // The code 1000 is the one onActivityResult checks before reloading the tags.
                startActivityForResult(intent, 1000)
            }
            R.id.btn_Ok -> save()
        }
    }

    fun save() {
        if (weightValue <= 0f) {
            Toast.makeText(this, "Please enter your weight", Toast.LENGTH_SHORT).show()
            return
        }
        // Catches both an empty cm field (-1) and feet of zero or less.
        if (heightInCm() <= 0f) {
            Toast.makeText(this, "Valid height(1'-8'2) is required to get your BMI correctly!", Toast.LENGTH_SHORT).show()
            return
        }
        // Recomputed so the stored bmi and label come from the values just checked.
        updateBmiCategory()
        // When editing, the record passed in is reused, so fields not set below keep their loaded
        // values.
        val entry = if (isEditing) savedRecord else WeightBmiEntry()
        val cm = heightInCm()
        // For example, 170 cm / 2.54 ≈ 66.93, which rounds to 67 in, stored below as 5 ft 7 in.
        val totalInches = Math.round(cm / 2.54f)
        entry.date = dateMillis!!
        // DateFormat.format accepts the Long as milliseconds and gives day, short month name and
        // year.
        entry.dateString = SimpleDateFormat("dd/MMM/yyyy", Locale.getDefault()).format(dateMillis)
        entry.time = dateAdded
        entry.label = bmiLabel
        entry.bmiConditionVariable = bmiLabel
        entry.bmi = bmiValue
        entry.unit = if (weightUnit == "kg") "kg" else "lb"
        entry.weightKg = weightInKg()
        // Both weights are stored, for example 65 kg × 2.204623 ≈ 143.30 lb.
        entry.weightLb = if (weightUnit == "kg") weightValue * KG_TO_LB else weightValue
        entry.height = cm
        entry.feet = if (heightUnit == "cm") totalInches / 12 else heightFeet
        entry.inch = if (heightUnit == "cm") totalInches % 12 else maxOf(heightInches, 0)
        entry.saveInFt = heightUnit != "cm"
        // Copies the selected chip names, in list order, into a new list owned by the entry.
        entry.chipList = ArrayList(selectedTags.filter { it.isSelected }.map { it.name })
        entry.isSelected = false
        CoroutineScope(Dispatchers.IO).launch {
            if (isEditing) {
                mainViewModel.repository.dao.updateWeightBmi(entry)
                // Returns to the main thread before continuing, since what follows runs on the UI.
                withContext(Dispatchers.Main) { saveDatesFromClick4() }
            } else {
                mainViewModel.repository.saveWeightBMi(entry)
                withContext(Dispatchers.Main) { saveDatesFromClick3() }
            }
        }
    }

    /** After a save: back to the list the user came from (trends when opened from there). */
    fun scrollToInputs() {
        // Delegates to navigateBack.
        navigateBack()
    }

    fun navigateBack() {
        // Only the trend list goes back to WeightBMITrendActivity; the edit button and new
        // readings return to BMIHistoryActivity.
        if (intent.getStringExtra("From") == "UserComingFromTrendAdpater") {
            AppHelpers.navigateWithoutAd(this, WeightBMITrendActivity::class.java)
        } else {
            AppHelpers.navigateWithoutAd(this, BMIHistoryActivity::class.java)
        }
    }

    /** Leaving an edited reading with unsaved changes asks first. */
    override fun onBackPressed() {
        // An edited reading with changes shows a bottom sheet: cancel closes it, and confirm
        // leaves without saving.
        if (isEditing && hasChanges) {
            val sheet = BottomSheetDialog(this)
            val sheetView = layoutInflater.inflate(R.layout.edit_layout, null)
            sheet.setCancelable(true)
            sheet.setContentView(sheetView)
            sheet.show()
            sheetView.findViewById<LinearLayout>(R.id.cancelItemEdit)!!.setOnClickListener(DialogDismissListener(sheet, 0))
            sheetView.findViewById<LinearLayout>(R.id.confirmButton)!!.setOnClickListener { navigateBack() }
        } else if (isEditing) {
            navigateBack()
        } else {
            // A new reading leaves without a prompt, even when values were typed.
            super.onBackPressed()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
        const val KG_TO_LB = 2.204623f
        /**
         * 8 ft 2 in is 98 in × 2.54 = 248.92 cm, which is the upper bound shared with the feet
         * inputs.
         */
        const val MAX_HEIGHT_CM = 248.9f

        /** Keeps a height in cm within the 8'2" the feet fields allow. */
        @JvmStatic
        fun fixHeightInput(bmi: AnalyzeWeightBMI) {
            if (bmi.heightCm > MAX_HEIGHT_CM) {
                bmi.heightCm = MAX_HEIGHT_CM
                bmi.binding.heightCmInput.setText(MAX_HEIGHT_CM.toString())
                bmi.binding.heightCmInput.setSelection(bmi.binding.heightCmInput.text.length)
                Toast.makeText(bmi, "Valid height(1'-8'2) is required to get your BMI correctly!", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
