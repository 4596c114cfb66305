/*
 * Shows the stored chip items in a one-column list and sets up the delete confirmation dialog.
 * onCreateView inflates the binding first. onViewCreated then builds the database, repository and
 * view model, seeds chips from the helper's meal tags on an IO coroutine, and observes the DAO's
 * chip list to refill the adapter. It also installs the dialog builder into CoroutineLauncher; the
 * dialog's confirm button hands the item to a click listener and its cancel button closes the
 * dialog.
 */
package app.health.ui

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ui.ChipListAdapter
import binding.DeleteDialogBinding
import pritadex.bloodpressuretracker.bloodpressuremonitor.roomBB.MainDataBaseClass
import app.bp.callbacks.MultiActionClickListener
import app.bp.callbacks.ObserverDispatcher
import app.clicks.DialogClickListener
import launch.CoroutineLauncher
import app.dao.ChipItem
import app.databinding.ChipRecyclerBaseBinding
import app.bloodpressure.helpers.AppHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import repository.MainRepository
import viewmodel.BloodSugarViewModelFactory
import viewmodel.MainViewModel

class WeightBMIFragment : Fragment() {

    private lateinit var weightBMIBinding: ChipRecyclerBaseBinding
    /**
     * Internal so deleteItemCoroutine in this package can reach the repository's DAO through it.
     * It is set only in onViewCreated, so reading it before then throws.
     */
    internal lateinit var mainViewModel: MainViewModel
    /**
     * Working copy handed to the adapter as its items. It is cleared and refilled on each
     * emission, so the adapter holds the same list object every time.
     */
    private var bloodPressureList = ArrayList<ChipItem>()
    @JvmField val adapter = ChipListAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val db = MainDataBaseClass.getDatabase(requireContext())
        val mainDao = db.dao()
        val repository = MainRepository(requireContext(), mainDao)
        mainViewModel = ViewModelProvider(this, BloodSugarViewModelFactory(repository)).get(MainViewModel::class.java)
        // Called before the insert is launched, so whatever it sets up in AppHelpers is done
        // before mealTags is read on the IO thread.
        AppHelpers.populateMealTags(requireContext())
        CoroutineScope(Dispatchers.IO).launch {
            mainViewModel.repository.insertWeightChip(AppHelpers.mealTags)
        }
        mainViewModel.let {
            activity?.apply {
                // The fragment view is the lifecycle owner here, so updates follow the fragment
                // view's lifetime rather than the activity's.
                it.repository.mainDao.getAllChips().observe(this@WeightBMIFragment.viewLifecycleOwner, ObserverDispatcher(3) { list: List<ChipItem> ->
                    bloodPressureList.clear()
                    bloodPressureList.addAll(list)
                    // Reverses the DAO's order in place, so chips emitted as A, B, C are shown as
                    // C, B, A.
                    bloodPressureList.reverse()

                    val staggeredGridLayoutManager =
                        StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
                    weightBMIBinding.chipRecyclerView.layoutManager = staggeredGridLayoutManager
                    weightBMIBinding.chipRecyclerView.adapter = adapter
                    adapter.items = bloodPressureList
                    adapter.refresh()
                    adapter.refresh()
                })
            }
        }
        // Shows the delete confirmation dialog for a chip item.
        CoroutineLauncher.showDeleteDialog = {
            val dialog = Dialog(requireContext())
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val bind = DeleteDialogBinding.inflate(LayoutInflater.from(requireContext()))
            dialog.setContentView(bind.root)
            val layoutParams = WindowManager.LayoutParams()
            layoutParams.copyFrom(dialog.window!!.attributes)
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.gravity = Gravity.CENTER
            dialog.setCanceledOnTouchOutside(false)
            dialog.window!!.attributes = layoutParams
            dialog.show()
            bind.confirmButton.setOnClickListener(DialogClickListener(this, it, dialog, 2))
            bind.cancelButton.setOnClickListener(MultiActionClickListener(1, dialog))
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must exist before onViewCreated runs, since the chip observer reads
        // weightBMIBinding when it sets up the recycler view.
        weightBMIBinding = ChipRecyclerBaseBinding.inflate(inflater, container, false)
        return weightBMIBinding.root
    }

    companion object {
        const val defaultValue = 0
    }
}
