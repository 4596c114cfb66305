package app.dao;

import app.heartrate.history.TagModel;

/**
 * OR ABORT: a tag that breaks a constraint on HRTagModel fails the statement.
 * HrTagInsertIgnoreAdapter binds the same values but skips such rows.
 */
public final class HrTagInsertAbortAdapter extends k1.k_2 {
    public HrTagInsertAbortAdapter(k1.x_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void d(o1.e_2 supportStatement, Object obj) {
        TagModel tagModel = (TagModel) obj;
        String str = tagModel.bpChip;
        if (str == null) {
            supportStatement.x(1);
        } else {
            supportStatement.b0(str, 1);
        }
        supportStatement.P(2, tagModel.isSelected ? 1 : 0);
    }

    @Override
    public final String b() {
        return "INSERT OR ABORT INTO `HRTagModel` (`bpChip`,`isSelected`) VALUES (?,?)";
    }
}
