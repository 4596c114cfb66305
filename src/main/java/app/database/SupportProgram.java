/*
 * Declares closeable binding of long, blob, string, double and null values to indexed parameters;
 * the string and double methods take the value before the index.
 */
package app.database;

import java.io.Closeable;

public interface SupportProgram extends Closeable {
    void bindLong(int index, long value);

    void bindBlob(int index, byte[] value);

    void bindString(String value, int index);

    void bindDouble(double value, int index);

    void bindNull(int index);
}
