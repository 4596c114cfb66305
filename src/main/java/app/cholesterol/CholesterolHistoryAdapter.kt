/*
 * Binds a list of cholesterol records, some of them date header rows, into rows of one inflated
 * layout for the history screen. Header rows show only their time text as a date label, while
 * reading rows fill every value and tint a side bar by state label. Binding a selected record
 * turns the shared selectable flag off, and from then on every row bound hides its edit and delete
 * actions. Edit passes the record to the analysis screen and finishes the host. Delete asks for
 * confirmation, then records a DELETE through the host's view model, guarded by the shared
 * DatabaseExecutor busy flag.
 */
package app.cholesterol

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CholesterolItemBaseBinding
import pritadex.bloodpressuretracker.bloodpressuremonitor.R
import pritadex.bloodpressuretracker.bloodpressuremonitor.cholesterol.AnalyazeCholesterolActivity
import pritadex.bloodpressuretracker.bloodpressuremonitor.cholesterol.CholesterolHistoryActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The context must be an Activity, because openEditScreen casts it to call startActivity and
 * finish.
 */
class CholesterolHistoryAdapter(
    @JvmField
    val context: Context,
) : RecyclerView.Adapter<CholesterolHistoryAdapter.ViewHolder>() {
    /**
     * Rows are looked up by position, so callers change this list together with the matching
     * RecyclerView notify call.
     */
    var items: ArrayList<CholesterolRecord> = arrayListOf()
    /**
     * When true, each bind makes the edit and delete actions invisible.
     */
    @JvmField
    var actionsHidden = false
    /**
     * Both row callbacks start null and are set by the host screen.
     */
    @JvmField
    var onItemClick: ((CholesterolRecord, Int, View, View, View) -> Unit)? = null
    @JvmField
    var onItemLongClick: ((CholesterolRecord, Int, View, View, View) -> Unit)? = null
    /**
     * Starts true and is written only in onBindViewHolder, which sets it false when it binds a
     * selected record; nothing in this class sets it back to true.
     */
    @JvmField
    var selectable = true

    /**
     * Holds the generated binding, so binds reach the row's views without lookups.
     */
    inner class ViewHolder(
        @JvmField
        val binding: CholesterolItemBaseBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        // The row is inflated with attachToParent false because RecyclerView attaches it itself;
        // one layout serves both headers and readings, so viewType is unused.
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(
            DataBindingUtil.inflate(
                inflater,
                R.layout.cholestroel_history_layout,
                parent,
                false,
            ),
        )
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        val item = items[position]
        // For a reading row, show the values block, hide the date label and show the delete
        // action.
        if (!item.isHeader) {
            holder.binding.mainLayout.visibility = View.VISIBLE
            holder.binding.dates.visibility = View.GONE
            holder.binding.totalCholesterol.text = item.totalCholesterol.toString()
            holder.binding.cholesterolState.text = item.cholesterolState
            holder.binding.hdl.text = item.hdl.toString()
            holder.binding.ldl.text = item.ldl.toString()
            holder.binding.tg.text = item.tg.toString()
            holder.binding.nonHdl.text = item.nonHdl.toString()
            holder.binding.tcHdl.text = item.tcHdl.toString()
            holder.binding.ldlHdl.text = item.ldlHdl.toString()
            holder.binding.deleteButton.visibility = View.VISIBLE
            holder.binding.time.text = item.time
        } else {
            // Header rows reuse time as their date text and disable the root view so they take no
            // taps.
            if (item.isHeader) {
                holder.binding.dates.text = item.time
                holder.binding.mainLayout.visibility = View.GONE
                holder.binding.dates.visibility = View.VISIBLE
                holder.binding.root.isClickable = false
                holder.binding.root.isEnabled = false
                holder.binding.deleteButton.visibility = View.INVISIBLE
            } else {
                holder.binding.mainLayout.visibility = View.VISIBLE
                holder.binding.dates.visibility = View.GONE
                holder.binding.totalCholesterol.text = item.totalCholesterol.toString()
                holder.binding.cholesterolState.text = item.cholesterolState
                holder.binding.hdl.text = item.hdl.toString()
                holder.binding.ldl.text = item.ldl.toString()
                holder.binding.tg.text = item.tg.toString()
                holder.binding.nonHdl.text = item.nonHdl.toString()
                holder.binding.tcHdl.text = item.tcHdl.toString()
                holder.binding.ldlHdl.text = item.ldlHdl.toString()
                holder.binding.deleteButton.visibility = View.VISIBLE
                holder.binding.time.text = item.time
            }
        }
        // This runs after the row-type branch, so the delete visibility set here replaces the one
        // set above.
        if (actionsHidden) {
            holder.binding.editButton.visibility = View.INVISIBLE
            holder.binding.deleteButton.visibility = View.INVISIBLE
        } else {
            holder.binding.editButton.visibility = View.VISIBLE
            holder.binding.deleteButton.visibility = View.VISIBLE
        }
        // The row listeners flip the record's selection before they hand it to the callbacks.
        holder.binding.mainLayout.setOnLongClickListener(HistoryLongClickListener(position, 0, item, this, holder))
        // The listeners capture this bind's position and record, and a row that moves without a
        // rebind keeps the old ones.
        holder.binding.mainLayout.setOnClickListener(HistoryClickListener(position, 0, item, this, holder))

        // Handle selection state
        if (item.isSelected) {
            // Any selected record puts the whole adapter into selection mode. Every row bound
            // after this, including unselected ones, hides its actions at the check below.
            selectable = false
            holder.binding.mainLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.itemSelectedColor))
            holder.binding.childLayout.setBackgroundResource(R.drawable.selectedbackground)
        } else {
            holder.binding.mainLayout.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.mtrl_btn_transparent_bg_color,
                ),
            )
            holder.binding.childLayout.setBackgroundResource(R.drawable.history_back_ground)
        }

        // Only these five labels change the tint; any other label, such as the empty default,
        // leaves the filter the recycled view already had.
        when (item.cholesterolState) {
            "Normal" -> holder.binding.verticalView.setColorFilter(ContextCompat.getColor(context, R.color.normalColor))
            "Near Optimal" -> holder.binding.verticalView.setColorFilter(ContextCompat.getColor(context, R.color.normal_bs_optimal_color))
            "Borderline" -> holder.binding.verticalView.setColorFilter(ContextCompat.getColor(context, R.color.yellow))
            "High" -> holder.binding.verticalView.setColorFilter(ContextCompat.getColor(context, R.color.orange))
            "Very High" -> holder.binding.verticalView.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.very_high_color,
                ),
            )
        }

        // This applies after the actionsHidden branch, so selection mode hides the actions even
        // when actionsHidden is false.
        if (!selectable) {
            holder.binding.editButton.visibility = View.INVISIBLE
            holder.binding.deleteButton.visibility = View.INVISIBLE
        }

        // The !! throws if the inflated layout has no view with this id.
        val editBtn = holder.itemView.findViewById<LinearLayout>(R.id.editButton)!!
        editBtn.setOnClickListener {
            openEditScreen(item)
        }

        val delete = holder.itemView.findViewById<LinearLayout>(R.id.delete)!!
        delete.setOnClickListener { view ->
            val activity = view.context as CholesterolHistoryActivity
            // The trailing block runs when the dialog calls it back; the reading's date and total
            // are passed for the dialog to use.
            DialogBoxes.NotificationDialogBox.deleteDialog(
                activity,
                item.date,
                item.totalCholesterol,
            ) {
                // A tap that arrives while another database job holds the flag is dropped, not
                // queued.
                if (!DatabaseExecutor.isRunning.get()) {
                    activity.lifecycleScope.launch {
                        try {
                            DatabaseExecutor.isRunning.set(true)
                            // The deletion goes through insertHistory with the DELETE operation
                            // rather than through a direct DAO call.
                            activity.mainViewModel.insertHistory(item, AppOperations.DELETE)
                            withContext(Dispatchers.Main) {
                                // Sets the list's layout animation on the main thread before the
                                // flag is released.
                                activity.binding.recyclerView.layoutAnimation = ConstantData.layoutAnimation
                                DatabaseExecutor.isRunning.set(false)
                                EventLogger.logEvent(Events.CHOLESTEROL_TABLE_ITEM_DELETED_FROM_CHOLESTEROL_HISTORY_TABLE)
                            }
                        } catch (e: Exception) {
                            // A failure only logs an event; the row stays in place and no message
                            // is shown.
                            EventLogger.logEvent(Events.CHOLESTEROL_TABLE_ITEM_DELETED_FROM_CHOLESTEROL_HISTORY_TABLE_FAILED)
                        } finally {
                            // The finally block clears the flag after both success and failure, so
                            // a failed delete does not block later ones.
                            DatabaseExecutor.isRunning.set(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Tags the launch with "UserComingFromEditButton" for the analysis screen and passes the
     * record as a Parcelable. It then finishes this screen, so the editor replaces it rather than
     * stacking on top.
     */
    fun openEditScreen(chipModel: CholesterolRecord) {
        var intent = Intent(context, AnalyazeCholesterolActivity::class.java)
        intent.putExtra("From", "UserComingFromEditButton")
        intent.putExtra("selectedItem", chipModel)
        (context as Activity).startActivity(intent)
        context.finish()
    }
}
