package app.dao;

import app.bmi.ui.WeightBmiEntry;

/**
 * Only id is bound; the entry's other fields do not affect which row is removed.
 */
public final class WeightBmiDeleteAdapter extends k1.k_2 {
    public WeightBmiDeleteAdapter(k1.x_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void d(o1.e_2 supportStatement, Object obj) {
        supportStatement.P(1, (long) ((WeightBmiEntry) obj).id);
    }

    @Override
    public final String b() {
        return "DELETE FROM `WeightBMITable` WHERE `id` = ?";
    }
}
