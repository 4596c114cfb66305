/*
 * Batch delete for blood sugar entries: call() wraps bloodSugarDeleteAdapter.handleMultiple in a
 * transaction and returns Unit.
 */
package app.dao;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Deletes the given blood sugar entries, matched by id, in one transaction.
 */
final class DeleteBloodSugarRecordsCallable implements Callable<Unit> {
    private final HealthRecordDaoImpl dao;
    private final java.util.List<app.bloodsugar.history.BloodSugarEntry> value;

    DeleteBloodSugarRecordsCallable(HealthRecordDaoImpl dao, java.util.List<app.bloodsugar.history.BloodSugarEntry> value) {
        this.dao = dao;
        this.value = value;
    }

    @Override
    public Unit call() {
        dao.database.beginTransaction();
        try {
            dao.bloodSugarDeleteAdapter.handleMultiple(value);
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // Runs on success and on failure; without the setTransactionSuccessful call above,
            // ending the transaction rolls back the whole batch.
            dao.database.endTransaction();
        }
    }
}
