/*
 * Deletes the HRTable row whose id matches the entry; handle gives back the affected row count,
 * which is 0 when the id is not stored.
 */
package app.dao;

import app.heartrate.history.HeartRateEntry;

public final class HrDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    public HrDeleteAdapter(androidx.room.RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement supportStatement, Object obj) {
        supportStatement.bindLong(1, (long) ((HeartRateEntry) obj).id);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `HRTable` WHERE `id` = ?";
    }
}
