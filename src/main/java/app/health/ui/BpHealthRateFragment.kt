/*
 * Lists the stored blood pressure tags in one column and asks for confirmation before a tag is
 * deleted. onViewCreated creates a repository over the app database and gets MainViewModel through
 * BloodSugarViewModelFactory. It writes the default position tags on the IO dispatcher and
 * observes all tags to rebuild the list. It also sets CoroutineLauncher.showBpDeleteDialog, so the
 * tag given to that callback gets a ChipDeleteClickListener built for the shown dialog.
 */
package app.health.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.bloodpressure.helpers.AppHelpers
import app.bp.callbacks.ChipDeleteClickListener
import app.bp.callbacks.ObserverDispatcher
import app.dao.BloodPressureTag
import app.databinding.BloodPressureChipBaseBinding
import app.ui.ChipAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import launch.CoroutineLauncher
import pritadex.bloodpressuretracker.bloodpressuremonitor.R
import pritadex.bloodpressuretracker.bloodpressuremonitor.roomBB.MainDataBaseClass
import repository.MainRepository
import viewmodel.BloodSugarViewModelFactory
import viewmodel.MainViewModel

/**
 * The blood pressure tab of EditTagActivity: lists the stored blood pressure tags and asks before
 * deleting one (ChipDeleteClickListener, then DeleteBpItemCoroutine).
 */
class BpHealthRateFragment : Fragment() {

    private lateinit var bpBinding: BloodPressureChipBaseBinding
    internal lateinit var mainViewModel: MainViewModel
    private val bpTags = ArrayList<BloodPressureTag>()
    @JvmField val adapter = ChipAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bpBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_b_p_health_rate, container, false)
        return bpBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val repository = MainRepository(requireContext(), MainDataBaseClass.getDatabase(requireContext()).dao())
        // Scoped to this fragment, so the same MainViewModel instance is returned while the
        // fragment exists. The factory supplies the repository built on the line above.
        mainViewModel = ViewModelProvider(this, BloodSugarViewModelFactory(repository)).get(MainViewModel::class.java)
        AppHelpers.populatePositionTags(requireContext())
        CoroutineScope(Dispatchers.IO).launch {
            mainViewModel.repository.insertBloodPressureTags(AppHelpers.positionTags)
        }
        mainViewModel.repository.mainDao.getAllTags().observe(viewLifecycleOwner, ObserverDispatcher(0) { list: List<BloodPressureTag> ->
            bpTags.clear()
            bpTags.addAll(list)
            // Reverses the observed list in place, so the last row comes first. The list is
            // cleared and refilled on each emission, so repeated updates do not add duplicate
            // rows.
            bpTags.reverse()
            bpBinding.chipRecyclerView.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
            bpBinding.chipRecyclerView.adapter = adapter
            adapter.items = bpTags
            adapter.notifyDataSetChanged()
        })
        // Shows the delete confirmation dialog for a blood pressure tag.
        CoroutineLauncher.showBpDeleteDialog = {
            showTagDeleteDialog { dialog -> ChipDeleteClickListener(this, it, dialog, 1) }
        }
    }
}
