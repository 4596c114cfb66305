/*
 * Binds a chip the same way as the aborting sugar chip insert, but OR IGNORE drops a row that
 * would break a constraint without throwing, so insertBSugarChips completes even when some chips
 * are already present.
 */
package app.dao;

import app.records.BloodSugarChip;

public final class SugarInsertIgnoreAdapter extends androidx.room.EntityInsertionAdapter {
    public SugarInsertIgnoreAdapter(androidx.room.RoomDatabase roomDatabase) {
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
        return "INSERT OR IGNORE INTO `SugarTable` (`bsChip`,`isSelected`) VALUES (?,?)";
    }
}
