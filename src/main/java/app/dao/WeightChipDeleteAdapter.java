/*
 * Deletes weightTable rows whose weightChip equals the ChipItem's name. A null name is bound as
 * NULL, and weightChip = NULL is never true, so that call removes nothing.
 */
package app.dao;

public final class WeightChipDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    public WeightChipDeleteAdapter(androidx.room.RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement supportStatement, Object obj) {
        String str = ((ChipItem) obj).name;
        if (str == null) {
            supportStatement.bindNull(1);
        } else {
            supportStatement.bindString(1, str);
        }
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `weightTable` WHERE `weightChip` = ?";
    }
}
