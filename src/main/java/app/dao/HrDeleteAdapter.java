package app.dao;

import app.heartrate.history.HeartRateEntry;

/**
 * Only recordId is bound; the entry's other fields are ignored.
 */
public final class HrDeleteAdapter extends k1.k_2 {
    public HrDeleteAdapter(k1.x_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void d(o1.e_2 supportStatement, Object obj) {
        supportStatement.P(1, (long) ((HeartRateEntry) obj).recordId);
    }

    @Override
    public final String b() {
        return "DELETE FROM `HRTable` WHERE `id` = ?";
    }
}
