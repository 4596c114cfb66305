/*
 * Batch delete of weight tags: call() hands the list to weightChipDeleteAdapter inside a single
 * transaction and returns Unit.
 */
package app.dao;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Deletes the given weight tags, matched by text, in one transaction.
 */
final class DeleteWeightChipsCallable implements Callable<Unit> {
    private final HealthRecordDaoImpl dao;
    private final java.util.List<ChipItem> value;

    DeleteWeightChipsCallable(HealthRecordDaoImpl dao, java.util.List<ChipItem> value) {
        this.dao = dao;
        this.value = value;
    }

    @Override
    public Unit call() {
        dao.database.beginTransaction();
        try {
            dao.weightChipDeleteAdapter.handleMultiple(value);
            // Marks the transaction to commit; if handleMultiple throws first, endTransaction
            // rolls back and no tag is removed.
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }
}
