/*
 * Binds cholesterol readings into the same row layout as the history list, for the trends screen.
 * Each row shows its date, formatted from the record's millis, along with every value, and tints a
 * side bar by state label; there are no header rows and no selection here. Edit sends the record
 * to the analysis screen tagged with the trends source and finishes the host. Delete confirms
 * through the shared dialog, then records a DELETE through the trends activity's view model under
 * the same DatabaseExecutor busy flag.
 */
package app.cholesterol

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CholesterolItemBaseBinding
import pritadex.bloodpressuretracker.bloodpressuremonitor.R
import pritadex.bloodpressuretracker.bloodpressuremonitor.cholesterol.AnalyazeCholesterolActivity
import pritadex.bloodpressuretracker.bloodpressuremonitor.cholesterol.CholesterolTrendsActivity
import java.text.SimpleDateFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The context must be an Activity, since the edit handler casts it in order to finish the screen.
 */
class CholesterolTableAdapter(
    val context: Context,
) : RecyclerView.Adapter<CholesterolTableAdapter.ViewHolder>() {
    /**
     * Rows are looked up by position, so callers change this list together with the matching
     * RecyclerView notify call.
     */
    var items: ArrayList<CholesterolRecord> = arrayListOf()

    override fun getItemCount(): Int = items.size

    inner class ViewHolder(
        val binding: CholesterolItemBaseBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        /**
         * The row is inflated with attachToParent false because RecyclerView attaches it itself.
         */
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
        // The formatter is built on each bind with the default locale and time zone. format
        // accepts the Long as epoch millis, so 0L in UTC with an English locale gives
        // "01/Jan/1970".
        val formatter = SimpleDateFormat("dd/MMM/yyyy")
        val formattedDate = formatter.format(item.date)
        holder.binding.dates.text = formattedDate
        holder.binding.totalCholesterol.text = item.totalCholesterol.toString()
        holder.binding.cholesterolState.text = item.cholesterolState
        holder.binding.hdl.text = item.hdl.toString()
        holder.binding.ldl.text = item.ldl.toString()
        holder.binding.tg.text = item.tg.toString()
        holder.binding.nonHdl.text = item.nonHdl.toString()
        holder.binding.tcHdl.text = item.tcHdl.toString()
        holder.binding.ldlHdl.text = item.ldlHdl.toString()
        holder.binding.time.text = item.time

        // Here "Very High" uses fastColor rather than the colour the history list uses. Any other
        // label leaves the recycled view's filter unchanged.
        when (item.cholesterolState) {
            "Normal" -> holder.binding.verticalView.setColorFilter(
                ContextCompat.getColor(context, R.color.normalColor),
            )
            "Near Optimal" -> holder.binding.verticalView.setColorFilter(
                ContextCompat.getColor(context, R.color.normal_bs_optimal_color),
            )
            "Borderline" -> holder.binding.verticalView.setColorFilter(
                ContextCompat.getColor(context, R.color.yellow),
            )
            "High" -> holder.binding.verticalView.setColorFilter(
                ContextCompat.getColor(context, R.color.orange),
            )
            "Very High" -> holder.binding.verticalView.setColorFilter(
                ContextCompat.getColor(context, R.color.fastColor),
            )
        }

        // The !! throws if the inflated layout has no view with this id.
        val editBtn = holder.itemView.findViewById<LinearLayout>(R.id.editButton)!!
        editBtn.setOnClickListener {
            val intent = Intent(context, AnalyazeCholesterolActivity::class.java)
            // The table lives on the trends screen, so the editor returns there.
            intent.putExtra("From", "UserComingFromTrendAdpater")
            intent.putExtra("selectedItem", item)
            // The activity is started from the adapter's context, and the cast below requires that
            // context to be an Activity.
            context.startActivity(intent)
            (context as Activity).finish()
        }

        val delete = holder.itemView.findViewById<LinearLayout>(R.id.delete)!!
        delete.setOnClickListener { view ->
            val activity = view.context as CholesterolTrendsActivity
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
                            // As in the history list, the deletion goes through insertHistory with
                            // the DELETE operation.
                            activity.mainViewModel.insertHistory(item, AppOperations.DELETE)
                            withContext(Dispatchers.Main) {
                                // Sets the layout animation on the trends screen's list before the
                                // flag is released.
                                activity.binding.historyRecyclerView.layoutAnimation = ConstantData.layoutAnimation
                                DatabaseExecutor.isRunning.set(false)
                            }
                        } finally {
                            DatabaseExecutor.isRunning.set(false)
                        }
                    }
                }
            }
        }
    }
}
