/*
 * Loads blood sugar tags for a prepared Room query: call() runs it on the DAO's database, looks up
 * bsChip and isSelected by name, and closes the cursor in finally; the query is released only in
 * finalize.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import app.records.BloodSugarChip;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Turns each SugarTable row into a BloodSugarChip, in cursor order.
 */
public final class SugarChipsQuery implements Callable<List<BloodSugarChip>> {
    public final HealthRecordDaoImpl database;
    public final RoomSQLiteQuery query;

    public SugarChipsQuery(HealthRecordDaoImpl database, RoomSQLiteQuery query) {
        this.database = database;
        this.query = query;
    }

    @Override
    public final void finalize() {
        query.release();
    }

    @Override
    public List<BloodSugarChip> call() {
        Cursor cursor = database.database.query(query);
        try {
            int chipIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bsChip");
            int selectedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSelected");
            ArrayList<BloodSugarChip> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Uses BloodSugarChip's (String, Boolean) constructor; a stored isSelected of 0
                // gives false and any other value, such as 1, gives true.
                result.add(new BloodSugarChip(cursor.getString(chipIndex), cursor.getInt(selectedIndex) != 0));
            }
            return result;
        } finally {
            cursor.close();
        }
    }
}
