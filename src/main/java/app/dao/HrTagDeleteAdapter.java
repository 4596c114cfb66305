/*
 * Deletes HRTagModel rows whose bpChip column matches the tag's bpChip text. A null value is bound
 * as NULL, which equals nothing in SQL, so no row is removed.
 */
package app.dao;

import app.heartrate.history.TagModel;

public final class HrTagDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    public HrTagDeleteAdapter(androidx.room.RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement supportStatement, Object obj) {
        String str = ((TagModel) obj).bpChip;
        if (str == null) {
            supportStatement.bindNull(1);
        } else {
            supportStatement.bindString(1, str);
        }
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `HRTagModel` WHERE `bpChip` = ?";
    }
}
