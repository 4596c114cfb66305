/*
 * Deletes SugarTable rows whose bsChip equals the chip's name. A null name binds NULL, and bsChip
 * = NULL matches no row, so nothing is deleted in that case.
 */
package app.dao;

import app.records.BloodSugarChip;

public final class SugarDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    public SugarDeleteAdapter(androidx.room.RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement supportStatement, Object obj) {
        String str = ((BloodSugarChip) obj).name;
        if (str == null) {
            supportStatement.bindNull(1);
        } else {
            supportStatement.bindString(1, str);
        }
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `SugarTable` WHERE `bsChip` = ?";
    }
}
