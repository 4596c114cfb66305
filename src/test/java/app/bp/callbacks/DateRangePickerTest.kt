/*
 * Checks that a Material date range picker, built like the screens' filter, hands its preset range
 * unchanged to a positive-button listener. The steps are show, idle so the dialog exists, click
 * confirm, then idle again so the listener has run.
 */
package app.bp.callbacks

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.util.Pair
import com.google.android.material.datepicker.MaterialDatePicker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pritadex.bloodpressuretracker.bloodpressuremonitor.R

@RunWith(RobolectricTestRunner::class)
class DateRangePickerTest {
    @Test
    fun confirmedRangeReachesTheCallback() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val start = 1_699_920_000_000L // a UTC midnight: the picker keeps whole days
        // Three days of milliseconds later: 3 × 86 400 000 = 259 200 000 ms after start.
        val end = start + 3 * 86_400_000L
        // Built as the history and trends screens build their filter.
        val picker = MaterialDatePicker.Builder.dateRangePicker()
            .setTheme(R.style.ThemeOverlay_App_DatePicker)
            .setSelection(Pair(start, end))
            .build()
        var chosen: Pair<Long, Long>? = null
        picker.addOnPositiveButtonClickListener { chosen = it }
        picker.show(activity.supportFragmentManager, "DATE_PICKER")
        // The dialog fragment is added by a transaction that runs only when the main looper is
        // idled; requireDialog would fail before that.
        shadowOf(Looper.getMainLooper()).idle()

        picker.requireDialog().findViewById<android.view.View>(com.google.android.material.R.id.confirm_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(start, chosen?.first)
        assertEquals(end, chosen?.second)
    }
}
