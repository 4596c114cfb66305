/*
 * Syncs tab selection into the activity's view pager: a selected tab's position becomes the
 * pager's current item, and unselect and reselect are ignored.
 */
package app.bp.callbacks

import android.util.Log
import pritadex.bloodpressuretracker.bloodpressuremonitor.activity.EditTagActivity
import com.google.android.material.tabs.TabLayout

class EditTagTabListener(val activity: EditTagActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Throws if a null tab arrives.
        activity.binding.viewPager.currentItem = tab!!.position
        Log.d("kgknggggogg", activity.binding.viewPager.currentItem.toString())
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
