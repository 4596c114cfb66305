/*
 * Saves one heart-rate entry in a single transaction. It is a Callable that returns Kotlin's Unit,
 * and it goes through the database and heart-rate insert adapter that the DAO exposes.
 */
package app.dao;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Updates a stored reading: the REPLACE insert with its id overwrites that row.
 */
final class UpdateHeartRateCallable implements Callable<Unit> {
    private final HealthRecordDaoImpl dao;
    private final app.heartrate.history.HeartRateEntry value;

    UpdateHeartRateCallable(HealthRecordDaoImpl dao, app.heartrate.history.HeartRateEntry value) {
        this.dao = dao;
        this.value = value;
    }

    @Override
    public Unit call() {
        dao.database.beginTransaction();
        try {
            dao.hrInsertAdapter.insert(value);
            // This line runs only when insert returns normally, so endTransaction in the finally
            // block commits. Otherwise the transaction rolls back.
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }
}
