/*
 * Shows the stored blood sugar tags as a one-column list, and a tap on a tag opens a delete
 * confirmation. onCreateView inflates the layout. onViewCreated builds the repository and view
 * model, and seeds the default feeling tags on a background dispatcher. It then observes the tag
 * list to refill the adapter, and installs the chip click callback that builds the dialog's
 * confirm listener.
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
import app.clicks.DialogClickListener
import app.bp.callbacks.ObserverDispatcher
import app.databinding.BloodFrequencyChipBaseBinding
import app.listeners.ViewBindings
import app.records.BloodSugarChip
import app.ui.TagChipAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pritadex.bloodpressuretracker.bloodpressuremonitor.R
import pritadex.bloodpressuretracker.bloodpressuremonitor.roomBB.MainDataBaseClass
import repository.MainRepository
import viewmodel.BloodSugarViewModelFactory
import viewmodel.MainViewModel

/**
 * The blood sugar tab of EditTagActivity: lists the stored blood sugar tags and asks before
 * deleting one (DialogClickListener, then DeleteBsItemCoroutine).
 */
class BloodSugarFragment : Fragment() {

    private lateinit var sugarBinding: BloodFrequencyChipBaseBinding
    /**
     * Internal and lateinit so that deleteBsItemCoroutine can reach the repository. It is set only
     * in onViewCreated, so reading it earlier throws.
     */
    internal lateinit var mainViewModel: MainViewModel
    private val sugarTags = ArrayList<BloodSugarChip>()
    @JvmField val adapter = TagChipAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        sugarBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_blood_sugure, container, false)
        return sugarBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val repository = MainRepository(requireContext(), MainDataBaseClass.getDatabase(requireContext()).dao())
        mainViewModel = ViewModelProvider(this, BloodSugarViewModelFactory(repository)).get(MainViewModel::class.java)
        AppHelpers.populateFeelingTags(requireContext())
        // The default tags are built first on the calling thread, then written on the IO
        // dispatcher, so the database write stays off the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            mainViewModel.repository.insertFeelingTags(AppHelpers.feelingTags)
        }
        // Observed with viewLifecycleOwner, so updates stop when the fragment's view is destroyed
        // rather than when the fragment itself goes away.
        mainViewModel.repository.mainDao.getBloodSugarChips().observe(viewLifecycleOwner, ObserverDispatcher(1) { list: List<BloodSugarChip> ->
            sugarTags.clear()
            sugarTags.addAll(list)
            // Reverses the DAO's order in place. For example, a list returned as [a, b, c] is
            // shown as [c, b, a].
            sugarTags.reverse()
            sugarBinding.chipRecyclerView.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
            sugarBinding.chipRecyclerView.adapter = adapter
            adapter.items = sugarTags
            adapter.notifyDataSetChanged()
        })
        // Shows the delete confirmation dialog for a blood sugar tag.
        ViewBindings.onBloodSugarChipClick = {
            showTagDeleteDialog { dialog -> DialogClickListener(this, it, dialog, 1) }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
