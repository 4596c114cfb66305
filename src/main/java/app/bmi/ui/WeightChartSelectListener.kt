package app.bmi.ui

import android.util.Log
import app.bloodpressure.helpers.AppHelpers
import pritadex.bloodpressuretracker.bloodpressuremonitor.weightbmi.WeightBMITrendActivity

/**
 * Selection handler for the weight chart. It narrows bmiTrendsAdapter to the record whose weight,
 * in the current unit, equals the selected a().
 */
class WeightChartSelectListener( val activity : WeightBMITrendActivity) : e4.d_2 {
    override fun u(e: y3.n?, h: a4.d_2?) {
        Log.d("TAG", "onValueSelected: ${e?.a()}")
        if (e != null) {

            if (e.a() > 0f ) {
                activity.binding.weightChart.m(h, false)

                // Uses the default locale, so 72.5 shows as "72.50" or "72,50".
                val value = String.format("%.2f", e.a())

                val markerView = AppHelpers.MarkerLabelView(activity, value)
                markerView.setChartView(activity.binding.weightChart)
                activity.binding.weightChart.setMarker(markerView)


                if (e.a() > 0f) {
                    activity.selectedIndex = e.b().toInt()

                    activity.binding.weightChart?.m(h, false)

                } else {
                    activity.binding.weightChart?.l(activity.selectedIndex, false)

                }
            }

            // Throws when h is null and e is not.
            val clicked = h!!.a.toInt()
            val updatedList = ArrayList<BmiRecord>()


            // Clear-then-add keeps only the last exact float match, so the adapter shows zero or
            // one record.
            for (i in 0 until activity.records.size) {
                if (activity.weightUnit == "kg") {
                    if (activity.records[i].weightKg == e.a()) {
                        updatedList.clear()
                        updatedList.add(activity.records[i])
                    }

                } else {
                    if (activity.records[i].weightLb == e.a()) {
                        updatedList.clear()
                        updatedList.add(activity.records[i])
                    }
                }
            }

            Log.d("oignoingioigoio",updatedList.size.toString())


            activity.bmiTrendsAdapter.items = updatedList


            activity.bmiTrendsAdapter.notifyDataSetChanged()

        }
    }

    override fun e() {

    }
}
