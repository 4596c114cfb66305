package app.dao;

/**
 * Deletes by weightChip text. A null value binds NULL and matches no row.
 */
public final class WeightChipDeleteAdapter extends k1.k_2 {
    public WeightChipDeleteAdapter(k1.x_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void d(o1.e_2 supportStatement, Object obj) {
        String str = ((ChipItem) obj).weightChip;
        if (str == null) {
            supportStatement.x(1);
        } else {
            supportStatement.b0(str, 1);
        }
    }

    @Override
    public final String b() {
        return "DELETE FROM `weightTable` WHERE `weightChip` = ?";
    }
}
