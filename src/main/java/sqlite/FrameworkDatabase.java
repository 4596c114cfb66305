/*
 * Wraps an Android SQLiteDatabase behind the a_2 interface, with each method passing straight
 * through to a single framework call. Transactions follow the framework rules: g or U begins one,
 * Q marks it successful, and f ends it. The end commits only if Q ran since the begin and rolls
 * back otherwise.
 */
package sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Pair;

import androidx.appcompat.widget.l_2;

import java.util.List;

import app.database.a_2;
import app.database.d_2;
import app.database.e_2;

public final class FrameworkDatabase implements a_2 {
    public static final String[] emptyArgs = new String[0];
    public final SQLiteDatabase database;

    public FrameworkDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public final boolean C() {
        return this.database.inTransaction();
    }

    @Override
    public final boolean N() {
        return this.database.isWriteAheadLoggingEnabled();
    }

    @Override
    public final void Q() {
        this.database.setTransactionSuccessful();
    }

    @Override
    public final void S(String str, Object[] objArr) {
        this.database.execSQL(str, objArr);
    }

    @Override
    public final void U() {
        // Begins in IMMEDIATE mode rather than the EXCLUSIVE mode that g uses.
        this.database.beginTransactionNonExclusive();
    }

    @Override
    public final Cursor X(d_2 supportQuery) {
        // The factory hands the compiled query to the query object before the cursor is built. The
        // SQL text comes from e, the shared empty array is passed as selection arguments, and no
        // edit table is given.
        return this.database.rawQueryWithFactory(new QueryCursorFactory(supportQuery), supportQuery.e(), emptyArgs, null);
    }

    @Override
    public final String b() {
        return this.database.getPath();
    }

    public final Cursor query(String str) {
        return X(new l_2(str));
    }

    @Override
    public final void close() {
        this.database.close();
    }

    @Override
    public final void f() {
        this.database.endTransaction();
    }

    @Override
    public final void g() {
        this.database.beginTransaction();
    }

    @Override
    public final boolean isOpen() {
        return this.database.isOpen();
    }

    @Override
    public final List<Pair<String, String>> m() {
        return this.database.getAttachedDbs();
    }

    @Override
    public final void p(String str) {
        this.database.execSQL(str);
    }

    @Override
    public final e_2 v(String str) {
        // Each call compiles a new statement, which the returned wrapper then holds and runs.
        return new FrameworkStatement(this.database.compileStatement(str));
    }
}
