/*
 * Adds execution to a bindable program: an insert returning a long and an update or delete
 * returning an int.
 */
package app.database;

public interface SupportStatement extends SupportProgram {

    long executeInsert();

    int executeUpdateDelete();

}
