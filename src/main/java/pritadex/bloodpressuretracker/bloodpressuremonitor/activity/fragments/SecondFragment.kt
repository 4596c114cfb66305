package pritadex.bloodpressuretracker.bloodpressuremonitor.activity.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import pritadex.bloodpressuretracker.bloodpressuremonitor.roomBB.MainDataBaseClass

import app.clicks.MultiActionClickListener2

import app.bp.callbacks.MultiActionClickListener

import app.health.ui.SecondFragmentUpdateLambda

import app.databinding.ReadingDetailBaseBinding

import viewmodel.BloodSugarViewModelFactory
import viewmodel.MainViewModel

import repository.MainRepository

/**
 * SecondFragment observes the readings of the main ViewModel and sets click listeners
 * on its icon image and footer layout.
 *
 * Key components:
 * - `mainViewModel`: Provides access to the reading data
 * - `binding`: Manages UI components in the fragment's layout
 */
class SecondFragment : Fragment() {
    // Declare ViewModel and binding as late-initialized properties
    lateinit var mainViewModel: MainViewModel
    lateinit var binding: ReadingDetailBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout using data binding and return the root view
        binding = ReadingDetailBaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Each view creation builds a new repository and observer over the shared database instance.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Initialize the repository and ViewModel
        val dao = MainDataBaseClass.getInstance(requireContext()).dao()
        val mainRepository = MainRepository(requireContext(), dao)
        // Scoped to this fragment, so this ViewModel is not shared with FirstFragment.
        mainViewModel = ViewModelProvider(
            this,
            BloodSugarViewModelFactory(mainRepository)
        ).get(MainViewModel::class.java)
        // Observe LiveData for reading updates
        activity?.let {
            // Observing with the view lifecycle as owner keeps updates coming until the view is
            // destroyed.
            mainViewModel.repository.dao.getReadings()
                .observe(viewLifecycleOwner, Observer(SecondFragmentUpdateLambda(this)))
        }
        // Set click listeners for layout components
        binding.iconImage.setOnClickListener(MultiActionClickListener(2, this))
        binding.footerLayout.setOnClickListener(MultiActionClickListener2(2, this))
    }
}
