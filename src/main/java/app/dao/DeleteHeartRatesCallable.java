/*
 * Deletes heart rate readings in a batch: call() begins a transaction, gives the list to
 * hrDeleteAdapter, marks success, and ends the transaction in finally.
 */
package app.dao;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Deletes the given heart rate readings, matched by id, in one transaction.
 */
final class DeleteHeartRatesCallable implements Callable<Unit> {
    private final HealthRecordDaoImpl dao;
    private final java.util.List<app.heartrate.history.HeartRateEntry> value;

    DeleteHeartRatesCallable(HealthRecordDaoImpl dao, java.util.List<app.heartrate.history.HeartRateEntry> value) {
        this.dao = dao;
        this.value = value;
    }

    @Override
    public Unit call() {
        dao.database.beginTransaction();
        try {
            dao.hrDeleteAdapter.handleMultiple(value);
            // Skipped if the adapter throws, so endTransaction rolls the batch back and none of
            // the readings are removed.
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }
}
