/*
 * Shows BloodPressureTag items as toggle chips. Selection lives in each tag's selected flag. Bind
 * copies that flag into the row's background and into selectedNames. A tap flips the flag only
 * while onSelectionChangedListener is set, then schedules a rebind of that row and reports the
 * position and new state. selectedNames therefore only follows rows that have been bound since
 * their last change.
 */
package app.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.dao.BloodPressureTag
import app.databinding.ChipGroupBaseBinding
import pritadex.bloodpressuretracker.bloodpressuremonitor.R

class SelectableChipAdapter(val activity:Activity) : RecyclerView.Adapter<SelectableChipAdapter.SelectableChipViewHolder>() {

    @JvmField
    var items  = ArrayList<BloodPressureTag>()
    /**
     * Updated as a side effect of binding, not of tapping. Rows that were never bound are absent
     * even when their tag is selected.
     */
    @JvmField
    var selectedNames  = ArrayList<String>()
    /**
     * While this is null, chip taps change nothing at all.
     */
    var onSelectionChangedListener : ((Int, Boolean) -> Unit)? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: SelectableChipViewHolder, position: Int) {
        val item = this.items[position]

        holder.binding.run {
            chip.text = item.name
            chip.setOnClickListener {
                onSelectionChangedListener?.let { l->
                    val newSelect = !item.selected
                    item.selected = newSelect
                    // This only schedules the rebind, so the background and selectedNames may not
                    // be updated yet when the listener below runs.
                    notifyItemChanged(position)

                    l.invoke(position,newSelect)

                }
            }

            if(item.selected){
                // The check keeps one entry per name even across repeated binds. Two tags with the
                // same name share that one entry.
                if(!selectedNames.contains(item.name))
                    selectedNames.add(item.name)
                // The background is set on every bind so recycled rows do not keep another tag's
                // state.
                chipLayout.setBackgroundDrawable(activity.resources.getDrawable(R.drawable.selected_color))

            }else{
                if(selectedNames.contains(item.name))
                    selectedNames.remove(item.name)
                chipLayout.setBackgroundDrawable(activity.resources.getDrawable(R.drawable.chip_bg))
            }
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectableChipViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.chip_layout, parent, false)
        return SelectableChipViewHolder(binding as ChipGroupBaseBinding)
    }

    inner class SelectableChipViewHolder(val binding: ChipGroupBaseBinding) : RecyclerView.ViewHolder(binding.root)



}
