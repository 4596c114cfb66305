/*
 * Executes a stored Room query and maps every row of its cursor into a BloodPressureRecord,
 * returning the records in the order the cursor yields them. The constructor keeps the DAO and
 * query. call() resolves the column indexes, copies each row's values into a fresh record, and
 * closes the cursor. Release of the query is left to finalize, so repeated call() invocations
 * reuse the same query.
 */
package app.dao;

import android.database.Cursor;

import app.bloodpressure.helpers.JsonListParser;
import app.bloodpressure.model.BloodPressureRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class BloodPressureRecordsQuery
    implements Callable<List<? extends BloodPressureRecord>> {
  public BloodPressureRecordsQuery(HealthRecordDaoImpl database, androidx.room.RoomSQLiteQuery query) {
    this.database = database;
    this.query = query;
  }

  public final HealthRecordDaoImpl database;

  public final androidx.room.RoomSQLiteQuery query;

  /**
   * Invoked by the garbage collector at most once with no timing guarantee. The query stays held
   * until then.
   */
  @Override
  public final void finalize() {
    query.release();
  }



  @Override
  public List<? extends BloodPressureRecord> call() {
    final ArrayList _result;
    // The cursor is opened anew on every call() and is owned only by this method, which closes it
    // below.
    Cursor _cursor = database.database.query(query);
    try {
      // All lookups happen once per call, outside the row loop. A column name absent from the
      // query's result makes getColumnIndexOrThrow throw, and no list is returned.
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfLabel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfSystolic = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "systolic");
      final int _cursorIndexOfDiaSystolic = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "diaSystolic");
      final int _cursorIndexOfPulse = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pulse");
      final int _cursorIndexOfBpConditionVariable = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bpConditionVariable");
      final int _cursorIndexOfIsSelected = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfChipList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "chipList");
      // Initial capacity equals the row count. Zero rows give an empty list.
      _result = new ArrayList(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BloodPressureRecord _item;
        _item = new BloodPressureRecord();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpTime;
        // The isNull test maps SQL NULL to Java null for text fields. Integer fields such as
        // systolic and pulse are read directly with no such check.
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        _item.setTime(_tmpTime);
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        _item.setLabel(_tmpLabel);
        final int _tmpSystolic;
        _tmpSystolic = _cursor.getInt(_cursorIndexOfSystolic);
        _item.systolic = _tmpSystolic;
        final int _tmpDiaSystolic;
        _tmpDiaSystolic = _cursor.getInt(_cursorIndexOfDiaSystolic);
        _item.setDiaSystolic(_tmpDiaSystolic);
        final int _tmpPulse;
        _tmpPulse = _cursor.getInt(_cursorIndexOfPulse);
        _item.pulse = _tmpPulse;
        final String _tmpBpConditionVariable;
        if (_cursor.isNull(_cursorIndexOfBpConditionVariable)) {
          _tmpBpConditionVariable = null;
        } else {
          _tmpBpConditionVariable = _cursor.getString(_cursorIndexOfBpConditionVariable);
        }
        _item.setBpConditionVariable(_tmpBpConditionVariable);
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        // The flag is stored as an integer. For example, 0 gives false, while 1 or -1 give true.
        _tmpIsSelected = _tmp != 0;
        _item.setSelected(_tmpIsSelected);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfChipList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfChipList);
        }
        final ArrayList _tmpChipList;
        final String string=_tmp_1;
        // The chipList column text, null when NULL in the table, is parsed into the list stored on
        // the record.
        _tmpChipList = JsonListParser.parseStringList(string);
        _item.setChipList(_tmpChipList);
        _result.add(_item);
      }
    } finally {
      // The finally block closes the cursor whether the loop finishes or throws.
      _cursor.close();
    }
    return _result;
  }
}
