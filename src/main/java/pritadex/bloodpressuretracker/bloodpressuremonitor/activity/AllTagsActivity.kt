/*
 * Shows and edits the tags of the one measure named by comingFrom. onCreate reads the extra once
 * and observes only the matching tag list. Each list goes through an ObserverDispatcher with a
 * kind number from 0 to 3 and a callback object that is handed this activity. The chips' delete
 * taps reach the screen through static callback fields on CoroutineLauncher and ViewBindings,
 * which onResume sets again. Those calls lead to selectTag and its confirm sheet, while a tap on
 * the content layout opens the add sheet.
 */
package pritadex.bloodpressuretracker.bloodpressuremonitor.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.bp.callbacks.AllTagsBpChipLambda
import app.bp.callbacks.AllTagsBpChipLambdaSecond
import app.bp.callbacks.AllTagsSugarChipLambda
import app.bp.callbacks.AllTagsSugarListLambda
import app.bp.callbacks.AllTagsSugarListLambdaSecond
import app.bp.callbacks.AllTagsWeightListLambda
import app.bp.callbacks.AllTagsWeightTagLambda
import app.bp.callbacks.ChipDeleteClickListener
import app.bp.callbacks.LoadTagsListCallback
import app.bp.callbacks.MultiActionClickListener
import app.bp.callbacks.ObserverDispatcher
import app.clicks.AgeOrTagClickListener
import app.dao.BloodPressureTag
import app.dao.ChipItem
import app.databinding.MainActivityBinding
import app.heartrate.history.CustomChipAdapter
import app.heartrate.history.TagModel
import app.listeners.ViewBindings
import app.records.BloodSugarChip
import app.ui.ChipAdapter
import app.ui.ChipListAdapter
import app.ui.TagChipAdapter
import base.DialogHost
import com.google.android.material.bottomsheet.BottomSheetDialog
import launch.CoroutineLauncher
import pritadex.bloodpressuretracker.bloodpressuremonitor.R
import pritadex.bloodpressuretracker.bloodpressuremonitor.roomBB.MainDataBaseClass
import repository.MainRepository
import viewmodel.BloodSugarViewModelFactory
import viewmodel.MainViewModel

/**
 * The tags of one measure, named by the extra comingFrom (bloodPressure, bloodSugar, heartRate,
 * weightBMI): lists them, adds one through the add sheet and deletes one from its chip, then
 * returns to the add screen that opened it with request code 1000.
 */
class AllTagsActivity : DialogHost() {

    /**
     * Assigned in onCreate; reading it earlier throws an UninitializedPropertyAccessException.
     */
    lateinit var binding: MainActivityBinding
    lateinit var mainViewModel: MainViewModel

    // The lists the add sheet checks for a name that is already there, one per measure.
    @JvmField val bloodPressureTags = ArrayList<BloodPressureTag>()
    /**
     * JvmField so Java callback classes can read these lists directly without getters.
     */
    @JvmField val bloodSugarTags = ArrayList<BloodSugarChip>()
    @JvmField val heartRateTags = ArrayList<TagModel>()
    @JvmField val weightBmiTags = ArrayList<ChipItem>()
    /**
     * Read-only aliases that return the same list instances, not copies, so a change made under
     * one name shows under the other.
     */
    val bpTags get() = bloodPressureTags
    val sugarTags get() = bloodSugarTags
    val weightTags get() = heartRateTags
    val tags get() = weightBmiTags

    val bpAdapter = ChipAdapter()
    val sugarAdapter = TagChipAdapter()
    val weightAdapter = CustomChipAdapter()
    val adapter = ChipListAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_all_tags)
        // A fresh repository over the database's dao; the view model keeps whichever repository it
        // was first created with.
        val repository = MainRepository(this, MainDataBaseClass.getDatabase(this).dao())
        // ViewModelProvider reuses the stored MainViewModel across configuration changes, so the
        // factory only runs when none exists yet.
        mainViewModel = ViewModelProvider(this, BloodSugarViewModelFactory(repository)).get(MainViewModel::class.java)

        val dao = mainViewModel.repository.dao
        // No else branch: a missing or unknown comingFrom observes nothing, and the screen stays
        // empty. Observing with this activity as owner stops delivery once it is destroyed.
        when (intent.getStringExtra("comingFrom")) {
            "bloodPressure" -> dao.getAllTags().observe(this, ObserverDispatcher(0, AllTagsWeightListLambda(this)))
            "bloodSugar" -> dao.getBloodSugarChips().observe(this, ObserverDispatcher(1, AllTagsSugarListLambdaSecond(this)))
            "heartRate" -> dao.observeHrTags().observe(this, ObserverDispatcher(2, AllTagsSugarListLambda(this)))
            "weightBMI" -> dao.getAllChips().observe(this, ObserverDispatcher(3, LoadTagsListCallback(this)))
        }

        // The binding's toolbar is nullable; if it is absent, the title, back and edit actions are
        // simply left unwired.
        binding.toolbar?.apply {
            toolbarText.text = getString(R.string.tags_title)
            backButton.setOnClickListener { finish() }
            // Opens EditTagActivity on top without finishing, so on return this screen resumes and
            // onResume claims the shared delete callbacks again.
            sideButtonItem.setOnClickListener { startActivity(Intent(this@AllTagsActivity, EditTagActivity::class.java)) }
        }
        binding.contentLayout.setOnClickListener { showAddTagSheet() }
        // The non-null assertion throws if the current layout has no btn_Ok view.
        findViewById<View>(R.id.btn_Ok)!!.setOnClickListener { finish() }
    }

    override fun onResume() {
        super.onResume()
        // The chips' delete icons call these shared callbacks; EditTagActivity's tabs set their
        // own, so they are set again whenever this screen comes back.
        CoroutineLauncher.showBpDeleteDialog = AllTagsBpChipLambda(this)
        CoroutineLauncher.showDeleteDialog = AllTagsWeightTagLambda(this)
        ViewBindings.onBloodSugarChipClick = AllTagsSugarChipLambda(this)
        ViewBindings.onHeartRateChipClick = AllTagsBpChipLambdaSecond(this)
    }

    /** Asks before deleting the tapped tag; the delete itself runs in ChipDeleteClickListener. */
    fun selectTag(tag: Any) {
        val dialog = BottomSheetDialog(this)
        val view = layoutInflater.inflate(R.layout.delete_bottom_sheet, null)
        dialog.setCancelable(true)
        dialog.setContentView(view)
        dialog.show()
        view.findViewById<View>(R.id.cancelItemButton)!!.setOnClickListener(MultiActionClickListener(1, dialog))
        // The kind value 0 and this activity go to the delete listener along with the dialog, so
        // it can close the sheet after acting.
        view.findViewById<View>(R.id.deleteItemButton)!!.setOnClickListener(ChipDeleteClickListener(tag, dialog, this, 0))
    }

    private fun showAddTagSheet() {
        val dialog = BottomSheetDialog(this)
        val view = layoutInflater.inflate(R.layout.add_tag_sheet, null)
        dialog.setContentView(view)
        dialog.show()
        view.findViewById<View>(R.id.addTagSave)!!
            .setOnClickListener(AgeOrTagClickListener(view.findViewById<EditText>(R.id.addTagInput), this, dialog, 1))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
