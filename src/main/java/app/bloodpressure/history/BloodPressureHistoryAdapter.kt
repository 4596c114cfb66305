/*
 * Binds blood pressure records to history rows. onCreateViewHolder inflates the row layout through
 * data binding, and onBindViewHolder fills the date, readings, category, label and tags from
 * items[position]. It also tints the icon by category and wires the row's edit, edit-button and
 * delete taps. Every listener is set again on each bind, so a recycled row always acts on the
 * record it now shows. The adapter's context must be an Activity, since the edit taps cast it in
 * order to finish the screen.
 */
package app.bloodpressure.history

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.bloodpressure.helpers.AppHelpers
import app.bloodpressure.model.BloodPressureRecord
import app.databinding.RecordItemBaseBinding
import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodpressure.AnalyzeBloodPressureActivity
import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodpressure.BloodPressureTrendsActivity
import pritadex.bloodpressuretracker.bloodpressuremonitor.R
import java.text.SimpleDateFormat
import java.util.ArrayList

class BloodPressureHistoryAdapter(
    val context: Context
) : RecyclerView.Adapter<BloodPressureHistoryAdapter.HistoryViewHolder>() {

    /**
     * Exposed as a plain field, so callers that replace or change the list must notify the adapter
     * themselves; nothing here does.
     */
    @JvmField
    var items: ArrayList<BloodPressureRecord> = ArrayList()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {

        val pressureDate = items[position]
        // The pattern gives a two-digit day, the abbreviated month name and a four-digit year,
        // separated by slashes, in the default locale. A new formatter is built on every bind.
        val dateModelFormat =
            SimpleDateFormat("dd/MMM/yyyy")
        val building = dateModelFormat.format(pressureDate.date)
        holder.binding.timeText.text = building

        holder.binding.pulseText.text = pressureDate.systolic.toString()
        holder.binding.systolicText.text = pressureDate.diastolic.toString()
        holder.binding.dateText.text = pressureDate.category

        holder.binding.diastolicText.text = "Pulse: ${pressureDate.pulse} BPM"

        holder.binding.tagsText.text = pressureDate.label

        // Null or empty tags hide tagsLayout, so a recycled view never keeps earlier tags.
        if (pressureDate.tags == null) holder.binding.tagsLayout.visibility = View.GONE
        pressureDate.tags?.apply {

            if (this.size <= 0) {
                holder.binding.tagsLayout.visibility = View.GONE
            } else {
                holder.binding.tagsLayout.visibility = View.VISIBLE
                AppHelpers.setHashtagText(this, holder.binding.tagstext)
            }
        }

        // The edit tap opens the trends screen and finishes this one, so back navigation does not
        // return here.
        holder.binding.editLayout.setOnClickListener {
            context.startActivity(Intent(context, BloodPressureTrendsActivity::class.java))
            (context as Activity).finish()
            Toast.makeText(context, "edit button", Toast.LENGTH_SHORT).show()
        }
        // Matching ignores case because both sides are uppercased, so a category of normal or
        // NORMAL takes normalColor. A null category becomes the text null and, like any category
        // not listed, sets no filter.
        when (pressureDate.
                category.
                toString().
                uppercase()) {
            "Normal".uppercase() -> {
                holder.binding.iconImage.setColorFilter(
                    ContextCompat.getColor(context, R.color.normalColor)
                )
            }

            "Hypotension Stage1".uppercase() -> {
                holder.binding.iconImage.setColorFilter(
                    ContextCompat.getColor(context, R.color.hyper_stage1_color)
                )
            }

            "Hypotension Stage2".uppercase() -> {
                holder.binding.iconImage.setColorFilter(
                    ContextCompat.getColor(context, R.color.hyper_stage2_color)
                )
            }
            "Elevated".uppercase() -> {
                holder.binding.iconImage.setColorFilter(
                    ContextCompat.getColor(context, R.color.elevated_bp_color)
                )
            }
            "Hypertensive".uppercase() -> {
                holder.binding.iconImage.setColorFilter(
                    ContextCompat.getColor(context, R.color.Hypertensive)
                )
            }
            "Hypotension".uppercase() -> {
                holder.binding.iconImage.setColorFilter(
                    ContextCompat.getColor(context, R.color.blue)
                )
            }
            "HyperTension Crisis".uppercase() -> {

                holder.binding.iconImage.setColorFilter(
                    ContextCompat.getColor(context, R.color.fastColor)
                )
            }
        }

        // The !! throws if the inflated row has no view with this id.
        holder.itemView.findViewById<LinearLayout>(R.id.editButton)!!
            .setOnClickListener {
                // Opens the record for editing; saving returns to the trends screen.
                val intent = Intent(context, AnalyzeBloodPressureActivity::class.java)
                intent.putExtra("From", "UserComingFromTrendAdpater")
                // Passing the record as an extra requires BloodPressureRecord to be Serializable
                // or Parcelable, since only those putExtra overloads accept an object.
                intent.putExtra("selectedItem", pressureDate)
                (context as Activity).startActivity(intent)
                (context as Activity).finish()
            }
        // Index 0 makes the tap hand this record to CoroutineLauncher.bloodPressureChipListener,
        // and if that listener is null the tap does nothing.
        holder.itemView.findViewById<LinearLayout>(R.id.deleteItem)!!.setOnClickListener(
            ActionClickListener(
                0,
                pressureDate
            )
        )

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is passed only so the layout params are resolved.
        val binding: RecordItemBaseBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(
                    parent.context
                ),
                R.layout.blood_pressure_history,
                parent,
                false

            )

        return HistoryViewHolder(binding)
    }

    inner class HistoryViewHolder(val binding: RecordItemBaseBinding) :
        RecyclerView.ViewHolder(binding.root)


}
