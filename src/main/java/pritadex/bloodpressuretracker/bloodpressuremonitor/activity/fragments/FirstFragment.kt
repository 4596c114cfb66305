package pritadex.bloodpressuretracker.bloodpressuremonitor.activity.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import pritadex.bloodpressuretracker.bloodpressuremonitor.R
import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodpressure.AnalyzeBloodPressureActivity
import pritadex.bloodpressuretracker.bloodpressuremonitor.roomBB.MainDataBaseClass

import app.health.ui.FirstFragmentUpdateLambda

import app.databinding.BloodPressureResultBaseBinding

import viewmodel.BloodSugarViewModelFactory
import viewmodel.MainViewModel

import repository.MainRepository

/**
 * FirstFragment initializes the ViewModel, observes its readings and sets up click listeners.
 *
 * Clicking the measure button or the main layout opens [AnalyzeBloodPressureActivity].
 */
class FirstFragment : Fragment(), View.OnClickListener {
    // Late initialization of ViewModel for managing data
    lateinit var mainViewModel: MainViewModel
    // Late initialization of binding for accessing UI components
    lateinit var binding: BloodPressureResultBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout using data binding and return the view
        binding = BloodPressureResultBaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A new repository is built on each view creation, over the shared database instance.
        val dao = MainDataBaseClass.getInstance(requireContext()).dao()
        val mainRepository = MainRepository(requireContext(), dao)
        // Initialize ViewModel using ViewModelProvider with a custom factory
        mainViewModel = ViewModelProvider(
            this,
            BloodSugarViewModelFactory(mainRepository)
        ).get(MainViewModel::class.java)
        // Set click listeners
        binding.rootLayout.setOnClickListener(this)
        binding.headerLayout.setOnClickListener(this)
        // Observe data changes from the ViewModel
        activity?.let {
            // The fragment view is the lifecycle owner here, so the observer lives until the
            // fragment view is destroyed.
            mainViewModel.repository.dao.getReadings()
                .observe(viewLifecycleOwner, Observer(FirstFragmentUpdateLambda(this)))
        }
    }

    override fun onClick(view: View) {
        // Only these two IDs open the analysis screen; clicks from any other view are ignored.
        when (view.id) {
            // Handle click on the blood pressure measure button
            R.id.goBloodPressureMeasure, R.id.mainLayoutFirstFragment -> {
                val intent = Intent(requireContext(), AnalyzeBloodPressureActivity::class.java)
                startActivity(intent)
            }
        }
    }
}
