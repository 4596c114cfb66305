/*
 * Marker that shows the label at the index given by the entry's x truncated to Int, optionally
 * followed by y as an integer. For example, x 2.0 with labels [a, b, c] shows "c", and an x
 * outside the list shows an empty label.
 */
package rangebar

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import pritadex.bloodpressuretracker.bloodpressuremonitor.R

/**
 * Marker over the tapped bar showing that bar's label (its category).
 */
class ValueMarkerView(context: Context, val labels: List<String>, val showValue: Boolean) :
    MarkerView(context, R.layout.mark_) {

    private val text: TextView = findViewById<TextView>(R.id.txtViewData)!!

    override fun refreshContent(e: Entry, highlight: Highlight) {
        val index = e.x.toInt()
        text.text = if (index in labels.indices) labels[index] else ""
        if (showValue) text.append(" ${e.y.toInt()}")
        super.refreshContent(e, highlight)
    }
}
