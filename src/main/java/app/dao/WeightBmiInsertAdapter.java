/*
 * Writes a WeightBmiEntry into WeightBMITable with INSERT OR REPLACE, binding fifteen values in
 * the query's column order. Weight, height and bmi go in as doubles, feet and inch as integers,
 * and the chip list as JSON text; getLatestWeightBmi reads the same columns back.
 */
package app.dao;

import app.bmi.ui.WeightBmiEntry;

import com.google.gson.Gson;

import java.util.ArrayList;

public final class WeightBmiInsertAdapter extends androidx.room.EntityInsertionAdapter {
    public WeightBmiInsertAdapter(androidx.room.RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement supportStatement, Object obj) {
        WeightBmiEntry weightBmiEntry = (WeightBmiEntry) obj;
        // nullif turns an id of 0 into NULL, so a new entry is never stored under key 0, while a
        // non-zero id, such as 4, replaces the row it conflicts with.
        supportStatement.bindLong(1, (long) weightBmiEntry.id);
        supportStatement.bindLong(2, weightBmiEntry.date);
        // dateString is written as given. observeDailyWeightBmiRange groups rows by this column,
        // so entries from one day need identical text here to count as one day.
        String str = weightBmiEntry.dateString;
        if (str == null) {
            supportStatement.bindNull(3);
        } else {
            supportStatement.bindString(3, str);
        }
        String str2 = weightBmiEntry.time;
        if (str2 == null) {
            supportStatement.bindNull(4);
        } else {
            supportStatement.bindString(4, str2);
        }
        String str3 = weightBmiEntry.label;
        if (str3 == null) {
            supportStatement.bindNull(5);
        } else {
            supportStatement.bindString(5, str3);
        }
        supportStatement.bindDouble(6, (double) weightBmiEntry.bmi);
        String str4 = weightBmiEntry.unit;
        if (str4 == null) {
            supportStatement.bindNull(7);
        } else {
            supportStatement.bindString(7, str4);
        }
        supportStatement.bindDouble(8, (double) weightBmiEntry.weightLb);
        supportStatement.bindDouble(9, (double) weightBmiEntry.weightKg);
        supportStatement.bindDouble(10, (double) weightBmiEntry.height);
        supportStatement.bindLong(11, (long) weightBmiEntry.feet);
        supportStatement.bindLong(12, (long) weightBmiEntry.inch);
        String str5 = weightBmiEntry.bmiConditionVariable;
        if (str5 == null) {
            supportStatement.bindNull(13);
        } else {
            supportStatement.bindString(13, str5);
        }
        // Stored as 1 or 0, and the reader maps any non-zero value back to true.
        supportStatement.bindLong(14, weightBmiEntry.isSelected ? 1 : 0);
        ArrayList<String> arrayList = weightBmiEntry.chipList;
        // A null chip list is serialised as the text null, so column 15 is never bound as SQL
        // NULL.
        Gson gson = new Gson();
        String json = gson.toJson(arrayList);
        supportStatement.bindString(15, json);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `WeightBMITable` (`id`,`date`,`dateString`,`time`,`label`,`bmi`,`unit`,`weightlb`,`weightkg`,`height`,`feet`,`inch`,`bmiConditionVariable`,`isSelected`,`chipList`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
