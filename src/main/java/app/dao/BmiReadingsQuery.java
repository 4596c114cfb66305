/*
 * Runs a stored Room query against the DAO's database and builds one WeightBmiEntry per result
 * row, in cursor order. call() opens a cursor and resolves fifteen column names to indexes up
 * front. It then walks the rows, copying text, integer and float columns through the entry's
 * setters. The integer isSelected value becomes a boolean, and the chipList text is handed to
 * JsonListParser. The cursor is closed before returning. The query itself is released only when
 * finalize runs, so call() may run repeatedly until then.
 */
package app.dao;

import android.database.Cursor;

import app.bloodpressure.helpers.JsonListParser;
import app.bmi.ui.WeightBmiEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class BmiReadingsQuery
    implements Callable<List<? extends WeightBmiEntry>> {
  public BmiReadingsQuery(HealthRecordDaoImpl database, androidx.room.RoomSQLiteQuery query) {
    this.database = database;
    this.query = query;
  }

  public final HealthRecordDaoImpl database;

  public final androidx.room.RoomSQLiteQuery query;

  /**
   * Called by the garbage collector at most once and at no fixed time. It is the sole place the
   * held query is released.
   */
  @Override
  public final void finalize() {
    query.release();
  }



  @Override
  public List<? extends WeightBmiEntry> call() {
    final ArrayList _result;
    // A new cursor is opened on every call(), so each run reflects the table's current contents.
    Cursor _cursor = database.database.query(query);
    try {
      // Every index is resolved before reading any row, so the loop works with plain ints. If any
      // of these names is missing from the result, getColumnIndexOrThrow throws and call() fails
      // before building a list, though the cursor is still closed.
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateString = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dateString");
      final int _cursorIndexOfTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfLabel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfBmi = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
      final int _cursorIndexOfUnit = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      // The column names are lowercase weightlb and weightkg even though the setters use WeightLb
      // and WeightKg. Lookup goes by the column string, not the setter name.
      final int _cursorIndexOfWeightLb = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "weightlb");
      final int _cursorIndexOfWeightKg = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "weightkg");
      final int _cursorIndexOfHeight = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfFeet = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "feet");
      final int _cursorIndexOfInch = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "inch");
      final int _cursorIndexOfBmiConditionVariable = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bmiConditionVariable");
      final int _cursorIndexOfIsSelected = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfChipList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "chipList");
      // Sized to the cursor's row count. An empty result gives an empty list rather than null.
      _result = new ArrayList(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WeightBmiEntry _item;
        _item = new WeightBmiEntry();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpDateString;
        // Each text column is tested with isNull so that SQL NULL arrives as Java null. The float
        // and int columns further down are read without a null test.
        if (_cursor.isNull(_cursorIndexOfDateString)) {
          _tmpDateString = null;
        } else {
          _tmpDateString = _cursor.getString(_cursorIndexOfDateString);
        }
        _item.setDateString(_tmpDateString);
        final String _tmpTime;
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
        final float _tmpBmi;
        // bmi, both weights and height are read as floats. feet and inch below are read as ints,
        // so a fractional inch value in the table would not keep its fraction.
        _tmpBmi = _cursor.getFloat(_cursorIndexOfBmi);
        _item.setBmi(_tmpBmi);
        final String _tmpUnit;
        if (_cursor.isNull(_cursorIndexOfUnit)) {
          _tmpUnit = null;
        } else {
          _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
        }
        _item.setUnit(_tmpUnit);
        final float _tmpWeightLb;
        _tmpWeightLb = _cursor.getFloat(_cursorIndexOfWeightLb);
        _item.setWeightLb(_tmpWeightLb);
        final float _tmpWeightKg;
        _tmpWeightKg = _cursor.getFloat(_cursorIndexOfWeightKg);
        _item.setWeightKg(_tmpWeightKg);
        final float _tmpHeight;
        _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
        _item.setHeight(_tmpHeight);
        final int _tmpFeet;
        _tmpFeet = _cursor.getInt(_cursorIndexOfFeet);
        _item.setFeet(_tmpFeet);
        final int _tmpInch;
        _tmpInch = _cursor.getInt(_cursorIndexOfInch);
        _item.setInch(_tmpInch);
        final String _tmpBmiConditionVariable;
        if (_cursor.isNull(_cursorIndexOfBmiConditionVariable)) {
          _tmpBmiConditionVariable = null;
        } else {
          _tmpBmiConditionVariable = _cursor.getString(_cursorIndexOfBmiConditionVariable);
        }
        _item.setBmiConditionVariable(_tmpBmiConditionVariable);
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        // Nonzero means selected: 1 gives true and 0 gives false, and any other nonzero value also
        // gives true.
        _tmpIsSelected = _tmp != 0;
        _item.setSelected(_tmpIsSelected);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfChipList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfChipList);
        }
        // The parser receives the raw text, or null when the column is NULL. The list it returns
        // is set on the entry unchanged.
        ArrayList _tmpChipList = JsonListParser.parseStringList(_tmp_1);
        _item.setChipList(_tmpChipList);
        _result.add(_item);
      }
    } finally {
      // Closing in finally covers both normal completion and any exception from the loop or a
      // setter.
      _cursor.close();
    }
    return _result;
  }
}
