package app.dao;

/**
 * OR IGNORE skips a chip that conflicts with an existing BPChipTable row, with no error.
 * BpChipInsertAdapter binds the same values but uses ABORT.
 */
public final class BpChipInsertIgnoreAdapter extends k1.k_2 {
    public BpChipInsertIgnoreAdapter(k1.x_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void d(o1.e_2 supportStatement, Object obj) {
        BloodPressureTag bloodPressureTag = (BloodPressureTag) obj;
        String str = bloodPressureTag.bpChip;
        if (str == null) {
            supportStatement.x(1);
        } else {
            supportStatement.b0(str, 1);
        }
        supportStatement.P(2, bloodPressureTag.isSelected ? 1 : 0);
    }

    @Override
    public final String b() {
        return "INSERT OR IGNORE INTO `BPChipTable` (`bpChip`,`isSelected`) VALUES (?,?)";
    }
}
