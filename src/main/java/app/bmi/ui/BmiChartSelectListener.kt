/*
 * Reacts to a tap on the BMI chart. For a point above zero, it highlights the point, shows a
 * marker with the value and stores the point's x position as the selected index. For any tapped
 * point, it replaces the trend list with the record whose BMI matches. All state it reads or
 * writes sits on the WeightBMITrendActivity passed in: the chartbmi binding, records,
 * selectedIndex and bmiTrendsAdapter.
 */
package app.bmi.ui

import android.util.Log
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import app.bloodpressure.helpers.AppHelpers
import pritadex.bloodpressuretracker.bloodpressuremonitor.weightbmi.WeightBMITrendActivity

class BmiChartSelectListener( val activity : WeightBMITrendActivity) : OnChartValueSelectedListener {
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        Log.d("TAG", "onValueSelected: ${e?.y}")
        if (e != null) {

            if (e.y > 0f ) {
                activity.binding.chartbmi.highlightValue(h, false)

                // Formats with the default locale to two decimals, so a y of 23.456 shows as
                // 23.46, or as 23,46 where commas mark decimals.
                val value = String.format("%.2f", e.y)

                // A fresh marker is built on each selection so that its label carries this point's
                // value.
                val markerView = AppHelpers.MarkerLabelView(activity, value)
                markerView.setChartView(activity.binding.chartbmi)
                activity.binding.chartbmi.setMarker(markerView)


                if (e.y > 0f) {
                    // The x value is truncated to an Int, so a point at x 4.0 stores index 4.
                    activity.selectedIndex = e.x.toInt()

                    activity.binding.chartbmi?.highlightValue(h, false)

                } else {
                    activity.binding.chartbmi?.highlightValue(activity.selectedIndex.toFloat(), 0, false)

                }
            }

            val clicked = h!!.x.toInt()
            val updatedList = ArrayList<BmiRecord>()


            // Clear-then-add keeps only the last record whose BMI exactly equals the point's value, so
            // the list ends with zero or one item.
            for (i in 0 until activity.records.size) {
                if (activity.weightUnit == "kg") {
                    if (activity.records[i].bmi == e.y) {
                        updatedList.clear()
                        updatedList.add(activity.records[i])
                    }

                } else {
                    if (activity.records[i].bmi == e.y) {
                        updatedList.clear()
                        updatedList.add(activity.records[i])
                    }
                }
            }

            Log.d("oignoingioigoio",updatedList.size.toString())


            // Swapping the items and then notifying redraws the list from updatedList, which has
            // no rows when no record matched.
            activity.bmiTrendsAdapter.items = updatedList


            activity.bmiTrendsAdapter.notifyDataSetChanged()

        }
    }

    override fun onNothingSelected() {

    }
}
