/*
 * Binds blood sugar history rows into a RecyclerView, where each BloodSugarEntry in items is
 * either a date header or a reading. onBindViewHolder first lays out the row by its kind, then
 * applies selection-mode and selected-state visuals, colours the side bar by the category label
 * for the chosen unit, and finally wires the edit and delete buttons. The unit comes from the
 * default SharedPreferences key bpsuger and is read again on each bind, so a changed setting shows
 * on the next rebind. checkboxVisible is shared by the whole adapter, so once cleared it also
 * affects rows bound after the selected one until something sets it true again.
 */
package app.bloodsugar.history

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.preference.PreferenceManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import app.bloodpressure.history.HistoryItemClickListener
import app.bloodpressure.history.HistoryLongClickListener
import app.bloodpressure.history.HistoryLongClickListenerCopy
import app.clicks.ChipClickListener
import app.clicks.MultiActionClickListener2
import app.databinding.BloodSugarRecordBaseBinding
import app.ui.HistoryClickListener
import pritadex.bloodpressuretracker.bloodpressuremonitor.R
import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodsugar.AnalyzeBloodSugarActivity
import app.bloodpressure.helpers.AppHelpers

/**
 * Binding uses context only for colours, but openEditScreen casts it to Activity, so it must be
 * one.
 */
class BloodSugarAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows in display order, with date headers mixed among readings; the position RecyclerView
     * passes indexes this list directly, so it must not change without a matching notify call.
     */
    @JvmField
    var items = ArrayList<BloodSugarEntry>()
    @JvmField
    var clickListener: ((BloodSugarEntry, Int, View,View,View) -> Unit)? = null
    @JvmField
    var longClickListener: ((BloodSugarEntry, Int, View, View, View) -> Unit)? = null
    /**
     * When true, reading rows hide edit and delete with INVISIBLE rather than GONE, so the buttons
     * keep their space and the row does not shift.
     */
    @JvmField
    var selectionMode: Boolean = false

    // Cleared once a selected item is bound; hides the edit and delete buttons
    @JvmField
    var checkboxVisible = true

    /**
     * There is one view type: headers and readings share a layout and differ only in which parts
     * are shown at bind time. attachToParent is false because RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemViewBinding: BloodSugarRecordBaseBinding =
            BloodSugarRecordBaseBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(itemViewBinding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {


        // The cast holds because onCreateViewHolder creates only this ViewHolder type.
        val viewHolder = holder as ViewHolder
            val current = items[position]

        if(!current.header){
            viewHolder.binding.mainLayout.visibility = View.VISIBLE
            viewHolder.binding.datesText.visibility = View.GONE
            val itemPreferences = PreferenceManager.getDefaultSharedPreferences(viewHolder.itemView.context)
            // Only the exact stored value "mgdl" selects mg/dL; any other value, or none, falls
            // through to mmol/l. Float values print with a decimal, so a sugarMgdl of 100f shows
            // as "100.0".
            if (itemPreferences.getString("bpsuger", "") == "mgdl") {
                Log.e("TAG", "bind:label ")
                viewHolder.binding.labeledText.text = current.label
                viewHolder.binding.sugarValueText.text = current.sugarMgdl.toString()
                viewHolder.binding.unitText.text = "mg/dL"
            } else {
                Log.e("TAG", "bind:labelmmol ")
                viewHolder.binding.labeledText.text = current.labelMmol
                viewHolder.binding.sugarValueText.text = current.sugarMmol.toString()
                viewHolder.binding.unitText.text = "mmol/l"
            }
            viewHolder.binding.descriptionText.text = current.state
            viewHolder.binding.sugarTimeText.text = current.time
            viewHolder.binding.deleteLayout.visibility = View.INVISIBLE
            viewHolder.binding.descriptionText.visibility = View.GONE
            viewHolder.binding.deleteLayout.visibility = View.VISIBLE
            viewHolder.binding.editButtonLayout.visibility = View.VISIBLE
            // An empty chip list hides the tags row; a non-empty one shows it and has
            // AppHelpers.showTags fill tagstext.
            val tags = current.chipList
            if (tags != null) {
                if (tags.size <= 0) {
                    viewHolder.binding.tagsLayout.visibility = View.GONE
                } else {
                    viewHolder.binding.tagsLayout.visibility = View.VISIBLE
                    AppHelpers.showTags(tags, viewHolder.binding.tagstext)
                }
            }
            viewHolder.binding.viewMainWrap.setOnLongClickListener(
                HistoryLongClickListener(
                    position,
                    1,
                    current,
                    this,
                    viewHolder
                )
            )
            viewHolder.binding.viewMainWrap.setOnClickListener(
                HistoryClickListener(
                    position,
                    2,
                    current,
                    this,
                    viewHolder
                )
            )
        } else if (current.header) {

            // Header rows reuse time as the date caption and disable rootLayout so the heading
            // takes no clicks; edit and delete are GONE so they take no space.
            viewHolder.binding.datesText.text = current.time
            viewHolder.binding.mainLayout.visibility = View.GONE
            viewHolder.binding.datesText.visibility = View.VISIBLE
            viewHolder.binding.rootLayout.isClickable = false
            viewHolder.binding.rootLayout.isEnabled = false
            viewHolder.binding.deleteLayout.visibility = View.GONE
            viewHolder.binding.editButtonLayout.visibility = View.GONE
        } else {
            viewHolder.binding.mainLayout.visibility = View.VISIBLE
            viewHolder.binding.datesText.visibility = View.GONE
            val itemPreferences = PreferenceManager.getDefaultSharedPreferences(viewHolder.itemView.context)
            if (itemPreferences.getString("bpsuger", "") == "mgdl") {
                viewHolder.binding.labeledText.text = current.label
                viewHolder.binding.sugarValueText.text = current.sugarMgdl.toString()
            } else {
                viewHolder.binding.labeledText.text = current.labelMmol
                viewHolder.binding.sugarValueText.text = current.sugarMmol.toString()
            }
            viewHolder.binding.descriptionText.text = current.state
            viewHolder.binding.sugarTimeText.text = current.time
            viewHolder.binding.deleteLayout.visibility = View.VISIBLE
            viewHolder.binding.editButtonLayout.visibility = View.VISIBLE
        }


        if  (!current.header) {
            // Only reading rows react to selection mode; header buttons stay as set above.
            if (selectionMode){
                viewHolder.binding.editButtonLayout.visibility = View.INVISIBLE
                viewHolder.binding.deleteLayout.visibility = View.INVISIBLE
            } else {
                viewHolder.binding.editButtonLayout.visibility = View.VISIBLE
                viewHolder.binding.deleteLayout.visibility = View.VISIBLE

            }
            // For reading rows these are the listeners that stay on viewMainWrap, because each
            // setter replaces the one set earlier in this bind.
            viewHolder.binding.viewMainWrap.setOnLongClickListener(
                HistoryLongClickListenerCopy(
                    position,
                    1,
                    current,
                    this,
                    viewHolder
                )
            )
            viewHolder.binding.viewMainWrap.setOnClickListener(
                HistoryItemClickListener(
                    position,
                    1,
                    current,
                    this,
                    viewHolder
                )
            )

        }

        // The background is set in both branches on every bind because a recycled view keeps the
        // previous row's background.
        if (current.selected){
            checkboxVisible = false
            viewHolder.binding.mainLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.itemSelectedColor))

            viewHolder.binding.mainLayout.setBackgroundResource(R.drawable.selectedbackground)
        }
        else{
            viewHolder.binding.mainLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.mtrl_btn_transparent_bg_color))

            viewHolder.binding.mainLayout.setBackgroundResource(R.drawable.history_back_ground)

        }


        // The unit is read again here to choose which label drives the bar colour; labelmmol is
        // the same value the screen shows as labelMmol.
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(viewHolder.itemView.context)
        val unit = sharedPreferences.getString("bpsuger","")


        if(unit == "mgdl"){
            // Maps the four category labels to blue, the normal colour, orange and red; a label
            // outside these four sets no filter here.
            when(current.label){
                "Low" ->{
                    viewHolder.binding.verticalViewImage.setColorFilter(ContextCompat.getColor(context,R.color.blue))
                }
                "Normal" ->{
                    viewHolder.binding.verticalViewImage.setColorFilter(ContextCompat.getColor(context,R.color.normalColor))
                }
                "Pre Diabetes" ->{
                    viewHolder.binding.verticalViewImage.setColorFilter(ContextCompat.getColor(context,R.color.orange))
                }
                "Diabetes" ->{
                    viewHolder.binding.verticalViewImage.setColorFilter(ContextCompat.getColor(context,R.color.red))
                }
            }
        }else{
            when(current.labelmmol){
                "Low" ->{
                    viewHolder.binding.verticalViewImage.setColorFilter(ContextCompat.getColor(context,R.color.blue))
                }
                "Normal" ->{
                    viewHolder.binding.verticalViewImage.setColorFilter(ContextCompat.getColor(context,R.color.normalColor))
                }
                "Pre Diabetes" ->{
                    viewHolder.binding.verticalViewImage.setColorFilter(ContextCompat.getColor(context,R.color.orange))
                }
                "Diabetes" ->{
                    viewHolder.binding.verticalViewImage.setColorFilter(ContextCompat.getColor(context,R.color.red))
                }
            }
        }

        // This runs after the selection-mode step, so a cleared checkboxVisible overrides the
        // VISIBLE set there for every row kind.
        if (!checkboxVisible) {
            viewHolder.binding.editButtonLayout.visibility = View.INVISIBLE
            viewHolder.binding.deleteLayout.visibility = View.INVISIBLE
        }

        // The !! throws if the inflated layout lacks editButton or deleteItem; each listener is
        // given this row's entry.
        holder.itemView.findViewById<LinearLayout>(R.id.editButton)!!.setOnClickListener(
            ChipClickListener(
                2,
                this@BloodSugarAdapter,
                current)
        )

        holder.itemView.findViewById<LinearLayout>(R.id.deleteItem)!!.setOnClickListener(
            MultiActionClickListener2(6, current)
        )
    }

    /**
     * Headers count as rows, so this is readings plus date headers.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Inner, so each holder keeps a reference to this adapter; binding gives typed access to the
     * row's views.
     */
    inner class ViewHolder(@JvmField val binding: BloodSugarRecordBaseBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Starts AnalyzeBloodSugarActivity with the entry as the Parcelable extra selectedItem and a
     * From marker, then finishes the current screen so it leaves the back stack. The Activity cast
     * throws ClassCastException if the adapter was built with any other Context.
     */
    fun openEditScreen(chipModel: BloodSugarEntry){
        val intent = Intent(context, AnalyzeBloodSugarActivity::class.java)
        intent.putExtra("From", "UserComingFromEditButton")
        intent.putExtra("selectedItem", chipModel)
        (context as Activity).startActivity(intent)
        (context as Activity).finish()
    }



}
