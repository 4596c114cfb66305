/*
 * Cursor factory that runs each time SQLiteDatabase creates a cursor for a query. It passes the
 * compiled SQLiteQuery, wrapped in t_2, to the stored query object's c method, and only then
 * returns a plain SQLiteCursor over it.
 */
package sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import app.callbacks.t_2;
import app.database.d_2;

public final class QueryCursorFactory implements SQLiteDatabase.CursorFactory {
    public final d_2 query;

    public QueryCursorFactory(d_2 supportQuery) {
        this.query = supportQuery;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase sQLiteDatabase, SQLiteCursorDriver sQLiteCursorDriver, String str, SQLiteQuery sQLiteQuery) {
        this.query.c(new t_2(sQLiteQuery));
        return new SQLiteCursor(sQLiteCursorDriver, str, sQLiteQuery);
    }
}
