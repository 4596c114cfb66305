/*
 * Saves one cholesterol record in its own database transaction. It is a Callable that returns
 * Kotlin's Unit, and it uses the database and insert adapter that the DAO holds.
 */
package app.dao;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Updates a stored record: the REPLACE insert with its id overwrites that row.
 */
final class UpdateCholesterolCallable implements Callable<Unit> {
    private final HealthRecordDaoImpl dao;
    private final app.cholesterol.CholesterolRecord value;

    UpdateCholesterolCallable(HealthRecordDaoImpl dao, app.cholesterol.CholesterolRecord value) {
        this.dao = dao;
        this.value = value;
    }

    @Override
    public Unit call() {
        dao.database.beginTransaction();
        try {
            dao.cholesterolInsertAdapter.insert(value);
            // This is set before the finally block runs, so endTransaction commits. If insert
            // throws, this line is skipped and the write rolls back.
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }
}
