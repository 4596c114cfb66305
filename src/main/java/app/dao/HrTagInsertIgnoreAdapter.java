/*
 * Binds a TagModel the same way as the aborting insert, but OR IGNORE skips any row that would
 * violate a constraint without raising an error, so batch inserts finish over existing tags.
 */
package app.dao;

import app.heartrate.history.TagModel;

public final class HrTagInsertIgnoreAdapter extends androidx.room.EntityInsertionAdapter {
    public HrTagInsertIgnoreAdapter(androidx.room.RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement supportStatement, Object obj) {
        TagModel tagModel = (TagModel) obj;
        String str = tagModel.bpChip;
        if (str == null) {
            supportStatement.bindNull(1);
        } else {
            supportStatement.bindString(1, str);
        }
        supportStatement.bindLong(2, tagModel.isSelected ? 1 : 0);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR IGNORE INTO `HRTagModel` (`bpChip`,`isSelected`) VALUES (?,?)";
    }
}
