/*
 * Lists the ad placements, each tying a string resource holding the AdMob unit ID to display
 * settings. MM_NATIVE overrides the media aspect ratio to 4; the rest keep the defaults 2 and 1.
 */
package com.dev.bytes.adsmanager

import androidx.annotation.Keep
import pritadex.bloodpressuretracker.bloodpressuremonitor.R

@Keep
enum class ADUnitPlacements(
    override var adUnitIDAM: Int,
    override var adUnitIDFB: Int? = null,
    override var mediaAspectRatio: Int = 2,
    override var adChoicesPlacement: Int = 1,
    override var priority: AdsPriority = AdsPriority.ADMOB,
) : ADUnitType {
    MM_INTER_AD(R.string.mm_inter_am, priority = AdsPriority.ADMOB),
    SPLASH_INTER_AD(R.string.sp_inter_am, priority = AdsPriority.ADMOB),
    MM_NATIVE(R.string.mm_native_am, mediaAspectRatio = 4, priority = AdsPriority.ADMOB),

}
