package premium

import android.content.Context
import common.isPremium

/**
 * The hub screens' name for the app's premium check.
 */
object PremiumHelper {
    fun isProUser(context: Context): Boolean = isPremium(context)
}
