/*
 * Deletes a list of blood sugar tags: call() runs sugarDeleteAdapter.handleMultiple between
 * beginTransaction and endTransaction and returns Unit.
 */
package app.dao;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Deletes the given blood sugar tags, matched by text, in one transaction.
 */
final class DeleteSugarChipsCallable implements Callable<Unit> {
    private final HealthRecordDaoImpl dao;
    private final java.util.List<app.records.BloodSugarChip> value;

    DeleteSugarChipsCallable(HealthRecordDaoImpl dao, java.util.List<app.records.BloodSugarChip> value) {
        this.dao = dao;
        this.value = value;
    }

    @Override
    public Unit call() {
        dao.database.beginTransaction();
        try {
            // All tags in the list go in one transaction, so either every match is removed or, if
            // this throws, none are.
            dao.sugarDeleteAdapter.handleMultiple(value);
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }
}
