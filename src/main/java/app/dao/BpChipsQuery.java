/*
 * Runs a stored Room query and maps each row's bpChip text and isSelected flag into a TagModel,
 * returning them in cursor order. Both values are read before the TagModel is built, because they
 * are passed to its constructor. The query is released only in finalize.
 */
package app.dao;

import android.database.Cursor;

import app.heartrate.history.TagModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class BpChipsQuery
    implements Callable<List<? extends TagModel>> {
  public BpChipsQuery(HealthRecordDaoImpl database, androidx.room.RoomSQLiteQuery query) {
    this.database = database;
    this.query = query;
  }

  public final HealthRecordDaoImpl database;

  public final androidx.room.RoomSQLiteQuery query;

  /**
   * Invoked by the garbage collector at most once, at no set time.
   */
  @Override
  public final void finalize() {
    query.release();
  }



  @Override
  public List<? extends TagModel> call() {
    final ArrayList _result;
    Cursor _cursor = database.database.query(query);
    try {
      final int _cursorIndexOfBpChip = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bpChip");
      // A missing column makes getColumnIndexOrThrow throw before any row is read. The cursor is
      // still closed in finally.
      final int _cursorIndexOfIsSelected = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      _result = new ArrayList(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TagModel _item;
        final String _tmpBpChip;
        if (_cursor.isNull(_cursorIndexOfBpChip)) {
          _tmpBpChip = null;
        } else {
          _tmpBpChip = _cursor.getString(_cursorIndexOfBpChip);
        }
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        // Nonzero means selected: 1 gives true and 0 gives false.
        _tmpIsSelected = _tmp != 0;
        _item = new TagModel(_tmpBpChip,_tmpIsSelected);
        _result.add(_item);
      }
    } finally {
      _cursor.close();
    }
    return _result;
  }
}
