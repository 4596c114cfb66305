package app.dao;

import app.heartrate.history.TagModel;

/**
 * Deletes by the tag's bpChip text in HRTagModel. A null value matches no row.
 */
public final class HrTagDeleteAdapter extends k1.k_2 {
    public HrTagDeleteAdapter(k1.x_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void d(o1.e_2 supportStatement, Object obj) {
        String str = ((TagModel) obj).bpChip;
        if (str == null) {
            supportStatement.x(1);
        } else {
            supportStatement.b0(str, 1);
        }
    }

    @Override
    public final String b() {
        return "DELETE FROM `HRTagModel` WHERE `bpChip` = ?";
    }
}
