package app.dao;

import app.bloodsugar.history.BloodSugarEntry;

import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Binds positions 1 to 10 in b()'s column order. entryId goes to id and timestamp to date; the
 * read path uses the same pairing.
 */
public final class BloodSugarInsertAdapter extends k1.k_2 {
    public BloodSugarInsertAdapter(k1.x_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void d(o1.e_2 supportStatement, Object obj) {
        BloodSugarEntry bloodSugarEntry = (BloodSugarEntry) obj;
        // An entryId of 0 reaches the table as NULL through nullif(?, 0).
        supportStatement.P(1, (long) bloodSugarEntry.entryId);
        supportStatement.P(2, bloodSugarEntry.timestamp);
        String str = bloodSugarEntry.time;
        if (str == null) {
            supportStatement.x(3);
        } else {
            supportStatement.b0(str, 3);
        }
        String str2 = bloodSugarEntry.label;
        if (str2 == null) {
            supportStatement.x(4);
        } else {
            supportStatement.b0(str2, 4);
        }
        String str3 = bloodSugarEntry.labelMmol;
        if (str3 == null) {
            supportStatement.x(5);
        } else {
            supportStatement.b0(str3, 5);
        }
        supportStatement.t((double) bloodSugarEntry.sugarMgdl, 6);
        supportStatement.t((double) bloodSugarEntry.sugarMmol, 7);
        String str4 = bloodSugarEntry.state;
        if (str4 == null) {
            supportStatement.x(8);
        } else {
            supportStatement.b0(str4, 8);
        }
        supportStatement.P(9, bloodSugarEntry.selected ? 1 : 0);
        ArrayList<String> arrayList = bloodSugarEntry.chipList;
        // A null chipList is stored as the text null.
        Gson gson = new Gson();
        String json = gson.toJson(arrayList);
        supportStatement.b0(json, 10);
    }

    @Override
    public final String b() {
        return "INSERT OR REPLACE INTO `BloodSugarTable` (`id`,`date`,`time`,`label`,`labelmmol`,`sugarValuemdgl`,`sugarValuemmol`,`state`,`isSelected`,`chipList`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
    }
}
