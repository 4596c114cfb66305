package com.dev.bytes.adsmanager

import androidx.annotation.Keep

/**
 * One ad unit: the AdMob unit id (a string resource), an optional Facebook one, the media aspect
 * ratio and AdChoices corner for native ads, and which networks are asked.
 */
@Keep
interface ADUnitType {
    var adUnitIDAM: Int
    var adUnitIDFB: Int?
    var mediaAspectRatio: Int
    var adChoicesPlacement: Int
    var priority: AdsPriority
}
