/*
 * Loads blood pressure tags for a prepared Room query: each call() runs it on the DAO's database
 * and closes the cursor in finally, while the query itself is released only when finalize runs.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Turns each BPChipTable row into a BloodPressureTag, in cursor order.
 */
public final class BpChipListQuery implements Callable<List<BloodPressureTag>> {
    public final HealthRecordDaoImpl database;
    public final RoomSQLiteQuery query;

    public BpChipListQuery(HealthRecordDaoImpl database, RoomSQLiteQuery query) {
        this.database = database;
        this.query = query;
    }

    @Override
    public final void finalize() {
        query.release();
    }

    @Override
    public List<BloodPressureTag> call() {
        Cursor cursor = database.database.query(query);
        try {
            int chipIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bpChip");
            int selectedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSelected");
            ArrayList<BloodPressureTag> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // The Boolean second argument selects the primary constructor, not the (String,
                // Int) form; a stored isSelected of 0 maps to false and any other value to true.
                result.add(new BloodPressureTag(cursor.getString(chipIndex), cursor.getInt(selectedIndex) != 0));
            }
            return result;
        } finally {
            cursor.close();
        }
    }
}
