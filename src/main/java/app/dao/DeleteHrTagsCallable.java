/*
 * Batch delete of heart rate tags through hrTagDeleteAdapter, wrapped in one transaction whose end
 * runs in finally.
 */
package app.dao;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Deletes the given heart rate tags, matched by text, in one transaction.
 */
final class DeleteHrTagsCallable implements Callable<Unit> {
    private final HealthRecordDaoImpl dao;
    private final java.util.List<app.heartrate.history.TagModel> value;

    DeleteHrTagsCallable(HealthRecordDaoImpl dao, java.util.List<app.heartrate.history.TagModel> value) {
        this.dao = dao;
        this.value = value;
    }

    @Override
    public Unit call() {
        dao.database.beginTransaction();
        try {
            // Same adapter and steps as DeleteHeartRateTagsCallable; a throw here leaves every tag
            // in place after rollback.
            dao.hrTagDeleteAdapter.handleMultiple(value);
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }
}
