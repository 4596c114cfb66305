/*
 * Shows weight and BMI history as a list that mixes header rows and entry rows and supports a
 * selection mode. onBindViewHolder first picks a layout state from isHeader. Headers show only a
 * title in datesText and are disabled. Entry rows show weight, height and tags in the user's
 * units, and get click and long-click listeners that receive the position, entry, adapter and
 * holder. After that, each entry's isSelected picks the background, selectionMode hides the edit
 * and delete controls, and the BMI text is rewritten as a two-decimal number. startEditActivity
 * sends an entry to the edit screen and closes the current Activity.
 */
@file:Suppress("DEPRECATION_ERROR")
package app.bmi.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.bloodpressure.helpers.AppHelpers
import app.bloodsugar.history.ChipClickListener
import app.bloodsugar.history.DeleteItemClickListener
import app.cholesterol.HistoryClickListener
import app.cholesterol.HistoryLongClickListener
import app.heartrate.history.RecyclerClickListener
import app.heartrate.history.RecyclerLongClickListener
import pritadex.bloodpressuretracker.bloodpressuremonitor.R
import pritadex.bloodpressuretracker.bloodpressuremonitor.weightbmi.AnalyzeWeightBMI
import app.databinding.BmiRecordBaseBinding
import java.util.ArrayList
import java.util.Locale

class BmiHistorySelectAdapter(@JvmField val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Rows are bound straight from this list by position. Headers and entries sit in the same list
     * and are told apart only by isHeader.
     */
    var items: ArrayList<WeightBmiEntry> = arrayListOf()
    /**
     * Callback slots typed to take an entry, an Int and three Views. Binding here registers
     * separate listener objects on viewMainWrap rather than calling these.
     */
    @JvmField
    var onItemClickListener: ((WeightBmiEntry, Int, View, View, View) -> Unit)? = null
    @JvmField
    var onItemLongClickListener: ((WeightBmiEntry, Int, View, View, View) -> Unit)? = null

    /**
     * When true, non-header rows hide their edit and delete controls. After toggling it, callers
     * must rebind the rows for the change to show.
     */
    @JvmField
    var selectionMode: Boolean = false

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder1: RecyclerView.ViewHolder, position: Int) {
        holder1 as SelectViewHolder
        val historyModel: WeightBmiEntry = items[position]


        if (!historyModel.isHeader) {
            // The selected state is what lets a TextView set to marquee ellipsize scroll long
            // text; otherwise it changes nothing visible.
            holder1.binding.bmiText.isSelected = true
            holder1.binding.inFeetText.isSelected = true
            holder1.binding.inInchText.isSelected = true
            holder1.binding.heightText.isSelected = true
            holder1.binding.timeText.isSelected = true

            // Each state that the header branch turns off is turned back on here, so a holder
            // reused from a header row becomes a working entry row.
            holder1.binding.mainLayout.visibility = View.VISIBLE
            holder1.binding.rootLayout.isClickable = true
            holder1.binding.rootLayout.isEnabled = true
            holder1.binding.datesText.visibility = View.GONE
            holder1.binding.labeledText.text = historyModel.label
            holder1.binding.bmiText.text = historyModel.bmiConditionVariable
            holder1.binding.deleteLayout.visibility = View.VISIBLE
            holder1.binding.editButtonLayout.visibility = View.VISIBLE
            holder1.binding.timeText.text = historyModel.time
            holder1.binding.labeledText.isSelected = true


            // A null or empty chipList hides tagsLayout.
            if (historyModel.chipList != null) {
                if (historyModel.chipList!!.size > 0) {
                    holder1.binding.tagsLayout.visibility = View.VISIBLE
                    AppHelpers.setHashtagText(
                        historyModel.chipList!!,
                        holder1.binding.tagstext
                    )
                } else {
                    holder1.binding.tagsLayout.visibility = View.GONE
                }
            } else {
                holder1.binding.tagsLayout.visibility = View.GONE
            }

            // Any value other than "kg", including the empty default for an unset key, shows
            // weightLb with an "lb" unit.
            val sharedPref = PreferenceManager.getDefaultSharedPreferences(context)
            val weight = sharedPref.getString("weight", "")
            if (weight == "kg") {
                holder1.binding.unitText.text = "kg"
                holder1.binding.diastolicText.text = historyModel.weightKg.toString()
            } else {
                holder1.binding.diastolicText.text = historyModel.weightLb.toString()
                holder1.binding.unitText.text = "lb"
            }

            val sharedPref1 = PreferenceManager.getDefaultSharedPreferences(context)
            val height: String? = sharedPref1.getString("height", "")
            // In centimetres the result reads, for example, "Height 170cm". Otherwise feet and
            // inches go into separate views, for example " Height: 5ft" and "7in".
            if (height == "cm") {

                holder1.binding.heightText.visibility = View.VISIBLE
                holder1.binding.heightText.text = "Height " + historyModel.height + "cm"
                holder1.binding.inFeetText.visibility = View.GONE
                holder1.binding.inInchText.visibility = View.GONE
            } else {
                holder1.binding.heightText.visibility = View.GONE

                holder1.binding.inFeetText.visibility = View.VISIBLE
                holder1.binding.inInchText.visibility = View.VISIBLE
                holder1.binding.inFeetText.text = " Height: " + historyModel.feet + "ft"
                holder1.binding.inInchText.text = historyModel.inch.toString() + "in"
            }

            // Click and long click get the bound position and holder, so the listeners act on the
            // row as it was when bound.
            holder1.binding.viewMainWrap.setOnLongClickListener(
                 RecyclerLongClickListener(
                    position, 1, historyModel, this, holder1
                )
            )

            holder1.binding.viewMainWrap.setOnClickListener(
                 RecyclerClickListener(
                    position, 1, historyModel, this, holder1
                )

            )
        } else if (historyModel.isHeader) {
            // Header rows only show their title and cannot be clicked
            holder1.binding.datesText.text = historyModel.time
            // Header title text comes from time, not from a date format. mainLayout is gone and
            // the root is disabled, so the row cannot react to taps.
            holder1.binding.mainLayout.visibility = View.GONE
            holder1.binding.datesText.visibility = View.VISIBLE
            holder1.binding.rootLayout.isClickable = false
            holder1.binding.rootLayout.isEnabled = false
            holder1.binding.deleteLayout.visibility = View.GONE
            holder1.binding.editButtonLayout.visibility = View.GONE
        } else {

            // Because the two conditions before this one cover both values of isHeader, this
            // branch is never taken.
            holder1.binding.deleteLayout.visibility = View.VISIBLE
            holder1.binding.editButtonLayout.visibility = View.VISIBLE
            holder1.binding.mainLayout.visibility = View.VISIBLE
            holder1.binding.datesText.visibility = View.GONE
            holder1.binding.labeledText.text = historyModel.label
            holder1.binding.bmiText.text = historyModel.bmiConditionVariable
            holder1.binding.timeText.text = historyModel.time

            val sharedPref = PreferenceManager.getDefaultSharedPreferences(context)
            val weight = sharedPref.getString("weight", "")
            if (weight == "kg") {
                holder1.binding.unitText.text = "kg"
                holder1.binding.diastolicText.text = historyModel.weightKg.toString()
            } else {
                holder1.binding.diastolicText.text = historyModel.weightLb.toString()
                holder1.binding.unitText.text = "lb"
            }

            val sharedPref1 = PreferenceManager.getDefaultSharedPreferences(context)
            val height: String? = sharedPref1.getString("height", "")
            if (height == "cm") {
                holder1.binding.heightText.visibility = View.VISIBLE
                holder1.binding.heightText.text = "Height " + historyModel.height + "cm"
                holder1.binding.inFeetText.visibility = View.GONE
                holder1.binding.inInchText.visibility = View.GONE
            } else {
                holder1.binding.heightText.visibility = View.GONE
                holder1.binding.inFeetText.visibility = View.VISIBLE
                holder1.binding.inInchText.visibility = View.VISIBLE
                holder1.binding.inFeetText.text = " Height: " + historyModel.feet + "ft"
                holder1.binding.inInchText.text = historyModel.inch.toString() + "in"
            }



            holder1.binding.viewMainWrap.setOnLongClickListener(
                 HistoryLongClickListener(
                    position, 1, historyModel, this, holder1
                )
            )

            holder1.binding.viewMainWrap.setOnClickListener(
                 HistoryClickListener(
                    position, 1, historyModel, this, holder1
                )

            )
        }

        // setBackgroundResource replaces the colour set just before it, so the drawable is what
        // shows. The choice is redone on every bind, so a recycled row never keeps another entry's
        // highlight.
        if (historyModel.isSelected) {
            holder1.binding.mainLayout.setBackgroundColor(
                 ContextCompat.getColor(
                    context,
                    R.color.itemSelectedColor
                )
            )
            holder1.binding.mainLayout.setBackgroundResource(R.drawable.selectedbackground)


        } else {
            holder1.binding.mainLayout.setBackgroundColor(
                 ContextCompat.getColor(
                    context,
                    R.color.mtrl_btn_transparent_bg_color
                )
            )

            holder1.binding.mainLayout.setBackgroundResource(R.drawable.history_back_ground)
        }


        // Tint the side marker by BMI category
        when (historyModel.label.toUpperCase(Locale.ROOT)) {
            "Very Severely Underweight".toUpperCase(Locale.ROOT) -> holder1.binding.verticalViewImage.setColorFilter(
                 ContextCompat.getColor(
                    context,
                    R.color.slowColor
                )
            )
            // This label is compared against a string resource rather than a literal, so it
            // matches the text in the app's current language.
            context.getString(R.string.severely_underweight).toUpperCase(Locale.ROOT) -> holder1.binding.verticalViewImage.setColorFilter(
                 ContextCompat.getColor(
                    context,
                    R.color.sevColor
                )
            )
            "Underweight".toUpperCase(Locale.ROOT) -> holder1.binding.verticalViewImage.setColorFilter(
                 ContextCompat.getColor(
                    context,
                    R.color.blue
                )
            )
            "Normal".toUpperCase(Locale.ROOT) -> holder1.binding.verticalViewImage.setColorFilter(
                 ContextCompat.getColor(
                    context,
                    R.color.normalColor
                )
            )
            "Overweight".toUpperCase(Locale.ROOT) -> holder1.binding.verticalViewImage.setColorFilter(
                 ContextCompat.getColor(
                    context,
                    R.color.yellow
                )
            )
            "Obese Class 1".toUpperCase(Locale.ROOT) -> holder1.binding.verticalViewImage.setColorFilter(
                 ContextCompat.getColor(
                    context,
                    R.color.orange
                )
            )
            "Obese Class 2".toUpperCase(Locale.ROOT) -> holder1.binding.verticalViewImage.setColorFilter(
                 ContextCompat.getColor(
                    context,
                    R.color.brown
                )
            )
            "Obese Class 3".toUpperCase(Locale.ROOT) -> holder1.binding.verticalViewImage.setColorFilter(
                 ContextCompat.getColor(
                    context,
                    R.color.red
                )
            )
        }

        // This overwrites the condition text set earlier for every row, headers included. For
        // example, bmi 22.857 gives "BMI : 22.86" plus a line separator from %n, with the decimal
        // mark taken from the default locale.
        holder1.binding.bmiText.text =
            "BMI : " + String.format("%.2f%n", historyModel.bmi)

        // Headers are skipped because their branch already set both controls to GONE; INVISIBLE
        // here keeps entry rows the same height in selection mode.
        if (!historyModel.isHeader) {
            if (selectionMode) {
                holder1.binding.editButtonLayout.visibility = View.INVISIBLE
                holder1.binding.deleteLayout.visibility = View.INVISIBLE
            } else {
                holder1.binding.editButtonLayout.visibility = View.VISIBLE
                holder1.binding.deleteLayout.visibility = View.VISIBLE
            }
        }

        // The !! makes binding throw a NullPointerException if the layout has no editButton.
        // Listeners are rebuilt on every bind, so they always hold the current row's entry.
        val editLayoutButton: LinearLayout = holder1.itemView.findViewById(R.id.editButton)!!
        editLayoutButton.setOnClickListener(
            ChipClickListener(
                this,
                historyModel,
                2
            )
        )


        val deleteLayoutButton: LinearLayout = holder1.itemView.findViewById(R.id.deleteButton)!!
        deleteLayoutButton.setOnClickListener(
            DeleteItemClickListener(
                3,
                historyModel
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding: BmiRecordBaseBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),

                R.layout.bmi_history_layout,
                parent,
                false
            )

        return SelectViewHolder(
            binding
        )
    }

    /**
     * The caller must build the adapter with an Activity context, because the cast below throws
     * ClassCastException for any other Context. The entry travels under "selectedItem", with
     * "From" marking where the edit came from.
     */
    fun startEditActivity(chipModel: WeightBmiEntry) {
        if (context != null) {
            val intent = Intent(context, AnalyzeWeightBMI::class.java)
            intent.putExtra("From", "UserComingFromEditButton")
            intent.putExtra("selectedItem", chipModel)

            (context as Activity).also {
                it.startActivity(intent)
                // finish removes this list screen from the back stack once the edit screen starts.
                it.finish()
            }
        }
    }

    /**
     * Holds the row's binding so onBindViewHolder can reach every view without calling
     * findViewById. VIEW_TYPE 0 matches RecyclerView's default view type.
     */
    class SelectViewHolder(@JvmField val binding: BmiRecordBaseBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {

        companion object {
            const val VIEW_TYPE = 0
        }
    }


}
