/*
 * Stores a CholesterolRecord in CholesterolTable with INSERT OR REPLACE, binding twelve values in
 * column order. The lipid counts and nonHdl go in as integers, and the two ratios tcHdl and ldlHdl
 * go in as doubles.
 */
package app.dao;

import app.cholesterol.CholesterolRecord;

public final class CholesterolInsertAdapter extends androidx.room.EntityInsertionAdapter {
    public CholesterolInsertAdapter(androidx.room.RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement supportStatement, Object obj) {
        CholesterolRecord cholesterolRecord = (CholesterolRecord) obj;
        // nullif maps an id of 0 to NULL, so only a non-zero id can replace a stored row.
        supportStatement.bindLong(1, (long) cholesterolRecord.id);
        supportStatement.bindLong(2, cholesterolRecord.date);
        String str = cholesterolRecord.time;
        if (str == null) {
            supportStatement.bindNull(3);
        } else {
            supportStatement.bindString(3, str);
        }
        supportStatement.bindLong(4, (long) cholesterolRecord.hdl);
        supportStatement.bindLong(5, (long) cholesterolRecord.ldl);
        supportStatement.bindLong(6, (long) cholesterolRecord.tg);
        supportStatement.bindLong(7, (long) cholesterolRecord.totalCholesterol);
        String str2 = cholesterolRecord.cholesterolState;
        if (str2 == null) {
            supportStatement.bindNull(8);
        } else {
            supportStatement.bindString(8, str2);
        }
        supportStatement.bindLong(9, (long) cholesterolRecord.nonHdl);
        supportStatement.bindDouble(10, (double) cholesterolRecord.tcHdl);
        supportStatement.bindDouble(11, (double) cholesterolRecord.ldlHdl);
        // The isHeader flag is written to the isSelected column as 1 or 0, and getLatestRecord
        // reads that column back into isHeader.
        supportStatement.bindLong(12, cholesterolRecord.isHeader ? 1 : 0);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `CholesterolTable` (`id`,`date`,`time`,`hdl`,`ldl`,`tg`,`totalCholesterol`,`cholesterolState`,`nonHdl`,`tcHdl`,`ldlHdl`,`isSelected`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
    }
}
