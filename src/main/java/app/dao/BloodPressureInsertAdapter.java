package app.dao;

import app.records.BloodPressureRecord;

import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Binds positions 1 to 10 in b()'s column order. Ints are widened to long, and isSelected is
 * written as 1 or 0.
 */
public final class BloodPressureInsertAdapter extends k1.k_2 {
    public BloodPressureInsertAdapter(k1.x_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void d(o1.e_2 supportStatement, Object obj) {
        BloodPressureRecord bloodPressureRecord = (BloodPressureRecord) obj;
        // An id of 0 reaches the table as NULL through nullif(?, 0).
        supportStatement.P(1, (long) bloodPressureRecord.id);
        supportStatement.P(2, bloodPressureRecord.date);
        String str = bloodPressureRecord.time;
        if (str == null) {
            supportStatement.x(3);
        } else {
            supportStatement.b0(str, 3);
        }
        String str2 = bloodPressureRecord.label;
        if (str2 == null) {
            supportStatement.x(4);
        } else {
            supportStatement.b0(str2, 4);
        }
        supportStatement.P(5, (long) bloodPressureRecord.systolic);
        // diaSystolic must keep the column name that the read path in HealthRecordDaoImpl looks
        // up.
        supportStatement.P(6, (long) bloodPressureRecord.diaSystolic);
        supportStatement.P(7, (long) bloodPressureRecord.pulse);
        String str3 = bloodPressureRecord.bpConditionVariable;
        if (str3 == null) {
            supportStatement.x(8);
        } else {
            supportStatement.b0(str3, 8);
        }
        supportStatement.P(9, bloodPressureRecord.isSelected ? 1 : 0);
        ArrayList<String> arrayList = bloodPressureRecord.chipList;
        // A null chipList is stored as the text null, not as SQL NULL.
        Gson gson = new Gson();
        String json = gson.toJson(arrayList);
        supportStatement.b0(json, 10);
    }

    @Override
    public final String b() {
        return "INSERT OR REPLACE INTO `BloodPressureTable` (`id`,`date`,`time`,`label`,`systolic`,`diaSystolic`,`pulse`,`bpConditionVariable`,`isSelected`,`chipList`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
    }
}
