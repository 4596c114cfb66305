// Stand-in for SimpleRatingBar's BaseRatingBar (com.willy.ratingbar), which is not served here:
// holds the rating, draws it as plain filled/empty dots, lets a tap set it while clickable, and
// calls the rating-change listener whenever the rating is set.
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class BaseRatingBar extends LinearLayout {
    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    private final Paint filled = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint empty = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int numStars = 5;
    private float rating = 0f;
    private OnRatingChangeListener listener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        setClickable(true);
        filled.setColor(Color.rgb(255, 193, 7));
        empty.setColor(Color.rgb(158, 158, 158));
        empty.setStyle(Paint.Style.STROKE);
        empty.setStrokeWidth(3f);
        float density = getResources().getDisplayMetrics().density;
        setMinimumHeight((int) (32 * density));
        setMinimumWidth((int) (32 * density * numStars));
    }

    public void setNumStars(int numStars) {
        if (numStars <= 0) return;
        this.numStars = numStars;
        invalidate();
    }

    public int getNumStars() {
        return numStars;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    private void setRating(float value, boolean fromUser) {
        rating = Math.max(0f, Math.min(numStars, value));
        invalidate();
        if (listener != null) listener.onRatingChange(this, rating, fromUser);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    /** While clickable, lifting a finger over the n-th dot sets the rating to n. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isClickable() || getWidth() == 0) return false;
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            // Only lifting the finger sets the rating, rounded up to a whole dot (x=130 of 200 px,
            // 5 dots: ceil(3.25)=4); the library's bar also follows drags and honours its step
            // size.
            float star = (float) Math.ceil(event.getX() / getWidth() * numStars);
            setRating(Math.max(1f, star), true);
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = getWidth() / (float) numStars;
        float radius = Math.min(cell, getHeight()) / 2.5f;
        for (int i = 0; i < numStars; i++) {
            // Filled dots follow the rounded rating (2.5 fills three), where the library draws
            // star images.
            canvas.drawCircle(cell * i + cell / 2f, getHeight() / 2f, radius, i < Math.round(rating) ? filled : empty);
        }
    }
}
