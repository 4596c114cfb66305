package app.dao;

import app.bmi.ui.WeightBmiEntry;

import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Binds positions 1 to 15 in the column order of b(). Float fields are widened to double, and
 * reads use getFloat, so stored values come back at float precision.
 */
public final class WeightBmiInsertAdapter extends k1.k_2 {
    public WeightBmiInsertAdapter(k1.x_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void d(o1.e_2 supportStatement, Object obj) {
        WeightBmiEntry weightBmiEntry = (WeightBmiEntry) obj;
        // An id of 0 reaches the table as NULL through nullif(?, 0).
        supportStatement.P(1, (long) weightBmiEntry.id);
        supportStatement.P(2, weightBmiEntry.date);
        String str = weightBmiEntry.dateString;
        if (str == null) {
            supportStatement.x(3);
        } else {
            supportStatement.b0(str, 3);
        }
        String str2 = weightBmiEntry.time;
        if (str2 == null) {
            supportStatement.x(4);
        } else {
            supportStatement.b0(str2, 4);
        }
        String str3 = weightBmiEntry.label;
        if (str3 == null) {
            supportStatement.x(5);
        } else {
            supportStatement.b0(str3, 5);
        }
        supportStatement.t((double) weightBmiEntry.bmi, 6);
        String str4 = weightBmiEntry.unit;
        if (str4 == null) {
            supportStatement.x(7);
        } else {
            supportStatement.b0(str4, 7);
        }
        supportStatement.t((double) weightBmiEntry.weightLb, 8);
        supportStatement.t((double) weightBmiEntry.weightKg, 9);
        supportStatement.t((double) weightBmiEntry.height, 10);
        supportStatement.P(11, (long) weightBmiEntry.feet);
        supportStatement.P(12, (long) weightBmiEntry.inch);
        String str5 = weightBmiEntry.bmiConditionVariable;
        if (str5 == null) {
            supportStatement.x(13);
        } else {
            supportStatement.b0(str5, 13);
        }
        supportStatement.P(14, weightBmiEntry.isSelected ? 1 : 0);
        ArrayList<String> arrayList = weightBmiEntry.chipList;
        // A null chipList becomes the JSON text null, not SQL NULL.
        Gson gson = new Gson();
        String json = gson.toJson(arrayList);
        supportStatement.b0(json, 15);
    }

    @Override
    public final String b() {
        return "INSERT OR REPLACE INTO `WeightBMITable` (`id`,`date`,`dateString`,`time`,`label`,`bmi`,`unit`,`weightlb`,`weightkg`,`height`,`feet`,`inch`,`bmiConditionVariable`,`isSelected`,`chipList`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
