/*
 * Deletes one BloodPressureTable row by id: bind puts the record's id into the single placeholder
 * of the DELETE statement, and handle reports how many rows matched, 0 when none did.
 */
package app.dao;

import app.bloodpressure.model.BloodPressureRecord;

public final class BloodPressureDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    public BloodPressureDeleteAdapter(androidx.room.RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement supportStatement, Object obj) {
        supportStatement.bindLong(1, (long) ((BloodPressureRecord) obj).id);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `BloodPressureTable` WHERE `id` = ?";
    }
}
