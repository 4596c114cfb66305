/*
 * Inserts one BloodPressureTag as its bpChip name and a 1 or 0 selected flag. With OR ABORT a
 * constraint violation throws and undoes this statement, so the caller's transaction never reaches
 * setTransactionSuccessful.
 */
package app.dao;

public final class BpChipInsertAdapter extends androidx.room.EntityInsertionAdapter {
    public BpChipInsertAdapter(androidx.room.RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement supportStatement, Object obj) {
        BloodPressureTag bloodPressureTag = (BloodPressureTag) obj;
        String str = bloodPressureTag.name;
        if (str == null) {
            supportStatement.bindNull(1);
        } else {
            supportStatement.bindString(1, str);
        }
        supportStatement.bindLong(2, bloodPressureTag.selected ? 1 : 0);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR ABORT INTO `BPChipTable` (`bpChip`,`isSelected`) VALUES (?,?)";
    }
}
