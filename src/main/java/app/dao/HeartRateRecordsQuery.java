/*
 * Runs a held Room query and maps each result row into a HeartRateEntry, keeping cursor order.
 * call() resolves all eight column indexes first, then reads every row through the entry's
 * setters. It converts the isSelected integer to a boolean and parses the chipList text with
 * JsonListParser. The cursor is closed before the list is returned. The query is released only
 * from finalize, so call() can run several times on one instance.
 */
package app.dao;

import android.database.Cursor;

import app.heartrate.history.HeartRateEntry;
import app.bloodpressure.helpers.JsonListParser;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class HeartRateRecordsQuery
    implements Callable<List<? extends HeartRateEntry>> {
  public HeartRateRecordsQuery(HealthRecordDaoImpl database, androidx.room.RoomSQLiteQuery query) {
    this.database = database;
    this.query = query;
  }

  public final HealthRecordDaoImpl database;

  public final androidx.room.RoomSQLiteQuery query;

  /**
   * The garbage collector calls this at most once, with no timing guarantee. It is the only
   * release of the query.
   */
  @Override
  public final void finalize() {
    query.release();
  }



  @Override
  public List<? extends HeartRateEntry> call() {
    final ArrayList _result;
    // Each call() opens its own cursor, so results track the table at the moment of the call.
    Cursor _cursor = database.database.query(query);
    try {
      // The table column is named id, but it is read into the entry's record id. All indexes are
      // resolved once before the loop, and a missing name makes getColumnIndexOrThrow throw.
      final int _cursorIndexOfRecordId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfLabel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfHrValue = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hrValue");
      final int _cursorIndexOfBpConditionVariable = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bpConditionVariable");
      final int _cursorIndexOfIsSelected = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfChipList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "chipList");
      // Presized to the row count. No rows yields an empty list, not null.
      _result = new ArrayList(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HeartRateEntry _item;
        _item = new HeartRateEntry();
        final int _tmpRecordId;
        _tmpRecordId = _cursor.getInt(_cursorIndexOfRecordId);
        _item.setRecordId(_tmpRecordId);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpTime;
        // Text columns go through isNull so that SQL NULL becomes Java null. hrValue and the other
        // integers are read without that check.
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
        final int _tmpHrValue;
        _tmpHrValue = _cursor.getInt(_cursorIndexOfHrValue);
        _item.setHrValue(_tmpHrValue);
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
        // Stored as an integer. 0 gives false, and any nonzero value such as 1 gives true.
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
        // The parser is given the chipList text, or null when the column is NULL. The list it
        // returns is set on the entry unchanged.
        _tmpChipList = JsonListParser.parseStringList(string);
        _item.setChipList(_tmpChipList);
        _result.add(_item);
      }
    } finally {
      // Runs after normal completion or any exception from the loop, so the cursor is always
      // closed.
      _cursor.close();
    }
    return _result;
  }
}
