package common

import android.content.Context
import android.view.View
import androidx.viewbinding.ViewBindings

/**
 * The premium and view lookups the screens call through one object.
 */
object AppUtils {
    @JvmStatic
    fun isPremiumUser(context: Context): Boolean = isPremium(context)

    @JvmStatic
    fun isAdFree(context: Context): Boolean = isPremium(context)

    @JvmStatic
    fun shouldHideAds(context: Context): Boolean = isPremium(context)

    @JvmStatic
    fun findChildViewById(rootView: View, id: Int): View? = ViewBindings.findChildViewById(rootView, id)
}
