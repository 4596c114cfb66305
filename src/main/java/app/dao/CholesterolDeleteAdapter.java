/*
 * Removes the CholesterolTable row with the record's id; handle returns the number of rows
 * deleted, so 0 means no stored row had that id.
 */
package app.dao;

import app.cholesterol.CholesterolRecord;

public final class CholesterolDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    public CholesterolDeleteAdapter(androidx.room.RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement supportStatement, Object obj) {
        supportStatement.bindLong(1, (long) ((CholesterolRecord) obj).id);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `CholesterolTable` WHERE `id` = ?";
    }
}
