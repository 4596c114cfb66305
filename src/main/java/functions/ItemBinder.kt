/*
 * Declares a bind call taking an item, an optional number, two view groups and a LinearLayout.
 */
package functions

import android.view.ViewGroup
import android.widget.LinearLayout

interface ItemBinder<P1, P2, P3, P4, P5, R> {
    fun bind(
        p1: Any,
        p2: Int?,
        p3: ViewGroup,
        p4: ViewGroup,
        p5: LinearLayout
    )
}
