package app.dao;

/**
 * OR ABORT fails the statement on a constraint conflict. WeightInsertIgnoreAdapter binds the same
 * values but skips such rows.
 */
public final class WeightChipInsertAdapter extends k1.k_2 {
    public WeightChipInsertAdapter(k1.x_2 roomDatabase) {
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
        supportStatement.P(2, chipItem.isSelected ? 1 : 0);
    }

    @Override
    public final String b() {
        return "INSERT OR ABORT INTO `weightTable` (`weightChip`,`isSelected`) VALUES (?,?)";
    }
}
