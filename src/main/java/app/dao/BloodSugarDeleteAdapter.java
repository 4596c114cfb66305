/*
 * Deletes the BloodSugarTable row whose id equals the entry's entryId; handle returns the number
 * of rows removed, which is 0 when no row has that id.
 */
package app.dao;

import app.bloodsugar.history.BloodSugarEntry;

public final class BloodSugarDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    public BloodSugarDeleteAdapter(androidx.room.RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement supportStatement, Object obj) {
        supportStatement.bindLong(1, (long) ((BloodSugarEntry) obj).entryId);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `BloodSugarTable` WHERE `id` = ?";
    }
}
