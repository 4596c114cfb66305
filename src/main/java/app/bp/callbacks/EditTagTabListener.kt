package app.bp.callbacks

import android.util.Log
import pritadex.bloodpressuretracker.bloodpressuremonitor.activity.EditTagActivity
import com.google.android.material.tabs.TabLayout

class EditTagTabListener(val activity: EditTagActivity) : TabLayout.d_2 {
    override fun c(tab: TabLayout.g_2?) {
        // A null tab throws here. The pager follows the selected tab's index.
        activity.binding.viewPager.currentItem = tab!!.d
        Log.d("kgknggggogg", activity.binding.viewPager.currentItem.toString())
    }

    override fun a() {
    }

    override fun b() {
    }
}
