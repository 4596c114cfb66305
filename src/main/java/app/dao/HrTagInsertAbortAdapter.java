/*
 * Inserts one TagModel into HRTagModel as its bpChip text and a 1 or 0 flag. OR ABORT makes a
 * constraint clash throw, which rolls back the transaction opened by insertTagRecord.
 */
package app.dao;

import app.heartrate.history.TagModel;

public final class HrTagInsertAbortAdapter extends androidx.room.EntityInsertionAdapter {
    public HrTagInsertAbortAdapter(androidx.room.RoomDatabase roomDatabase) {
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
        return "INSERT OR ABORT INTO `HRTagModel` (`bpChip`,`isSelected`) VALUES (?,?)";
    }
}
