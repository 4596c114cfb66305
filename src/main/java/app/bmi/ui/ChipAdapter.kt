/*
 * Binds a list of ChipItem entries to chip views in a RecyclerView and toggles their selection on
 * tap. Each item's isSelected flag holds the state. A tap flips it, keeps selectedNames in step by
 * name without duplicates, switches the background between the selected and plain drawables, and
 * reports the position and new state through onSelectionChanged. Binding runs the same sync, so
 * selectedNames also picks up items that were already selected when their row is bound.
 */
package app.bmi.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.dao.ChipItem
import app.databinding.ChipGroupBaseBinding
import pritadex.bloodpressuretracker.bloodpressuremonitor.R
import java.util.ArrayList

class ChipAdapter(private val context: Activity) :
    RecyclerView.Adapter<ChipAdapter.ChipViewHolder>() {
    var items: ArrayList<ChipItem> = arrayListOf()
    /**
     * Receives the bound position and the item's new isSelected after a tap, once the item,
     * selectedNames and the background are already updated.
     */
    var onSelectionChanged: ((Int, Boolean) -> Unit)? = null
    // Track selected names
    var selectedNames = ArrayList<String>()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ChipViewHolder, position: Int) {
        val ch = items[position]
        holder.binding.chip.text = ch.name
        // The listener captures this item and position at bind time and flips isSelected on the
        // shared ChipItem object itself.
        holder.binding.chip.setOnClickListener {
            ch.isSelected = !ch.isSelected
            if (ch.isSelected) {
                if (!selectedNames.contains(ch.name)) {
                    selectedNames.add(ch.name)
                }


                holder.binding.chipLayout.setBackgroundDrawable(context.resources.getDrawable(R.drawable.selected_color))
            } else {
                if (selectedNames.contains(ch.name)) {

                    selectedNames.remove(ch.name)

                }
                holder.binding.chipLayout.setBackgroundDrawable(context.resources.getDrawable(R.drawable.chip_bg))
            }

            onSelectionChanged?.invoke(position, ch.isSelected)
        }

        // This bind-time sync gives a recycled view the right background for its current item.
        // Because selection is tracked by name, items with equal names share one entry in
        // selectedNames.
        if (ch.isSelected) {
            if (!selectedNames.contains(ch.name)) {
                selectedNames.add(ch.name)
            }


            holder.binding.chipLayout.setBackgroundDrawable(context.resources.getDrawable(R.drawable.selected_color))
        } else {
            if (selectedNames.contains(ch.name)) {
                selectedNames.remove(ch.name)
            }
            holder.binding.chipLayout.setBackgroundDrawable(context.resources.getDrawable(R.drawable.chip_bg))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipViewHolder {

        val binding = DataBindingUtil.inflate<ChipGroupBaseBinding>(
            LayoutInflater.from(parent.context),
            R.layout.chip_layout, parent, false
        )
        return ChipViewHolder(binding)
    }

    inner class ChipViewHolder(val binding: ChipGroupBaseBinding) :
        RecyclerView.ViewHolder(binding.root)
}
