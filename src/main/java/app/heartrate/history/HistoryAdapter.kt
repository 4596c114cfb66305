/*
 * Shows heart rate entries in a RecyclerView through BpRecordBinding, whose view names do not
 * match their content: the date goes to diastolicText, the value to systolicText and the tags to
 * dateText. Callers fill items and then call refresh, since the adapter does not watch the list.
 * Each bind wires a row click to ChipClickListener and the delete button to
 * DeleteItemClickListener, and passes the bound entry to both.
 */
package app.heartrate.history

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import pritadex.bloodpressuretracker.bloodpressuremonitor.R
import app.databinding.BpRecordBinding
import java.text.SimpleDateFormat
import app.bloodsugar.history.ChipClickListener
import app.bloodsugar.history.DeleteItemClickListener
import app.bloodpressure.helpers.AppHelpers

class HistoryAdapter(val context: Context) :
    RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder>() {
    /**
     * The list is held by reference and changed by callers, and changes appear only after refresh
     * or another notify call.
     */
    var items = ArrayList<HeartRateEntry>()
    fun refresh() = notifyDataSetChanged()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder1: HistoryViewHolder, position: Int) {
        val historyModel = items[position]
        // A new formatter is made on each bind, in the default locale and time zone, giving a
        // two-digit day, short month name and four-digit year.
        val format = SimpleDateFormat("dd/MMM/yyyy")
        holder1.t.diastolicText.text = format.format(historyModel.date)
        holder1.t.stateText.text = historyModel.label
        holder1.t.timeText.text = historyModel.time
        // Shown as the bare number with no unit.
        holder1.t.systolicText.text = "${historyModel.hrValue}"
        val tagsList = historyModel.chipList
        // A null or empty chipList hides the tag area.
        if (tagsList != null) {
            if (tagsList.size <= 0) {
                holder1.t.contentLayout.visibility = View.GONE
            } else {
                holder1.t.contentLayout.visibility = View.VISIBLE

                AppHelpers.setHashtagText(
                    tagsList, holder1.t.dateText
                )
            }
        } else {
            holder1.t.contentLayout.visibility = View.GONE
        }
        // A label other than these three leaves the tint unchanged, so a recycled row keeps the
        // tint of the entry it showed before.
        when (historyModel.label) {
            "Normal" -> {
                holder1.t.stateImage.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.normalColor
                    )
                )
            }

            "Fast" -> {
                holder1.t.stateImage.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.fastColor
                    )
                )
            }

            "Slow" -> {
                holder1.t.stateImage.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.slowColor
                    )
                )
            }
        }
        val editButton = holder1.itemView.findViewById<LinearLayout>(R.id.editButton)
        // The whole row gets the click, with the constant 1 passed alongside this adapter and the
        // entry.
        holder1.itemView.setOnClickListener(
            ChipClickListener(
                this,
                historyModel,
                1
            )
        )
        // !! throws if the inflated row has no deleteItem view.
        val deleteItem = holder1.itemView.findViewById<LinearLayout>(R.id.deleteItem)!!
        deleteItem.setOnClickListener(
            DeleteItemClickListener(
                1,
                historyModel
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        return HistoryViewHolder(
            DataBindingUtil.inflate<BpRecordBinding>(
                LayoutInflater.from(parent.context),
                R.layout.heart_histroy_layout,
                parent,
                false
            )
        )
    }

    inner class HistoryViewHolder(val t: BpRecordBinding) :
        RecyclerView.ViewHolder(t.root)
}
