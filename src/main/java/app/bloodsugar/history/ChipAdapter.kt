/*
 * Shows a list of BloodSugarChip labels as toggleable chips in a RecyclerView and keeps
 * selectedNames in step with each chip's selected flag. A click flips the flag on the bound chip,
 * updates selectedNames, and calls notifyItemChanged so that the rebind repaints the background.
 * Binding also reconciles selectedNames, so chips that are already selected in items add their
 * labels once they are shown.
 */
package app.bloodsugar.history

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChipGroupBaseBinding
import app.records.BloodSugarChip
import pritadex.bloodpressuretracker.bloodpressuremonitor.R

class ChipAdapter(val activity: Activity) : RecyclerView.Adapter<ChipAdapter.ChipViewHolder>() {
    /**
     * Labels of selected chips, without duplicates; it reflects only chips that have been bound or
     * clicked, not every selected item in items.
     */
    var selectedNames: ArrayList<String>

    var items: ArrayList<BloodSugarChip>

    var onChipToggled: ((Int, Boolean) -> Unit)? = null

    init {
        items = ArrayList()
        selectedNames = ArrayList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipAdapter.ChipViewHolder {
        val binding: ChipGroupBaseBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.chip_layout,
            parent,
            false
        )
        return ChipViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ChipViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val chip: BloodSugarChip = items[position]
        holder.binding.chip.text = chip.label as CharSequence?

        holder.binding.chip.setOnClickListener {

            // The flag lives on the item object itself, so the choice survives rebinding and
            // recycling of the view.
            chip.selected = !chip.selected

            if (chip.selected) {
                if (!selectedNames.contains(chip.label)) {
                    selectedNames.add(chip.label)
                }
            } else {
                if (selectedNames.contains(chip.label)) {
                    selectedNames.remove(chip.label)
                }
            }
            notifyItemChanged(position)

        }



        // The rebind after a click lands here and picks selected_color or chip_bg from the new
        // flag; for example, an unselected chip that is clicked becomes selected and gets
        // selected_color.
        if (chip.selected) {

            if (!selectedNames.contains(chip.label)) {
                selectedNames.add(chip.label)
            }

            holder.binding.chipLayout.setBackgroundDrawable(
                activity.resources.getDrawable(
                    R.drawable.selected_color
                )
            )
        } else {

            if (selectedNames.contains(chip.label)) {
                selectedNames.remove(chip.label)
            }

            holder.binding.chipLayout.setBackgroundDrawable(
                activity.resources.getDrawable(
                    R.drawable.chip_bg
                )
            )
        }


    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ChipViewHolder(val binding: ChipGroupBaseBinding) :
        RecyclerView.ViewHolder(
            binding.root
        )

}
