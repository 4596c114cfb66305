/*
 * Writes a BloodPressureRecord as one row of BloodPressureTable through an INSERT OR REPLACE
 * statement, binding its ten fields to the ten placeholders in the column order of the query.
 * Several fields land in columns of other names: timeString in time, conditionRange in label,
 * diastolic in diaSystolic, bpCondition in bpConditionVariable and tags in chipList; latestRecord
 * reads them back with the same pairing.
 */
package app.dao;

import app.bloodpressure.model.BloodPressureRecord;

import com.google.gson.Gson;

import java.util.ArrayList;

public final class BloodPressureInsertAdapter extends androidx.room.EntityInsertionAdapter {
    public BloodPressureInsertAdapter(androidx.room.RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement supportStatement, Object obj) {
        BloodPressureRecord bloodPressureRecord = (BloodPressureRecord) obj;
        // nullif in the query turns an id of 0 into NULL, so a record still holding 0 is inserted
        // without that value, while any other id, such as 7, replaces a row that conflicts with
        // it.
        supportStatement.bindLong(1, (long) bloodPressureRecord.id);
        supportStatement.bindLong(2, bloodPressureRecord.timestamp);
        String str = bloodPressureRecord.timeString;
        if (str == null) {
            supportStatement.bindNull(3);
        } else {
            supportStatement.bindString(3, str);
        }
        String str2 = bloodPressureRecord.conditionRange;
        if (str2 == null) {
            supportStatement.bindNull(4);
        } else {
            supportStatement.bindString(4, str2);
        }
        supportStatement.bindLong(5, (long) bloodPressureRecord.systolic);
        supportStatement.bindLong(6, (long) bloodPressureRecord.diastolic);
        supportStatement.bindLong(7, (long) bloodPressureRecord.pulse);
        String str3 = bloodPressureRecord.bpCondition;
        if (str3 == null) {
            supportStatement.bindNull(8);
        } else {
            supportStatement.bindString(8, str3);
        }
        // Booleans are stored as 1 or 0.
        supportStatement.bindLong(9, bloodPressureRecord.isSelected ? 1 : 0);
        ArrayList<String> arrayList = bloodPressureRecord.tags;
        // Gson writes the tag list as JSON text, for example ["a","b"]; a null list becomes the
        // text null, so column 10 never receives SQL NULL.
        Gson gson = new Gson();
        String json = gson.toJson(arrayList);
        supportStatement.bindString(10, json);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `BloodPressureTable` (`id`,`date`,`time`,`label`,`systolic`,`diaSystolic`,`pulse`,`bpConditionVariable`,`isSelected`,`chipList`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
    }
}
