package pritadex.bloodpressuretracker.bloodpressuremonitor

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A finger on a list row: DOWN and UP at the centre of the view, dispatched from the list that
 * holds it (or the root), so the press reaches whatever view the layout puts under that point.
 */
object Touch {
    fun tap(view: View) = press(view, 0L)

    fun longPress(view: View) = press(view, ViewConfiguration.getLongPressTimeout() + 100L)

    private fun press(view: View, holdMillis: Long) {
        check(view.isShown && view.width > 0 && view.height > 0) { "not on screen: $view ${view.width}x${view.height}" }
        val target: View = generateSequence(view.parent) { it.parent }.filterIsInstance<RecyclerView>().firstOrNull() ?: view.rootView
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val origin = IntArray(2).also { target.getLocationInWindow(it) }
        val x = at[0] - origin[0] + view.width / 2f
        val y = at[1] - origin[1] + view.height / 2f
        val down = SystemClock.uptimeMillis()
        target.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMillis))
        target.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The texts a user sees in a row: every shown, non-empty TextView, in layout order. */
    fun shownTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
