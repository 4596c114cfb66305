package app.dao;

/**
 * Deletes by bpChip text. A null bpChip binds NULL, and = NULL matches no row, so nothing is
 * deleted.
 */
public final class BpChipDeleteAdapter extends k1.k_2 {
    public BpChipDeleteAdapter(k1.x_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void d(o1.e_2 supportStatement, Object obj) {
        String str = ((BloodPressureTag) obj).bpChip;
        if (str == null) {
            supportStatement.x(1);
        } else {
            supportStatement.b0(str, 1);
        }
    }

    @Override
    public final String b() {
        return "DELETE FROM `BPChipTable` WHERE `bpChip` = ?";
    }
}
