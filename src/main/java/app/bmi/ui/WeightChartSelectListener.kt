/*
 * Reacts to a tap on the weight chart. For a point above zero, it highlights the point, shows a
 * marker with the value and stores the point's x position as the selected index. For any tapped
 * point, it narrows the trend list to the record whose weight matches. All state it touches
 * belongs to the WeightBMITrendActivity passed in.
 */
package app.bmi.ui

import android.util.Log
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import app.bloodpressure.helpers.AppHelpers
import pritadex.bloodpressuretracker.bloodpressuremonitor.weightbmi.WeightBMITrendActivity

class WeightChartSelectListener( val activity : WeightBMITrendActivity) : OnChartValueSelectedListener {
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        Log.d("TAG", "onValueSelected: ${e?.y}")
        if (e != null) {

            if (e.y > 0f ) {
                activity.binding.chart.highlightValue(h, false)

                // Two decimals in the default locale, so a y of 70.125 displays as 70.13, or with
                // a comma where that is the decimal mark.
                val value = String.format("%.2f", e.y)

                // A new marker is made on every selection so its label shows this point's value.
                val markerView = AppHelpers.MarkerLabelView(activity, value)
                markerView.setChartView(activity.binding.chart)
                activity.binding.chart.setMarker(markerView)


                if (e.y > 0f) {
                    // Truncates x, so a point at x 2.0 selects index 2.
                    activity.selectedIndex = e.x.toInt()

                    activity.binding.chart?.highlightValue(h, false)

                } else {
                    activity.binding.chart?.highlightValue(activity.selectedIndex.toFloat(), 0, false)

                }
            }

            val clicked = h!!.x.toInt()
            val updatedList = ArrayList<BmiRecord>()


            for (i in 0 until activity.records.size) {
                // The y value is compared exactly with the weight in the activity's unit: weightKg
                // when weightUnit is "kg", weightLb otherwise. Each match clears the list first,
                // so only the last matching record survives.
                if (activity.weightUnit == "kg") {
                    if (activity.records[i].weightKg == e.y) {
                        updatedList.clear()
                        updatedList.add(activity.records[i])
                    }

                } else {
                    if (activity.records[i].weightLb == e.y) {
                        updatedList.clear()
                        updatedList.add(activity.records[i])
                    }
                }
            }

            Log.d("oignoingioigoio",updatedList.size.toString())


            // The adapter is redrawn from updatedList, which has no rows if nothing matched.
            activity.bmiTrendsAdapter.items = updatedList


            activity.bmiTrendsAdapter.notifyDataSetChanged()

        }
    }

    override fun onNothingSelected() {

    }
}
