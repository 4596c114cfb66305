/*
 * Shows the user's custom tags, each with a delete icon. Binding sets the tag text and gives the
 * icon a MultiActionClickListener2 built with action code 8 and the tag model. The adapter keeps
 * no selection state. It only reads chips by position, so the owner must notify the adapter after
 * the list changes.
 */
package app.heartrate.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.clicks.MultiActionClickListener2
import app.databinding.ChipDeleteBaseBinding
import pritadex.bloodpressuretracker.bloodpressuremonitor.R

class CustomChipAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var chips: ArrayList<HRTagModel> = arrayListOf()

    override fun getItemCount(): Int {
        return chips.count()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CustomChipViewHolder).apply {
            val item = chips[position]
            binding.chipText.text = item.bpChip
          // The listener holds the tag itself rather than its position. A new one replaces the old
          // listener each time a recycled view is bound.
          binding.deleteIcon.setOnClickListener(MultiActionClickListener2(8, item))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding =
            DataBindingUtil.inflate<ChipDeleteBaseBinding>(
                layoutInflater,
                R.layout.custom_chip,
                parent,
                false
            )
        return CustomChipViewHolder(binding)
    }

    class CustomChipViewHolder(val binding: ChipDeleteBaseBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val defaultType = 0

        }
    }
}
