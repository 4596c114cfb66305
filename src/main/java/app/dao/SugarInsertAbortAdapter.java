package app.dao;

import app.records.BloodSugarChip;

/**
 * The field chip goes to column bsChip. OR ABORT fails the statement on a constraint conflict;
 * SugarInsertIgnoreAdapter binds the same values but skips such rows.
 */
public final class SugarInsertAbortAdapter extends k1.k_2 {
    public SugarInsertAbortAdapter(k1.x_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void d(o1.e_2 supportStatement, Object obj) {
        BloodSugarChip bloodSugarChip = (BloodSugarChip) obj;
        String str = bloodSugarChip.chip;
        if (str == null) {
            supportStatement.x(1);
        } else {
            supportStatement.b0(str, 1);
        }
        supportStatement.P(2, bloodSugarChip.isSelected ? 1 : 0);
    }

    @Override
    public final String b() {
        return "INSERT OR ABORT INTO `SugarTable` (`bsChip`,`isSelected`) VALUES (?,?)";
    }
}
