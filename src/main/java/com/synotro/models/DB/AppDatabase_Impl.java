/*
 * Holds the favourites store's schema and its DAOs: a RoomOpenHelper delegate creates, drops,
 * checks and opens the `favorite` and `favgroup` tables, and each DAO getter builds its DAO once
 * per database instance. RoomOpenHelper drives the delegate, calling createAllTables on an empty
 * file, validateMigration after a migration, and onOpen on each open; onOpen stores the connection
 * and starts the invalidation tracker. The tracker watches the same two tables, so any table
 * rename has to be made in the create SQL, the validation, the drop SQL and the tracker together.
 * clearAllTables empties both tables in one transaction, then checkpoints the log and compacts the
 * file.
 */
package com.synotro.models.DB;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.synotro.models.DAO.FavoriteChannelDAO;
import com.synotro.models.DAO.FavoriteChannelDAO_Impl;
import com.synotro.models.DAO.FavoriteGroupDAO;
import com.synotro.models.DAO.FavoriteGroupDAO_Impl;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public class AppDatabase_Impl extends AppDatabase {
  private volatile FavoriteChannelDAO _favoriteChannelDAO;

  private volatile FavoriteGroupDAO _favoriteGroupDAO;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 here must match the version in AppDatabase's @Database; the identity hash is
    // passed twice and must equal the hash written in createAllTables, otherwise the check
    // RoomOpenHelper makes on open fails.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // `index` is back-quoted because INDEX is an SQL keyword; every column is NOT NULL, and
        // the AUTOINCREMENT ids are never reused after a row is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favorite` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `channel` TEXT NOT NULL, `uuid` TEXT NOT NULL, `index` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favgroup` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `group_id` TEXT NOT NULL, `user` TEXT NOT NULL, `index` INTEGER NOT NULL, `filter` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity hash is written once at creation; RoomOpenHelper compares it on every open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"6dbc86df4db34d9a7104c48d320cdb21\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two entity tables are dropped; room_master_table and its hash row stay in
        // place.
        _db.execSQL("DROP TABLE IF EXISTS `favorite`");
        _db.execSQL("DROP TABLE IF EXISTS `favgroup`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks comes from the builder configuration and can be null, since getDatabase adds
        // no callbacks.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored before the tracker is set up and before user callbacks run, so
        // any query they make goes through an initialised database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The expected schema for `favorite`: each Column takes name, type, not-null, and
        // primary-key position, so id is 1 and the other columns are 0; it is compared with the
        // table read back from the file.
        final HashMap<String, TableInfo.Column> _columnsFavorite = new HashMap<String, TableInfo.Column>(4);
        _columnsFavorite.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsFavorite.put("channel", new TableInfo.Column("channel", "TEXT", true, 0));
        _columnsFavorite.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0));
        _columnsFavorite.put("index", new TableInfo.Column("index", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavorite = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavorite = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavorite = new TableInfo("favorite", _columnsFavorite, _foreignKeysFavorite, _indicesFavorite);
        final TableInfo _existingFavorite = TableInfo.read(_db, "favorite");
        // A mismatch throws while the database opens, and the message prints both schemas so the
        // differing column can be spotted.
        if (! _infoFavorite.equals(_existingFavorite)) {
          throw new IllegalStateException("Migration didn't properly handle favorite(com.synotro.models.persistence.FavoriteChannel).\n"
                  + " Expected:\n" + _infoFavorite + "\n"
                  + " Found:\n" + _existingFavorite);
        }
        // The same check for `favgroup`, with five columns, no foreign keys and no indices
        // expected.
        final HashMap<String, TableInfo.Column> _columnsFavgroup = new HashMap<String, TableInfo.Column>(5);
        _columnsFavgroup.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsFavgroup.put("group_id", new TableInfo.Column("group_id", "TEXT", true, 0));
        _columnsFavgroup.put("user", new TableInfo.Column("user", "TEXT", true, 0));
        _columnsFavgroup.put("index", new TableInfo.Column("index", "INTEGER", true, 0));
        _columnsFavgroup.put("filter", new TableInfo.Column("filter", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavgroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavgroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavgroup = new TableInfo("favgroup", _columnsFavgroup, _foreignKeysFavgroup, _indicesFavgroup);
        final TableInfo _existingFavgroup = TableInfo.read(_db, "favgroup");
        if (! _infoFavgroup.equals(_existingFavgroup)) {
          throw new IllegalStateException("Migration didn't properly handle favgroup(com.synotro.models.persistence.FavoriteGroup).\n"
                  + " Expected:\n" + _infoFavgroup + "\n"
                  + " Found:\n" + _existingFavgroup);
        }
      }
    }, "6dbc86df4db34d9a7104c48d320cdb21", "6dbc86df4db34d9a7104c48d320cdb21");
    // The file name comes from the configuration, which is "ravo_database" when the database is
    // built through getDatabase.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "favorite","favgroup");
  }

  @Override
  public void clearAllTables() {
    // This throws on the main thread unless the builder allowed main-thread queries, which
    // getDatabase does.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `favorite`");
      _db.execSQL("DELETE FROM `favgroup`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // These steps are in finally, so they run even when a DELETE throws; VACUUM cannot run
      // inside a transaction, so it is skipped while a caller's outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public FavoriteChannelDAO favoriteChannelDao() {
    // Double-checked locking: the unlocked read is enough once the field is set, because the field
    // is volatile and a reader sees a fully built DAO; two first callers therefore share one
    // instance.
    if (_favoriteChannelDAO != null) {
      return _favoriteChannelDAO;
    } else {
      synchronized(this) {
        if(_favoriteChannelDAO == null) {
          _favoriteChannelDAO = new FavoriteChannelDAO_Impl(this);
        }
        return _favoriteChannelDAO;
      }
    }
  }

  @Override
  public FavoriteGroupDAO favoriteGroupDAO() {
    // Built lazily in the same way as the channel DAO, with its own volatile field.
    if (_favoriteGroupDAO != null) {
      return _favoriteGroupDAO;
    } else {
      synchronized(this) {
        if(_favoriteGroupDAO == null) {
          _favoriteGroupDAO = new FavoriteGroupDAO_Impl(this);
        }
        return _favoriteGroupDAO;
      }
    }
  }
}
