/*
 * Shows each BloodPressureTag in items as a chip with a delete button, inflated from custom_chip
 * through data binding. A tap on the delete button goes to a MultiActionClickListener built with
 * the value 3 and the tag. A tap on the row itself does nothing.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.bp.callbacks.MultiActionClickListener
import app.dao.BloodPressureTag
import app.databinding.ChipDeleteBaseBinding
import pritadex.bloodpressuretracker.bloodpressuremonitor.R

class ChipAdapter : RecyclerView.Adapter<ChipAdapter.ChipViewHolder>() {

    /**
     * Rows are read straight from this list by position, so a caller that replaces or edits it
     * must notify the adapter itself; this class has no refresh helper.
     */
    var items = ArrayList<BloodPressureTag>()


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ChipViewHolder, position: Int) {
        val item = this.items[position]
        holder.binding.run {
            chip.text = item.name
            deleteSingleChip.setOnClickListener(MultiActionClickListener(3, item))
            // The empty listener means a tap on the row outside the delete button triggers
            // nothing.
            holder.itemView.setOnClickListener { }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.custom_chip, parent, false)
        // The cast needs custom_chip to generate ChipDeleteBaseBinding; any other binding class
        // throws a ClassCastException here.
        return ChipViewHolder(binding as ChipDeleteBaseBinding)
    }

    class ChipViewHolder(val binding: ChipDeleteBaseBinding) :
        RecyclerView.ViewHolder(binding.root)
}
