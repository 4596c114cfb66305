package app.dao;

import app.records.BloodPressureRecord;

/**
 * Only id is bound, so the record's other fields have no effect on which row is removed.
 */
public final class BloodPressureDeleteAdapter extends k1.k_2 {
    public BloodPressureDeleteAdapter(k1.x_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void d(o1.e_2 supportStatement, Object obj) {
        supportStatement.P(1, (long) ((BloodPressureRecord) obj).id);
    }

    @Override
    public final String b() {
        return "DELETE FROM `BloodPressureTable` WHERE `id` = ?";
    }
}
