/*
 * Inserts a list of blood pressure records in one transaction: call() passes the whole list to
 * bloodPressureInsertAdapter.insert and returns Unit.
 */
package app.dao;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Inserts the given blood pressure records in one transaction (REPLACE on a known id).
 */
final class InsertBloodPressureReadingsCallable implements Callable<Unit> {
    private final HealthRecordDaoImpl dao;
    private final java.util.List<app.bloodpressure.model.BloodPressureRecord> value;

    InsertBloodPressureReadingsCallable(HealthRecordDaoImpl dao, java.util.List<app.bloodpressure.model.BloodPressureRecord> value) {
        this.dao = dao;
        this.value = value;
    }

    @Override
    public Unit call() {
        dao.database.beginTransaction();
        try {
            dao.bloodPressureInsertAdapter.insert(value);
            // Only reached once every record is inserted; if one fails, endTransaction rolls back
            // the records already written in this call.
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }
}
