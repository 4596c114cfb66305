/*
 * Binds language names to rows with a checkbox, a name and a flag. The row at selectedIndex is
 * checked and coloured blue. Other rows get HTML text in which the part in parentheses is grey. A
 * tap makes that row selected, redraws the whole list and then passes the name and position to
 * onLanguageSelected. The flag is picked by an exact match on the full name string. The first row
 * gets a "System Default " prefix unless its name is exactly "System Default".
 */
package app.ui

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.bp.callbacks.SelectLanguageModelLambda
import app.color.ColorResolver
import pritadex.bloodpressuretracker.bloodpressuremonitor.R
import functions.BiCallback

/**
 * Lists the selectable languages with their flags.
 */
class LanguageAdapter(
    var context: Context, languages: ArrayList<String>, onLanguageSelected: SelectLanguageModelLambda, @JvmField var selectedIndex: Int
) : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {

    private var languages: List<String> = languages
    /**
     * A var, so a replaced callback is the one used by later taps; the click listener reads this
     * property, not the constructor argument.
     */
    var onLanguageSelected: BiCallback<String, Int, Unit> = onLanguageSelected

    inner class LanguageViewHolder
        (view: View) : RecyclerView.ViewHolder(view) {
        @JvmField
        var nameText: TextView?
        @JvmField
        var checkBox: CheckBox?
        var flagImage: ImageView?
        var layoutParent: ConstraintLayout?
        init {
            // Every view here is looked up as nullable. The name view is later dereferenced with
            // !! on the selected row, so the layout must contain langTxt.
            checkBox = view.findViewById<View>(R.id.radioButton) as CheckBox?
            nameText = view.findViewById<View>(R.id.langTxt) as TextView?
            layoutParent = view.findViewById(R.id.langParent)
            flagImage = view.findViewById(R.id.iv_flag)
        }
    }

    override fun getItemCount(): Int {
        return languages.size
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val language = languages[position]

        // -1 is read as "nothing chosen" and becomes 0 on the first bind, so the first row then
        // shows as selected.
        if (selectedIndex == -1) {
            selectedIndex = 0
        }

        // The checkbox is made non-clickable so it does not take the touch; the tap reaches the
        // row listener, which alone changes the selection.
        holder.checkBox?.isClickable = false

        // A row named exactly "System Default" is never shown checked, even at selectedIndex,
        // because it falls to the else branch. Example: selectedIndex 0 with "English (USA)" first
        // shows "System Default English (USA)" in blue.
        if (selectedIndex == position && !(language == "System Default")) {
            if (position == 0) holder.nameText!!.text = "System Default " + language else holder.nameText!!.text = language
            holder.nameText!!.setTextColor(ColorResolver.resolve(context,R.color.blue));
            holder.checkBox?.isChecked = true

        } else {
            // Built as HTML so the name and the bracketed part can carry two colours in one
            // TextView.
            val s: String
            if (language.contains("(")) {
                if (position == 0 && !(language == "System Default")) {
                    // Cuts one character before "(" to drop the space. For "German (Deutsch)", s1
                    // is "German" and s2 is "(Deutsch)". A name that starts with "(" would give -1
                    // here and throw.
                    val s1 = "System Default " + language.substring(0, language.indexOf("(") - 1)
                    val s2 = language.substring(language.indexOf("("), language.length)
                    s = "<font color=#202125>" + s1.trim() + "</font> <font color=#7c7c7c> " + s2.trim() + "</font>"
                } else {
                    val s1 = language.substring(0, language.indexOf("(") - 1)
                    val s2 = language.substring(language.indexOf("("), language.length)
                    s = "<font color=#202125>" + s1.trim() + "</font> <font color=#7c7c7c> " + s2.trim() + "</font>"
                }
            } else {
                // Names without parentheses are shown whole, with no "System Default" prefix even
                // on the first row.
                s = "<font color=#202125>" + language.trim() + "</font>"
            }
            holder.nameText?.text = Html.fromHtml(s)
            holder.checkBox?.isChecked = false
        }
        // position is captured at bind time. This stays correct because every tap rebinds all
        // rows.
        holder.itemView.setOnClickListener { v: View? ->
            selectedIndex = position

            // A full redraw is needed so the row that was selected before is rebound unchecked and
            // uncoloured.
            notifyDataSetChanged()

            onLanguageSelected.invoke(language, position)
        }

        // Both values are read but not used.
        languages.size
        holder.absoluteAdapterPosition

        // Reset to visible because a recycled view may have been hidden by the "System Default"
        // case. A name with no match below keeps the image last set on that view.
        holder.flagImage?.setVisibility(View.VISIBLE)
        when (language) {
            "English (USA)" -> {
                holder.flagImage?.setImageResource(R.drawable.gbr)
            }

            "Spanish (Español)" -> {
                holder.flagImage?.setImageResource(R.drawable.esp)
            }

            "Hindi (हिंदी)" -> {
                holder.flagImage?.setImageResource(R.drawable.ind)
            }

            "Korean (한국어)" -> {
                holder.flagImage?.setImageResource(R.drawable.kor)
            }

            "French (française)" -> {
                holder.flagImage?.setImageResource(R.drawable.fra)
            }

            "Chinese (汉语)" -> {
                holder.flagImage?.setImageResource(R.drawable.chn)
            }

            "Japanese (日本語)" -> {
                holder.flagImage?.setImageResource(R.drawable.tha)
            }

            "German (Deutsch)" -> {
                holder.flagImage?.setImageResource(R.drawable.deu)
            }

            "Thai (ไทย)" -> {
                holder.flagImage?.setImageResource(R.drawable.tha)
            }

            "Arabic (العربية)" -> {
                holder.flagImage?.setImageResource(R.drawable.sau)
            }

            "Turkish (Türkçe)" -> {
                holder.flagImage?.setImageResource(R.drawable.tur)
            }

            "Portuguese (Português)" -> {
                holder.flagImage?.setImageResource(R.drawable.prt)
            }

            "Nederlands (Dutch)" -> {
                holder.flagImage?.setImageResource(R.drawable.nld)
            }

            "Italian (Italiano)" -> {
                holder.flagImage?.setImageResource(R.drawable.ita)
            }

            "System Default" -> {
                // The only case that hides the flag.
                holder.flagImage?.visibility = View.GONE
            }

            "Russian (Русский)" -> {
                holder.flagImage?.setImageResource(R.drawable.rus)
            }

            "Ukrainian (українська)" -> {
                holder.flagImage?.setImageResource(R.drawable.ukr)
            }

            "Indonesia (Indonesian)" -> {
                holder.flagImage?.setImageResource(R.drawable.idn)
            }

            "Vietnamese (Tiếng Việt)" -> {
                holder.flagImage?.setImageResource(R.drawable.vnm)
            }

            "Bangla (বাংলা)" -> {
                holder.flagImage?.setImageResource(R.drawable.bgd)
            }

            "Malaysian (Melayu)" -> {
                holder.flagImage?.setImageResource(R.drawable.mys)
            }
        }
    }

    /**
     * Inflates with the adapter's own context rather than the parent's.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        // Inflating the layout

        val view = LayoutInflater
            .from(context)
            .inflate(
                R.layout.single_language_item,
                parent, false
            )

        // Creating ViewHolder instance by passing above inflated view and returning it.
        return LanguageViewHolder(view)
    }
}
