// Stand-in for SingleDateAndTimePicker (com.github.florent37), which is not served here: holds
// the date the app sets, shows it as text, and hands back the picked date; picking a date
// (selectDate) tells the app's listeners.
package com.github.florent37.singledateandtimepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SingleDateAndTimePicker extends LinearLayout {
    public interface OnDateChangedListener {
        void onDateChanged(String displayed, Date date);
    }

    private final List<OnDateChangedListener> listeners = new ArrayList<>();
    private final TextView dateText;
    private Date date = new Date();

    public SingleDateAndTimePicker(Context context) {
        this(context, null);
    }

    public SingleDateAndTimePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleDateAndTimePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dateText = new TextView(context);
        addView(dateText);
        dateText.setText(displayed());
    }

    private String displayed() {
        return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(date);
    }

    public Date getDate() {
        return new Date(date.getTime());
    }

    /** Sets the date shown without telling the listeners, as the app does before the user picks. */
    public void setDefaultDate(Date date) {
        if (date == null) return;
        this.date = new Date(date.getTime());
        dateText.setText(displayed());
    }

    /** Picks the date and tells every listener, as a pick by the user does. */
    public void selectDate(Calendar calendar) {
        if (calendar == null) return;
        date = calendar.getTime();
        String text = displayed();
        dateText.setText(text);
        for (OnDateChangedListener listener : new ArrayList<>(listeners)) {
            listener.onDateChanged(text, getDate());
        }
    }

    public void addOnDateChangedListener(OnDateChangedListener listener) {
        listeners.add(listener);
    }

    public void removeOnDateChangedListener(OnDateChangedListener listener) {
        listeners.remove(listener);
    }
}
