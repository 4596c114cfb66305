/*
 * Inserts one ChipItem into weightTable as its name and a 1 or 0 selected flag. Under OR ABORT a
 * constraint clash throws, so insertTag's transaction ends without success and rolls back.
 */
package app.dao;

public final class WeightChipInsertAdapter extends androidx.room.EntityInsertionAdapter {
    public WeightChipInsertAdapter(androidx.room.RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement supportStatement, Object obj) {
        ChipItem chipItem = (ChipItem) obj;
        String str = chipItem.name;
        if (str == null) {
            supportStatement.bindNull(1);
        } else {
            supportStatement.bindString(1, str);
        }
        supportStatement.bindLong(2, chipItem.selected ? 1 : 0);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR ABORT INTO `weightTable` (`weightChip`,`isSelected`) VALUES (?,?)";
    }
}
