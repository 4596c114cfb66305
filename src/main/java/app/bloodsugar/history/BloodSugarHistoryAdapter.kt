/*
 * Binds blood sugar entries into a RecyclerView; each row shows the date, time, reading, range
 * label, tags and a tint for that label. The "bpsuger" preference picks the unit on every bind.
 * Exactly "mgdl" shows sugarMgdl with label; any other value, including a missing one, shows
 * sugarMmol with labelMmol. The same choice decides which label sets the tint. Edit and delete
 * presses go to listener objects created per row with the bound entry.
 */
package app.bloodsugar.history

import android.content.Context
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.bloodpressure.history.ButtonClickListener
import app.databinding.BloodSugarRecordBaseBinding
import app.bloodpressure.helpers.AppHelpers
import pritadex.bloodpressuretracker.bloodpressuremonitor.R
import java.text.SimpleDateFormat

class BloodSugarHistoryAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

     /**
      * Holds the entries in display order; callers must notify the adapter after replacing or
      * changing it.
      */
     var items = arrayListOf<BloodSugarEntry>()

    override fun getItemCount(): Int = items.size

    inner class BloodSugarViewHolder(val binding: BloodSugarRecordBaseBinding): RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as BloodSugarViewHolder
        val sugar = items[position]

        /**
         * Shows the day, abbreviated month name and four-digit year separated by slashes, in the
         * default locale.
         */
        var  sdf = SimpleDateFormat("dd/MMM/yyyy")
        val dateString2: String = sdf.format(sugar.timestamp)
        holder.binding.datesText.text = dateString2


        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        val option = prefs.getString("bpsuger", "")
        if (option == "mgdl")
        {
            holder.binding.unitText.setText("mgdl/l")
            holder.binding.bloodSugarText.text = "${sugar.sugarMgdl}"
            holder.binding.labeledText.text = sugar.label
        }else{
            holder.binding.bloodSugarText.text = "${sugar.sugarMmol}"
            holder.binding.labeledText.text = sugar.labelMmol
            holder.binding.unitText.setText("mmol/l")
        }
        /**
         * The state text is filled in, but the view is hidden on every bind.
         */
        holder.binding.descriptionText.visibility = View.GONE
        holder.binding.descriptionText.text = sugar.state
        holder.binding.sugarTimeText.text =  sugar.time


        /**
         * Null and empty chip lists both hide the tag row.
         */
        val chips = sugar.chipList
        if (chips == null) {
            holder.binding.tagsLayout.visibility = View.GONE
        } else {
            if (chips.size <= 0){
                holder.binding.tagsLayout.visibility = View.GONE
            }else{
                holder.binding.tagsLayout.visibility = View.VISIBLE
                AppHelpers.setHashtagText(chips,
                    holder.binding.tagsText
                )
            }
        }
        holder.binding.editButtonLayout.setOnClickListener(ButtonClickListener(2,this))

        /**
         * Reads the same key again, so the tint follows the same unit choice as the text above.
         */
        val prefs2 = PreferenceManager.getDefaultSharedPreferences(
            holder.itemView.context
        )
        val sugatType = prefs2.getString("bpsuger", "")

        if (sugatType == "mgdl")
        {
            // Labels other than these four leave the icon's color filter as the last bind of this
            // view set it.
            when (sugar.label) {
                "Normal" -> holder.binding.verticalViewImage
                    .setColorFilter(ContextCompat.getColor(context, R.color.normalColor))
                "Pre Diabetes" -> holder.binding.verticalViewImage
                    .setColorFilter(ContextCompat.getColor(context, R.color.orange))
                "Diabetes" -> holder.binding.verticalViewImage
                    .setColorFilter(ContextCompat.getColor(context, R.color.red))
                "Low" -> holder.binding.verticalViewImage
                    .setColorFilter(ContextCompat.getColor(context, R.color.blue)) }

        }else {
            when (sugar.labelMmol) {
                "Normal" -> holder.binding.verticalViewImage
                    .setColorFilter(ContextCompat.getColor(context, R.color.normalColor))
                "Pre Diabetes" -> holder.binding.verticalViewImage
                    .setColorFilter(ContextCompat.getColor(context, R.color.orange))
                "Diabetes" -> holder.binding.verticalViewImage
                        .setColorFilter(ContextCompat.getColor(context, R.color.red))
                "Low" -> holder.binding.verticalViewImage
                    .setColorFilter(ContextCompat.getColor(context, R.color.blue)) }

        }




        /**
         * The !! throws if the row has no view with that id. Each press gets listeners bound to
         * this row's entry.
         */
        holder.itemView.findViewById<LinearLayout>(R.id.editButton)!!.setOnClickListener(ChipClickListener(this, sugar, 0))
        holder.itemView.findViewById<LinearLayout>(R.id.deleteItem)!!.setOnClickListener(MultiActionClickListener(0, sugar))
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored, so every row uses blood_suigar_layout. attachToRoot is false
        // because the RecyclerView adds the view.
        return BloodSugarViewHolder(DataBindingUtil.inflate<BloodSugarRecordBaseBinding>(LayoutInflater.from(parent.context), R.layout.blood_suigar_layout,parent,false))

    }
}
