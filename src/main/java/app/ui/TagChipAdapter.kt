/*
 * Shows each BloodSugarChip in items as a chip with a delete button, inflated from custom_chip
 * through data binding. A tap on the delete button goes to a MultiActionClickListener2 built with
 * the value 3 and the chip. After changing items, callers redraw all rows through refresh.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.records.BloodSugarChip
import app.clicks.MultiActionClickListener2
import app.databinding.ChipDeleteBaseBinding
import pritadex.bloodpressuretracker.bloodpressuremonitor.R

class TagChipAdapter : RecyclerView.Adapter<TagChipAdapter.TagChipViewHolder>() {
    /** Redraws every chip after the list changed. */
    fun refresh() = notifyDataSetChanged()


    /**
     * Bound by position with no copy, so any change needs refresh or another notify call before it
     * shows.
     */
    var items  = ArrayList<BloodSugarChip>()


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: TagChipViewHolder, position: Int) {
        val item = this.items[position]
        holder.binding.run {
            chip.text = item.name
            // A fresh listener is made on every bind, so a recycled row deletes the chip it now
            // shows.
            deleteSingleChip.setOnClickListener(MultiActionClickListener2(3, item))
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagChipViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.custom_chip, parent, false)
        // The cast needs custom_chip to generate ChipDeleteBaseBinding, or it throws.
        return TagChipViewHolder(binding as ChipDeleteBaseBinding)
    }

    class TagChipViewHolder(val binding: ChipDeleteBaseBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val viewType = 0
        }
    }

}
