/*
 * Routes every read and write for blood pressure, blood sugar, heart rate, weight and BMI, and
 * cholesterol, along with their tag tables, through one RoomDatabase. Each single-row insert or
 * delete opens a transaction inside a callable, calls one prebuilt adapter, marks the transaction
 * successful and ends it in finally, so an exception from the adapter rolls the write back. List
 * reads hand a pooled RoomSQLiteQuery to the invalidation tracker, which re-runs a query callable
 * whenever the named table changes. Latest-row reads take the highest id, map at most one cursor
 * row onto a new model object, and close the cursor and release the query in finally.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import app.bloodpressure.helpers.JsonListParser;
import app.bmi.ui.WeightBmiEntry;
import app.bloodsugar.history.BloodSugarEntry;
import app.cholesterol.CholesterolRecord;
import app.heartrate.history.HeartRateEntry;
import app.heartrate.history.TagModel;
import app.bloodpressure.model.BloodPressureRecord;
import app.records.BloodSugarChip;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Implements HealthRecordDao over one database handle, with one adapter per table and write mode.
 * Writes go through CoroutinesRoom.execute with the caller's continuation. The getLatest and getMax reads run
 * synchronously inside the calling method.
 */
public final class HealthRecordDaoImpl implements BloodSugarDao {
    /**
     * Every adapter, query and transaction in this class uses this one database, so all writes
     * share its transaction state.
     */
    public final RoomDatabase database;
    /**
     * Each adapter is built once in the constructor and reused by every call. Each one holds the
     * SQL for one table and one conflict mode, so picking the adapter picks the behaviour on a
     * duplicate.
     */
    public final BpChipInsertIgnoreAdapter bpChipInsertIgnoreAdapter;
    public final BpChipInsertAdapter bpChipInsertAdapter;
    public final SugarInsertIgnoreAdapter sugarInsertIgnoreAdapter;
    public final SugarInsertAbortAdapter sugarInsertAbortAdapter;
    public final WeightInsertIgnoreAdapter weightInsertIgnoreAdapter;
    public final WeightChipInsertAdapter weightChipInsertAdapter;
    public final BloodPressureInsertAdapter bloodPressureInsertAdapter;
    public final HrTagInsertAbortAdapter hrTagInsertAbortAdapter;
    public final HrTagInsertIgnoreAdapter hrTagInsertIgnoreAdapter;
    public final HrInsertAdapter hrInsertAdapter;
    public final WeightBmiInsertAdapter weightBmiInsertAdapter;
    public final BloodSugarInsertAdapter bloodSugarInsertAdapter;
    public final CholesterolInsertAdapter cholesterolInsertAdapter;
    public final BpChipDeleteAdapter bpChipDeleteAdapter;
    public final SugarDeleteAdapter sugarDeleteAdapter;
    public final WeightChipDeleteAdapter weightChipDeleteAdapter;
    public final BloodPressureDeleteAdapter bloodPressureDeleteAdapter;
    public final HrTagDeleteAdapter hrTagDeleteAdapter;
    public final HrDeleteAdapter hrDeleteAdapter;
    public final WeightBmiDeleteAdapter weightBmiDeleteAdapter;
    public final BloodSugarDeleteAdapter bloodSugarDeleteAdapter;
    public final CholesterolDeleteAdapter cholesterolDeleteAdapter;

    /**
     * Creates all adapters up front against the same database, so the write methods only need to
     * pick an adapter and pass it a model.
     */
    public HealthRecordDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.bpChipInsertIgnoreAdapter = new BpChipInsertIgnoreAdapter(roomDatabase);
        this.bpChipInsertAdapter = new BpChipInsertAdapter(roomDatabase);
        this.sugarInsertIgnoreAdapter = new SugarInsertIgnoreAdapter(roomDatabase);
        this.sugarInsertAbortAdapter = new SugarInsertAbortAdapter(roomDatabase);
        this.weightInsertIgnoreAdapter = new WeightInsertIgnoreAdapter(roomDatabase);
        this.weightChipInsertAdapter = new WeightChipInsertAdapter(roomDatabase);
        this.bloodPressureInsertAdapter = new BloodPressureInsertAdapter(roomDatabase);
        this.hrTagInsertAbortAdapter = new HrTagInsertAbortAdapter(roomDatabase);
        this.hrTagInsertIgnoreAdapter = new HrTagInsertIgnoreAdapter(roomDatabase);
        this.hrInsertAdapter = new HrInsertAdapter(roomDatabase);
        this.weightBmiInsertAdapter = new WeightBmiInsertAdapter(roomDatabase);
        this.bloodSugarInsertAdapter = new BloodSugarInsertAdapter(roomDatabase);
        this.cholesterolInsertAdapter = new CholesterolInsertAdapter(roomDatabase);
        this.bpChipDeleteAdapter = new BpChipDeleteAdapter(roomDatabase);
        this.sugarDeleteAdapter = new SugarDeleteAdapter(roomDatabase);
        this.weightChipDeleteAdapter = new WeightChipDeleteAdapter(roomDatabase);
        this.bloodPressureDeleteAdapter = new BloodPressureDeleteAdapter(roomDatabase);
        this.hrTagDeleteAdapter = new HrTagDeleteAdapter(roomDatabase);
        this.hrDeleteAdapter = new HrDeleteAdapter(roomDatabase);
        this.weightBmiDeleteAdapter = new WeightBmiDeleteAdapter(roomDatabase);
        this.bloodSugarDeleteAdapter = new BloodSugarDeleteAdapter(roomDatabase);
        this.cholesterolDeleteAdapter = new CholesterolDeleteAdapter(roomDatabase);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    @Override
    public final LiveData getWeightBmiBetween(Long l, Long l2) {
        // BETWEEN is inclusive at both ends, so with bounds 100 and 200 rows dated 100 and 200 are
        // both returned. Binding NULL for either bound makes the comparison NULL, which returns no
        // rows.
        RoomSQLiteQuery q = RoomSQLiteQuery.acquire("SELECT * FROM WeightBMITable WHERE (date BETWEEN ? AND ?)  ORDER BY date asc", 2);
        if (l == null) {
            q.bindNull(1);
        } else {
            q.bindLong(1, l.longValue());
        }
        if (l2 == null) {
            q.bindNull(2);
        } else {
            q.bindLong(2, l2.longValue());
        }
        // createLiveData watches WeightBMITable and re-runs BmiRecordsQuery with this query
        // whenever that table is written to. The false argument means the re-run is not wrapped in
        // a transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"WeightBMITable"}, false, new BmiRecordsQuery(this, q));
    }

    @Override
    public final Object insertTagItem(BloodSugarChip bloodSugarChip, Continuation<? super Unit> continuation) {
        // CoroutinesRoom.execute with inTransaction true runs this callable on Room's transaction
        // dispatcher and suspends the caller until it finishes. The returned Object follows the
        // suspend-function convention for the given continuation.
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public final Object call() {
                // Beginning before the insert and ending in finally means an exception from the OR
                // ABORT insert skips setTransactionSuccessful, so endTransaction rolls the insert
                // back and the exception reaches the caller.
                HealthRecordDaoImpl.this.database.beginTransaction();
                try {
                    HealthRecordDaoImpl.this.sugarInsertAbortAdapter.insert(bloodSugarChip);
                    HealthRecordDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    HealthRecordDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final LiveData observeHrTags() {
        // No arguments are bound. The callable that maps HRTagModel rows is BpChipsQuery, and it
        // re-runs whenever HRTagModel changes.
        RoomSQLiteQuery q = RoomSQLiteQuery.acquire("SELECT * FROM HRTagModel", 0);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"HRTagModel"}, false, new BpChipsQuery(this, q));
    }

    @Override
    public final Object insertTag(ChipItem chipItem, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public final Object call() {
                HealthRecordDaoImpl.this.database.beginTransaction();
                try {
                    // weightChipInsertAdapter uses OR ABORT, so a ChipItem that breaks a
                    // weightTable constraint throws out of this callable and nothing is kept.
                    HealthRecordDaoImpl.this.weightChipInsertAdapter.insert(chipItem);
                    HealthRecordDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    HealthRecordDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object insertBloodSugarRecord(BloodSugarEntry bloodSugarEntry, Continuation<? super Unit> continuation) {
        // Delegates the whole write to InsertBloodSugarRecordCallable; updateBloodSugar hands its
        // entry to the same callable.
        return CoroutinesRoom.execute(this.database, true, new InsertBloodSugarRecordCallable(this, bloodSugarEntry), continuation);
    }

    @Override
    public final WeightBmiEntry getLatestWeightBmi() {
        WeightBmiEntry weightBmiEntry;
        boolean z;
        // Latest means highest id, not newest date: with ids 3, 5 and 9 stored, the row with id 9
        // is returned even if it holds an older date.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM WeightBMITable ORDER BY id DESC LIMIT 1", 0);
        // Room checks that no suspending transaction is active on this thread before the blocking
        // query runs.
        this.database.assertNotSuspendingTransaction();
        // The query runs on the calling thread, and Room's query also rejects the main thread
        // unless the database was built to allow main-thread queries.
        Cursor query = this.database.query(acquire);
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException for a missing column, so a
            // table lacking any of these fifteen columns fails before any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "date");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "dateString");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "time");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "label");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "bmi");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "unit");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "weightlb");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "weightkg");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "height");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "feet");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "inch");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "bmiConditionVariable");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "isSelected");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "chipList");
            // When the table is empty, moveToFirst returns false and the method returns null, so
            // callers must handle a missing entry.
            if (query.moveToFirst()) {
                WeightBmiEntry weightBmiEntry2 = new WeightBmiEntry();
                weightBmiEntry2.id = query.getInt(columnIndexOrThrow);
                weightBmiEntry2.date = query.getLong(columnIndexOrThrow2);
                // str stays null unless the chipList column holds text, and that null is what
                // JsonListParser receives.
                String str = null;
                if (query.isNull(columnIndexOrThrow3)) {
                    weightBmiEntry2.dateString = null;
                } else {
                    weightBmiEntry2.dateString = query.getString(columnIndexOrThrow3);
                }
                if (query.isNull(columnIndexOrThrow4)) {
                    weightBmiEntry2.time = null;
                } else {
                    weightBmiEntry2.time = query.getString(columnIndexOrThrow4);
                }
                if (query.isNull(columnIndexOrThrow5)) {
                    weightBmiEntry2.label = null;
                } else {
                    weightBmiEntry2.label = query.getString(columnIndexOrThrow5);
                }
                weightBmiEntry2.bmi = query.getFloat(columnIndexOrThrow6);
                if (query.isNull(columnIndexOrThrow7)) {
                    weightBmiEntry2.unit = null;
                } else {
                    weightBmiEntry2.unit = query.getString(columnIndexOrThrow7);
                }
                weightBmiEntry2.weightLb = query.getFloat(columnIndexOrThrow8);
                weightBmiEntry2.weightKg = query.getFloat(columnIndexOrThrow9);
                weightBmiEntry2.height = query.getFloat(columnIndexOrThrow10);
                weightBmiEntry2.feet = query.getInt(columnIndexOrThrow11);
                weightBmiEntry2.inch = query.getInt(columnIndexOrThrow12);
                if (query.isNull(columnIndexOrThrow13)) {
                    weightBmiEntry2.bmiConditionVariable = null;
                } else {
                    weightBmiEntry2.bmiConditionVariable = query.getString(columnIndexOrThrow13);
                }
                // Any non-zero stored value counts as selected: 1 or 2 give true, and only 0 gives
                // false.
                if (query.getInt(columnIndexOrThrow14) != 0) {
                    z = true;
                } else {
                    z = false;
                }
                weightBmiEntry2.isSelected = z;
                if (!query.isNull(columnIndexOrThrow15)) {
                    str = query.getString(columnIndexOrThrow15);
                }
                weightBmiEntry2.chipList = JsonListParser.parseStringList(str);
                weightBmiEntry = weightBmiEntry2;
            } else {
                weightBmiEntry = null;
            }
            return weightBmiEntry;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public final Object insertBloodPressure(BloodPressureRecord bloodPressureRecord, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public final Object call() {
                HealthRecordDaoImpl.this.database.beginTransaction();
                try {
                    // bloodPressureInsertAdapter is INSERT OR REPLACE, so a record with a non-zero
                    // id overwrites the row with that id within this transaction.
                    HealthRecordDaoImpl.this.bloodPressureInsertAdapter.insert(bloodPressureRecord);
                    HealthRecordDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    HealthRecordDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final LiveData getBloodSugarBetween(Long l, Long l2) {
        // Same inclusive BETWEEN range as the weight query; a null bound yields no rows.
        RoomSQLiteQuery q = RoomSQLiteQuery.acquire("SELECT * FROM BloodSugarTable WHERE date BETWEEN ? AND ? order by date asc", 2);
        if (l == null) {
            q.bindNull(1);
        } else {
            q.bindLong(1, l.longValue());
        }
        if (l2 == null) {
            q.bindNull(2);
        } else {
            q.bindLong(2, l2.longValue());
        }
        // Only BloodSugarTable is observed, so changes to the SugarTable chips do not re-run this
        // query.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"BloodSugarTable"}, false, new BloodSugarRecordsQuery(this, q));
    }

    @Override
    public final Object delete(WeightBmiEntry weightBmiEntry, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public final Object call() {
                HealthRecordDaoImpl.this.database.beginTransaction();
                try {
                    // handle returns the number of rows the DELETE removed, 1 when the id exists
                    // and 0 otherwise, and that count becomes the result of the suspend call.
                    int handle = HealthRecordDaoImpl.this.weightBmiDeleteAdapter.handle(weightBmiEntry) + 0;
                    HealthRecordDaoImpl.this.database.setTransactionSuccessful();
                    return Integer.valueOf(handle);
                } finally {
                    HealthRecordDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final LiveData getRecordsBetween(Long l, Long l2) {
        // >= and <= give the same inclusive range as BETWEEN, so a reading dated exactly l2 is
        // included.
        RoomSQLiteQuery q = RoomSQLiteQuery.acquire("SELECT * FROM BloodPressureTable WHERE date >= ? AND date <= ?  order by date asc", 2);
        if (l == null) {
            q.bindNull(1);
        } else {
            q.bindLong(1, l.longValue());
        }
        if (l2 == null) {
            q.bindNull(2);
        } else {
            q.bindLong(2, l2.longValue());
        }
        // BloodPressureReadingsQuery receives this range query, while getReadings passes its
        // unfiltered query to BloodPressureRecordsQuery instead.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"BloodPressureTable"}, false, new BloodPressureReadingsQuery(this, q));
    }

    @Override
    public final Object insertCholesterol(CholesterolRecord cholesterolRecord, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public final Object call() {
                HealthRecordDaoImpl.this.database.beginTransaction();
                try {
                    // cholesterolInsertAdapter replaces by id, so passing an already stored record
                    // rewrites it in place, and an id of 0 adds a new row.
                    HealthRecordDaoImpl.this.cholesterolInsertAdapter.insert(cholesterolRecord);
                    HealthRecordDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    HealthRecordDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final BloodSugarEntry getLatestBloodSugar() {
        BloodSugarEntry bloodSugarEntry;
        boolean z;
        // The highest id again stands for latest: with ids 2 and 11 stored, the row with id 11
        // comes back.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM BloodSugarTable ORDER BY id DESC LIMIT 1", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor query = this.database.query(acquire);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "date");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "time");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "label");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "labelmmol");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "sugarValuemdgl");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "sugarValuemmol");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "state");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "isSelected");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "chipList");
            // An empty BloodSugarTable leaves moveToFirst false, and the method returns null.
            if (query.moveToFirst()) {
                BloodSugarEntry bloodSugarEntry2 = new BloodSugarEntry();
                bloodSugarEntry2.entryId = query.getInt(columnIndexOrThrow);
                bloodSugarEntry2.timestamp = query.getLong(columnIndexOrThrow2);
                // str remains null when chipList is NULL, so the parser receives null rather than
                // text.
                String str = null;
                if (query.isNull(columnIndexOrThrow3)) {
                    bloodSugarEntry2.time = null;
                } else {
                    bloodSugarEntry2.time = query.getString(columnIndexOrThrow3);
                }
                if (query.isNull(columnIndexOrThrow4)) {
                    bloodSugarEntry2.label = null;
                } else {
                    bloodSugarEntry2.label = query.getString(columnIndexOrThrow4);
                }
                if (query.isNull(columnIndexOrThrow5)) {
                    bloodSugarEntry2.labelmmol = null;
                } else {
                    bloodSugarEntry2.labelmmol = query.getString(columnIndexOrThrow5);
                }
                // The sugar values are read as floats, which matches the float fields that the
                // insert adapter widened to double.
                bloodSugarEntry2.sugarMgdl = query.getFloat(columnIndexOrThrow6);
                bloodSugarEntry2.sugarMmol = query.getFloat(columnIndexOrThrow7);
                if (query.isNull(columnIndexOrThrow8)) {
                    bloodSugarEntry2.state = null;
                } else {
                    bloodSugarEntry2.state = query.getString(columnIndexOrThrow8);
                }
                // Any non-zero isSelected value maps to true.
                if (query.getInt(columnIndexOrThrow9) != 0) {
                    z = true;
                } else {
                    z = false;
                }
                bloodSugarEntry2.selected = z;
                if (!query.isNull(columnIndexOrThrow10)) {
                    str = query.getString(columnIndexOrThrow10);
                }
                bloodSugarEntry2.chipList = JsonListParser.parseStringList(str);
                bloodSugarEntry = bloodSugarEntry2;
            } else {
                bloodSugarEntry = null;
            }
            return bloodSugarEntry;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public final Object deleteEntries(ArrayList list, Continuation continuation) {
        // The list goes to DeleteBloodSugarRecordsCallable, which carries out the deletes;
        // CoroutinesRoom.execute is called with inTransaction true, as for every write here.
        return CoroutinesRoom.execute(this.database, true, new DeleteBloodSugarRecordsCallable(this, list), continuation);
    }

    @Override
    public final Object deleteRecords(ArrayList list, Continuation continuation) {
        // Hands the list to DeleteBloodPressureRecordsCallable under the same inTransaction
        // execute call.
        return CoroutinesRoom.execute(this.database, true, new DeleteBloodPressureRecordsCallable(this, list), continuation);
    }

    @Override
    public final Object deleteEntry(HeartRateEntry heartRateEntry, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public final Object call() {
                HealthRecordDaoImpl.this.database.beginTransaction();
                try {
                    // Returns the count from hrDeleteAdapter, which is 0 if no HRTable row has
                    // this entry's id.
                    int handle = HealthRecordDaoImpl.this.hrDeleteAdapter.handle(heartRateEntry) + 0;
                    HealthRecordDaoImpl.this.database.setTransactionSuccessful();
                    return Integer.valueOf(handle);
                } finally {
                    HealthRecordDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final LiveData getHeartRateBetween(Long l, Long l2) {
        // The range is inclusive at both ends, and a null bound matches no HRTable rows.
        RoomSQLiteQuery q = RoomSQLiteQuery.acquire("SELECT * FROM HRTable WHERE date BETWEEN ? AND ? order by date asc", 2);
        if (l == null) {
            q.bindNull(1);
        } else {
            q.bindLong(1, l.longValue());
        }
        if (l2 == null) {
            q.bindNull(2);
        } else {
            q.bindLong(2, l2.longValue());
        }
        // HeartRateRecordsQuery is re-run whenever HRTable changes.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"HRTable"}, false, new HeartRateRecordsQuery(this, q));
    }

    @Override
    public final Object insertBloodPressureReadings(ArrayList list, Continuation continuation) {
        // Inserts the list through InsertBloodPressureReadingsCallable, run as a transactional
        // write.
        return CoroutinesRoom.execute(this.database, true, new InsertBloodPressureReadingsCallable(this, list), continuation);
    }

    @Override
    public final BloodPressureRecord latestRecord() {
        BloodPressureRecord bloodPressureRecord;
        boolean z;
        // Picks the BloodPressureTable row with the highest id, or none when the table is empty.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM BloodPressureTable ORDER BY id DESC LIMIT 1", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor query = this.database.query(acquire);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "date");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "time");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "label");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "systolic");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "diaSystolic");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "pulse");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "bpConditionVariable");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "isSelected");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "chipList");
            if (query.moveToFirst()) {
                BloodPressureRecord bloodPressureRecord2 = new BloodPressureRecord();
                // The label column is read into conditionRange and the time column into
                // timeString, mirroring how BloodPressureInsertAdapter wrote them.
                bloodPressureRecord2.id = query.getInt(columnIndexOrThrow);
                bloodPressureRecord2.timestamp = query.getLong(columnIndexOrThrow2);
                String str = null;
                if (query.isNull(columnIndexOrThrow3)) {
                    bloodPressureRecord2.timeString = null;
                } else {
                    bloodPressureRecord2.timeString = query.getString(columnIndexOrThrow3);
                }
                if (query.isNull(columnIndexOrThrow4)) {
                    bloodPressureRecord2.conditionRange = null;
                } else {
                    bloodPressureRecord2.conditionRange = query.getString(columnIndexOrThrow4);
                }
                bloodPressureRecord2.systolic = query.getInt(columnIndexOrThrow5);
                // The diaSystolic column fills diastolic.
                bloodPressureRecord2.diastolic = query.getInt(columnIndexOrThrow6);
                bloodPressureRecord2.pulse = query.getInt(columnIndexOrThrow7);
                if (query.isNull(columnIndexOrThrow8)) {
                    bloodPressureRecord2.bpCondition = null;
                } else {
                    bloodPressureRecord2.bpCondition = query.getString(columnIndexOrThrow8);
                }
                if (query.getInt(columnIndexOrThrow9) != 0) {
                    z = true;
                } else {
                    z = false;
                }
                bloodPressureRecord2.isSelected = z;
                if (!query.isNull(columnIndexOrThrow10)) {
                    str = query.getString(columnIndexOrThrow10);
                }
                // The chipList column text becomes the record's tags.
                bloodPressureRecord2.tags = JsonListParser.parseStringList(str);
                bloodPressureRecord = bloodPressureRecord2;
            } else {
                bloodPressureRecord = null;
            }
            return bloodPressureRecord;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public final HeartRateEntry getLastHeartRate() {
        HeartRateEntry heartRateEntry;
        boolean z;
        // Picks the HRTable row with the highest id; an empty table gives null below.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM HRTable ORDER BY id DESC LIMIT 1", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor query = this.database.query(acquire);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "date");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "time");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "label");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "hrValue");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "bpConditionVariable");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "isSelected");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "chipList");
            if (query.moveToFirst()) {
                HeartRateEntry heartRateEntry2 = new HeartRateEntry();
                heartRateEntry2.id = query.getInt(columnIndexOrThrow);
                heartRateEntry2.date = query.getLong(columnIndexOrThrow2);
                String str = null;
                if (query.isNull(columnIndexOrThrow3)) {
                    heartRateEntry2.time = null;
                } else {
                    heartRateEntry2.time = query.getString(columnIndexOrThrow3);
                }
                if (query.isNull(columnIndexOrThrow4)) {
                    heartRateEntry2.label = null;
                } else {
                    heartRateEntry2.label = query.getString(columnIndexOrThrow4);
                }
                // hrValue is read as an int, matching the bindLong used by HrInsertAdapter.
                heartRateEntry2.hrValue = query.getInt(columnIndexOrThrow5);
                if (query.isNull(columnIndexOrThrow6)) {
                    // Heart-rate rows keep their condition in a column named bpConditionVariable,
                    // the same name the insert adapter binds.
                    heartRateEntry2.bpConditionVariable = null;
                } else {
                    heartRateEntry2.bpConditionVariable = query.getString(columnIndexOrThrow6);
                }
                if (query.getInt(columnIndexOrThrow7) != 0) {
                    z = true;
                } else {
                    z = false;
                }
                heartRateEntry2.isSelected = z;
                if (!query.isNull(columnIndexOrThrow8)) {
                    str = query.getString(columnIndexOrThrow8);
                }
                heartRateEntry2.chipList = JsonListParser.parseStringList(str);
                heartRateEntry = heartRateEntry2;
            } else {
                heartRateEntry = null;
            }
            return heartRateEntry;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public final Object insertTagRecord(TagModel tagModel, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public final Object call() {
                HealthRecordDaoImpl.this.database.beginTransaction();
                try {
                    // hrTagInsertAbortAdapter aborts on a constraint clash, so a conflicting tag
                    // throws out of this callable instead of being skipped as it is in
                    // insertHeartChips.
                    HealthRecordDaoImpl.this.hrTagInsertAbortAdapter.insert(tagModel);
                    HealthRecordDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    HealthRecordDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object deleteChip(ChipItem chipItem, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public final Object call() {
                HealthRecordDaoImpl.this.database.beginTransaction();
                try {
                    // The deleted-row count from handle is dropped, so callers get Unit whether or
                    // not a chip matched.
                    HealthRecordDaoImpl.this.weightChipDeleteAdapter.handle(chipItem);
                    HealthRecordDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    HealthRecordDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object deleteTag(BloodPressureTag bloodPressureTag, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public final Object call() {
                HealthRecordDaoImpl.this.database.beginTransaction();
                try {
                    // The count is ignored here too, so a tag whose name matches no row still
                    // completes normally.
                    HealthRecordDaoImpl.this.bpChipDeleteAdapter.handle(bloodPressureTag);
                    HealthRecordDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    HealthRecordDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object deleteItems(ArrayList list, Continuation continuation) {
        // The list is passed to DeleteHeartRatesCallable.
        return CoroutinesRoom.execute(this.database, true, new DeleteHeartRatesCallable(this, list), continuation);
    }

    @Override
    public final Object updateRecord(CholesterolRecord cholesterolRecord, Continuation<? super Unit> continuation) {
        // The update is carried out by UpdateCholesterolCallable.
        return CoroutinesRoom.execute(this.database, true, new UpdateCholesterolCallable(this, cholesterolRecord), continuation);
    }

    @Override
    public final int getMaxSystolic(Long l, Long l2) {
        // MAX covers the inclusive date range. An aggregate without GROUP BY yields exactly one
        // row, which holds NULL when no reading falls in the range.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT MAX(systolic) FROM BloodPressureTable WHERE date >= ? AND date <= ?  order by date asc", 2);
        if (l == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindLong(1, l.longValue());
        }
        if (l2 == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindLong(2, l2.longValue());
        }
        this.database.assertNotSuspendingTransaction();
        Cursor query = this.database.query(acquire);
        try {
            // The 0 fallback applies only when the cursor has no row. For example, systolic values
            // of 120, 135 and 128 in range give 135.
            return query.moveToFirst() ? query.getInt(0) : 0;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public final Object delete(BloodPressureRecord bloodPressureRecord, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public final Object call() {
                HealthRecordDaoImpl.this.database.beginTransaction();
                try {
                    // Returns 1 when the record's id was stored and deleted, and 0 otherwise.
                    int handle = HealthRecordDaoImpl.this.bloodPressureDeleteAdapter.handle(bloodPressureRecord) + 0;
                    HealthRecordDaoImpl.this.database.setTransactionSuccessful();
                    return Integer.valueOf(handle);
                } finally {
                    HealthRecordDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object delete(CholesterolRecord cholesterolRecord, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public final Object call() {
                HealthRecordDaoImpl.this.database.beginTransaction();
                try {
                    // Returns the number of CholesterolTable rows removed for this record's id.
                    int handle = HealthRecordDaoImpl.this.cholesterolDeleteAdapter.handle(cholesterolRecord) + 0;
                    HealthRecordDaoImpl.this.database.setTransactionSuccessful();
                    return Integer.valueOf(handle);
                } finally {
                    HealthRecordDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final LiveData getBloodSugarChips() {
        // The whole SugarTable is read with no filter, and SugarChipsQuery re-runs whenever that
        // table changes.
        RoomSQLiteQuery q = RoomSQLiteQuery.acquire("SELECT * FROM SugarTable", 0);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"SugarTable"}, false, new SugarChipsQuery(this, q));
    }

    @Override
    public final Object deleteSugarChips(ArrayList list, Continuation continuation) {
        // Deletes the listed chips through DeleteSugarChipsCallable.
        return CoroutinesRoom.execute(this.database, true, new DeleteSugarChipsCallable(this, list), continuation);
    }

    @Override
    public final Object insertWeightBmi(WeightBmiEntry weightBmiEntry, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public final Object call() {
                HealthRecordDaoImpl.this.database.beginTransaction();
                try {
                    // weightBmiInsertAdapter uses INSERT OR REPLACE, so an entry with a stored id
                    // overwrites that row.
                    HealthRecordDaoImpl.this.weightBmiInsertAdapter.insert(weightBmiEntry);
                    HealthRecordDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    HealthRecordDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object updateWeightBmi(WeightBmiEntry weightBmiEntry, Continuation<? super Unit> continuation) {
        // The update is carried out by UpdateWeightBmiCallable.
        return CoroutinesRoom.execute(this.database, true, new UpdateWeightBmiCallable(this, weightBmiEntry), continuation);
    }

    @Override
    public final LiveData getReadings() {
        // There is no WHERE or ORDER BY, so rows come in whatever order SQLite returns them.
        RoomSQLiteQuery q = RoomSQLiteQuery.acquire("SELECT * FROM BloodPressureTable", 0);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"BloodPressureTable"}, false, new BloodPressureRecordsQuery(this, q));
    }

    @Override
    public final Object deleteBpChips(ArrayList list, Continuation continuation) {
        // Deletes the listed blood-pressure tags through DeleteBpChipsCallable.
        return CoroutinesRoom.execute(this.database, true, new DeleteBpChipsCallable(this, list), continuation);
    }

    @Override
    public final Object deleteTagItem(BloodSugarChip bloodSugarChip, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public final Object call() {
                HealthRecordDaoImpl.this.database.beginTransaction();
                try {
                    // handle's count is discarded, so a chip whose name matches no row still
                    // completes with Unit.
                    HealthRecordDaoImpl.this.sugarDeleteAdapter.handle(bloodSugarChip);
                    HealthRecordDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    HealthRecordDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object delete(BloodSugarEntry bloodSugarEntry, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public final Object call() {
                HealthRecordDaoImpl.this.database.beginTransaction();
                try {
                    // Returns the number of rows deleted for entryId, 0 when the id is absent.
                    int handle = HealthRecordDaoImpl.this.bloodSugarDeleteAdapter.handle(bloodSugarEntry) + 0;
                    HealthRecordDaoImpl.this.database.setTransactionSuccessful();
                    return Integer.valueOf(handle);
                } finally {
                    HealthRecordDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final CholesterolRecord getLatestRecord() {
        CholesterolRecord cholesterolRecord;
        boolean z;
        // Picks the CholesterolTable row with the highest id.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM CholesterolTable ORDER BY id DESC LIMIT 1", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor query = this.database.query(acquire);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "date");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "time");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "hdl");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "ldl");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "tg");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "totalCholesterol");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "cholesterolState");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "nonHdl");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "tcHdl");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "ldlHdl");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "isSelected");
            if (query.moveToFirst()) {
                CholesterolRecord cholesterolRecord2 = new CholesterolRecord();
                cholesterolRecord2.id = query.getInt(columnIndexOrThrow);
                cholesterolRecord2.date = query.getLong(columnIndexOrThrow2);
                // time is the only nullable text column read before the lipid values.
                if (query.isNull(columnIndexOrThrow3)) {
                    cholesterolRecord2.time = null;
                } else {
                    cholesterolRecord2.time = query.getString(columnIndexOrThrow3);
                }
                cholesterolRecord2.hdl = query.getInt(columnIndexOrThrow4);
                cholesterolRecord2.ldl = query.getInt(columnIndexOrThrow5);
                cholesterolRecord2.tg = query.getInt(columnIndexOrThrow6);
                cholesterolRecord2.totalCholesterol = query.getInt(columnIndexOrThrow7);
                // str stays null when cholesterolState is NULL, leaving the field null.
                String str = null;
                if (!query.isNull(columnIndexOrThrow8)) {
                    str = query.getString(columnIndexOrThrow8);
                }
                cholesterolRecord2.cholesterolState = str;
                cholesterolRecord2.nonHdl = query.getInt(columnIndexOrThrow9);
                // The two ratios come back as floats, which matches the doubles the insert adapter
                // bound.
                cholesterolRecord2.tcHdl = query.getFloat(columnIndexOrThrow10);
                cholesterolRecord2.ldlHdl = query.getFloat(columnIndexOrThrow11);
                // The isSelected column is read back into isHeader, the reverse of
                // CholesterolInsertAdapter.
                if (query.getInt(columnIndexOrThrow12) != 0) {
                    z = true;
                } else {
                    z = false;
                }
                cholesterolRecord2.isHeader = z;
                cholesterolRecord = cholesterolRecord2;
            } else {
                cholesterolRecord = null;
            }
            return cholesterolRecord;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public final LiveData getAllChips() {
        // Reads every weightTable chip, and WeightChipsQuery re-runs whenever that table changes.
        RoomSQLiteQuery q = RoomSQLiteQuery.acquire("SELECT * FROM weightTable", 0);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"weightTable"}, false, new WeightChipsQuery(this, q));
    }

    @Override
    public final Object deleteWeightChips(ArrayList list, Continuation continuation) {
        // Deletes the listed weight chips through DeleteWeightChipsCallable.
        return CoroutinesRoom.execute(this.database, true, new DeleteWeightChipsCallable(this, list), continuation);
    }

    @Override
    public final Object updateRecord(BloodPressureRecord bloodPressureRecord, Continuation<? super Unit> continuation) {
        // The update is carried out by UpdateBloodPressureCallable.
        return CoroutinesRoom.execute(this.database, true, new UpdateBloodPressureCallable(this, bloodPressureRecord), continuation);
    }

    @Override
    public final Object insertHeartRate(HeartRateEntry heartRateEntry, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public final Object call() {
                HealthRecordDaoImpl.this.database.beginTransaction();
                try {
                    // hrInsertAdapter uses INSERT OR REPLACE, so an id of 0 adds a new row and a
                    // stored id overwrites it.
                    HealthRecordDaoImpl.this.hrInsertAdapter.insert(heartRateEntry);
                    HealthRecordDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    HealthRecordDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object deleteHrTags(ArrayList list, Continuation continuation) {
        // Deletes HR tags through DeleteHrTagsCallable, a separate callable from the one used by
        // deleteHeartRateTags.
        return CoroutinesRoom.execute(this.database, true, new DeleteHrTagsCallable(this, list), continuation);
    }

    @Override
    public final Object deleteHeartRateTags(ArrayList list, Continuation continuation) {
        // Deletes through DeleteHeartRateTagsCallable.
        return CoroutinesRoom.execute(this.database, true, new DeleteHeartRateTagsCallable(this, list), continuation);
    }

    @Override
    public final Object updateHeartRate(HeartRateEntry heartRateEntry, Continuation<? super Unit> continuation) {
        // The update is carried out by UpdateHeartRateCallable.
        return CoroutinesRoom.execute(this.database, true, new UpdateHeartRateCallable(this, heartRateEntry), continuation);
    }

    @Override
    public final LiveData getAllTags() {
        RoomSQLiteQuery q = RoomSQLiteQuery.acquire("SELECT * FROM BPChipTable", 0);
        // Observes BPChipTable through BpChipListQuery.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"BPChipTable"}, false, new BpChipListQuery(this, q));
    }

    @Override
    public final Object insertBloodSugar(BloodSugarEntry bloodSugarEntry, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public final Object call() {
                HealthRecordDaoImpl.this.database.beginTransaction();
                try {
                    // bloodSugarInsertAdapter uses REPLACE, so an entryId of 0 adds a row and a
                    // stored entryId overwrites it.
                    HealthRecordDaoImpl.this.bloodSugarInsertAdapter.insert(bloodSugarEntry);
                    HealthRecordDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    HealthRecordDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * The IN subquery takes the maximum date for each dateString over the whole table, before the
     * range filter applies. A row is then kept when its own date equals any of those maxima. For
     * example, a day with rows dated 100 and 300 keeps only the row dated 300.
     */
    @Override
    public final LiveData observeDailyWeightBmiRange(Long l, Long l2) {
        // Keeps only the latest entry of each day (grouped by dateString) within the range.
        RoomSQLiteQuery q = RoomSQLiteQuery.acquire("SELECT * FROM WeightBMITable WHERE (date BETWEEN ? AND ?) AND date IN (SELECT MAX(date) FROM WeightBMITable GROUP BY dateString) ORDER BY date asc", 2);
        if (l == null) {
            q.bindNull(1);
        } else {
            q.bindLong(1, l.longValue());
        }
        if (l2 == null) {
            q.bindNull(2);
        } else {
            q.bindLong(2, l2.longValue());
        }
        // BmiReadingsQuery maps these rows, not the BmiRecordsQuery used by getWeightBmiBetween.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"WeightBMITable"}, false, new BmiReadingsQuery(this, q));
    }

    @Override
    public final Object deleteTagRecord(TagModel tagModel, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public final Object call() {
                HealthRecordDaoImpl.this.database.beginTransaction();
                try {
                    // The deleted count is discarded, and a bpChip that matches no row completes
                    // normally.
                    HealthRecordDaoImpl.this.hrTagDeleteAdapter.handle(tagModel);
                    HealthRecordDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    HealthRecordDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object insertTag(BloodPressureTag bloodPressureTag, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public final Object call() {
                HealthRecordDaoImpl.this.database.beginTransaction();
                try {
                    // bpChipInsertAdapter uses OR ABORT, so a conflicting tag throws here, whereas
                    // insertBpChips skips it through the IGNORE adapter.
                    HealthRecordDaoImpl.this.bpChipInsertAdapter.insert(bloodPressureTag);
                    HealthRecordDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    HealthRecordDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final LiveData getCholesterolBetween(Long l, Long l2) {
        // Inclusive bounds on CholesterolTable dates; a null bound yields no rows.
        RoomSQLiteQuery q = RoomSQLiteQuery.acquire("SELECT * FROM CholesterolTable WHERE date BETWEEN ? AND ? order by date asc ", 2);
        if (l == null) {
            q.bindNull(1);
        } else {
            q.bindLong(1, l.longValue());
        }
        if (l2 == null) {
            q.bindNull(2);
        } else {
            q.bindLong(2, l2.longValue());
        }
        return this.database.getInvalidationTracker().createLiveData(new String[]{"CholesterolTable"}, false, new CholesterolRecordsQuery(this, q));
    }
    /**
     * Batch inserts of default tags use the IGNORE adapters, so tags already stored stay as they
     * are.
     */
    @Override
    public final Object insertBpChips(ArrayList list, Continuation continuation) {
        // The lambda serves as the Callable, and inTransaction wraps the whole list in one
        // transaction, so an exception partway leaves none of the list inserted.
        return CoroutinesRoom.execute(this.database, true, () -> inTransaction(() -> bpChipInsertIgnoreAdapter.insert(list)), continuation);
    }

    @Override
    public final Object insertBSugarChips(ArrayList list, Continuation continuation) {
        // Blood-sugar chips follow the same pattern, using OR IGNORE within a single transaction.
        return CoroutinesRoom.execute(this.database, true, () -> inTransaction(() -> sugarInsertIgnoreAdapter.insert(list)), continuation);
    }

    @Override
    public final Object insertHeartChips(ArrayList list, Continuation continuation) {
        // Heart-rate tags are inserted with OR IGNORE, and the whole list runs in one transaction.
        return CoroutinesRoom.execute(this.database, true, () -> inTransaction(() -> hrTagInsertIgnoreAdapter.insert(list)), continuation);
    }

    @Override
    public final Object insertWeightChips(ArrayList list, Continuation continuation) {
        // Weight chips are inserted with OR IGNORE, and the whole list runs in one transaction.
        return CoroutinesRoom.execute(this.database, true, () -> inTransaction(() -> weightInsertIgnoreAdapter.insert(list)), continuation);
    }

    /**
     * The REPLACE insert with the entry's id overwrites the stored row, as the other updates do.
     */
    @Override
    public final Object updateBloodSugar(BloodSugarEntry bloodSugarEntry, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new InsertBloodSugarRecordCallable(this, bloodSugarEntry), continuation);
    }

    @Override
    public final Object deleteRecords(List list, Continuation continuation) {
        // handleMultiple deletes each record by id. The Runnable drops its summed count, so the
        // call resolves to Unit.
        return CoroutinesRoom.execute(this.database, true, () -> inTransaction(() -> cholesterolDeleteAdapter.handleMultiple(list)), continuation);
    }

    @Override
    public final Object deleteWeightBmis(List list, Continuation continuation) {
        // Each entry is deleted by id within one transaction, and the row count is discarded, just
        // as in deleteRecords.
        return CoroutinesRoom.execute(this.database, true, () -> inTransaction(() -> weightBmiDeleteAdapter.handleMultiple(list)), continuation);
    }

    /**
     * Shared by the lambda-based writes. It begins a transaction, runs the write, and marks
     * success only if the write returns normally, then always ends the transaction. An exception
     * from the write propagates after the rollback. It returns Unit.INSTANCE so it can serve as
     * the Callable's result.
     */
    private Unit inTransaction(Runnable write) {
        this.database.beginTransaction();
        try {
            write.run();
            this.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.database.endTransaction();
        }
    }
}
