package app.clicks

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import app.bloodpressure.helpers.AppHelpers
import pritadex.bloodpressuretracker.bloodpressuremonitor.MainActivity

/**
 * Listens for drawer state changes and updates the system bars appearance accordingly.
 *
 * @param activity The MainActivity that hosts the drawer.
 */
class DrawerStateListener(val activity: MainActivity) : DrawerLayout.DrawerListener {

    override fun onDrawerSlide(n: View, f: Float) {
        // Requires the activity's binding to be initialized.
        activity.binding.drawerLayout
        // The blue status bar and the false appearance flag are applied only while
        // the drawer is not open, and may repeat on every call.
        if (!activity.binding.drawerLayout.isDrawerOpen(n)) {
            AppHelpers.applyBlueStatusBar(this.activity)
            AppHelpers.setSystemBarsAppearance(activity.window, false)

        }
    }

    override fun onDrawerOpened(n: View) {
    }

    /**
     * This reverses the changes made in onDrawerSlide, restoring the appearance flag before the background
     * status bar.
     */
    override fun onDrawerClosed(n: View) {
        // Restore the background status bar and system bar appearance.
        AppHelpers.setSystemBarsAppearance(activity.window, true)

        AppHelpers.applyBackgroundStatusBar(this.activity)
    }

    override fun onDrawerStateChanged(newState: Int) {
    }
}
