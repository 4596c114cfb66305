package app.dao;

import app.records.BloodSugarChip;

/**
 * The field chip goes to column bsChip. OR IGNORE skips a conflicting row silently, where
 * SugarInsertAbortAdapter would fail instead.
 */
public final class SugarInsertIgnoreAdapter extends k1.k_2 {
    public SugarInsertIgnoreAdapter(k1.x_2 roomDatabase) {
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
        return "INSERT OR IGNORE INTO `SugarTable` (`bsChip`,`isSelected`) VALUES (?,?)";
    }
}
