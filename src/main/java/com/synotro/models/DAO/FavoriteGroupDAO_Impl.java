/*
 * Reads and writes FavoriteGroup rows in the favgroup table of a Room database, whose columns are
 * id, group_id, user, index and filter. Each write runs in its own transaction. Single-entity
 * writes go through the three adapters built in the constructor, while the two bulk deletes reuse
 * shared statements that are acquired and released per call. Each read binds its arguments to a
 * pooled RoomSQLiteQuery, copies every cursor row into a new FavoriteGroup through its setters,
 * and closes the cursor and releases the query in finally.
 */
package com.synotro.models.DAO;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.synotro.models.persistence.FavoriteGroup;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public class FavoriteGroupDAO_Impl implements FavoriteGroupDAO {
  // Every statement and query in this class runs against this database.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by each addFavGroup call. Because the statement is
  // INSERT OR REPLACE, inserting an entity whose id already exists overwrites that row instead of
  // failing.
  private final EntityInsertionAdapter __insertionAdapterOfFavoriteGroup;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfFavoriteGroup;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfFavoriteGroup;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAllFavGroups;

  private final SharedSQLiteStatement __preparedStmtOfRemoveFavGroupByFilter;

  public FavoriteGroupDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavoriteGroup = new EntityInsertionAdapter<FavoriteGroup>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an unset id of 0 into NULL, so SQLite assigns a new row id.
        return "INSERT OR REPLACE INTO `favgroup`(`id`,`group_id`,`user`,`index`,`filter`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteGroup value) {
        // Parameters are bound in the column order of the query: id, group_id, user, index,
        // filter. Reordering the columns in the SQL requires the same change here.
        stmt.bindLong(1, value.getId());
        // bindString is never given null, so a missing group, user or filter is stored as SQL NULL
        // through bindNull.
        if (value.getGroup() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGroup());
        }
        if (value.getUser() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUser());
        }
        stmt.bindLong(4, value.getIndex());
        if (value.getFilter() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFilter());
        }
      }
    };
    this.__deletionAdapterOfFavoriteGroup = new EntityDeletionOrUpdateAdapter<FavoriteGroup>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `favgroup` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteGroup value) {
        // Deletion matches on id alone.
        stmt.bindLong(1, value.getId());
      }
    };
    // Sets every column, including id, on the row whose id equals the entity's id. OR REPLACE
    // means a row that the new values conflict with is removed instead of the update failing.
    this.__updateAdapterOfFavoriteGroup = new EntityDeletionOrUpdateAdapter<FavoriteGroup>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `favgroup` SET `id` = ?,`group_id` = ?,`user` = ?,`index` = ?,`filter` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteGroup value) {
        stmt.bindLong(1, value.getId());
        if (value.getGroup() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGroup());
        }
        if (value.getUser() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUser());
        }
        stmt.bindLong(4, value.getIndex());
        if (value.getFilter() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFilter());
        }
        // The id is bound twice: once as the new id value and once to pick the row. For an entity
        // with id 7, row 7 is rewritten and keeps id 7.
        stmt.bindLong(6, value.getId());
      }
    };
    // Deletes every row regardless of user or filter.
    this.__preparedStmtOfRemoveAllFavGroups = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from favgroup";
        return _query;
      }
    };
    // Both conditions must hold, so only one user's rows for one filter are removed.
    this.__preparedStmtOfRemoveFavGroupByFilter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from favgroup where filter = ? and user =?";
        return _query;
      }
    };
  }

  @Override
  public void addFavGroup(FavoriteGroup favGroup) {
    // endTransaction in finally commits only if setTransactionSuccessful was reached. If insert
    // throws, the transaction is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavoriteGroup.insert(favGroup);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeFavGroup(FavoriteGroup favGroup) {
    __db.beginTransaction();
    try {
      // Removes the row whose id matches. An id with no row deletes nothing and raises no error,
      // and the affected-row count is discarded.
      __deletionAdapterOfFavoriteGroup.handle(favGroup);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFavGroup(FavoriteGroup gp) {
    __db.beginTransaction();
    try {
      // An entity whose id matches no row changes nothing, and no row is inserted in its place.
      __updateAdapterOfFavoriteGroup.handle(gp);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAllFavGroups() {
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so it is returned for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllFavGroups.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAllFavGroups.release(_stmt);
    }
  }

  @Override
  public void removeFavGroupByFilter(String filter, String uuid) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveFavGroupByFilter.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null filter or uuid is bound as NULL, and in SQL "filter = NULL" is never true. So a
      // null argument deletes no rows at all.
      if (filter == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, filter);
      }
      _argIndex = 2;
      if (uuid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, uuid);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveFavGroupByFilter.release(_stmt);
    }
  }

  @Override
  public List<FavoriteGroup> getAllFavorites() {
    final String _sql = "select * from favgroup";
    // Zero declares that this query takes no bound arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name before the loop. A missing column throws here
      // rather than yielding wrong fields.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfGroup = _cursor.getColumnIndexOrThrow("group_id");
      final int _cursorIndexOfUser = _cursor.getColumnIndexOrThrow("user");
      final int _cursorIndexOfIndex = _cursor.getColumnIndexOrThrow("index");
      final int _cursorIndexOfFilter = _cursor.getColumnIndexOrThrow("filter");
      // The list is presized to the row count. An empty table yields an empty list, never null.
      final List<FavoriteGroup> _result = new ArrayList<FavoriteGroup>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once.
      while(_cursor.moveToNext()) {
        final FavoriteGroup _item;
        _item = new FavoriteGroup();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpGroup;
        _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
        _item.setGroup(_tmpGroup);
        final String _tmpUser;
        _tmpUser = _cursor.getString(_cursorIndexOfUser);
        _item.setUser(_tmpUser);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        _item.setIndex(_tmpIndex);
        final String _tmpFilter;
        _tmpFilter = _cursor.getString(_cursorIndexOfFilter);
        _item.setFilter(_tmpFilter);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released back to its pool, on both the normal and
      // the exception path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FavoriteGroup> getAllFavGroupByUser(String user) {
    final String _sql = "select * from favgroup where user =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null user is bound as NULL, which matches no row under "user = ?", so the result is an
    // empty list.
    if (user == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfGroup = _cursor.getColumnIndexOrThrow("group_id");
      final int _cursorIndexOfUser = _cursor.getColumnIndexOrThrow("user");
      final int _cursorIndexOfIndex = _cursor.getColumnIndexOrThrow("index");
      final int _cursorIndexOfFilter = _cursor.getColumnIndexOrThrow("filter");
      final List<FavoriteGroup> _result = new ArrayList<FavoriteGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FavoriteGroup _item;
        _item = new FavoriteGroup();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpGroup;
        _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
        _item.setGroup(_tmpGroup);
        final String _tmpUser;
        _tmpUser = _cursor.getString(_cursorIndexOfUser);
        _item.setUser(_tmpUser);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        _item.setIndex(_tmpIndex);
        final String _tmpFilter;
        _tmpFilter = _cursor.getString(_cursorIndexOfFilter);
        _item.setFilter(_tmpFilter);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getFavUUID(String filter, String uuid) {
    // Only group_id is selected, so each row's single column is read at index 0.
    final String _sql = "select group_id from favgroup where filter = ? and user = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filter);
    }
    _argIndex = 2;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Returns one string per matching row. If the same group appears twice for this filter and
      // user, it appears twice in the list.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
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
  public FavoriteGroup getFavGroupByID(String id) {
    final String _sql = "select * from favgroup where group_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so the method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfGroup = _cursor.getColumnIndexOrThrow("group_id");
      final int _cursorIndexOfUser = _cursor.getColumnIndexOrThrow("user");
      final int _cursorIndexOfIndex = _cursor.getColumnIndexOrThrow("index");
      final int _cursorIndexOfFilter = _cursor.getColumnIndexOrThrow("filter");
      final FavoriteGroup _result;
      // Only the first matching row is read. With no ORDER BY, SQLite decides which row comes
      // first if several share the group_id. No match gives null.
      if(_cursor.moveToFirst()) {
        _result = new FavoriteGroup();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpGroup;
        _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
        _result.setGroup(_tmpGroup);
        final String _tmpUser;
        _tmpUser = _cursor.getString(_cursorIndexOfUser);
        _result.setUser(_tmpUser);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        _result.setIndex(_tmpIndex);
        final String _tmpFilter;
        _tmpFilter = _cursor.getString(_cursorIndexOfFilter);
        _result.setFilter(_tmpFilter);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FavoriteGroup> getFavByFilter(String filter, String uuid) {
    final String _sql = "select * from favgroup where filter = ? and user = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null filter or uuid matches nothing, giving an empty list.
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filter);
    }
    _argIndex = 2;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfGroup = _cursor.getColumnIndexOrThrow("group_id");
      final int _cursorIndexOfUser = _cursor.getColumnIndexOrThrow("user");
      final int _cursorIndexOfIndex = _cursor.getColumnIndexOrThrow("index");
      final int _cursorIndexOfFilter = _cursor.getColumnIndexOrThrow("filter");
      final List<FavoriteGroup> _result = new ArrayList<FavoriteGroup>(_cursor.getCount());
      // Rows are copied in cursor order. Without ORDER BY, that order is not sorted by the index
      // column.
      while(_cursor.moveToNext()) {
        final FavoriteGroup _item;
        _item = new FavoriteGroup();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpGroup;
        _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
        _item.setGroup(_tmpGroup);
        final String _tmpUser;
        _tmpUser = _cursor.getString(_cursorIndexOfUser);
        _item.setUser(_tmpUser);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        _item.setIndex(_tmpIndex);
        final String _tmpFilter;
        _tmpFilter = _cursor.getString(_cursorIndexOfFilter);
        _item.setFilter(_tmpFilter);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FavoriteGroup getFavByUuiD(String id, String uuid) {
    final String _sql = "select * from favgroup where group_id = ? and user = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Both group_id and user must match. A null in either argument binds NULL, which matches no
    // row, so the method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfGroup = _cursor.getColumnIndexOrThrow("group_id");
      final int _cursorIndexOfUser = _cursor.getColumnIndexOrThrow("user");
      final int _cursorIndexOfIndex = _cursor.getColumnIndexOrThrow("index");
      final int _cursorIndexOfFilter = _cursor.getColumnIndexOrThrow("filter");
      final FavoriteGroup _result;
      // If several rows share this group_id and user, only the one SQLite returns first is mapped
      // and the rest are ignored.
      if(_cursor.moveToFirst()) {
        _result = new FavoriteGroup();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpGroup;
        _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
        _result.setGroup(_tmpGroup);
        final String _tmpUser;
        _tmpUser = _cursor.getString(_cursorIndexOfUser);
        _result.setUser(_tmpUser);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        _result.setIndex(_tmpIndex);
        final String _tmpFilter;
        _tmpFilter = _cursor.getString(_cursorIndexOfFilter);
        _result.setFilter(_tmpFilter);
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
