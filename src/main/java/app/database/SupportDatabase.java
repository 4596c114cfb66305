/*
 * Declares a closeable database handle covering transaction control, SQL execution with bound
 * arguments, queries described by a SupportQuery, compiled statements and table deletion.
 */
package app.database;

import android.database.Cursor;
import android.util.Pair;

import java.io.Closeable;
import java.util.List;

public interface SupportDatabase extends Closeable {
    boolean isReadOnly();

    boolean inTransaction();

    void beginTransaction();

    void execSQL(String sql, Object[] bindArgs);

    void endTransaction();

    Cursor query(SupportQuery query);

    String getPath();

    void beginTransactionNonExclusive();

    void setTransactionSuccessful();

    boolean isOpen();

    List<Pair<String, String>> getAttachedDbs();

    void delete(String table);

    /**
     * Returns a SupportStatement, whose insert and update-delete methods run the compiled SQL.
     */
    SupportStatement compileStatement(String sql);
}
