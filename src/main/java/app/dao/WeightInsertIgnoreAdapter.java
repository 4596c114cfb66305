package app.dao;

/**
 * OR IGNORE skips a conflicting row without an error. It binds the same values as
 * WeightChipInsertAdapter, which uses ABORT.
 */
public final class WeightInsertIgnoreAdapter extends k1.k_2 {
    public WeightInsertIgnoreAdapter(k1.x_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void d(o1.e_2 supportStatement, Object obj) {
        ChipItem chipItem = (ChipItem) obj;
        String str = chipItem.weightChip;
        if (str == null) {
            supportStatement.x(1);
        } else {
            supportStatement.b0(str, 1);
        }
        // isSelected is stored as 1 or 0.
        supportStatement.P(2, chipItem.isSelected ? 1 : 0);
    }

    @Override
    public final String b() {
        return "INSERT OR IGNORE INTO `weightTable` (`weightChip`,`isSelected`) VALUES (?,?)";
    }
}
