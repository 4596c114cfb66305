package app.dao;

import app.cholesterol.CholesterolRecord;

/**
 * Binds 12 positions in b()'s order. There is no chipList column, and isHeader is written into
 * column isSelected at position 12.
 */
public final class CholesterolInsertAdapter extends k1.k_2 {
    public CholesterolInsertAdapter(k1.x_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void d(o1.e_2 supportStatement, Object obj) {
        CholesterolRecord cholesterolRecord = (CholesterolRecord) obj;
        // An id of 0 reaches the table as NULL through nullif(?, 0).
        supportStatement.P(1, (long) cholesterolRecord.id);
        supportStatement.P(2, cholesterolRecord.date);
        String str = cholesterolRecord.time;
        if (str == null) {
            supportStatement.x(3);
        } else {
            supportStatement.b0(str, 3);
        }
        supportStatement.P(4, (long) cholesterolRecord.hdl);
        supportStatement.P(5, (long) cholesterolRecord.ldl);
        supportStatement.P(6, (long) cholesterolRecord.tg);
        supportStatement.P(7, (long) cholesterolRecord.totalCholesterol);
        String str2 = cholesterolRecord.cholesterolState;
        if (str2 == null) {
            supportStatement.x(8);
        } else {
            supportStatement.b0(str2, 8);
        }
        supportStatement.P(9, (long) cholesterolRecord.nonHdl);
        supportStatement.t((double) cholesterolRecord.tcHdl, 10);
        supportStatement.t((double) cholesterolRecord.ldlHdl, 11);
        supportStatement.P(12, cholesterolRecord.isHeader ? 1 : 0);
    }

    @Override
    public final String b() {
        return "INSERT OR REPLACE INTO `CholesterolTable` (`id`,`date`,`time`,`hdl`,`ldl`,`tg`,`totalCholesterol`,`cholesterolState`,`nonHdl`,`tcHdl`,`ldlHdl`,`isSelected`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
    }
}
