/*
 * Saves one weight and BMI entry in a single transaction. It is a Callable that returns Kotlin's
 * Unit, and it uses the DAO's database and weight/BMI insert adapter.
 */
package app.dao;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Updates a stored entry: the REPLACE insert with its id overwrites that row.
 */
final class UpdateWeightBmiCallable implements Callable<Unit> {
    private final HealthRecordDaoImpl dao;
    private final app.bmi.ui.WeightBmiEntry value;

    UpdateWeightBmiCallable(HealthRecordDaoImpl dao, app.bmi.ui.WeightBmiEntry value) {
        this.dao = dao;
        this.value = value;
    }

    @Override
    public Unit call() {
        dao.database.beginTransaction();
        try {
            dao.weightBmiInsertAdapter.insert(value);
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // This runs on every exit. Without the success mark above, it rolls the insert back,
            // and the exception still propagates.
            dao.database.endTransaction();
        }
    }
}
