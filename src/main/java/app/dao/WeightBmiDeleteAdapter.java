/*
 * Deletes the WeightBMITable row with the entry's id. handle and handleMultiple count the rows
 * removed, and an id that is not stored counts 0.
 */
package app.dao;

import app.bmi.ui.WeightBmiEntry;

public final class WeightBmiDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    public WeightBmiDeleteAdapter(androidx.room.RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement supportStatement, Object obj) {
        supportStatement.bindLong(1, (long) ((WeightBmiEntry) obj).id);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `WeightBMITable` WHERE `id` = ?";
    }
}
