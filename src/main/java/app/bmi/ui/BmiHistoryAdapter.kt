/*
 * Binds saved weight and BMI entries into RecyclerView rows, one row per element of items, each
 * inflated from bmi_history_layout through the generated data-binding class. Every bind formats
 * the entry date and reads the weight and height unit preferences to choose kg or lb and cm or
 * feet and inches. It also tints the side marker from the label and attaches fresh click listeners
 * that hold that row's entry. The edit and delete containers stay invisible in these rows. Callers
 * fill items and then notify the adapter; the adapter never changes the list itself.
 */
@file:Suppress("DEPRECATION_ERROR")
package app.bmi.ui

import android.content.Context
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.bloodpressure.helpers.AppHelpers
import app.bloodpressure.history.ActionClickListener
import app.clicks.ChipClickListener
import app.clicks.MultiActionClickListener2
import pritadex.bloodpressuretracker.bloodpressuremonitor.R
import app.databinding.BmiRecordBaseBinding
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

class BmiHistoryAdapter(@JvmField val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Public, mutable backing list read by position in onBindViewHolder. After replacing or
     * editing it, callers must call a notify method or the shown rows go stale.
     */
    @JvmField
    var items: ArrayList<WeightBmiEntry> = arrayListOf()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as HistoryViewHolder
        val historyModel: WeightBmiEntry = items[position]

        // The pattern gives day, abbreviated month name and four-digit year, for example
        // 05/Mar/2024, using the default locale's month names.
        val sdf = SimpleDateFormat("dd/MMM/yyyy")
        val currentDate: String = sdf.format(historyModel.date)

        holder.binding.datesText.text = currentDate
        holder.binding.labeledText.text = historyModel.label

        // Both action containers are hidden but keep their space. Listeners are still attached to
        // their inner buttons further down.
        holder.binding.editButtonLayout.visibility = View.INVISIBLE
        holder.binding.deleteLayout.visibility = View.INVISIBLE

        // A null or empty chipList hides tagsLayout, so a recycled row never keeps earlier tags.
        if (historyModel.chipList != null) {
            if (historyModel.chipList!!.size > 0) {
                holder.binding.tagsLayout.visibility = View.VISIBLE
                AppHelpers.setHashtagText(
                    historyModel.chipList!!,
                    holder.binding.tagstext
                )
            } else {
                holder.binding.tagsLayout.visibility = View.GONE
            }
        } else {
            holder.binding.tagsLayout.visibility = View.GONE
        }

        // Preferences are read on every bind, so a unit change shows up only once rows are bound
        // again. Any value other than "kg", including the empty default when the key is unset,
        // shows pounds.
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(context)
        val weight = sharedPref.getString("weight", "")
        if (weight == "kg") {
            holder.binding.unitText.text = "kg"
            holder.binding.diastolicText.text = historyModel.weightKg.toString()
        } else {
            holder.binding.diastolicText.text = historyModel.weightLb.toString()
            holder.binding.unitText.text = "lb"
        }
        holder.binding.bmiText.text = historyModel.bmiConditionVariable
        holder.binding.timeText.text = historyModel.time

        val sharedPref1 = PreferenceManager.getDefaultSharedPreferences(context)
        val height: String? = sharedPref1.getString("height", "")

        // Only "cm" uses the centimetre view. Anything else, including an unset preference, shows
        // the feet and inches fields.
        if (height == "cm") {
            holder.binding.inFeetText.visibility = View.GONE
            holder.binding.inInchText.visibility = View.GONE
            holder.binding.heightText.visibility = View.VISIBLE
        } else {
            holder.binding.heightText.visibility = View.GONE
            holder.binding.inFeetText.visibility = View.VISIBLE
            holder.binding.inInchText.visibility = View.VISIBLE

        }
        holder.binding.heightText.text = "Height: " + historyModel.height + "cm"
        // Feet and inches share inFeetText, for example feet 5 and inch 7 give "Height: 5ft 7in".
        holder.binding.inFeetText.text =
            "Height: " + historyModel.feet + "ft " + historyModel.inch + "in"


        // Listeners are rebuilt on each bind, so a recycled holder always carries the entry for
        // its current position.
        val actionClickListener = ActionClickListener(2, this)
        holder.binding.editButtonLayout.setOnClickListener(actionClickListener)

        // Tint the side marker by BMI category
        when (historyModel.label.toUpperCase(Locale.ROOT)) {
            "Very Severely Underweight".toUpperCase(Locale.ROOT) -> holder.binding.verticalViewImage.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.slowColor
                )
            )
            "Underweight".toUpperCase(Locale.ROOT) -> holder.binding.verticalViewImage.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.blue
                )
            )
            "Normal".toUpperCase(Locale.ROOT) -> holder.binding.verticalViewImage.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.normalColor
                )
            )
            "Overweight".toUpperCase(Locale.ROOT) -> holder.binding.verticalViewImage.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.yellow
                )
            )
            "Obese Class 1".toUpperCase(Locale.ROOT) -> holder.binding.verticalViewImage.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.orange
                )
            )
            "Obese Class 2".toUpperCase(Locale.ROOT) -> holder.binding.verticalViewImage.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.brown
                )
            )
            "Obese Class 3".toUpperCase(Locale.ROOT) -> holder.binding.verticalViewImage.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.red
                )
            )
        }

        // The !! makes binding throw a NullPointerException if the row layout has no editButton
        // view.
        val editLayoutButton: LinearLayout = holder.itemView.findViewById(R.id.editButton)!!
        editLayoutButton.setOnClickListener(
            ChipClickListener(
                3,
                this,
                historyModel
            )
        )

        val deleteLayoutButton: LinearLayout = holder.itemView.findViewById(R.id.deleteButton)!!
        deleteLayoutButton.setOnClickListener(
            MultiActionClickListener2(
                9,
                historyModel
            )
        )
    }

    /**
     * viewType is ignored, so every row, whatever its entry, uses the same bmi_history_layout
     * binding. attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding: BmiRecordBaseBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),

                R.layout.bmi_history_layout,
                parent,
                false
            )

        return HistoryViewHolder(
            binding
        )
    }

    /**
     * VIEW_TYPE is 0, the same value RecyclerView's default getItemViewType returns.
     */
    class HistoryViewHolder(val binding: BmiRecordBaseBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            const val VIEW_TYPE = 0

        }
    }

}
