/*
 * Binds a tag the same way as the aborting tag insert, but OR IGNORE makes SQLite skip a row that
 * would break a constraint without raising an error, so a batch keeps going past tags already
 * stored.
 */
package app.dao;

public final class BpChipInsertIgnoreAdapter extends androidx.room.EntityInsertionAdapter {
    public BpChipInsertIgnoreAdapter(androidx.room.RoomDatabase roomDatabase) {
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
        return "INSERT OR IGNORE INTO `BPChipTable` (`bpChip`,`isSelected`) VALUES (?,?)";
    }
}
