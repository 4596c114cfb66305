/*
 * Puts the stored tags in three tabs, one fragment per measure, added in blood pressure, blood
 * sugar, weight order. The tab titles come from the pager adapter, and a tab-selection listener
 * gets this activity.
 */
package pritadex.bloodpressuretracker.bloodpressuremonitor.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.bp.callbacks.BaseActivity
import app.bp.callbacks.EditTagTabListener
import app.databinding.MainTabsBinding
import app.health.ui.BloodSugarFragment
import app.health.ui.BpHealthRateFragment
import app.health.ui.WeightBMIFragment
import app.ui.TitledFragmentPagerAdapter
import pritadex.bloodpressuretracker.bloodpressuremonitor.R

/**
 * The stored tags in tabs (blood pressure, blood sugar, weight & BMI); each tab deletes its tags
 * after a confirm dialog.
 */
class EditTagActivity : BaseActivity() {

    lateinit var binding: MainTabsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_tag)
        val pagerAdapter = TitledFragmentPagerAdapter(supportFragmentManager)
        pagerAdapter.addFragment(BpHealthRateFragment(), getString(R.string.blood_pressure))
        pagerAdapter.addFragment(BloodSugarFragment(), getString(R.string.bloodSugar))
        pagerAdapter.addFragment(WeightBMIFragment(), getString(R.string.weightBMI))
        binding.viewPager.adapter = pagerAdapter
        // Must follow setting the adapter, since the tabs are built from the adapter's pages and
        // titles at this call.
        binding.tabs.setupWithViewPager(binding.viewPager)
        binding.tabs.addOnTabSelectedListener(EditTagTabListener(this))
        // Only closes the screen; nothing is saved here.
        binding.saveButton.setOnClickListener { finish() }
    }
}
