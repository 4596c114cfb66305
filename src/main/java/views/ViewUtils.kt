package views

import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.viewbinding.ViewBindings

/**
 * View helpers of the blood pressure hub.
 */
object ViewUtils {

    /** The child with the given id inside rootView, or null. */
    fun findChildViewById(rootView: View, id: Int): View? = ViewBindings.findChildViewById(rootView, id)

    /** True on large and extra-large screens, where the hub shows no ad. */
    fun isTabletDevice(context: Context): Boolean =
        (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >=
            Configuration.SCREENLAYOUT_SIZE_LARGE
}
