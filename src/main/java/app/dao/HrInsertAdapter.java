package app.dao;

import app.heartrate.history.HeartRateEntry;

import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Binds a HeartRateEntry to the statement from b(). Positions 1 to 8 follow the column order in
 * that SQL, so a column added there must be bound here at the matching index.
 */
public final class HrInsertAdapter extends k1.k_2 {
    public HrInsertAdapter(k1.x_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void d(o1.e_2 supportStatement, Object obj) {
        HeartRateEntry heartRateEntry = (HeartRateEntry) obj;
        // nullif(?, 0) sends a recordId of 0 to the table as NULL rather than 0.
        supportStatement.P(1, (long) heartRateEntry.recordId);
        supportStatement.P(2, heartRateEntry.date);
        String str = heartRateEntry.time;
        if (str == null) {
            supportStatement.x(3);
        } else {
            supportStatement.b0(str, 3);
        }
        String str2 = heartRateEntry.label;
        if (str2 == null) {
            supportStatement.x(4);
        } else {
            supportStatement.b0(str2, 4);
        }
        supportStatement.P(5, (long) heartRateEntry.hrValue);
        String str3 = heartRateEntry.bpConditionVariable;
        if (str3 == null) {
            supportStatement.x(6);
        } else {
            supportStatement.b0(str3, 6);
        }
        supportStatement.P(7, heartRateEntry.isSelected ? 1 : 0);
        ArrayList<String> arrayList = heartRateEntry.chipList;
        // Gson writes a null chipList as the text null, so column 8 is never bound as SQL NULL.
        Gson gson = new Gson();
        String json = gson.toJson(arrayList);
        supportStatement.b0(json, 8);
    }

    @Override
    public final String b() {
        return "INSERT OR REPLACE INTO `HRTable` (`id`,`date`,`time`,`label`,`hrValue`,`bpConditionVariable`,`isSelected`,`chipList`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }
}
