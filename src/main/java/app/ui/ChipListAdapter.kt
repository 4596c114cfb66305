/*
 * Shows each ChipItem in items as a chip with a delete button, inflated from custom_chip through
 * data binding. A tap on the delete button passes the item to a MultiActionClickListener built
 * with the value 4. After changing items, callers redraw all rows through refresh.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.bp.callbacks.MultiActionClickListener
import app.dao.ChipItem
import app.databinding.ChipDeleteBaseBinding
import pritadex.bloodpressuretracker.bloodpressuremonitor.R

class ChipListAdapter : RecyclerView.Adapter<ChipListAdapter.ChipListViewHolder>() {
    /** Redraws every chip after the list changed. */
    fun refresh() = notifyDataSetChanged()


    /**
     * Bound by position with no copy, so edits show only after refresh or another notify call.
     */
    var items =  ArrayList<ChipItem>()


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ChipListViewHolder, position: Int) {
        val item = this.items[position]
        holder.binding.run {
            chip.text = item.name
            // A new listener is made on every bind, so a recycled row always carries the item it
            // now shows.
            deleteSingleChip.setOnClickListener(MultiActionClickListener(4, item))
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipListViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.custom_chip, parent, false)
        // The cast needs custom_chip to generate ChipDeleteBaseBinding, or it throws.
        return ChipListViewHolder(binding as ChipDeleteBaseBinding)
    }

    class ChipListViewHolder(val binding: ChipDeleteBaseBinding) : RecyclerView.ViewHolder(binding.root)

}
