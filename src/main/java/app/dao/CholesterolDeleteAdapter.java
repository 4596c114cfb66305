package app.dao;

import app.cholesterol.CholesterolRecord;

/**
 * Only id is bound; the record's other fields do not affect which row is removed.
 */
public final class CholesterolDeleteAdapter extends k1.k_2 {
    public CholesterolDeleteAdapter(k1.x_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void d(o1.e_2 supportStatement, Object obj) {
        supportStatement.P(1, (long) ((CholesterolRecord) obj).id);
    }

    @Override
    public final String b() {
        return "DELETE FROM `CholesterolTable` WHERE `id` = ?";
    }
}
