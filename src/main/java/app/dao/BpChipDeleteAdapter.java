/*
 * Deletes BPChipTable rows whose bpChip equals the tag's name. A null name is bound as NULL, and
 * because = NULL is never true in SQL, that call deletes nothing.
 */
package app.dao;

public final class BpChipDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    public BpChipDeleteAdapter(androidx.room.RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement supportStatement, Object obj) {
        String str = ((BloodPressureTag) obj).name;
        if (str == null) {
            supportStatement.bindNull(1);
        } else {
            supportStatement.bindString(1, str);
        }
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `BPChipTable` WHERE `bpChip` = ?";
    }
}
