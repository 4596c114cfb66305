/*
 * Removes a list of blood pressure tags in one call() that brackets
 * bpChipDeleteAdapter.handleMultiple with the begin and end of a transaction.
 */
package app.dao;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Deletes the given blood pressure tags, matched by text, in one transaction.
 */
final class DeleteBpChipsCallable implements Callable<Unit> {
    private final HealthRecordDaoImpl dao;
    private final java.util.List<BloodPressureTag> value;

    DeleteBpChipsCallable(HealthRecordDaoImpl dao, java.util.List<BloodPressureTag> value) {
        this.dao = dao;
        this.value = value;
    }

    @Override
    public Unit call() {
        dao.database.beginTransaction();
        try {
            // An empty list leaves the table unchanged; a failure partway rolls back every tag
            // deleted so far.
            dao.bpChipDeleteAdapter.handleMultiple(value);
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }
}
