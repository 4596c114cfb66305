/*
 * Deletes a list of blood pressure records as one Callable returning Unit: call() opens a
 * transaction, hands the whole list to bloodPressureDeleteAdapter, and marks it successful.
 */
package app.dao;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Deletes the given blood pressure records, matched by id, in one transaction.
 */
final class DeleteBloodPressureRecordsCallable implements Callable<Unit> {
    private final HealthRecordDaoImpl dao;
    private final java.util.List<app.bloodpressure.model.BloodPressureRecord> value;

    DeleteBloodPressureRecordsCallable(HealthRecordDaoImpl dao, java.util.List<app.bloodpressure.model.BloodPressureRecord> value) {
        this.dao = dao;
        this.value = value;
    }

    @Override
    public Unit call() {
        dao.database.beginTransaction();
        try {
            dao.bloodPressureDeleteAdapter.handleMultiple(value);
            // Reached only if handleMultiple returns; on a throw endTransaction rolls back and no
            // record in the list is removed.
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }
}
