package com.dev.bytes.adsmanager

import androidx.annotation.Keep

/**
 * Which networks an ad unit is requested from: AdMob only, or AdMob with Facebook as fallback.
 */
@Keep
enum class AdsPriority {
    ADMOB,
    ADMOB_FACEBOOK,
}
