/*
 * Writes a HeartRateEntry into HRTable with INSERT OR REPLACE, binding eight values in the query's
 * column order, with the chip list stored as JSON text in the last column.
 */
package app.dao;

import app.heartrate.history.HeartRateEntry;

import com.google.gson.Gson;

import java.util.ArrayList;

public final class HrInsertAdapter extends androidx.room.EntityInsertionAdapter {
    public HrInsertAdapter(androidx.room.RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement supportStatement, Object obj) {
        HeartRateEntry heartRateEntry = (HeartRateEntry) obj;
        // nullif in the query turns an id of 0 into NULL, while any other id, such as 12, replaces
        // the conflicting row.
        supportStatement.bindLong(1, (long) heartRateEntry.id);
        supportStatement.bindLong(2, heartRateEntry.date);
        String str = heartRateEntry.time;
        if (str == null) {
            supportStatement.bindNull(3);
        } else {
            supportStatement.bindString(3, str);
        }
        String str2 = heartRateEntry.label;
        if (str2 == null) {
            supportStatement.bindNull(4);
        } else {
            supportStatement.bindString(4, str2);
        }
        supportStatement.bindLong(5, (long) heartRateEntry.hrValue);
        String str3 = heartRateEntry.bpConditionVariable;
        if (str3 == null) {
            supportStatement.bindNull(6);
        } else {
            supportStatement.bindString(6, str3);
        }
        // isSelected is stored as 1 or 0, and the reader treats any non-zero value as true.
        supportStatement.bindLong(7, heartRateEntry.isSelected ? 1 : 0);
        ArrayList<String> arrayList = heartRateEntry.chipList;
        // Gson writes a null list as the text null, so this path never stores SQL NULL in
        // chipList.
        Gson gson = new Gson();
        String json = gson.toJson(arrayList);
        supportStatement.bindString(8, json);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `HRTable` (`id`,`date`,`time`,`label`,`hrValue`,`bpConditionVariable`,`isSelected`,`chipList`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }
}
