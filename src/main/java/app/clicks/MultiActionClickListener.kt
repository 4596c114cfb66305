/*
 * Click listener whose behaviour is fixed by the action code. Code 0 marks Male as chosen in the
 * age dialog and stores it, and 1 opens blood pressure analysis for a history record and closes
 * the current screen. Every other code asks the heart rate history adapter to open its edit screen
 * for an entry. The target and extra values are cast to the types each action expects, so they
 * must be passed as matching pairs.
 */
package app.clicks

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.view.View
import androidx.core.content.ContextCompat
import app.bloodpressure.history.BloodPressureHistoryAdapter
import app.databinding.AgeDialogLayoutBinding
import kotlin.jvm.internal.Ref
import app.heartrate.history.HeartRateEntry
import app.heartrate.history.HeartRateHistoryAdapter
import app.bloodpressure.model.BloodPressureRecord
import pritadex.bloodpressuretracker.bloodpressuremonitor.MainActivity
import pritadex.bloodpressuretracker.bloodpressuremonitor.R
import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodpressure.AnalyzeBloodPressureActivity

class MultiActionClickListener(
    val action: Int,
    val target: Any,
    val extra: Any
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> { // Male selected in the gender dialog
                val bindingRef = target as Ref.ObjectRef<*>
                val mainActivity = extra as MainActivity
                val binding = bindingRef.element as AgeDialogLayoutBinding
                // Only the male check mark stays visible and the other two are hidden, so exactly
                // one option shows as chosen.
                binding.selectedMale.setVisibility(View.VISIBLE)
                binding.selectedFeMale.setVisibility(View.INVISIBLE)
                binding.selectedOther.setVisibility(View.INVISIBLE)
                // The chosen option gets the selection drawable, while the other two options are
                // cleared to transparent.
                binding.selectMale.setBackgroundResource(R.drawable.selection_background)
                binding.selectFeMale.setBackgroundColor(
                    ContextCompat.getColor(
                        mainActivity,
                        R.color.transparent
                    )
                )
                binding.selectOther.setBackgroundColor(
                    ContextCompat.getColor(
                        mainActivity,
                        R.color.transparent
                    )
                )
                binding.maleView.setVisibility(View.INVISIBLE)
                binding.feMaleView.setVisibility(View.VISIBLE)
                // Writes gender as Male to the default shared preferences; apply saves
                // asynchronously and reports no failure.
                val preference: SharedPreferences =
                    PreferenceManager.getDefaultSharedPreferences(mainActivity)
                val editor = preference.edit()
                editor.putString("gender", "Male")
                editor.apply()
            }

            1 -> { // Open the blood pressure analysis for the selected item
                val adapter = target as BloodPressureHistoryAdapter
                val bloodPressureRecord = extra as BloodPressureRecord
                val intent =
                    Intent(
                        adapter.context,
                        AnalyzeBloodPressureActivity::class.java
                    )
                intent.putExtra("From", "UserComingFromTrendAdpater")
                // For putExtra to compile, BloodPressureRecord must be Serializable or Parcelable.
                intent.putExtra("selectedItem", bloodPressureRecord)
                (adapter.context as Activity).startActivity(intent)
                (adapter.context as Activity).finish()
            }

            else -> {
                val adapter = target as HeartRateHistoryAdapter
                val entry = extra as HeartRateEntry
                adapter.openEditScreen(entry)
            }
        }
    }

}
