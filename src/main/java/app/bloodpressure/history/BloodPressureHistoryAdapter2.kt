/*
 * Shows header rows and blood pressure records in one RecyclerView layout, switching parts of it
 * on or off by each record's header flag. Headers show only a title. Records show readings,
 * category, pulse, tags, a category-tinted icon, and edit and delete controls. The selectionMode
 * flag decides what a press does: outside it, a long press flips the record's selected flag and
 * reports to onItemLongClickListener; inside it, a tap flips the flag and repaints the row. Taps
 * reach onItemClickListener in both modes. The selected flag is read back on every bind to choose
 * the background. Edit opens AnalyzeBloodPressureActivity, and delete goes to
 * AppHelpers.bloodPressureListener.
 */
package app.bloodpressure.history

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecordItemBinding
import app.bloodpressure.model.BloodPressureRecord
import app.bloodpressure.helpers.AppHelpers
import pritadex.bloodpressuretracker.bloodpressuremonitor.R
import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodpressure.AnalyzeBloodPressureActivity
import java.util.Locale

/**
 * The context must be an Activity for the edit button to work, since openEditActivity casts it. It
 * also resolves the color resources used while binding.
 */
class BloodPressureHistoryAdapter2(@JvmField val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives the record, its bind-time position, childLayout twice, and editLayout. It is
     * invoked on every tap of a record row.
     */
    @JvmField
    var onItemClickListener: ((BloodPressureRecord, Int, View, View, View) -> Unit)? = null


    /**
     * Takes the same arguments as onItemClickListener. It is invoked only for long presses outside
     * selection mode, after the record's selected flag has been flipped.
     */
    @JvmField
    var onItemLongClickListener: ((BloodPressureRecord, Int, View, View, View) -> Unit)? = null

    /**
     * Read both when a row is bound and when its callbacks run. After changing it, the caller must
     * rebind rows, for example with notifyDataSetChanged, so that edit and delete visibility
     * follows.
     */
    @JvmField var selectionMode = false
    /**
     * Holds header and record rows together in display order. getItemCount and binding read it
     * directly, so callers must notify the adapter after changing it.
     */
    var items = arrayListOf<BloodPressureRecord>()

    override fun getItemCount(): Int = items.size

    inner class BloodPressureViewHolder2(@JvmField val binding: RecordItemBinding): RecyclerView.ViewHolder(binding.root)


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        /**
         * This unchecked cast holds because onCreateViewHolder creates a BloodPressureViewHolder2
         * for every view type.
         */
        holder as BloodPressureViewHolder2
        val item1 = items[position]
        /**
         * Holders are recycled between headers and records, so each branch sets the visibility of
         * mainLayout, timeText, actionLayout and childLayout itself rather than relying on layout
         * defaults.
         */
        when {
            !item1.header -> {
                holder.binding.childLayout.isEnabled = true // a header bound to this row earlier disabled it
                holder.binding.mainLayout.visibility = View.VISIBLE
                holder.binding.timeText.visibility = View.GONE
                holder.binding.pulseText.text = item1.systolic.toString()
                holder.binding.systolicText.text = item1.diastolic.toString()
                holder.binding.dateText.text = item1.category
                holder.binding.diastolicText.text =   "Pulse: ${item1.pulse} BPM"
                holder.binding.labelText.text = item1.title
                holder.binding.actionLayout.visibility = View.VISIBLE
                holder.binding.childLayout.visibility = View.VISIBLE
                // Null and empty chip lists both hide the tag row; otherwise
                // AppHelpers.setHashtagText fills tagsText.
                val chips = item1.chipList
                if (chips != null) {
                    if (chips.size <= 0) {
                        holder.binding.tagsLayout.visibility = View.GONE
                    } else {
                        holder.binding.tagsLayout.visibility = View.VISIBLE
                        AppHelpers.setHashtagText(chips, holder.binding.tagsText)
                    }
                } else {
                    holder.binding.tagsLayout.visibility = View.GONE
                }
                holder.binding.childLayout.setOnLongClickListener {
                    // Outside selection mode a long press toggles the row before the listener
                    // sees it.
                    if (!selectionMode) {
                        item1.selected = !item1.selected
                        // position is the value captured at bind time, so it matches the list only
                        // if the row is rebound after items move.
                        onItemLongClickListener?.invoke(item1,position,holder.binding.childLayout,holder.binding.childLayout, holder.binding.editLayout)
                    }
                    // Returning true consumes the long press in both modes, so no click is
                    // delivered after it.
                    true
                }
                holder.binding.childLayout.setOnClickListener {
                    // In selection mode a tap toggles the row and its background; the listener
                    // fires in either mode.
                    if (selectionMode) {
                        item1.selected = !item1.selected
                        // The background is updated in place, so the tap shows without a rebind.
                        if (item1.selected) {
                            holder.binding.mainLayout.setBackgroundResource(R.drawable.selectedbackground)
                        } else {
                            holder.binding.mainLayout.setBackgroundResource(R.drawable.history_back_ground)
                        }
                    }
                    onItemClickListener?.invoke(item1,position,holder.binding.childLayout,holder.binding.childLayout, holder.binding.editLayout)
                }
            }
            item1.header -> {

                // Header rows show only their title; childLayout is hidden and disabled so it
                // reacts to no presses.
                holder.binding.timeText.text = item1.title
                holder.binding.mainLayout.visibility = View.GONE
                holder.binding.timeText.visibility = View.VISIBLE
                holder.binding.childLayout.isClickable = false
                holder.binding.childLayout.isEnabled = false
                holder.binding.actionLayout.visibility = View.GONE
                holder.binding.childLayout.visibility = View.GONE
            }
            else -> {
                holder.binding.mainLayout.visibility = View.VISIBLE
                holder.binding.timeText.visibility = View.GONE
                holder.binding.pulseText.text = item1.systolic.toString()
                holder.binding.systolicText.text = item1.diastolic.toString()
                holder.binding.dateText.text = item1.category
                holder.binding.diastolicText.text =   "Pulse: ${item1.pulse} BPM"
                holder.binding.labelText.text = item1.title
                holder.binding.actionLayout.visibility = View.VISIBLE
                holder.binding.childLayout.visibility = View.VISIBLE
                holder.binding.childLayout.setOnLongClickListener {
                    // Outside selection mode a long press toggles the row before the listener
                    // sees it.
                    if (!selectionMode) {
                        item1.selected = !item1.selected
                        onItemLongClickListener?.invoke(item1,position,holder.binding.childLayout,holder.binding.childLayout, holder.binding.editLayout)
                    }
                    true
                }
                holder.binding.childLayout.setOnClickListener {
                    // In selection mode a tap toggles the row and its background; the listener
                    // fires in either mode.
                    if (selectionMode) {
                        item1.selected = !item1.selected
                        if (item1.selected) {
                            holder.binding.mainLayout.setBackgroundResource(R.drawable.selectedbackground)
                        } else {
                            holder.binding.mainLayout.setBackgroundResource(R.drawable.history_back_ground)
                        }
                    }
                    onItemClickListener?.invoke(item1,position,holder.binding.childLayout,holder.binding.childLayout, holder.binding.editLayout)
                }
            }
        }
        /**
         * Edit and delete controls are hidden while selecting, which leaves toggling as the only
         * action on a record row.
         */
        if (!item1.header)
        {
            if (selectionMode) {
                holder.binding.editLayout.visibility = View.GONE
                holder.binding.deleteItemLayout.visibility = View.GONE
            } else {
                holder.binding.editLayout.visibility = View.VISIBLE
                holder.binding.deleteItemLayout.visibility = View.VISIBLE
            }
        }


        /**
         * Recycled holders keep their last background, so every bind sets it again from the item's
         * selected flag; the drawable set second is the one that remains.
         */
        if (item1.selected) {
            holder.binding.mainLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.itemSelectedColor))
            holder.binding.mainLayout.setBackgroundResource(R.drawable.selectedbackground)

        } else {
            holder.binding.mainLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.mtrl_btn_transparent_bg_color))
            holder.binding.mainLayout.setBackgroundResource(R.drawable.history_back_ground)
        }

        /**
         * Category matching ignores case by uppercasing both sides in the default locale; for
         * example, a category of "elevated" gets elevated_bp_color. Any category not listed gets
         * black, and header rows pass through this check too.
         */
        val uppercase = item1.category.uppercase(Locale.getDefault())
        val s = "Normal"
        val uppercase2 = s.uppercase(Locale.getDefault())
        if (uppercase == uppercase2) {
            holder.binding.iconImage.setColorFilter(ContextCompat.getColor(context, R.color.normalColor))
        }
        else if("Hypotension Stage1".uppercase(Locale.getDefault()) == uppercase){
            holder.binding.iconImage.setColorFilter(ContextCompat.getColor(context,  R.color.hyper_stage1_color))

        }else if("Hypotension Stage2".uppercase(Locale.getDefault()) == uppercase){
            holder.binding.iconImage.setColorFilter(ContextCompat.getColor(context,  R.color.hyper_stage2_color))

        }else if("Elevated".uppercase(Locale.getDefault()) == uppercase){
            holder.binding.iconImage.setColorFilter(ContextCompat.getColor(context,  R.color.elevated_bp_color))

        }else if("Hypertensive".uppercase(Locale.getDefault()) == uppercase){
            holder.binding.iconImage.setColorFilter(ContextCompat.getColor(context,  R.color.Hypertensive))

        }else if("HyperTension Crisis".uppercase(Locale.getDefault()) == uppercase){
            holder.binding.iconImage.setColorFilter(ContextCompat.getColor(context,  R.color.fastColor))

        }

        else if("Hypotension".uppercase(Locale.getDefault()) == uppercase){
            holder.binding.iconImage.setColorFilter(ContextCompat.getColor(context,  R.color.blue))

        } else{
            holder.binding.iconImage.setColorFilter(ContextCompat.getColor(context, R.color.black))

        }

        /**
         * The !! throws if the inflated row has no view with that id.
         */
        holder.itemView.findViewById<LinearLayout>(R.id.editButton)!!.setOnClickListener { openEditActivity(item1) }
        // An unset listener means the click has no effect.
        holder.itemView.findViewById<LinearLayout>(R.id.deleteItem)!!.setOnClickListener { AppHelpers.bloodPressureListener?.invoke(item1) }
    }
    /**
     * Opens AnalyzeBloodPressureActivity with the record under "selectedItem" plus the "From"
     * extra, then finishes the host. A context that is not an Activity makes the cast throw.
     */
    fun openEditActivity(chipModel: BloodPressureRecord) {
        val intent = Intent(context, AnalyzeBloodPressureActivity::class.java)
        intent.putExtra("From", "UserComingFromEditButton")
        intent.putExtra("selectedItem", chipModel)


        (context as Activity).startActivity(intent)
        (context as Activity).finish()

    }




    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored, so headers and records share one holder and one layout.
        // attachToRoot is false because the RecyclerView adds the view itself.
        return BloodPressureViewHolder2(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.blood_pressure_history,parent,false))

     }
}
