/*
 * Writes a single blood sugar entry through bloodSugarInsertAdapter inside a transaction,
 * committing only if insert returns.
 */
package app.dao;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Inserts one blood sugar entry (REPLACE on a known id).
 */
final class InsertBloodSugarRecordCallable implements Callable<Unit> {
    private final HealthRecordDaoImpl dao;
    private final app.bloodsugar.history.BloodSugarEntry value;

    InsertBloodSugarRecordCallable(HealthRecordDaoImpl dao, app.bloodsugar.history.BloodSugarEntry value) {
        this.dao = dao;
        this.value = value;
    }

    @Override
    public Unit call() {
        dao.database.beginTransaction();
        try {
            dao.bloodSugarInsertAdapter.insert(value);
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // Always runs, so the transaction is closed even when insert throws; in that case
            // nothing is written.
            dao.database.endTransaction();
        }
    }
}
