/*
 * Loads cholesterol readings for a prepared Room query. call() runs the query on the DAO's
 * database, resolves all twelve column indexes by name before reading, then fills one new
 * CholesterolRecord per row field by field. A missing column throws before any row is read, the
 * cursor is closed in finally either way, and the query is released only in finalize, so repeated
 * calls reuse it.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import app.cholesterol.CholesterolRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Turns each CholesterolTable row into a CholesterolRecord, in cursor order. Column isSelected
 * fills isHeader, as in getLatestRecord and CholesterolInsertAdapter.
 */
public final class CholesterolRecordsQuery implements Callable<List<CholesterolRecord>> {
    public final HealthRecordDaoImpl database;
    public final RoomSQLiteQuery query;

    public CholesterolRecordsQuery(HealthRecordDaoImpl database, RoomSQLiteQuery query) {
        this.database = database;
        this.query = query;
    }

    @Override
    public final void finalize() {
        query.release();
    }

    @Override
    public List<CholesterolRecord> call() {
        // database is the DAO; its own database field runs the query.
        Cursor cursor = database.database.query(query);
        try {
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int date = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int time = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int hdl = CursorUtil.getColumnIndexOrThrow(cursor, "hdl");
            int ldl = CursorUtil.getColumnIndexOrThrow(cursor, "ldl");
            int tg = CursorUtil.getColumnIndexOrThrow(cursor, "tg");
            int total = CursorUtil.getColumnIndexOrThrow(cursor, "totalCholesterol");
            int state = CursorUtil.getColumnIndexOrThrow(cursor, "cholesterolState");
            int nonHdl = CursorUtil.getColumnIndexOrThrow(cursor, "nonHdl");
            int tcHdl = CursorUtil.getColumnIndexOrThrow(cursor, "tcHdl");
            int ldlHdl = CursorUtil.getColumnIndexOrThrow(cursor, "ldlHdl");
            int selected = CursorUtil.getColumnIndexOrThrow(cursor, "isSelected");
            // Pre-sized to the row count; an empty result gives an empty list, not null.
            ArrayList<CholesterolRecord> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                CholesterolRecord item = new CholesterolRecord();
                item.id = cursor.getInt(id);
                item.date = cursor.getLong(date);
                item.time = cursor.getString(time);
                // hdl, ldl, tg, totalCholesterol and nonHdl are read as ints, while tcHdl and
                // ldlHdl below are read as floats; each getter must match the type of the
                // CholesterolRecord field it fills.
                item.hdl = cursor.getInt(hdl);
                item.ldl = cursor.getInt(ldl);
                item.tg = cursor.getInt(tg);
                item.totalCholesterol = cursor.getInt(total);
                item.cholesterolState = cursor.getString(state);
                item.nonHdl = cursor.getInt(nonHdl);
                item.tcHdl = cursor.getFloat(tcHdl);
                item.ldlHdl = cursor.getFloat(ldlHdl);
                // 0 gives false and any other stored value gives true.
                item.isHeader = cursor.getInt(selected) != 0;
                result.add(item);
            }
            return result;
        } finally {
            cursor.close();
        }
    }
}
