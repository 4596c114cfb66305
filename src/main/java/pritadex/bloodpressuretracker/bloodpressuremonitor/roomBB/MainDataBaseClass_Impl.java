/*
 * Builds the Room database behind the app's health records: it creates, drops, validates and
 * clears eleven tables and hands out one DAO. createOpenHelper wraps a RoomOpenHelper.Delegate in
 * a SupportSQLiteOpenHelper. When the database is first opened, that delegate creates the tables
 * on a new file, checks each existing table against an expected column description, and in onOpen
 * stores the database and starts invalidation tracking before registered callbacks run.
 * createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables
 * each name the same eleven tables, so adding or renaming a table means changing all five. dao()
 * builds a single HealthRecordDaoImpl on first use and returns that same instance on every later
 * call.
 */
package pritadex.bloodpressuretracker.bloodpressuremonitor.roomBB;

import android.content.Context;

import app.dao.BloodSugarDao;
import app.dao.HealthRecordDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * mDatabase and mCallbacks, used below, are fields inherited through MainDataBaseClass from
 * RoomDatabase. RoomDatabase calls createOpenHelper and createInvalidationTracker during its own
 * setup.
 */
public final class MainDataBaseClass_Impl extends MainDataBaseClass {
  /**
   * Cached DAO, null until the first dao() call. It is volatile so that the unsynchronised null
   * check in dao() sees a fully built instance written by another thread under the lock, rather
   * than a stale null or a partly published reference.
   */
  public volatile HealthRecordDaoImpl _bloodSugarDao;

  /**
   * Builds the schema delegate with version 2, which RoomOpenHelper compares with the version
   * stored in the file to choose between create, migrate or a plain open. It wraps the delegate
   * and asks the configured factory for a helper. Nothing is opened here. Throws
   * IllegalArgumentException when the configuration has no context.
   */
  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // createAllTables creates the schema, dropAllTables drops it, onOpen runs once the database is
    // open, and onValidateSchema checks the stored schema. The two literals that follow the
    // delegate are passed to RoomOpenHelper together with it.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      // Runs on a new database file. Each column's type and NOT NULL flag here must match the
      // column maps in onValidateSchema, or that database fails validation on its next open.
      @Override
      public final void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS makes each statement a no-op for a table that already exists, so running a
        // again does not fail. An existing table with different columns is left unchanged and is
        // caught later by onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HeartRate` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dates` TEXT NOT NULL, `systolic` TEXT NOT NULL, `diastolic` TEXT NOT NULL, `label` TEXT NOT NULL, `pluse` TEXT NOT NULL, `time` TEXT NOT NULL)");
        // BPChipTable, HRTagModel and BMITagsModel share one shape: a text bpChip primary key plus
        // an integer isSelected flag. Each chip text can therefore appear once per table, and
        // inserting the same text again conflicts on the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BPChipTable` (`bpChip` TEXT NOT NULL, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`bpChip`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HRTagModel` (`bpChip` TEXT NOT NULL, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`bpChip`))");
        // WeightBMITable keeps the date both as an INTEGER date and as a TEXT dateString, and the
        // weight in both weightlb and weightkg. All of these are NOT NULL, so an insert must
        // supply every one of them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WeightBMITable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `dateString` TEXT NOT NULL, `time` TEXT NOT NULL, `label` TEXT NOT NULL, `bmi` REAL NOT NULL, `unit` TEXT NOT NULL, `weightlb` REAL NOT NULL, `weightkg` REAL NOT NULL, `height` REAL NOT NULL, `feet` INTEGER NOT NULL, `inch` INTEGER NOT NULL, `bmiConditionVariable` TEXT NOT NULL, `isSelected` INTEGER NOT NULL, `chipList` TEXT)");
        // SugarTable and weightTable follow the same two-column chip shape, keyed on bsChip and
        // weightChip instead of bpChip.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SugarTable` (`bsChip` TEXT NOT NULL, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`bsChip`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `weightTable` (`weightChip` TEXT NOT NULL, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`weightChip`))");
        // chipList is the one column without NOT NULL, here and in WeightBMITable, BloodSugarTable
        // and HRTable. onValidateSchema expects it to be nullable, so adding NOT NULL in only one
        // of the two places breaks validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BloodPressureTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `time` TEXT NOT NULL, `label` TEXT NOT NULL, `systolic` INTEGER NOT NULL, `diaSystolic` INTEGER NOT NULL, `pulse` INTEGER NOT NULL, `bpConditionVariable` TEXT NOT NULL, `isSelected` INTEGER NOT NULL, `chipList` TEXT)");
        // Each sugar reading is stored in two REAL columns, sugarValuemdgl and sugarValuemmol,
        // with text labels label and labelmmol. All four are required on insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BloodSugarTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `time` TEXT NOT NULL, `label` TEXT NOT NULL, `labelmmol` TEXT NOT NULL, `sugarValuemdgl` REAL NOT NULL, `sugarValuemmol` REAL NOT NULL, `state` TEXT NOT NULL, `isSelected` INTEGER NOT NULL, `chipList` TEXT)");
        // tcHdl and ldlHdl are REAL and keep fractional values, while the other numeric columns
        // here are INTEGER. This table has no chipList, so every column is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CholesterolTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `time` TEXT NOT NULL, `hdl` INTEGER NOT NULL, `ldl` INTEGER NOT NULL, `tg` INTEGER NOT NULL, `totalCholesterol` INTEGER NOT NULL, `cholesterolState` TEXT NOT NULL, `nonHdl` INTEGER NOT NULL, `tcHdl` REAL NOT NULL, `ldlHdl` REAL NOT NULL, `isSelected` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BMITagsModel` (`bpChip` TEXT NOT NULL, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`bpChip`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HRTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `time` TEXT NOT NULL, `label` TEXT NOT NULL, `hrValue` INTEGER NOT NULL, `bpConditionVariable` TEXT NOT NULL, `isSelected` INTEGER NOT NULL, `chipList` TEXT)");
        // room_master_table is left out of createInvalidationTracker and clearAllTables as well as
        // the drop list, so no observer is told about it and clearing data never deletes its row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps room_master_table at one row, even when createAllTables runs
        // again after dropAllTables. The hash literal is the same one passed next to this callback below, so
        // the two have to change together.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '91d2c059b608b4d430ed46d984a8cf05')");
      }

      // RoomOpenHelper calls this when it rebuilds the schema instead of migrating it, and follows
      // it with createAllTables. All rows in the eleven tables are lost.
      @Override
      public final void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS lets this run against a database where some or all of these tables are missing
        // without throwing. room_master_table is not dropped; createAllTables overwrites its single row instead.
        _db.execSQL("DROP TABLE IF EXISTS `HeartRate`");
        _db.execSQL("DROP TABLE IF EXISTS `BPChipTable`");
        _db.execSQL("DROP TABLE IF EXISTS `HRTagModel`");
        _db.execSQL("DROP TABLE IF EXISTS `WeightBMITable`");
        _db.execSQL("DROP TABLE IF EXISTS `SugarTable`");
        _db.execSQL("DROP TABLE IF EXISTS `weightTable`");
        _db.execSQL("DROP TABLE IF EXISTS `BloodPressureTable`");
        _db.execSQL("DROP TABLE IF EXISTS `BloodSugarTable`");
        _db.execSQL("DROP TABLE IF EXISTS `CholesterolTable`");
        _db.execSQL("DROP TABLE IF EXISTS `BMITagsModel`");
        _db.execSQL("DROP TABLE IF EXISTS `HRTable`");
        final List<? extends RoomDatabase.Callback> _callbacks = MainDataBaseClass_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // no callback hook runs for this event
          }
        }
      }

      // Runs after createAllTables on a new database, before onOpen.
      @Override
      public final void onCreate(SupportSQLiteDatabase _db) {
        final List<? extends RoomDatabase.Callback> _callbacks = MainDataBaseClass_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // no callback hook runs for this event
          }
        }
      }

      // The order is fixed: store the handle, initialise the tracker, then notify callbacks in
      // registration order.
      @Override
      public final void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned before the tracker init and the callbacks run, so anything they reach
        // through this instance already sees the opened database.
        MainDataBaseClass_Impl.this.mDatabase = _db;
        // Passes the open database to the InvalidationTracker built by createInvalidationTracker.
        // The tracker can then detect writes to the eleven tables listed there.
        MainDataBaseClass_Impl.this.internalInitInvalidationTracker(_db);
        final List<? extends RoomDatabase.Callback> _callbacks = MainDataBaseClass_Impl.this.mCallbacks;
        if (_callbacks != null) {
          // Each registered callback receives the same database handle, in list order. An
          // exception from one of them stops the loop and leaves later callbacks uncalled.
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(_db);
          }
        }
      }

      // Runs before migration steps. DBUtil.dropFtsSyncTriggers removes Room's FTS content-sync
      // triggers from the file first.
      @Override
      public final void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public final void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the eleven tables in creation order. It returns at the first mismatch, with a
      // message naming that table, so tables after it are not checked on that open.
      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each map is sized to its column count, seven here. The Column arguments are name,
        // declared type, not-null flag, primary-key position, default value (none) and a source
        // marker. The primary-key position is 1 for id and 0 for columns outside the key.
        final HashMap<String, TableInfo.Column> _columnsHeartRate = new HashMap<String, TableInfo.Column>(7);
        _columnsHeartRate.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsHeartRate.put("dates", new TableInfo.Column("dates", "TEXT", true, 0, null, 1));
        _columnsHeartRate.put("systolic", new TableInfo.Column("systolic", "TEXT", true, 0, null, 1));
        _columnsHeartRate.put("diastolic", new TableInfo.Column("diastolic", "TEXT", true, 0, null, 1));
        _columnsHeartRate.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, 1));
        _columnsHeartRate.put("pluse", new TableInfo.Column("pluse", "TEXT", true, 0, null, 1));
        _columnsHeartRate.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, 1));
        // Foreign keys and indices are expected to be empty. An index or foreign key present on
        // the live table would make the read-back description differ and fail this check.
        final HashSet _foreignKeysHeartRate = new HashSet(0);
        final HashSet _indicesHeartRate = new HashSet(0);
        final TableInfo _infoHeartRate = new TableInfo("HeartRate", _columnsHeartRate, _foreignKeysHeartRate, _indicesHeartRate);
        final TableInfo _existingHeartRate = TableInfo.read(_db, "HeartRate");
        // The expected description is compared with what TableInfo.a reads back from the open
        // database. On a mismatch, the message gives the table name, the model class, and both the
        // Expected and Found forms for diagnosis.
        if (!_infoHeartRate.equals(_existingHeartRate)) {
          return new RoomOpenHelper.ValidationResult(false, "HeartRate(pritadex.bloodpressuretracker.bloodpressuremonitor.roomBB.BloodPressureHistoryModel).\n"
                  + " Expected:\n" + _infoHeartRate + "\n"
                  + " Found:\n" + _existingHeartRate);
        }
        // Five tables use this two-column check: BPChipTable, HRTagModel, SugarTable, weightTable
        // and BMITagsModel. Each has a text key at primary-key position 1 plus isSelected, and
        // they differ only in the table name and key column name.
        final HashMap<String, TableInfo.Column> _columnsBPChipTable = new HashMap<String, TableInfo.Column>(2);
        _columnsBPChipTable.put("bpChip", new TableInfo.Column("bpChip", "TEXT", true, 1, null, 1));
        _columnsBPChipTable.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysBPChipTable = new HashSet(0);
        final HashSet _indicesBPChipTable = new HashSet(0);
        final TableInfo _infoBPChipTable = new TableInfo("BPChipTable", _columnsBPChipTable, _foreignKeysBPChipTable, _indicesBPChipTable);
        final TableInfo _existingBPChipTable = TableInfo.read(_db, "BPChipTable");
        if (!_infoBPChipTable.equals(_existingBPChipTable)) {
          return new RoomOpenHelper.ValidationResult(false, "BPChipTable(pritadex.bloodpressuretracker.bloodpressuremonitor.roomBB.BPChipModel).\n"
                  + " Expected:\n" + _infoBPChipTable + "\n"
                  + " Found:\n" + _existingBPChipTable);
        }
        final HashMap<String, TableInfo.Column> _columnsHRTagModel = new HashMap<String, TableInfo.Column>(2);
        _columnsHRTagModel.put("bpChip", new TableInfo.Column("bpChip", "TEXT", true, 1, null, 1));
        _columnsHRTagModel.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysHRTagModel = new HashSet(0);
        final HashSet _indicesHRTagModel = new HashSet(0);
        final TableInfo _infoHRTagModel = new TableInfo("HRTagModel", _columnsHRTagModel, _foreignKeysHRTagModel, _indicesHRTagModel);
        final TableInfo _existingHRTagModel = TableInfo.read(_db, "HRTagModel");
        if (!_infoHRTagModel.equals(_existingHRTagModel)) {
          return new RoomOpenHelper.ValidationResult(false, "HRTagModel(pritadex.bloodpressuretracker.bloodpressuremonitor.heartrate.HRTagModel).\n"
                  + " Expected:\n" + _infoHRTagModel + "\n"
                  + " Found:\n" + _existingHRTagModel);
        }
        // Fifteen columns, one for each column in the WeightBMITable statement in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsWeightBMITable = new HashMap<String, TableInfo.Column>(15);
        _columnsWeightBMITable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsWeightBMITable.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        _columnsWeightBMITable.put("dateString", new TableInfo.Column("dateString", "TEXT", true, 0, null, 1));
        _columnsWeightBMITable.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, 1));
        _columnsWeightBMITable.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, 1));
        _columnsWeightBMITable.put("bmi", new TableInfo.Column("bmi", "REAL", true, 0, null, 1));
        _columnsWeightBMITable.put("unit", new TableInfo.Column("unit", "TEXT", true, 0, null, 1));
        _columnsWeightBMITable.put("weightlb", new TableInfo.Column("weightlb", "REAL", true, 0, null, 1));
        _columnsWeightBMITable.put("weightkg", new TableInfo.Column("weightkg", "REAL", true, 0, null, 1));
        _columnsWeightBMITable.put("height", new TableInfo.Column("height", "REAL", true, 0, null, 1));
        _columnsWeightBMITable.put("feet", new TableInfo.Column("feet", "INTEGER", true, 0, null, 1));
        _columnsWeightBMITable.put("inch", new TableInfo.Column("inch", "INTEGER", true, 0, null, 1));
        _columnsWeightBMITable.put("bmiConditionVariable", new TableInfo.Column("bmiConditionVariable", "TEXT", true, 0, null, 1));
        _columnsWeightBMITable.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, 1));
        // chipList is the only column with notNull false. The same holds for chipList in
        // BloodPressureTable, BloodSugarTable and HRTable.
        _columnsWeightBMITable.put("chipList", new TableInfo.Column("chipList", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysWeightBMITable = new HashSet(0);
        final HashSet _indicesWeightBMITable = new HashSet(0);
        final TableInfo _infoWeightBMITable = new TableInfo("WeightBMITable", _columnsWeightBMITable, _foreignKeysWeightBMITable, _indicesWeightBMITable);
        final TableInfo _existingWeightBMITable = TableInfo.read(_db, "WeightBMITable");
        if (!_infoWeightBMITable.equals(_existingWeightBMITable)) {
          return new RoomOpenHelper.ValidationResult(false, "WeightBMITable(pritadex.bloodpressuretracker.bloodpressuremonitor.weightbmi.WeightBMITable).\n"
                  + " Expected:\n" + _infoWeightBMITable + "\n"
                  + " Found:\n" + _existingWeightBMITable);
        }
        final HashMap<String, TableInfo.Column> _columnsSugarTable = new HashMap<String, TableInfo.Column>(2);
        _columnsSugarTable.put("bsChip", new TableInfo.Column("bsChip", "TEXT", true, 1, null, 1));
        _columnsSugarTable.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysSugarTable = new HashSet(0);
        final HashSet _indicesSugarTable = new HashSet(0);
        final TableInfo _infoSugarTable = new TableInfo("SugarTable", _columnsSugarTable, _foreignKeysSugarTable, _indicesSugarTable);
        final TableInfo _existingSugarTable = TableInfo.read(_db, "SugarTable");
        if (!_infoSugarTable.equals(_existingSugarTable)) {
          return new RoomOpenHelper.ValidationResult(false, "SugarTable(pritadex.bloodpressuretracker.bloodpressuremonitor.model.BSugarModel).\n"
                  + " Expected:\n" + _infoSugarTable + "\n"
                  + " Found:\n" + _existingSugarTable);
        }
        final HashMap<String, TableInfo.Column> _columnsWeightTable = new HashMap<String, TableInfo.Column>(2);
        _columnsWeightTable.put("weightChip", new TableInfo.Column("weightChip", "TEXT", true, 1, null, 1));
        _columnsWeightTable.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysWeightTable = new HashSet(0);
        final HashSet _indicesWeightTable = new HashSet(0);
        final TableInfo _infoWeightTable = new TableInfo("weightTable", _columnsWeightTable, _foreignKeysWeightTable, _indicesWeightTable);
        final TableInfo _existingWeightTable = TableInfo.read(_db, "weightTable");
        if (!_infoWeightTable.equals(_existingWeightTable)) {
          return new RoomOpenHelper.ValidationResult(false, "weightTable(pritadex.bloodpressuretracker.bloodpressuremonitor.roomBB.WeightModel).\n"
                  + " Expected:\n" + _infoWeightTable + "\n"
                  + " Found:\n" + _existingWeightTable);
        }
        // Ten columns. systolic, diaSystolic and pulse are expected as INTEGER, so a table where
        // they were created as TEXT, as the HeartRate readings are, would fail here.
        final HashMap<String, TableInfo.Column> _columnsBloodPressureTable = new HashMap<String, TableInfo.Column>(10);
        _columnsBloodPressureTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsBloodPressureTable.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        _columnsBloodPressureTable.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, 1));
        _columnsBloodPressureTable.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, 1));
        _columnsBloodPressureTable.put("systolic", new TableInfo.Column("systolic", "INTEGER", true, 0, null, 1));
        _columnsBloodPressureTable.put("diaSystolic", new TableInfo.Column("diaSystolic", "INTEGER", true, 0, null, 1));
        _columnsBloodPressureTable.put("pulse", new TableInfo.Column("pulse", "INTEGER", true, 0, null, 1));
        _columnsBloodPressureTable.put("bpConditionVariable", new TableInfo.Column("bpConditionVariable", "TEXT", true, 0, null, 1));
        _columnsBloodPressureTable.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, 1));
        _columnsBloodPressureTable.put("chipList", new TableInfo.Column("chipList", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysBloodPressureTable = new HashSet(0);
        final HashSet _indicesBloodPressureTable = new HashSet(0);
        final TableInfo _infoBloodPressureTable = new TableInfo("BloodPressureTable", _columnsBloodPressureTable, _foreignKeysBloodPressureTable, _indicesBloodPressureTable);
        final TableInfo _existingBloodPressureTable = TableInfo.read(_db, "BloodPressureTable");
        if (!_infoBloodPressureTable.equals(_existingBloodPressureTable)) {
          return new RoomOpenHelper.ValidationResult(false, "BloodPressureTable(pritadex.bloodpressuretracker.bloodpressuremonitor.model.BloodPressureTable).\n"
                  + " Expected:\n" + _infoBloodPressureTable + "\n"
                  + " Found:\n" + _existingBloodPressureTable);
        }
        // Both sugar values are expected as REAL and not null; only chipList may be null.
        final HashMap<String, TableInfo.Column> _columnsBloodSugarTable = new HashMap<String, TableInfo.Column>(10);
        _columnsBloodSugarTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsBloodSugarTable.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        _columnsBloodSugarTable.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, 1));
        _columnsBloodSugarTable.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, 1));
        _columnsBloodSugarTable.put("labelmmol", new TableInfo.Column("labelmmol", "TEXT", true, 0, null, 1));
        _columnsBloodSugarTable.put("sugarValuemdgl", new TableInfo.Column("sugarValuemdgl", "REAL", true, 0, null, 1));
        _columnsBloodSugarTable.put("sugarValuemmol", new TableInfo.Column("sugarValuemmol", "REAL", true, 0, null, 1));
        _columnsBloodSugarTable.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, 1));
        _columnsBloodSugarTable.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, 1));
        _columnsBloodSugarTable.put("chipList", new TableInfo.Column("chipList", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysBloodSugarTable = new HashSet(0);
        final HashSet _indicesBloodSugarTable = new HashSet(0);
        final TableInfo _infoBloodSugarTable = new TableInfo("BloodSugarTable", _columnsBloodSugarTable, _foreignKeysBloodSugarTable, _indicesBloodSugarTable);
        final TableInfo _existingBloodSugarTable = TableInfo.read(_db, "BloodSugarTable");
        if (!_infoBloodSugarTable.equals(_existingBloodSugarTable)) {
          return new RoomOpenHelper.ValidationResult(false, "BloodSugarTable(pritadex.bloodpressuretracker.bloodpressuremonitor.bloodsugar.BloodSugarTable).\n"
                  + " Expected:\n" + _infoBloodSugarTable + "\n"
                  + " Found:\n" + _existingBloodSugarTable);
        }
        // Twelve columns and no chipList, so every column is expected to be not null.
        final HashMap<String, TableInfo.Column> _columnsCholesterolTable = new HashMap<String, TableInfo.Column>(12);
        _columnsCholesterolTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCholesterolTable.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        _columnsCholesterolTable.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, 1));
        _columnsCholesterolTable.put("hdl", new TableInfo.Column("hdl", "INTEGER", true, 0, null, 1));
        _columnsCholesterolTable.put("ldl", new TableInfo.Column("ldl", "INTEGER", true, 0, null, 1));
        _columnsCholesterolTable.put("tg", new TableInfo.Column("tg", "INTEGER", true, 0, null, 1));
        _columnsCholesterolTable.put("totalCholesterol", new TableInfo.Column("totalCholesterol", "INTEGER", true, 0, null, 1));
        _columnsCholesterolTable.put("cholesterolState", new TableInfo.Column("cholesterolState", "TEXT", true, 0, null, 1));
        _columnsCholesterolTable.put("nonHdl", new TableInfo.Column("nonHdl", "INTEGER", true, 0, null, 1));
        _columnsCholesterolTable.put("tcHdl", new TableInfo.Column("tcHdl", "REAL", true, 0, null, 1));
        _columnsCholesterolTable.put("ldlHdl", new TableInfo.Column("ldlHdl", "REAL", true, 0, null, 1));
        _columnsCholesterolTable.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysCholesterolTable = new HashSet(0);
        final HashSet _indicesCholesterolTable = new HashSet(0);
        final TableInfo _infoCholesterolTable = new TableInfo("CholesterolTable", _columnsCholesterolTable, _foreignKeysCholesterolTable, _indicesCholesterolTable);
        final TableInfo _existingCholesterolTable = TableInfo.read(_db, "CholesterolTable");
        if (!_infoCholesterolTable.equals(_existingCholesterolTable)) {
          return new RoomOpenHelper.ValidationResult(false, "CholesterolTable(pritadex.bloodpressuretracker.bloodpressuremonitor.cholesterol.CholesterolTable).\n"
                  + " Expected:\n" + _infoCholesterolTable + "\n"
                  + " Found:\n" + _existingCholesterolTable);
        }
        final HashMap<String, TableInfo.Column> _columnsBMITagsModel = new HashMap<String, TableInfo.Column>(2);
        _columnsBMITagsModel.put("bpChip", new TableInfo.Column("bpChip", "TEXT", true, 1, null, 1));
        _columnsBMITagsModel.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysBMITagsModel = new HashSet(0);
        final HashSet _indicesBMITagsModel = new HashSet(0);
        final TableInfo _infoBMITagsModel = new TableInfo("BMITagsModel", _columnsBMITagsModel, _foreignKeysBMITagsModel, _indicesBMITagsModel);
        final TableInfo _existingBMITagsModel = TableInfo.read(_db, "BMITagsModel");
        if (!_infoBMITagsModel.equals(_existingBMITagsModel)) {
          return new RoomOpenHelper.ValidationResult(false, "BMITagsModel(pritadex.bloodpressuretracker.bloodpressuremonitor.weightbmi.BMITagsModel).\n"
                  + " Expected:\n" + _infoBMITagsModel + "\n"
                  + " Found:\n" + _existingBMITagsModel);
        }
        // Eight columns. HRTable is the last table checked, so a mismatch here is reported only
        // after the other ten have passed.
        final HashMap<String, TableInfo.Column> _columnsHRTable = new HashMap<String, TableInfo.Column>(8);
        _columnsHRTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsHRTable.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        _columnsHRTable.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, 1));
        _columnsHRTable.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, 1));
        _columnsHRTable.put("hrValue", new TableInfo.Column("hrValue", "INTEGER", true, 0, null, 1));
        _columnsHRTable.put("bpConditionVariable", new TableInfo.Column("bpConditionVariable", "TEXT", true, 0, null, 1));
        _columnsHRTable.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, 1));
        _columnsHRTable.put("chipList", new TableInfo.Column("chipList", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysHRTable = new HashSet(0);
        final HashSet _indicesHRTable = new HashSet(0);
        final TableInfo _infoHRTable = new TableInfo("HRTable", _columnsHRTable, _foreignKeysHRTable, _indicesHRTable);
        final TableInfo _existingHRTable = TableInfo.read(_db, "HRTable");
        if (!_infoHRTable.equals(_existingHRTable)) {
          return new RoomOpenHelper.ValidationResult(false, "HRTable(pritadex.bloodpressuretracker.bloodpressuremonitor.heartrate.HRTable).\n"
                  + " Expected:\n" + _infoHRTable + "\n"
                  + " Found:\n" + _existingHRTable);
        }
        // Reached only when all eleven descriptions match what the database holds.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "91d2c059b608b4d430ed46d984a8cf05", "e6d790f343c3ed7b05f618841d87ffb6");
    // The context is the one required field. The null check turns a missing context into an
    // IllegalArgumentException before any helper is built.
    final Context _context = configuration.context;
    // The name is passed through unchanged. Under the SupportSQLiteOpenHelper contract, a null
    // name gives an in-memory database.
    final String _name = configuration.name;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The RoomOpenHelper built above becomes the platform callback, so its create, upgrade and
    // open handling runs when this helper first opens the database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    // The factory from the configuration chooses the concrete helper. Opening is deferred until a
    // readable or writable database is first requested from it.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Names the eleven tables that observers can watch. The shadow-table and view maps are empty, so
   * no shadow table or view is mapped onto a base table.
   */
  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // This list must stay in step with the tables in createAllTables; a table left out here
    // produces no invalidation notices.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "HeartRate","BPChipTable","HRTagModel","WeightBMITable","SugarTable","weightTable","BloodPressureTable","BloodSugarTable","CholesterolTable","BMITagsModel","HRTable");
  }

  /**
   * Reports BloodSugarDao as needing no type converters. Its list is empty, so the configuration
   * does not have to supply a converter instance for it.
   */
  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BloodSugarDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  /**
   * No auto-migration specs are required, so an empty, mutable set is returned.
   */
  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Returns no auto migrations, whatever specs map is passed. The list from Arrays.asList over an
   * empty array is fixed-size, so callers cannot add to it.
   */
  @Override
  public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList(new Migration[0]);
  }

  /**
   * Deletes every row from the eleven tables in one transaction and keeps the tables themselves;
   * room_master_table is not touched.
   */
  @Override
  public final void clearAllTables() {
    // Throws when called on the main thread, since the deletes, checkpoint and VACUUM below can
    // block.
    super.assertNotMainThread();
    // If the file is not open yet, getting the writable database here first runs the delegate's
    // create or migrate steps.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All the DELETEs commit together. If one throws, setTransactionSuccessful is skipped and
      // endTransaction rolls back, so no table is left half cleared.
      super.beginTransaction();
      for (String _table : new String[]{"HeartRate","BPChipTable","HRTagModel","WeightBMITable","SugarTable","weightTable","BloodPressureTable","BloodSugarTable","CholesterolTable","BMITagsModel","HRTable"}) {
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction is closed even when a DELETE fails; the
      // checkpoint and VACUUM after it run in both cases.
      super.endTransaction();
      // A full WAL checkpoint copies committed changes from the write-ahead log into the main
      // database file. The cursor the query returns is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so the rebuild is skipped while one is still
      // open on this connection. That happens, for example, when clearAllTables was called inside
      // an outer transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked lazy initialisation. The first null check avoids the lock once the DAO exists.
   * The declared return type is BloodSugarDao, while the object is a HealthRecordDaoImpl with this
   * database passed to its constructor.
   */
  @Override
  public final BloodSugarDao dao() {
    if (_bloodSugarDao != null) {
      return _bloodSugarDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, because two threads may both have seen null above; without
        // this second check each of them would build its own DAO.
        if(_bloodSugarDao == null) {
          _bloodSugarDao = new HealthRecordDaoImpl(this);
        }
        return _bloodSugarDao;
      }
    }
  }
}
