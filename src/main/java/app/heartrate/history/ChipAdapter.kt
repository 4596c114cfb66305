/*
 * Shows tag chips in a list and highlights the ones whose isSelected flag is set. Each time a row
 * is bound, its chip text is added to or removed from selectedChips to match that flag, so
 * selectedChips only reflects rows that have been bound so far. Taps go to a ChipClickListener,
 * which gets the item, this adapter and the row position. After changing chips or their flags,
 * call refreshChips so the highlights and selectedChips are rebuilt.
 */
package app.heartrate.history

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChipGroupBaseBinding
import pritadex.bloodpressuretracker.bloodpressuremonitor.R

class ChipAdapter(val context: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Binding and getItemCount read this list by position, so after replacing or editing it, call
     * refreshChips.
     */
    var chips: ArrayList<HRTagModel> = arrayListOf()
    /**
     * Holds chip texts, not models, so two chips with the same text share one entry here, and
     * removing one removes it for both.
     */
    var selectedChips: ArrayList<String> = arrayListOf()

    var onChipClick: ((HRTagModel, View) -> Unit)? = null
    @JvmField
    var onSelectionChanged: ((Int, Boolean) -> Unit)? = null

    /**
     * Rebinds every visible row, which is what brings backgrounds and selectedChips back in line
     * with each item's isSelected.
     */
    fun refreshChips() = notifyDataSetChanged()

    override fun getItemCount(): Int {
        return chips.count()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ChipViewHolder).apply {
            val item = chips[position]
            binding.chip.text = item.bpChip
            // A new listener is set on every bind, so a recycled view never keeps the previous
            // chip's listener or position.
            binding.chip.setOnClickListener(ChipClickListener(item, this@ChipAdapter, position))
            if (item.isSelected) {
                // Guard against duplicates: the same row is bound again after scrolling or
                // refreshChips.
                if (!selectedChips.contains(item.bpChip)) {
                    selectedChips.add(item.bpChip)
                }
                binding.chipLayout.setBackgroundDrawable(
                    context.resources.getDrawable(R.drawable.selected_color)
                )
            } else {
                if (selectedChips.contains(item.bpChip)) {
                    selectedChips.remove(item.bpChip)
                }
                binding.chipLayout.setBackgroundDrawable(context.resources.getDrawable(R.drawable.chip_bg))
            }
            Log.d("dfslkjsfs", "bind getting : ${binding.chip.text}  ${item.isSelected}")
            // Set on each bind so a recycled view always shows its chip.
            binding.chip.isVisible = true
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding =
            DataBindingUtil.inflate<ChipGroupBaseBinding>(
                layoutInflater,
                R.layout.chip_layout,
                parent,
                false
            )
        return ChipViewHolder(binding)
    }

    inner class ChipViewHolder(val binding: ChipGroupBaseBinding) :
        RecyclerView.ViewHolder(binding.root)
}
