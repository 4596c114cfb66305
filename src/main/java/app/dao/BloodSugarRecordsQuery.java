/*
 * Reads blood sugar rows from the database for a prepared Room query. call() runs the query
 * through the DAO's database, resolves each column index once by name, then copies every row into
 * a new BloodSugarEntry. The cursor is closed in finally on success or failure, but the query is
 * released only in finalize, so the same instance can be called more than once.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import app.bloodpressure.helpers.JsonListParser;
import app.bloodsugar.history.BloodSugarEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Turns each BloodSugarTable row into a BloodSugarEntry, in cursor order.
 */
public final class BloodSugarRecordsQuery implements Callable<List<BloodSugarEntry>> {
    public final HealthRecordDaoImpl database;
    public final RoomSQLiteQuery query;

    public BloodSugarRecordsQuery(HealthRecordDaoImpl database, RoomSQLiteQuery query) {
        this.database = database;
        this.query = query;
    }

    @Override
    public final void finalize() {
        query.release();
    }

    @Override
    public List<BloodSugarEntry> call() {
        Cursor cursor = database.database.query(query);
        try {
            // Lookup is by name, so column order in the SELECT does not matter, but all ten
            // columns must be present or getColumnIndexOrThrow throws before any row is read.
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int date = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int time = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int label = CursorUtil.getColumnIndexOrThrow(cursor, "label");
            int labelmmol = CursorUtil.getColumnIndexOrThrow(cursor, "labelmmol");
            int mgdl = CursorUtil.getColumnIndexOrThrow(cursor, "sugarValuemdgl");
            int mmol = CursorUtil.getColumnIndexOrThrow(cursor, "sugarValuemmol");
            int state = CursorUtil.getColumnIndexOrThrow(cursor, "state");
            int selected = CursorUtil.getColumnIndexOrThrow(cursor, "isSelected");
            int chipList = CursorUtil.getColumnIndexOrThrow(cursor, "chipList");
            // Sized to the row count, so adding rows never grows the list; an empty result gives
            // an empty list.
            ArrayList<BloodSugarEntry> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                BloodSugarEntry item = new BloodSugarEntry();
                item.entryId = cursor.getInt(id);
                item.timestamp = cursor.getLong(date);
                item.time = cursor.getString(time);
                item.label = cursor.getString(label);
                item.labelmmol = cursor.getString(labelmmol);
                item.sugarMgdl = cursor.getFloat(mgdl);
                item.sugarMmol = cursor.getFloat(mmol);
                item.state = cursor.getString(state);
                // isSelected is stored as an integer: 0 gives false and any other value, such as
                // 1, gives true.
                item.selected = cursor.getInt(selected) != 0;
                // A SQL NULL chipList reaches parseStringList as null.
                item.chipList = JsonListParser.parseStringList(cursor.isNull(chipList) ? null : cursor.getString(chipList));
                result.add(item);
            }
            return result;
        } finally {
            cursor.close();
        }
    }
}
