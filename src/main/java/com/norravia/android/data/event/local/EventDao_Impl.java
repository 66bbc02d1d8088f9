/*
 * Stores analytics-style events in the `events` table through Room and reads them back. Each
 * event's properties map is turned into a single string by MapConverter when written and parsed
 * back into a HashMap when read. Each write method runs one statement inside its own transaction,
 * so it either fully commits or rolls back. The three delete statements are shared, reused
 * objects: each is acquired before use and released in a finally block. Callers can cap table size
 * by calling checkCount after inserts, or drop rows by id with clear once those rows have been
 * handled.
 */
package com.norravia.android.data.event.local;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norravia.android.data.event.Event;
import com.norravia.android.db.converters.MapConverter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public final class EventDao_Impl implements EventDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfEvent;

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  private final SharedSQLiteStatement __preparedStmtOfCheckCount;

  private final MapConverter __mapConverter = new MapConverter();

  public EventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEvent = new EntityInsertionAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an unsaved event does not store the literal 0 as
        // its id. OR REPLACE makes a row that conflicts on a unique key replace the old row
        // instead of failing.
        return "INSERT OR REPLACE INTO `events`(`id`,`time`,`name`,`properties`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Event value) {
        // Bind positions 1 to 4 must follow the column order in the INSERT text above.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTime());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        final String _tmp;
        // A null from the converter is stored as SQL NULL, not as a string.
        _tmp = __mapConverter.fromMap(value.getProperties());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM events";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM events WHERE id <= ?";
        return _query;
      }
    };
    this.__preparedStmtOfCheckCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes at most one row, the one with the smallest id, and only when the row count
        // exceeds the bound. With max 100 and 101 rows, the oldest id is deleted, leaving 100.
        // With 100 rows the inner condition is false, min(id) yields NULL, and nothing matches.
        // With 105 rows one call still leaves 104.
        final String _query = "DELETE FROM events WHERE id = (SELECT min(id) FROM events WHERE((SELECT COUNT(id) from events) > ?))";
        return _query;
      }
    };
  }

  @Override
  public void insert(Event event) {
    // An exception before setTransactionSuccessful makes endTransaction roll the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfEvent.insert(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<Event> t) {
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so a failure on any element undoes every row of
      // the batch.
      __insertionAdapterOfEvent.insert(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAll() {
    // The statement is acquired before the transaction and released last in finally, so it returns
    // to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  @Override
  public void clear(int maxId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, maxId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public void checkCount(int max) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfCheckCount.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, max);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfCheckCount.release(_stmt);
    }
  }

  @Override
  public List<Event> getEvents() {
    // There is no ORDER BY, so the list order is whatever SQLite returns.
    final String _sql = "SELECT * from events";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up once by name before the loop, and getColumnIndexOrThrow fails
      // fast if a column is missing.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfProperties = _cursor.getColumnIndexOrThrow("properties");
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final HashMap<String, String> _tmpProperties;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfProperties);
        // Name and properties go through the constructor, while id and time are set afterwards
        // with setters.
        _tmpProperties = __mapConverter.toMap(_tmp);
        final Event _item;
        _item = new Event(_tmpName,_tmpProperties);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and pooled query are freed in finally even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
