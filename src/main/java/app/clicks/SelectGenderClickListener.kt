/*
 * Two-way click listener selected by the action code. Code 0 marks Female as chosen in the age
 * dialog and saves it to preferences. Any other code opens the cholesterol analysis screen for a
 * table record, then finishes the screen that hosts the adapter. The target and extra values are
 * cast in each branch, so a listener built with the wrong pair fails with ClassCastException when
 * clicked.
 */
package app.clicks

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.view.View
import androidx.core.content.ContextCompat
import app.cholesterol.CholesterolRecord
import app.cholesterol.CholesterolTableAdapter
import app.databinding.AgeDialogLayoutBinding
import kotlin.jvm.internal.Ref
import pritadex.bloodpressuretracker.bloodpressuremonitor.MainActivity
import pritadex.bloodpressuretracker.bloodpressuremonitor.R
import pritadex.bloodpressuretracker.bloodpressuremonitor.cholesterol.AnalyazeCholesterolActivity

class SelectGenderClickListener(
    val action: Int,
    val target: Any,
    val extra: Any,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // Handles female selection logic
                val bindingRef = target as Ref.ObjectRef<*>
                val mainActivity = extra as MainActivity
                val binding = bindingRef.element as AgeDialogLayoutBinding
                // Only the female check mark stays visible, so one option stays marked.
                binding.selectedMale.setVisibility(View.INVISIBLE)
                binding.selectedFeMale.setVisibility(View.VISIBLE)
                binding.selectedOther.setVisibility(View.INVISIBLE)
                binding.selectMale.setBackgroundColor(
                    ContextCompat.getColor(
                        mainActivity,
                        R.color.transparent
                    )
                )
                // Female is highlighted with a solid color, while the other two options are
                // cleared to transparent.
                binding.selectFeMale.setBackgroundColor(
                    ContextCompat.getColor(
                        mainActivity,
                        R.color.itemSelectedColor
                    )
                )
                binding.selectOther.setBackgroundColor(
                    ContextCompat.getColor(
                        mainActivity,
                        R.color.transparent
                    )
                )
                binding.maleView.setVisibility(View.INVISIBLE)
                binding.feMaleView.setVisibility(View.INVISIBLE)
                // The saved value is the string FeMale, so any code that reads the gender key must
                // compare against that exact spelling.
                val preference: SharedPreferences =
                    PreferenceManager.getDefaultSharedPreferences(mainActivity)
                val editor = preference.edit()
                editor.putString("gender", "FeMale")
                editor.apply()
            }

            else -> {
                // Handles user item selection and navigation logic
                val cholesterolTableAdapter = target as CholesterolTableAdapter
                // The record travels as an intent extra, so CholesterolRecord must be Serializable
                // or Parcelable for putExtra to compile.
                val cholesterolRecordItem = extra as CholesterolRecord

                // The adapter's context builds the intent and, cast to Activity, starts it and
                // then finishes itself; a context that is not an Activity throws.
                val intent =
                    Intent(
                        cholesterolTableAdapter.context,
                        AnalyazeCholesterolActivity::class.java
                    )
                // This From value is the same marker that the blood pressure history click path
                // sends.
                intent.putExtra(
                    "From",
                    "UserComingFromTrendAdpater"
                )
                intent.putExtra(
                    "selectedItem",
                    cholesterolRecordItem
                )

                (cholesterolTableAdapter.context as Activity)
                    .startActivity(
                        intent
                    )
                (cholesterolTableAdapter.context as Activity).finish()
            }
        }
    }

}
