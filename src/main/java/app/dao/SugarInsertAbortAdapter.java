/*
 * Inserts one BloodSugarChip into SugarTable as its name and a 1 or 0 selected flag. Under OR
 * ABORT a constraint clash throws and ends insertTagItem's transaction without marking it
 * successful, so the insert rolls back.
 */
package app.dao;

import app.records.BloodSugarChip;

public final class SugarInsertAbortAdapter extends androidx.room.EntityInsertionAdapter {
    public SugarInsertAbortAdapter(androidx.room.RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement supportStatement, Object obj) {
        BloodSugarChip bloodSugarChip = (BloodSugarChip) obj;
        String str = bloodSugarChip.name;
        if (str == null) {
            supportStatement.bindNull(1);
        } else {
            supportStatement.bindString(1, str);
        }
        supportStatement.bindLong(2, bloodSugarChip.selected ? 1 : 0);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR ABORT INTO `SugarTable` (`bsChip`,`isSelected`) VALUES (?,?)";
    }
}
