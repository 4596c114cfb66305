/*
 * Binds a ChipItem as the aborting weight chip insert does, but OR IGNORE skips rows that would
 * violate a constraint, so insertWeightChips can add a list even when some names already exist.
 */
package app.dao;

public final class WeightInsertIgnoreAdapter extends androidx.room.EntityInsertionAdapter {
    public WeightInsertIgnoreAdapter(androidx.room.RoomDatabase roomDatabase) {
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
        return "INSERT OR IGNORE INTO `weightTable` (`weightChip`,`isSelected`) VALUES (?,?)";
    }
}
