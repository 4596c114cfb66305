@file:JvmName("Premium")

package common

import android.content.Context
import android.preference.PreferenceManager

/**
 * True once the remove-ads purchase went through: PremiumPurchaseListener stores "is_premium".
 */
fun isPremium(context: Context): Boolean =
    PreferenceManager.getDefaultSharedPreferences(context).getBoolean("is_premium", false)

/** Ads are hidden for a premium user. */
fun shouldHideAds(context: Context): Boolean = isPremium(context)

@JvmName("shouldHideAdsFor")
fun Context.shouldHideAds(): Boolean = isPremium(this)

/** Ads are removed for a premium user. */
fun isAdsRemoved(context: Context): Boolean = isPremium(context)

@JvmName("isAdsRemovedFor")
fun Context.isAdsRemoved(): Boolean = isPremium(this)

/** The premium state the splash screen checks before choosing its length. */
fun premiumStatusChecked(context: Context): Boolean = isPremium(context)

/** True for text that is empty or only blanks. */
fun String.isBlankString(): Boolean = isBlank()
