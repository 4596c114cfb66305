/*
 * Holds shared date formatters in the device locale and a helper that cuts a date-time string down
 * to its day. formatDay builds fresh formatters on each call instead of using the shared fields.
 */
package app.bmi.ui

import java.text.SimpleDateFormat
import java.util.Locale

 object DateUtils {
     @JvmField
     val monthYearFormat = SimpleDateFormat("MMM-yyyy", Locale.getDefault())
     @JvmField
     val dayFormat = SimpleDateFormat("dd", Locale.getDefault())
     @JvmField
     val isoDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        // Converts "yyyy-MM-dd HH:mm:ss" into "yyyy-MM-dd"
        @JvmStatic
        fun formatDay(strDate: String): String {

            val inputFormat =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

            val isoFormat =
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

            // parse throws ParseException when the text does not match the input pattern.
            val d = inputFormat.parse(strDate)
            return isoFormat.format(d!!)
        }

    }
