/*
 * Saves changes to one blood pressure record through bloodPressureInsertAdapter rather than an
 * update adapter, inside a transaction that commits only if insert returns.
 */
package app.dao;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Updates a stored record: the REPLACE insert with its id overwrites that row.
 */
final class UpdateBloodPressureCallable implements Callable<Unit> {
    private final HealthRecordDaoImpl dao;
    private final app.bloodpressure.model.BloodPressureRecord value;

    UpdateBloodPressureCallable(HealthRecordDaoImpl dao, app.bloodpressure.model.BloodPressureRecord value) {
        this.dao = dao;
        this.value = value;
    }

    @Override
    public Unit call() {
        dao.database.beginTransaction();
        try {
            // The same adapter that InsertBloodPressureReadingsCallable uses for lists, here given
            // a single record.
            dao.bloodPressureInsertAdapter.insert(value);
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }
}
