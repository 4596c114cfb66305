package app.dao;

/**
 * OR ABORT: a chip that breaks a constraint on BPChipTable fails the statement.
 * BpChipInsertIgnoreAdapter binds the same values but skips such rows.
 */
public final class BpChipInsertAdapter extends k1.k_2 {
    public BpChipInsertAdapter(k1.x_2 roomDatabase) {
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
        return "INSERT OR ABORT INTO `BPChipTable` (`bpChip`,`isSelected`) VALUES (?,?)";
    }
}
