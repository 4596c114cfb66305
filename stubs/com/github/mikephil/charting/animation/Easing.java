// Stand-in for MPAndroidChart's Easing (com.github.mikephil.charting.animation), which is not served here:
// the easing functions the app names.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public class Easing {
    public interface EasingFunction extends TimeInterpolator {
    }

    public static final EasingFunction Linear = input -> input;
}
