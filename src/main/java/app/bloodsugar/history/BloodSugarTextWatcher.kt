/*
 * Reacts to each edit of the blood sugar input. It parses the text into activity.sugarValue and
 * marks the activity changed when the value differs from the stored entry in the current unit. It
 * then shows the matching range label, range text and state. activity.unit selects mg/dL
 * thresholds when it is "mgdl" and mmol/L thresholds otherwise. Text that is only a decimal
 * separator is cleared, and empty input stores -1.
 */
package app.bloodsugar.history

import android.text.Editable
import android.text.TextWatcher
import prefs.PrefsHelper
import pritadex.bloodpressuretracker.bloodpressuremonitor.R
import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodsugar.AnalyzeBloodSugarActivity

class BloodSugarTextWatcher (private val activity: AnalyzeBloodSugarActivity) : TextWatcher
{
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(editable: Editable?) {
        // Text that is empty, or only "." or ",", skips parsing; a lone separator is cleared
        // further down.
        if (editable != null && ((editable.length > 0) && ((editable.toString() != ".")&&(editable.toString() != ","))&& (editable.toString()!="")))

        {

            // If parseDecimal returns null, the method returns at once, keeping the previous
            // sugarValue and labels.
            activity.sugarValue = ((PrefsHelper.parseDecimal(editable) ?: return))

            // The regex must match the whole string, so this is an exact test for "mgdl". A null
            // unit becomes empty and takes the mmol branch.
            if (activity.unit.orEmpty().matches(("mgdl").toRegex()))
            {
                if (activity.entry.sugarMgdl!= activity.sugarValue)
                {
                    // changed is only ever set here, never cleared, so typing the stored value
                    // back keeps it true.
                    activity.changed =true

                }
            }else{
                if (activity.entry.sugarMmol!= activity. sugarValue)
                {
                    activity.changed = true

                }
            }

            val valu = (activity.sugarValue)




            if (activity.unit == "mgdl")

            {


                // The mg/dL ranges end at 71.9, 98.9, 125.9 and 630.0. A value such as 71.95 or
                // 700 therefore matches no branch and leaves the previous labels shown.
                if (0.0f <= valu && valu <= 71.9f){
                    activity.binding.cancelText.text = activity.getString(R.string.low)
                    activity.binding.confirmText.text = activity.getString(R.string.stateDefault)
                    activity.showLowState()

                }else if (72.0f <= valu && valu <= 98.9f){
                    activity.binding.cancelText.text = activity.getString(R.string.normal)
                    activity.binding.confirmText.text = activity.getString(R.string.stateDefault1)
                    activity.showNormalState()
                }else if (99.0f <= valu && valu <= 125.9f){
                    activity.binding.cancelText.text = activity.getString(R.string.pre_Diabetes)
                    activity.binding.confirmText.text = activity.getString(R.string.stateDefault2)
                    activity.showPreDiabetesState()
                }else if (126.0f <= valu && valu <= 630.0f){
                    activity.binding.cancelText.text = activity.getString(R.string.Diabetes)
                    activity.binding.confirmText.text = activity.getString(R.string.stateDefault3)
                    activity.showDiabetesState()
                }



            } else{

                when  {
                    // Values between 5.4 and 5.5, such as 5.45, match no branch and leave the
                    // previous labels.
                    valu < 4.0f->{
                        activity.binding.cancelText.text = activity.getString(R.string.low)
                        activity.binding.confirmText.text =activity.getString(R.string.lowTypemmol)
                        activity.showLowState()

                    }
                    ( 4.0f<= valu && valu <= 5.4f)->{

                        activity.binding.cancelText.text =activity.getString(R.string.normal)
                        activity.binding.confirmText.text = "4.0~5.5"
                        activity.showNormalState()


                    }
                    ( 5.5f<= valu && valu <= 6.9f)->{


                        activity.binding.cancelText.text =activity.getString(R.string.pre_Diabetes)
                        activity.binding.confirmText.text = "5.5~7.0"
                        activity.showPreDiabetesState()


                    }
                    ( 7.0f<= valu )->{

                        activity.binding.cancelText.text =activity.getString(R.string.Diabetes)

                        activity.binding.confirmText.text = "${ '\u2265'}7.0"

                        activity.showDiabetesState()




                    }}
            }
        }else if (editable != null && editable.length > 0) {
            // Clearing the text fires this watcher again with empty text, which stores -1.
            activity.binding.inputEdit.setText("")
        }else {
            activity.sugarValue = ((-1).toFloat())


        }
    }
}
