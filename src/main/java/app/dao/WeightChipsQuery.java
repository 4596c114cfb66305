/*
 * Executes a stored Room query and turns each row's weightChip text and isSelected flag into a
 * ChipItem, in cursor order. Both values are read first, because the ChipItem constructor takes
 * them together. The query is released only when finalize runs.
 */
package app.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class WeightChipsQuery
    implements Callable<List<? extends ChipItem>> {
  public WeightChipsQuery(HealthRecordDaoImpl database, androidx.room.RoomSQLiteQuery query) {
    this.database = database;
    this.query = query;
  }

  public final HealthRecordDaoImpl database;

  public final androidx.room.RoomSQLiteQuery query;

  /**
   * Called by the garbage collector at most once, at no fixed time.
   */
  @Override
  public final void finalize() {
    query.release();
  }



  @Override
  public List<? extends ChipItem> call() {
    final ArrayList _result;
    Cursor _cursor = database.database.query(query);
    try {
      final int _cursorIndexOfWeightChip = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "weightChip");
      final int _cursorIndexOfIsSelected = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      // Sized to the row count, so an empty result yields an empty list.
      _result = new ArrayList(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChipItem _item;
        final String _tmpWeightChip;
        if (_cursor.isNull(_cursorIndexOfWeightChip)) {
          _tmpWeightChip = null;
        } else {
          _tmpWeightChip = _cursor.getString(_cursorIndexOfWeightChip);
        }
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        // Any nonzero value means selected. For example, 0 gives false and 1 gives true.
        _tmpIsSelected = _tmp != 0;
        _item = new ChipItem(_tmpWeightChip,_tmpIsSelected);
        _result.add(_item);
      }
    } finally {
      _cursor.close();
    }
    return _result;
  }
}
