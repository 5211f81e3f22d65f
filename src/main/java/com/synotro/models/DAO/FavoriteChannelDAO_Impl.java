/*
 * Implements FavoriteChannelDAO on a RoomDatabase by turning each interface method into SQL
 * against the favorite table. Writes go through adapters and a shared statement built once in the
 * constructor. Each write runs inside a transaction that commits only if the statement finishes
 * without throwing. Reads acquire a pooled RoomSQLiteQuery, bind arguments and walk the Cursor,
 * copying the id, channel, uuid and index columns into new FavoriteChannel objects. The cursor is
 * closed and the query released in finally blocks.
 */
package com.synotro.models.DAO;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.synotro.models.persistence.FavoriteChannel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public class FavoriteChannelDAO_Impl implements FavoriteChannelDAO {
  // Database that every adapter and query runs against; the adapters below are bound to it at
  // construction.
  private final RoomDatabase __db;

  // Holds the reusable INSERT OR REPLACE statement and the code that binds a FavoriteChannel into
  // it.
  private final EntityInsertionAdapter __insertionAdapterOfFavoriteChannel;

  // Only the entity's id is bound for deletion, so its other fields play no part in which row is
  // removed.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfFavoriteChannel;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfFavoriteChannel;

  // Reusable statement for removeAllFavorites; each call acquires and releases it rather than
  // rebuilding it.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAllFavorites;

  public FavoriteChannelDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavoriteChannel = new EntityInsertionAdapter<FavoriteChannel>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an entity whose id is still 0 does not store
        // a literal 0 key; with REPLACE, a row that conflicts on a key is overwritten instead of
        // failing.
        return "INSERT OR REPLACE INTO `favorite`(`id`,`channel`,`uuid`,`index`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteChannel value) {
        // Placeholders are numbered from 1 and follow the INSERT's column order: id, channel,
        // uuid, index.
        stmt.bindLong(1, value.getId());
        // Nullable strings go through bindNull rather than bindString; the same pattern repeats
        // for uuid and in the update adapter.
        if (value.getChannel() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChannel());
        }
        // The user value lands in the uuid column, which is the column the read queries filter on.
        if (value.getUser() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUser());
        }
        stmt.bindLong(4, value.getIndex());
      }
    };
    this.__deletionAdapterOfFavoriteChannel = new EntityDeletionOrUpdateAdapter<FavoriteChannel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `favorite` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteChannel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfFavoriteChannel = new EntityDeletionOrUpdateAdapter<FavoriteChannel>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 4 set every column and parameter 5 selects the row by its current id;
        // both bind getId, so the id itself never changes. OR REPLACE removes any other row that
        // would break a uniqueness constraint instead of aborting.
        return "UPDATE OR REPLACE `favorite` SET `id` = ?,`channel` = ?,`uuid` = ?,`index` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteChannel value) {
        stmt.bindLong(1, value.getId());
        if (value.getChannel() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChannel());
        }
        if (value.getUser() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUser());
        }
        stmt.bindLong(4, value.getIndex());
        stmt.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfRemoveAllFavorites = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from favorite";
        return _query;
      }
    };
  }

  @Override
  public void addFav(FavoriteChannel favChannel) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back; otherwise endTransaction commits it.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavoriteChannel.insert(favChannel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeFavorite(FavoriteChannel favChannel) {
    __db.beginTransaction();
    try {
      // handle binds the entity and runs the DELETE; an id with no matching row changes nothing
      // and raises no error.
      __deletionAdapterOfFavoriteChannel.handle(favChannel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFav(FavoriteChannel ch) {
    __db.beginTransaction();
    try {
      __updateAdapterOfFavoriteChannel.handle(ch);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAllFavorites() {
    // The statement is acquired before the transaction and released only after endTransaction in
    // finally, so it goes back to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllFavorites.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAllFavorites.release(_stmt);
    }
  }

  @Override
  public List<FavoriteChannel> getAllFavorites() {
    final String _sql = "select * from favorite";
    // The query takes zero bind arguments; the pooled query must be released after the cursor
    // closes, which the finally block does on every path.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name before the loop; getColumnIndexOrThrow throws
      // if the result lacks one of these columns.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfChannel = _cursor.getColumnIndexOrThrow("channel");
      final int _cursorIndexOfUser = _cursor.getColumnIndexOrThrow("uuid");
      final int _cursorIndexOfIndex = _cursor.getColumnIndexOrThrow("index");
      // The list is presized from the cursor count; an empty table gives an empty list, never
      // null.
      final List<FavoriteChannel> _result = new ArrayList<FavoriteChannel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FavoriteChannel _item;
        _item = new FavoriteChannel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpChannel;
        // getString yields null for a NULL column, so channel and user may come back null.
        _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
        _item.setChannel(_tmpChannel);
        final String _tmpUser;
        _tmpUser = _cursor.getString(_cursorIndexOfUser);
        _item.setUser(_tmpUser);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        _item.setIndex(_tmpIndex);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FavoriteChannel> getAllFavByUser(String uuid) {
    final String _sql = "select * from favorite where uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uuid is bound as SQL NULL; since uuid = NULL is never true in SQL, that call returns
    // an empty list rather than rows whose uuid is NULL.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfChannel = _cursor.getColumnIndexOrThrow("channel");
      final int _cursorIndexOfUser = _cursor.getColumnIndexOrThrow("uuid");
      final int _cursorIndexOfIndex = _cursor.getColumnIndexOrThrow("index");
      final List<FavoriteChannel> _result = new ArrayList<FavoriteChannel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FavoriteChannel _item;
        _item = new FavoriteChannel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpChannel;
        _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
        _item.setChannel(_tmpChannel);
        final String _tmpUser;
        _tmpUser = _cursor.getString(_cursorIndexOfUser);
        _item.setUser(_tmpUser);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        _item.setIndex(_tmpIndex);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getFavChannelUUID(String uuid) {
    final String _sql = "select channel from favorite where uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // The query selects one column, so the channel value is always at cursor position 0; a
        // NULL channel adds a null element.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FavoriteChannel getFavChannelByID(String id) {
    // Filters on channel only; if several users have the same channel favorited, moveToFirst below
    // takes whichever row the cursor yields first, because the query has no ORDER BY.
    final String _sql = "select * from favorite where channel = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfChannel = _cursor.getColumnIndexOrThrow("channel");
      final int _cursorIndexOfUser = _cursor.getColumnIndexOrThrow("uuid");
      final int _cursorIndexOfIndex = _cursor.getColumnIndexOrThrow("index");
      final FavoriteChannel _result;
      if(_cursor.moveToFirst()) {
        _result = new FavoriteChannel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpChannel;
        _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
        _result.setChannel(_tmpChannel);
        final String _tmpUser;
        _tmpUser = _cursor.getString(_cursorIndexOfUser);
        _result.setUser(_tmpUser);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        _result.setIndex(_tmpIndex);
      } else {
        // No matching row gives null, so callers must check the result before using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FavoriteChannel getFavByUuiD(String id, String uuid) {
    // For example, getFavByUuiD("c1", "u1") matches only a row whose channel is c1 and whose uuid
    // is u1, and returns null if there is none; a null for either argument also yields null, since
    // = NULL never matches.
    final String _sql = "select * from favorite where channel = ? and uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Arguments bind by placeholder position: id fills the channel test and uuid fills the second
    // one.
    _argIndex = 2;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfChannel = _cursor.getColumnIndexOrThrow("channel");
      final int _cursorIndexOfUser = _cursor.getColumnIndexOrThrow("uuid");
      final int _cursorIndexOfIndex = _cursor.getColumnIndexOrThrow("index");
      final FavoriteChannel _result;
      if(_cursor.moveToFirst()) {
        _result = new FavoriteChannel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpChannel;
        _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
        _result.setChannel(_tmpChannel);
        final String _tmpUser;
        _tmpUser = _cursor.getString(_cursorIndexOfUser);
        _result.setUser(_tmpUser);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        _result.setIndex(_tmpIndex);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
