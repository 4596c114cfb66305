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

import app.callbacks.i_2;
import app.callbacks.o_2;
import app.callbacks.x_2;
import app.callbacks.y;

/**
 * Creates, drops and validates the eleven tables, reports the table list, and hands out a single
 * lazily built DAO for this database.
 */
public final class MainDataBaseClass_Impl extends MainDataBaseClass {
  /**
   * Must stay volatile: dao() reads this field outside the lock, and without volatile another
   * thread could see a non-null reference to a HealthRecordDaoImpl whose constructor has not
   * finished.
   */
  public volatile HealthRecordDaoImpl _bloodSugarDao;

  @Override
  public final o1.b_2 e(i_2 configuration) {
    // The callback's a creates the schema, b drops it, d runs once the database is open, and g
    // checks the stored schema. The two literals that follow the callback are passed to y together
    // with it.
    final y _openCallback = new y(configuration, new y.a_2(2) {
      @Override
      public final void a(p1.a_2 _db) {
        // IF NOT EXISTS makes each statement a no-op for a table that already exists, so running a
        // again does not fail. An existing table with different columns is left unchanged and is
        // caught later by g.
        _db.p("CREATE TABLE IF NOT EXISTS `HeartRate` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dates` TEXT NOT NULL, `systolic` TEXT NOT NULL, `diastolic` TEXT NOT NULL, `label` TEXT NOT NULL, `pluse` TEXT NOT NULL, `time` TEXT NOT NULL)");
        _db.p("CREATE TABLE IF NOT EXISTS `BPChipTable` (`bpChip` TEXT NOT NULL, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`bpChip`))");
        _db.p("CREATE TABLE IF NOT EXISTS `HRTagModel` (`bpChip` TEXT NOT NULL, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`bpChip`))");
        _db.p("CREATE TABLE IF NOT EXISTS `WeightBMITable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `dateString` TEXT NOT NULL, `time` TEXT NOT NULL, `label` TEXT NOT NULL, `bmi` REAL NOT NULL, `unit` TEXT NOT NULL, `weightlb` REAL NOT NULL, `weightkg` REAL NOT NULL, `height` REAL NOT NULL, `feet` INTEGER NOT NULL, `inch` INTEGER NOT NULL, `bmiConditionVariable` TEXT NOT NULL, `isSelected` INTEGER NOT NULL, `chipList` TEXT)");
        _db.p("CREATE TABLE IF NOT EXISTS `SugarTable` (`bsChip` TEXT NOT NULL, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`bsChip`))");
        _db.p("CREATE TABLE IF NOT EXISTS `weightTable` (`weightChip` TEXT NOT NULL, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`weightChip`))");
        _db.p("CREATE TABLE IF NOT EXISTS `BloodPressureTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `time` TEXT NOT NULL, `label` TEXT NOT NULL, `systolic` INTEGER NOT NULL, `diaSystolic` INTEGER NOT NULL, `pulse` INTEGER NOT NULL, `bpConditionVariable` TEXT NOT NULL, `isSelected` INTEGER NOT NULL, `chipList` TEXT)");
        _db.p("CREATE TABLE IF NOT EXISTS `BloodSugarTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `time` TEXT NOT NULL, `label` TEXT NOT NULL, `labelmmol` TEXT NOT NULL, `sugarValuemdgl` REAL NOT NULL, `sugarValuemmol` REAL NOT NULL, `state` TEXT NOT NULL, `isSelected` INTEGER NOT NULL, `chipList` TEXT)");
        _db.p("CREATE TABLE IF NOT EXISTS `CholesterolTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `time` TEXT NOT NULL, `hdl` INTEGER NOT NULL, `ldl` INTEGER NOT NULL, `tg` INTEGER NOT NULL, `totalCholesterol` INTEGER NOT NULL, `cholesterolState` TEXT NOT NULL, `nonHdl` INTEGER NOT NULL, `tcHdl` REAL NOT NULL, `ldlHdl` REAL NOT NULL, `isSelected` INTEGER NOT NULL)");
        _db.p("CREATE TABLE IF NOT EXISTS `BMITagsModel` (`bpChip` TEXT NOT NULL, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`bpChip`))");
        _db.p("CREATE TABLE IF NOT EXISTS `HRTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `time` TEXT NOT NULL, `label` TEXT NOT NULL, `hrValue` INTEGER NOT NULL, `bpConditionVariable` TEXT NOT NULL, `isSelected` INTEGER NOT NULL, `chipList` TEXT)");
        _db.p("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps room_master_table at one row, even when a runs
        // again after b. The hash literal is the same one passed next to this callback below, so
        // the two have to change together.
        _db.p("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '91d2c059b608b4d430ed46d984a8cf05')");
      }

      @Override
      public final void b(p1.a_2 _db) {
        // IF EXISTS lets this run against a database where some or all of these tables are missing
        // without throwing. room_master_table is not dropped; a overwrites its single row instead.
        _db.p("DROP TABLE IF EXISTS `HeartRate`");
        _db.p("DROP TABLE IF EXISTS `BPChipTable`");
        _db.p("DROP TABLE IF EXISTS `HRTagModel`");
        _db.p("DROP TABLE IF EXISTS `WeightBMITable`");
        _db.p("DROP TABLE IF EXISTS `SugarTable`");
        _db.p("DROP TABLE IF EXISTS `weightTable`");
        _db.p("DROP TABLE IF EXISTS `BloodPressureTable`");
        _db.p("DROP TABLE IF EXISTS `BloodSugarTable`");
        _db.p("DROP TABLE IF EXISTS `CholesterolTable`");
        _db.p("DROP TABLE IF EXISTS `BMITagsModel`");
        _db.p("DROP TABLE IF EXISTS `HRTable`");
        final List<x_2.b_2> _callbacks = MainDataBaseClass_Impl.this.g;
        if (_callbacks != null) {
          for (x_2.b_2 _callback : _callbacks) {
            // no callback hook runs for this event
          }
        }
      }

      @Override
      public final void c() {
        final List<x_2.b_2> _callbacks = MainDataBaseClass_Impl.this.g;
        if (_callbacks != null) {
          for (x_2.b_2 _callback : _callbacks) {
            // no callback hook runs for this event
          }
        }
      }

      @Override
      public final void d(p1.a_2 _db) {
        // The outer field a is assigned before k and the callbacks run, so anything they reach
        // through this instance already sees the opened database.
        MainDataBaseClass_Impl.this.a = _db;
        MainDataBaseClass_Impl.this.k(_db);
        // Null means no callbacks were registered. Otherwise every callback receives the same
        // opened database, in list order.
        final List<x_2.b_2> _callbacks = MainDataBaseClass_Impl.this.g;
        if (_callbacks != null) {
          for (x_2.b_2 _callback : _callbacks) {
            _callback.a(_db);
          }
        }
      }

      @Override
      public final void f(p1.a_2 _db) {
        m1.c.a(_db);
      }

      @Override
      public final void e() {
      }

      // Checks the eleven tables in the same order they are created in a, and returns at the first
      // mismatch, so tables after a failing one are never inspected. Success, with a null message,
      // comes only after all eleven match.
      @Override
      public final y.b_2 g(p1.a_2 _db) {
        // The initial capacity matches the number of columns that follow (7 here). A larger count
        // still works, because the map only resizes.
        final HashMap<String, m1.d_2.a_2> _columnsHeartRate = new HashMap<String, m1.d_2.a_2>(7);
        // Each column entry has to mirror its CREATE statement. The boolean is true exactly where
        // the SQL says NOT NULL, and the fourth argument is 1 only on the PRIMARY KEY column.
        // Changing a column in a without changing it here makes equals fail.
        _columnsHeartRate.put("id", new m1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        // HeartRate stores its readings, including systolic, diastolic and pluse, as TEXT, unlike
        // the INTEGER columns of BloodPressureTable. The types here must follow the SQL as
        // written.
        _columnsHeartRate.put("dates", new m1.d_2.a_2("dates", "TEXT", true, 0, null, 1));
        _columnsHeartRate.put("systolic", new m1.d_2.a_2("systolic", "TEXT", true, 0, null, 1));
        _columnsHeartRate.put("diastolic", new m1.d_2.a_2("diastolic", "TEXT", true, 0, null, 1));
        _columnsHeartRate.put("label", new m1.d_2.a_2("label", "TEXT", true, 0, null, 1));
        _columnsHeartRate.put("pluse", new m1.d_2.a_2("pluse", "TEXT", true, 0, null, 1));
        _columnsHeartRate.put("time", new m1.d_2.a_2("time", "TEXT", true, 0, null, 1));
        // Empty because no CREATE statement in a declares a foreign key or an index. Adding either
        // to the SQL needs a matching entry here, or validation reports the table.
        final HashSet _foreignKeysHeartRate = new HashSet(0);
        final HashSet _indicesHeartRate = new HashSet(0);
        final m1.d_2 _infoHeartRate = new m1.d_2("HeartRate", _columnsHeartRate, _foreignKeysHeartRate, _indicesHeartRate);
        final m1.d_2 _existingHeartRate = m1.d_2.a(_db, "HeartRate");
        // The expected description is compared with what m1.d_2.a reads back from the open
        // database. On a mismatch, the message gives the table name, the model class, and both the
        // Expected and Found forms for diagnosis.
        if (!_infoHeartRate.equals(_existingHeartRate)) {
          return new y.b_2("HeartRate(pritadex.bloodpressuretracker.bloodpressuremonitor.roomBB.BloodPressureHistoryModel).\n"
                  + " Expected:\n" + _infoHeartRate + "\n"
                  + " Found:\n" + _existingHeartRate, false);
        }
        // The two-column tag tables follow one pattern: a TEXT key that is the PRIMARY KEY and a
        // NOT NULL INTEGER isSelected. A duplicate key can therefore never be stored twice.
        final HashMap<String, m1.d_2.a_2> _columnsBPChipTable = new HashMap<String, m1.d_2.a_2>(2);
        _columnsBPChipTable.put("bpChip", new m1.d_2.a_2("bpChip", "TEXT", true, 1, null, 1));
        _columnsBPChipTable.put("isSelected", new m1.d_2.a_2("isSelected", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysBPChipTable = new HashSet(0);
        final HashSet _indicesBPChipTable = new HashSet(0);
        final m1.d_2 _infoBPChipTable = new m1.d_2("BPChipTable", _columnsBPChipTable, _foreignKeysBPChipTable, _indicesBPChipTable);
        final m1.d_2 _existingBPChipTable = m1.d_2.a(_db, "BPChipTable");
        if (!_infoBPChipTable.equals(_existingBPChipTable)) {
          return new y.b_2("BPChipTable(pritadex.bloodpressuretracker.bloodpressuremonitor.roomBB.BPChipModel).\n"
                  + " Expected:\n" + _infoBPChipTable + "\n"
                  + " Found:\n" + _existingBPChipTable, false);
        }
        final HashMap<String, m1.d_2.a_2> _columnsHRTagModel = new HashMap<String, m1.d_2.a_2>(2);
        _columnsHRTagModel.put("bpChip", new m1.d_2.a_2("bpChip", "TEXT", true, 1, null, 1));
        _columnsHRTagModel.put("isSelected", new m1.d_2.a_2("isSelected", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysHRTagModel = new HashSet(0);
        final HashSet _indicesHRTagModel = new HashSet(0);
        final m1.d_2 _infoHRTagModel = new m1.d_2("HRTagModel", _columnsHRTagModel, _foreignKeysHRTagModel, _indicesHRTagModel);
        final m1.d_2 _existingHRTagModel = m1.d_2.a(_db, "HRTagModel");
        if (!_infoHRTagModel.equals(_existingHRTagModel)) {
          return new y.b_2("HRTagModel(pritadex.bloodpressuretracker.bloodpressuremonitor.heartrate.HRTagModel).\n"
                  + " Expected:\n" + _infoHRTagModel + "\n"
                  + " Found:\n" + _existingHRTagModel, false);
        }
        final HashMap<String, m1.d_2.a_2> _columnsWeightBMITable = new HashMap<String, m1.d_2.a_2>(15);
        _columnsWeightBMITable.put("id", new m1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsWeightBMITable.put("date", new m1.d_2.a_2("date", "INTEGER", true, 0, null, 1));
        _columnsWeightBMITable.put("dateString", new m1.d_2.a_2("dateString", "TEXT", true, 0, null, 1));
        _columnsWeightBMITable.put("time", new m1.d_2.a_2("time", "TEXT", true, 0, null, 1));
        _columnsWeightBMITable.put("label", new m1.d_2.a_2("label", "TEXT", true, 0, null, 1));
        _columnsWeightBMITable.put("bmi", new m1.d_2.a_2("bmi", "REAL", true, 0, null, 1));
        _columnsWeightBMITable.put("unit", new m1.d_2.a_2("unit", "TEXT", true, 0, null, 1));
        _columnsWeightBMITable.put("weightlb", new m1.d_2.a_2("weightlb", "REAL", true, 0, null, 1));
        _columnsWeightBMITable.put("weightkg", new m1.d_2.a_2("weightkg", "REAL", true, 0, null, 1));
        _columnsWeightBMITable.put("height", new m1.d_2.a_2("height", "REAL", true, 0, null, 1));
        _columnsWeightBMITable.put("feet", new m1.d_2.a_2("feet", "INTEGER", true, 0, null, 1));
        _columnsWeightBMITable.put("inch", new m1.d_2.a_2("inch", "INTEGER", true, 0, null, 1));
        _columnsWeightBMITable.put("bmiConditionVariable", new m1.d_2.a_2("bmiConditionVariable", "TEXT", true, 0, null, 1));
        _columnsWeightBMITable.put("isSelected", new m1.d_2.a_2("isSelected", "INTEGER", true, 0, null, 1));
        // chipList is the only nullable column in this table, matching the `chipList` TEXT
        // definition with no NOT NULL. The same holds for BloodPressureTable, BloodSugarTable and
        // HRTable.
        _columnsWeightBMITable.put("chipList", new m1.d_2.a_2("chipList", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysWeightBMITable = new HashSet(0);
        final HashSet _indicesWeightBMITable = new HashSet(0);
        final m1.d_2 _infoWeightBMITable = new m1.d_2("WeightBMITable", _columnsWeightBMITable, _foreignKeysWeightBMITable, _indicesWeightBMITable);
        final m1.d_2 _existingWeightBMITable = m1.d_2.a(_db, "WeightBMITable");
        if (!_infoWeightBMITable.equals(_existingWeightBMITable)) {
          return new y.b_2("WeightBMITable(pritadex.bloodpressuretracker.bloodpressuremonitor.weightbmi.WeightBMITable).\n"
                  + " Expected:\n" + _infoWeightBMITable + "\n"
                  + " Found:\n" + _existingWeightBMITable, false);
        }
        final HashMap<String, m1.d_2.a_2> _columnsSugarTable = new HashMap<String, m1.d_2.a_2>(2);
        _columnsSugarTable.put("bsChip", new m1.d_2.a_2("bsChip", "TEXT", true, 1, null, 1));
        _columnsSugarTable.put("isSelected", new m1.d_2.a_2("isSelected", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysSugarTable = new HashSet(0);
        final HashSet _indicesSugarTable = new HashSet(0);
        final m1.d_2 _infoSugarTable = new m1.d_2("SugarTable", _columnsSugarTable, _foreignKeysSugarTable, _indicesSugarTable);
        final m1.d_2 _existingSugarTable = m1.d_2.a(_db, "SugarTable");
        if (!_infoSugarTable.equals(_existingSugarTable)) {
          return new y.b_2("SugarTable(pritadex.bloodpressuretracker.bloodpressuremonitor.model.BSugarModel).\n"
                  + " Expected:\n" + _infoSugarTable + "\n"
                  + " Found:\n" + _existingSugarTable, false);
        }
        final HashMap<String, m1.d_2.a_2> _columnsWeightTable = new HashMap<String, m1.d_2.a_2>(2);
        _columnsWeightTable.put("weightChip", new m1.d_2.a_2("weightChip", "TEXT", true, 1, null, 1));
        _columnsWeightTable.put("isSelected", new m1.d_2.a_2("isSelected", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysWeightTable = new HashSet(0);
        final HashSet _indicesWeightTable = new HashSet(0);
        final m1.d_2 _infoWeightTable = new m1.d_2("weightTable", _columnsWeightTable, _foreignKeysWeightTable, _indicesWeightTable);
        final m1.d_2 _existingWeightTable = m1.d_2.a(_db, "weightTable");
        if (!_infoWeightTable.equals(_existingWeightTable)) {
          return new y.b_2("weightTable(pritadex.bloodpressuretracker.bloodpressuremonitor.roomBB.WeightModel).\n"
                  + " Expected:\n" + _infoWeightTable + "\n"
                  + " Found:\n" + _existingWeightTable, false);
        }
        final HashMap<String, m1.d_2.a_2> _columnsBloodPressureTable = new HashMap<String, m1.d_2.a_2>(10);
        _columnsBloodPressureTable.put("id", new m1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsBloodPressureTable.put("date", new m1.d_2.a_2("date", "INTEGER", true, 0, null, 1));
        _columnsBloodPressureTable.put("time", new m1.d_2.a_2("time", "TEXT", true, 0, null, 1));
        _columnsBloodPressureTable.put("label", new m1.d_2.a_2("label", "TEXT", true, 0, null, 1));
        _columnsBloodPressureTable.put("systolic", new m1.d_2.a_2("systolic", "INTEGER", true, 0, null, 1));
        _columnsBloodPressureTable.put("diaSystolic", new m1.d_2.a_2("diaSystolic", "INTEGER", true, 0, null, 1));
        _columnsBloodPressureTable.put("pulse", new m1.d_2.a_2("pulse", "INTEGER", true, 0, null, 1));
        _columnsBloodPressureTable.put("bpConditionVariable", new m1.d_2.a_2("bpConditionVariable", "TEXT", true, 0, null, 1));
        _columnsBloodPressureTable.put("isSelected", new m1.d_2.a_2("isSelected", "INTEGER", true, 0, null, 1));
        _columnsBloodPressureTable.put("chipList", new m1.d_2.a_2("chipList", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysBloodPressureTable = new HashSet(0);
        final HashSet _indicesBloodPressureTable = new HashSet(0);
        final m1.d_2 _infoBloodPressureTable = new m1.d_2("BloodPressureTable", _columnsBloodPressureTable, _foreignKeysBloodPressureTable, _indicesBloodPressureTable);
        final m1.d_2 _existingBloodPressureTable = m1.d_2.a(_db, "BloodPressureTable");
        if (!_infoBloodPressureTable.equals(_existingBloodPressureTable)) {
          return new y.b_2("BloodPressureTable(pritadex.bloodpressuretracker.bloodpressuremonitor.model.BloodPressureTable).\n"
                  + " Expected:\n" + _infoBloodPressureTable + "\n"
                  + " Found:\n" + _existingBloodPressureTable, false);
        }
        final HashMap<String, m1.d_2.a_2> _columnsBloodSugarTable = new HashMap<String, m1.d_2.a_2>(10);
        _columnsBloodSugarTable.put("id", new m1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsBloodSugarTable.put("date", new m1.d_2.a_2("date", "INTEGER", true, 0, null, 1));
        _columnsBloodSugarTable.put("time", new m1.d_2.a_2("time", "TEXT", true, 0, null, 1));
        _columnsBloodSugarTable.put("label", new m1.d_2.a_2("label", "TEXT", true, 0, null, 1));
        _columnsBloodSugarTable.put("labelmmol", new m1.d_2.a_2("labelmmol", "TEXT", true, 0, null, 1));
        _columnsBloodSugarTable.put("sugarValuemdgl", new m1.d_2.a_2("sugarValuemdgl", "REAL", true, 0, null, 1));
        _columnsBloodSugarTable.put("sugarValuemmol", new m1.d_2.a_2("sugarValuemmol", "REAL", true, 0, null, 1));
        _columnsBloodSugarTable.put("state", new m1.d_2.a_2("state", "TEXT", true, 0, null, 1));
        _columnsBloodSugarTable.put("isSelected", new m1.d_2.a_2("isSelected", "INTEGER", true, 0, null, 1));
        _columnsBloodSugarTable.put("chipList", new m1.d_2.a_2("chipList", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysBloodSugarTable = new HashSet(0);
        final HashSet _indicesBloodSugarTable = new HashSet(0);
        final m1.d_2 _infoBloodSugarTable = new m1.d_2("BloodSugarTable", _columnsBloodSugarTable, _foreignKeysBloodSugarTable, _indicesBloodSugarTable);
        final m1.d_2 _existingBloodSugarTable = m1.d_2.a(_db, "BloodSugarTable");
        if (!_infoBloodSugarTable.equals(_existingBloodSugarTable)) {
          return new y.b_2("BloodSugarTable(pritadex.bloodpressuretracker.bloodpressuremonitor.bloodsugar.BloodSugarTable).\n"
                  + " Expected:\n" + _infoBloodSugarTable + "\n"
                  + " Found:\n" + _existingBloodSugarTable, false);
        }
        final HashMap<String, m1.d_2.a_2> _columnsCholesterolTable = new HashMap<String, m1.d_2.a_2>(12);
        _columnsCholesterolTable.put("id", new m1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsCholesterolTable.put("date", new m1.d_2.a_2("date", "INTEGER", true, 0, null, 1));
        _columnsCholesterolTable.put("time", new m1.d_2.a_2("time", "TEXT", true, 0, null, 1));
        _columnsCholesterolTable.put("hdl", new m1.d_2.a_2("hdl", "INTEGER", true, 0, null, 1));
        _columnsCholesterolTable.put("ldl", new m1.d_2.a_2("ldl", "INTEGER", true, 0, null, 1));
        _columnsCholesterolTable.put("tg", new m1.d_2.a_2("tg", "INTEGER", true, 0, null, 1));
        _columnsCholesterolTable.put("totalCholesterol", new m1.d_2.a_2("totalCholesterol", "INTEGER", true, 0, null, 1));
        _columnsCholesterolTable.put("cholesterolState", new m1.d_2.a_2("cholesterolState", "TEXT", true, 0, null, 1));
        _columnsCholesterolTable.put("nonHdl", new m1.d_2.a_2("nonHdl", "INTEGER", true, 0, null, 1));
        _columnsCholesterolTable.put("tcHdl", new m1.d_2.a_2("tcHdl", "REAL", true, 0, null, 1));
        _columnsCholesterolTable.put("ldlHdl", new m1.d_2.a_2("ldlHdl", "REAL", true, 0, null, 1));
        _columnsCholesterolTable.put("isSelected", new m1.d_2.a_2("isSelected", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysCholesterolTable = new HashSet(0);
        final HashSet _indicesCholesterolTable = new HashSet(0);
        final m1.d_2 _infoCholesterolTable = new m1.d_2("CholesterolTable", _columnsCholesterolTable, _foreignKeysCholesterolTable, _indicesCholesterolTable);
        final m1.d_2 _existingCholesterolTable = m1.d_2.a(_db, "CholesterolTable");
        if (!_infoCholesterolTable.equals(_existingCholesterolTable)) {
          return new y.b_2("CholesterolTable(pritadex.bloodpressuretracker.bloodpressuremonitor.cholesterol.CholesterolTable).\n"
                  + " Expected:\n" + _infoCholesterolTable + "\n"
                  + " Found:\n" + _existingCholesterolTable, false);
        }
        final HashMap<String, m1.d_2.a_2> _columnsBMITagsModel = new HashMap<String, m1.d_2.a_2>(2);
        _columnsBMITagsModel.put("bpChip", new m1.d_2.a_2("bpChip", "TEXT", true, 1, null, 1));
        _columnsBMITagsModel.put("isSelected", new m1.d_2.a_2("isSelected", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysBMITagsModel = new HashSet(0);
        final HashSet _indicesBMITagsModel = new HashSet(0);
        final m1.d_2 _infoBMITagsModel = new m1.d_2("BMITagsModel", _columnsBMITagsModel, _foreignKeysBMITagsModel, _indicesBMITagsModel);
        final m1.d_2 _existingBMITagsModel = m1.d_2.a(_db, "BMITagsModel");
        if (!_infoBMITagsModel.equals(_existingBMITagsModel)) {
          return new y.b_2("BMITagsModel(pritadex.bloodpressuretracker.bloodpressuremonitor.weightbmi.BMITagsModel).\n"
                  + " Expected:\n" + _infoBMITagsModel + "\n"
                  + " Found:\n" + _existingBMITagsModel, false);
        }
        final HashMap<String, m1.d_2.a_2> _columnsHRTable = new HashMap<String, m1.d_2.a_2>(8);
        _columnsHRTable.put("id", new m1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsHRTable.put("date", new m1.d_2.a_2("date", "INTEGER", true, 0, null, 1));
        _columnsHRTable.put("time", new m1.d_2.a_2("time", "TEXT", true, 0, null, 1));
        _columnsHRTable.put("label", new m1.d_2.a_2("label", "TEXT", true, 0, null, 1));
        _columnsHRTable.put("hrValue", new m1.d_2.a_2("hrValue", "INTEGER", true, 0, null, 1));
        _columnsHRTable.put("bpConditionVariable", new m1.d_2.a_2("bpConditionVariable", "TEXT", true, 0, null, 1));
        _columnsHRTable.put("isSelected", new m1.d_2.a_2("isSelected", "INTEGER", true, 0, null, 1));
        _columnsHRTable.put("chipList", new m1.d_2.a_2("chipList", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysHRTable = new HashSet(0);
        final HashSet _indicesHRTable = new HashSet(0);
        final m1.d_2 _infoHRTable = new m1.d_2("HRTable", _columnsHRTable, _foreignKeysHRTable, _indicesHRTable);
        final m1.d_2 _existingHRTable = m1.d_2.a(_db, "HRTable");
        if (!_infoHRTable.equals(_existingHRTable)) {
          return new y.b_2("HRTable(pritadex.bloodpressuretracker.bloodpressuremonitor.heartrate.HRTable).\n"
                  + " Expected:\n" + _infoHRTable + "\n"
                  + " Found:\n" + _existingHRTable, false);
        }
        return new y.b_2(null, true);
      }
    }, "91d2c059b608b4d430ed46d984a8cf05", "e6d790f343c3ed7b05f618841d87ffb6");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // Fails before any helper is built. Only the context is checked here; _name is passed on as it
    // is.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final o1.b_2.b_3 _sqliteConfig = new o1.b_2.b_3(_context, _name, _openCallback, false);
    // The helper comes from the factory held in configuration.a, and the open callback above is
    // handed to it through _sqliteConfig.
    final o1.b_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public final o_2 d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists the same eleven tables that a creates and b drops. A table added to those statements
    // belongs in this list too. Both maps are empty because no shadow tables or views are
    // declared.
    return new o_2(this, _shadowTablesMap, _viewTables, "HeartRate","BPChipTable","HRTagModel","WeightBMITable","SugarTable","weightTable","BloodPressureTable","BloodSugarTable","CholesterolTable","BMITagsModel","HRTable");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> h() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keyed by the BloodSugarDao interface, which dao() returns, not by the HealthRecordDaoImpl
    // class. The list is empty.
    _typeConvertersMap.put(BloodSugarDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends l1.a_2>> g() {
    // Returns a new, empty, mutable set on every call.
    final HashSet<Class<? extends l1.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends l1.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List f() {
    // Arrays.asList over a zero-length array gives an empty fixed-size list. Calling add or remove
    // on it throws UnsupportedOperationException.
    return Arrays.asList(new l1.b_2[0]);
  }

  @Override
  public final BloodSugarDao dao() {
    // Fast path with no locking once the DAO exists, so every call after the first costs one
    // volatile read.
    if (_bloodSugarDao != null) {
      return _bloodSugarDao;
    } else {
      synchronized(this) {
        // Checked a second time under the lock because two threads can both pass the first null
        // check; only the one that enters first creates the instance, and the other returns the
        // same object.
        if(_bloodSugarDao == null) {
          // Built with this database instance, so the DAO is tied to it and is created at most
          // once per instance.
          _bloodSugarDao = new HealthRecordDaoImpl(this);
        }
        return _bloodSugarDao;
      }
    }
  }
}
