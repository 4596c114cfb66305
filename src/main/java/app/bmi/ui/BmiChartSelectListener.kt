package app.bmi.ui

import android.util.Log
import app.bloodpressure.helpers.AppHelpers
import pritadex.bloodpressuretracker.bloodpressuremonitor.weightbmi.WeightBMITrendActivity

/**
 * Same flow as the weight chart listener, but the highlight and marker go on bmiChart.
 */
class BmiChartSelectListener( val activity : WeightBMITrendActivity) : e4.d_2 {
    override fun u(e: y3.n?, h: a4.d_2?) {
        Log.d("TAG", "onValueSelected: ${e?.a()}")
        if (e != null) {

            if (e.a() > 0f ) {
                activity.binding.bmiChart.m(h, false)

                // Uses the default locale, so 24.1 shows as "24.10" or "24,10".
                val value = String.format("%.2f", e.a())

                val markerView = AppHelpers.MarkerLabelView(activity, value)
                markerView.setChartView(activity.binding.weightChart)
                activity.binding.bmiChart.setMarker(markerView)


                if (e.a() > 0f) {
                    activity.selectedIndex = e.b().toInt()

                    activity.binding.bmiChart?.m(h, false)

                } else {
                    activity.binding.bmiChart?.l(activity.selectedIndex, false)

                }
            }

            // Throws when h is null and e is not.
            val clicked = h!!.a.toInt()
            val updatedList = ArrayList<BmiRecord>()


            // Clear-then-add keeps only the last record whose weight exactly equals a(), so the
            // list ends with zero or one item.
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
