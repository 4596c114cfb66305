/*
 * Tracks a two-axis scroll or fling: fling turns a velocity into a duration and a distance with a
 * friction model and stores the end point clamped to [0,max], while startScroll stores a timed
 * offset from 0. Each start call resets startTime, sets mode (1 for fling, 0 for scroll) and
 * clears finished. A later fling reads that state to carry velocity forward when flywheel is on.
 */
package app.fling;

import android.content.Context;
import android.view.ViewConfiguration;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

public final class FlingScroller {
    public static final float[] SPLINE_X;
    public static final float[] SPLINE_Y;
    public final Interpolator interpolator;
    public int maxX;
    public int maxY;
    public int minX;
    public int minY;
    public int startX;
    public int startY;
    public int lastX;
    public int currX;
    public int lastY;
    public int currY;
    public int distance;
    public int mode;
    public boolean flywheelEnabled;
    public boolean finished;
    public float originX;
    public float originY;
    public long startTime;
    public float velocity;
    public float flingVelocity;
    public int duration;
    public float durationReciprocal;
    public float deceleration;
    public float friction = ViewConfiguration.getScrollFriction();
    /**
     * ln(0.78)/ln(0.9), about 2.358; fling uses the exponents 1/(rate-1) ≈ 0.736 for duration and
     * rate/(rate-1) ≈ 1.736 for distance.
     */
    public static float DECELERATION_RATE = (float) (Math.log(0.78) / Math.log(0.9));
    public float physicalCoeff;

    /**
     * Both deceleration and physicalCoeff scale with density: density 2.0 gives 320*386.0878 ≈
     * 123548, which is then multiplied by scroll friction or by 0.84.
     */
    public FlingScroller(Context context, DecelerateInterpolator decelerateInterpolator, boolean flywheel) {
        this.finished = true;
        interpolator = decelerateInterpolator == null ? new ExpDecayInterpolator() : decelerateInterpolator;
        float density = 160.0f * context.getResources().getDisplayMetrics().density;
        float scaledDensity = 386.0878f * density;
        this.deceleration = ViewConfiguration.getScrollFriction() * scaledDensity;
        this.flywheelEnabled = flywheel;
        this.physicalCoeff = scaledDensity * 0.84f;
    }

    // Precomputes the fling spline tables by bisection; the search bounds carry over between samples.
    static {
        int count = 100;
        SPLINE_X = new float[count + 1];
        SPLINE_Y = new float[count + 1];
        float xMin = 0.0f;
        float yMin = 0.0f;
        int index = 0;
        while (index < count) {
            float alpha = index / ((float) count);
            float xMax = 1.0f;
            float x;
            float oneMinusX;
            float coefX;
            float cubeX;
            while (true) {
                x = ((xMax - xMin) / 2.0f) + xMin;
                oneMinusX = 1.0f - x;
                coefX = x * 3.0f * oneMinusX;
                cubeX = x * x * x;
                // tx is a cubic Bezier with inner control values 0.175 and 0.35000002; bisection
                // finds x with tx ≈ alpha, and SPLINE_X stores the 0.5/1 cubic at that x, while
                // SPLINE_Y swaps the two roles.
                float tx = ((oneMinusX * 0.175f) + (x * 0.35000002f)) * coefX + cubeX;
                if (((double) Math.abs(tx - alpha)) < 1.0E-5d) {
                    break;
                } else if (tx > alpha) {
                    xMax = x;
                } else {
                    xMin = x;
                }
            }
            SPLINE_X[index] = ((oneMinusX * 0.5f) + x) * coefX + cubeX;
            float yMax = 1.0f;
            float y;
            float oneMinusY;
            float coefY;
            float cubeY;
            while (true) {
                y = ((yMax - yMin) / 2.0f) + yMin;
                oneMinusY = 1.0f - y;
                coefY = y * 3.0f * oneMinusY;
                cubeY = y * y * y;
                float dy = ((oneMinusY * 0.5f) + y) * coefY + cubeY;
                if (((double) Math.abs(dy - alpha)) < 1.0E-5d) {
                    break;
                } else if (dy > alpha) {
                    yMax = y;
                } else {
                    yMin = y;
                }
            }
            SPLINE_Y[index] = ((y * 0.35000002f) + (oneMinusY * 0.175f)) * coefY + cubeY;
            index++;
        }
        // Index 100 is set to exactly 1 rather than solved, so both tables end on the curve's
        // endpoint.
        SPLINE_Y[count] = 1.0f;
        SPLINE_X[count] = 1.0f;
    }

    /**
     * Computes the whole fling at once; currX/currY receive the final clamped position, not a
     * position partway through.
     */
    public final void fling(int startX, int startY, int velocityX, int velocityY, int maxX, int maxY) {
        // While a previous fling is still running, add its velocity when the directions agree.
        if (this.flywheelEnabled && !this.finished) {
            float oldVelocity;
            // In scroll mode the old velocity is reduced linearly by deceleration times elapsed
            // ms, divided by 2000.
            if (this.mode == 1) {
                oldVelocity = this.flingVelocity;
            } else {
                oldVelocity = this.velocity - ((this.deceleration * ((float) ((int) (AnimationUtils.currentAnimationTimeMillis() - this.startTime)))) / 2000.0f);
            }
            float dx = (float) (this.currX - this.startX);
            float dy = (float) (this.currY - this.startY);
            // If the start and current positions coincide, hypot is 0 and both components are NaN;
            // signum(NaN) equals nothing, so no velocity is carried.
            float hypot = (float) Math.hypot((double) dx, (double) dy);
            float oldVelocityX = dx / hypot * oldVelocity;
            float oldVelocityY = dy / hypot * oldVelocity;
            float newVelocityX = (float) velocityX;
            // Both axes must keep their sign: old (300,-200) with new (500,-100) gives (800,-300),
            // while new (500,100) stays unchanged.
            if (Math.signum(newVelocityX) == Math.signum(oldVelocityX)) {
                float newVelocityY = (float) velocityY;
                if (Math.signum(newVelocityY) == Math.signum(oldVelocityY)) {
                    velocityX = (int) (newVelocityX + oldVelocityX);
                    velocityY = (int) (newVelocityY + oldVelocityY);
                }
            }
        }
        this.mode = 1;
        this.finished = false;
        float speed = (float) Math.hypot((double) velocityX, (double) velocityY);
        this.velocity = speed;
        // duration ms = exp(ln(0.35*speed/(friction*physicalCoeff))/(rate-1))*1000. Speed 0 gives
        // ln 0 = -infinity, so duration and totalDistance are both 0 and the (1,1) fallback
        // direction moves nothing.
        this.duration = (int) (Math.exp(Math.log(Math.abs(speed) * 0.35f / (this.friction * this.physicalCoeff)) / (DECELERATION_RATE - 1.0d)) * 1000.0d);
        this.startTime = AnimationUtils.currentAnimationTimeMillis();
        this.startX = startX;
        this.startY = startY;
        float dirX = speed == 0.0f ? 1.0f : ((float) velocityX) / speed;
        float dirY = speed == 0.0f ? 1.0f : ((float) velocityY) / speed;
        double log = Math.log(Math.abs(speed) * 0.35f / (this.friction * this.physicalCoeff));
        float decelerationRate = DECELERATION_RATE;
        double physical = (double) (this.friction * this.physicalCoeff);
        // Distance grows faster than speed: doubling speed multiplies it by about 2^1.736 ≈ 3.33.
        double totalDistance = Math.exp((((double) decelerationRate) / (((double) decelerationRate) - 1.0d)) * log) * physical;
        this.distance = (int) (Math.signum(speed) * totalDistance);
        this.minX = 0;
        this.maxX = maxX;
        this.minY = 0;
        this.maxY = maxY;
        // E.g. startX 100, dirX -1 and totalDistance 250 give -150; min against maxX, then max
        // against 0, raises it to 0, and a negative maxX also ends at 0.
        int round = this.startX + ((int) Math.round(((double) dirX) * totalDistance));
        this.currX = round;
        int min = Math.min(round, this.maxX);
        this.currX = min;
        this.currX = Math.max(min, this.minX);
        int round2 = ((int) Math.round(totalDistance * ((double) dirY))) + this.startY;
        this.currY = round2;
        int min2 = Math.min(round2, this.maxY);
        this.currY = min2;
        this.currY = Math.max(min2, this.minY);
    }

    /**
     * The start is 0, so currX/currY and originX/originY all hold the offset itself; a duration of
     * 0 makes durationReciprocal positive infinity.
     */
    public final void startScroll(int dx, int dy, int duration) {
        this.mode = 0;
        this.finished = false;
        this.duration = duration;
        this.startTime = AnimationUtils.currentAnimationTimeMillis();
        this.startX = 0;
        this.startY = 0;
        this.durationReciprocal = 1.0f / ((float) this.duration);
        this.currX = 0 + dx;
        this.currY = 0 + dy;
        this.originX = (float) dx;
        this.originY = (float) dy;
    }

    /**
     * Viscous-fluid easing normalised so an input of 1 maps to about 1: NORMALIZATION is
     * 1/viscousFluid(1) ≈ 1.000577 and OFFSET is 0 up to float rounding.
     */
    public static final class ExpDecayInterpolator implements Interpolator {
        public static final float NORMALIZATION = (1.0f / viscousFluid(1.0f));
        public static final float OFFSET = 1.0f - (viscousFluid(1.0f) * NORMALIZATION);

        /**
         * Input is scaled by 8; the two branches meet near 0.3679 at s = 1, and f = 1 gives
         * 0.36787945+0.63212055*(1-e^-7) ≈ 0.99942.
         */
        public static float viscousFluid(float f) {
            float scaled = f * 8.0f;
            return scaled < 1.0f ? scaled - (1.0f - (float) Math.exp(-scaled))
                    : (1.0f - (float) Math.exp(1.0f - scaled)) * 0.63212055f + 0.36787945f;
        }

        @Override
        public final float getInterpolation(float f) {
            float viscousFluid = NORMALIZATION * viscousFluid(f);
            return viscousFluid > 0.0f ? viscousFluid + OFFSET : viscousFluid;
        }
    }
}
