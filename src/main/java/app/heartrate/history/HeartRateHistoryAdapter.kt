/*
 * Renders the heart-rate history as one list that mixes date header rows with reading rows, using
 * the same layout for both. A header row shows only its text and takes no clicks. A reading row
 * shows its label, value, time and tags, gets long-click and click listeners, and is tinted by
 * label. isEditMode and each item's isSelected are read at bind time, so visible rows change only
 * after a rebind. openEditScreen hands an entry to the analyze screen and closes the current one.
 * It needs context to be an Activity.
 */
package app.heartrate.history

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.bloodpressure.helpers.AppHelpers
import app.bloodpressure.history.ActionClickListener
import app.clicks.MultiActionClickListener
import app.databinding.ReadingListBaseBinding
import pritadex.bloodpressuretracker.bloodpressuremonitor.R
import pritadex.bloodpressuretracker.bloodpressuremonitor.heartrate.AnalyzeHeartRateActivity

class HeartRateHistoryAdapter(@JvmField val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Headers and readings are mixed here. For a header, time holds the text shown, and position
     * indexes this list directly.
     */
    var items: ArrayList<HRTable> = arrayListOf()
    @JvmField
    var isEditMode = false
    @JvmField
    var onItemLongClick: ((HRTable, Int, View, View, View) -> Unit)? = null
    @JvmField
    var onItemClick: ((HRTable, Int, View, View, View) -> Unit)? = null


    override fun getItemCount(): Int {
        return items.count()
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as HistoryViewHolder).apply {
            val item = items[position]
            binding.apply {
                // The header branch hides every reading block and shows only diastolicText. Both
                // branches set clickability and visibility explicitly, so a recycled view keeps
                // nothing from its previous row.
                if (item.isHeader) {
                    diastolicText.text = items.get(position).time
                    chartLayout.isVisible = false
                    stateLayout.isVisible = false
                    infoLayout.isVisible = false
                    diastolicText.isVisible = true
                    this.dataLayout.isClickable = false
                    this.dataLayout.isEnabled = false
                    // Clears listeners a reading may have left on this recycled view, so taps on a
                    // header do nothing.
                    rootView.setOnLongClickListener(null)
                    rootView.setOnClickListener(null)
                } else {
                    this.dataLayout.isClickable = true
                    this.dataLayout.isEnabled = true
                    chartLayout.isVisible = true
                    stateLayout.isVisible = true
                    infoLayout.isVisible = true
                    diastolicText.isVisible = false
                    stateText.text = item.label
                    systolicText.text = item.hrValue.toString()
                    descriptionText.text = item.time

                    // The tag area shows only for a non-null, non-empty list. Null or [] gives
                    // GONE, while ["rest"] gives VISIBLE with the hashtag text in dateText.
                    if (item.chipList != null) {
                        if (item.chipList!!.size <= 0) {
                            this.contentLayout.visibility = View.GONE
                        } else {
                            this.contentLayout.visibility = View.VISIBLE
                            AppHelpers.setHashtagText(item.chipList!!, dateText)
                        }
                    } else {
                        this.contentLayout.visibility = View.GONE
                    }
                    // Both listeners get the position as it was at bind time, the item, the holder
                    // and this adapter, so they can report back to the adapter.
                    rootView.setOnLongClickListener(
                        HistoryLongClickListener(
                            position,
                            item,
                            holder,
                            this@HeartRateHistoryAdapter
                        )
                    )
                    rootView.setOnClickListener(
                        HistoryClickListener(
                            position,
                            item,
                            holder,
                            this@HeartRateHistoryAdapter
                        )
                    )

                }
                // Readings only. Edit mode uses INVISIBLE rather than GONE, so the row keeps its
                // layout, and it overrides the VISIBLE set just above.
                if (!item.isHeader) {
                    if (isEditMode) {
                        infoLayout.visibility = View.INVISIBLE
                        stateLayout.visibility = View.INVISIBLE
                    } else {
                        infoLayout.visibility = View.VISIBLE
                        stateLayout.visibility = View.VISIBLE
                    }
                }
                // isSelected picks between the selected and plain backgrounds on every bind, so a
                // recycled view loses a previous row's highlight.
                if (item.isSelected) {
                    chartLayout.setBackgroundColor(
                        ContextCompat.getColor(
                            context, R.color.itemSelectedColor
                        )
                    )
                    chartLayout.setBackgroundResource(R.drawable.selectedbackground)
                } else {
                    chartLayout.setBackgroundColor(
                        ContextCompat.getColor(
                            context, R.color.mtrl_btn_transparent_bg_color
                        )
                    )
                    chartLayout.setBackgroundResource(R.drawable.history_back_ground)
                }
                // Both sides are uppercased, so "normal", "SLOW" and "Fast" all match. Any other
                // label sets no colour filter here.
                if (item.label.uppercase() == "Normal".uppercase()) {
                    stateImage.setColorFilter(
                        ContextCompat.getColor(
                            context, R.color.normalColor
                        )
                    )
                } else if (item.label.uppercase() == "slow".uppercase()) {
                    stateImage.setColorFilter(
                        ContextCompat.getColor(
                            context, R.color.slowColor1
                        )
                    )
                } else if (item.label.uppercase() == "Fast".uppercase()) {
                    stateImage.setColorFilter(
                        ContextCompat.getColor(
                            context, R.color.fastColor
                        )
                    )
                }

                // Looked up on every bind, header rows included. The !! throws if
                // heart_histroy_layout lacks the id.
                holder.itemView.findViewById<LinearLayout>(R.id.editButton)!!
                    .setOnClickListener(MultiActionClickListener(2, this@HeartRateHistoryAdapter, item))

                holder.itemView.findViewById<LinearLayout>(R.id.deleteItem)!!
                    .setOnClickListener(ActionClickListener(1, item))
            }
        }
    }

    /**
     * attachToParent is false because RecyclerView adds the view itself, while parent still
     * supplies the layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)


        val binding =
            DataBindingUtil.inflate<ReadingListBaseBinding>(
                layoutInflater,
                R.layout.heart_histroy_layout,
                parent,
                false
            )

        return HistoryViewHolder(binding)
    }


    inner class HistoryViewHolder(@JvmField val binding: ReadingListBaseBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Sends the entry as the Parcelable extra "selectedItem", along with a "From" marker telling
     * the analyze screen it came from editing, then finishes the current activity. A non-Activity
     * context throws ClassCastException here.
     */
    fun openEditScreen(chipModel: HRTable) {
        val intent = Intent(context, AnalyzeHeartRateActivity::class.java)
        intent.putExtra("From", "UserComingFromEditButton")
        intent.putExtra("selectedItem", chipModel)
        (context as Activity).startActivity(intent)
        (context as Activity).finish()
    }
}
