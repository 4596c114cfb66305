package app.dao;

import app.records.BloodSugarChip;

/**
 * Deletes by chip text through column bsChip. A null chip binds NULL and matches no row.
 */
public final class SugarDeleteAdapter extends k1.k_2 {
    public SugarDeleteAdapter(k1.x_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void d(o1.e_2 supportStatement, Object obj) {
        String str = ((BloodSugarChip) obj).chip;
        if (str == null) {
            supportStatement.x(1);
        } else {
            supportStatement.b0(str, 1);
        }
    }

    @Override
    public final String b() {
        return "DELETE FROM `SugarTable` WHERE `bsChip` = ?";
    }
}
