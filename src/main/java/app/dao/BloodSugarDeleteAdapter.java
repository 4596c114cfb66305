package app.dao;

import app.bloodsugar.history.BloodSugarEntry;

/**
 * Binds entryId against column id; the entry's other fields are ignored.
 */
public final class BloodSugarDeleteAdapter extends k1.k_2 {
    public BloodSugarDeleteAdapter(k1.x_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void d(o1.e_2 supportStatement, Object obj) {
        supportStatement.P(1, (long) ((BloodSugarEntry) obj).entryId);
    }

    @Override
    public final String b() {
        return "DELETE FROM `BloodSugarTable` WHERE `id` = ?";
    }
}
