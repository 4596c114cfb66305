/*
 * Wraps a compiled SQLiteStatement behind e_2: l0 runs it as an insert and returns the new row ID,
 * or -1 on failure, and u runs it and returns the number of rows changed.
 */
package sqlite;

import android.database.sqlite.SQLiteStatement;

import app.callbacks.t_2;
import app.database.e_2;

public final class FrameworkStatement extends t_2 implements e_2 {
    public final SQLiteStatement statement;

    public FrameworkStatement(SQLiteStatement sQLiteStatement) {
        super(sQLiteStatement);
        this.statement = sQLiteStatement;
    }

    @Override
    public final long l0() {
        return this.statement.executeInsert();
    }

    @Override
    public final int u() {
        return this.statement.executeUpdateDelete();
    }
}
