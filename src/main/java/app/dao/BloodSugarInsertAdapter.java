/*
 * Writes a BloodSugarEntry into BloodSugarTable with INSERT OR REPLACE, binding ten fields in the
 * listed column order. entryId goes to id, timestamp to date, sugarMgdl to sugarValuemdgl,
 * sugarMmol to sugarValuemmol and selected to isSelected.
 */
package app.dao;

import app.bloodsugar.history.BloodSugarEntry;

import com.google.gson.Gson;

import java.util.ArrayList;

public final class BloodSugarInsertAdapter extends androidx.room.EntityInsertionAdapter {
    public BloodSugarInsertAdapter(androidx.room.RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement supportStatement, Object obj) {
        BloodSugarEntry bloodSugarEntry = (BloodSugarEntry) obj;
        // An entryId of 0 is turned into NULL by nullif, so it is never written as the key; a
        // non-zero id replaces the row it conflicts with.
        supportStatement.bindLong(1, (long) bloodSugarEntry.entryId);
        supportStatement.bindLong(2, bloodSugarEntry.timestamp);
        String str = bloodSugarEntry.time;
        if (str == null) {
            supportStatement.bindNull(3);
        } else {
            supportStatement.bindString(3, str);
        }
        String str2 = bloodSugarEntry.label;
        if (str2 == null) {
            supportStatement.bindNull(4);
        } else {
            supportStatement.bindString(4, str2);
        }
        String str3 = bloodSugarEntry.labelmmol;
        if (str3 == null) {
            supportStatement.bindNull(5);
        } else {
            supportStatement.bindString(5, str3);
        }
        // The float readings are widened to double for binding; getLatestBloodSugar reads them
        // back with getFloat.
        supportStatement.bindDouble(6, (double) bloodSugarEntry.sugarMgdl);
        supportStatement.bindDouble(7, (double) bloodSugarEntry.sugarMmol);
        String str4 = bloodSugarEntry.state;
        if (str4 == null) {
            supportStatement.bindNull(8);
        } else {
            supportStatement.bindString(8, str4);
        }
        supportStatement.bindLong(9, bloodSugarEntry.selected ? 1 : 0);
        // The chip list is stored as Gson JSON text; a null list is written as the text null
        // rather than SQL NULL.
        ArrayList<String> arrayList = bloodSugarEntry.chipList;
        Gson gson = new Gson();
        String json = gson.toJson(arrayList);
        supportStatement.bindString(10, json);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `BloodSugarTable` (`id`,`date`,`time`,`label`,`labelmmol`,`sugarValuemdgl`,`sugarValuemmol`,`state`,`isSelected`,`chipList`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
    }
}
