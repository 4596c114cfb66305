package com.dev.bytes.adsmanager

/**
 * Keeps interstitials apart: after one is let through, the next waits until delayMillis passed.
 */
object InterDelayTimer {
    var delayMillis = 30_000L
    private var lastShownAt = 0L

    /**
     * True when the delay since the last interstitial let through has passed; the wait then starts
     * again.
     */
    fun isDelaySpent(): Boolean {
        val now = System.currentTimeMillis()
        if (now - lastShownAt < delayMillis) return false
        lastShownAt = now
        return true
    }
}
