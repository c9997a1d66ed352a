/*
 * Creates, opens and checks the SQLite schema for a Room database that holds one table,
 * newAnswerTable, and hands out the DAO for it. createOpenHelper wraps a RoomOpenHelper delegate
 * whose callbacks create, drop, open and validate that table, then builds the platform helper
 * through the factory in the configuration. createInvalidationTracker watches the same table name,
 * so observers of queries learn about writes to it. getAnswerDao lazily builds one AnswerDao_Impl
 * per database instance and shares it. clearAllTables deletes every row in a transaction and then
 * compacts the file.
 */
package com.module.answer.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AnswerDataBase_Impl extends AnswerDataBase {
  // Cached DAO. It is volatile so that the unlocked read in getAnswerDao sees an instance fully
  // published by the synchronized block.
  private volatile AnswerDao _answerDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version. The two strings passed after the delegate are hashes that
    // RoomOpenHelper compares with the one stored in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The columns here must match onValidateSchema exactly. id is an auto-incrementing key,
        // and answer_time is the only other NOT NULL column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `newAnswerTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `answer_title` TEXT, `answer_solution` TEXT, `answer_status` TEXT, `answer_type` TEXT, `answer_id` TEXT, `answer_secret` TEXT, `answer_time` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Keeps a single fixed row holding the identity hash. It must equal the first hash given
        // to RoomOpenHelper, or a later open treats the schema as changed.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c768f8f608ba5a2cb164e79c7a73c145')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the answer table and leaves room_master_table in place. It then tells each
        // registered callback that a destructive migration happened.
        _db.execSQL("DROP TABLE IF EXISTS `newAnswerTable`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored before the invalidation tracker is initialized so that both use
        // this connection. User callbacks run only after both are set.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers before a migration so they cannot fire while
        // tables change.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsNewAnswerTable = new HashMap<String, TableInfo.Column>(8);
        // Each Column takes name, type, a not-null flag, its primary-key position (1 for id, 0 for
        // the rest), a default value and its origin. For example, answer_time is INTEGER, not null
        // and not part of the key.
        _columnsNewAnswerTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewAnswerTable.put("answer_title", new TableInfo.Column("answer_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewAnswerTable.put("answer_solution", new TableInfo.Column("answer_solution", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewAnswerTable.put("answer_status", new TableInfo.Column("answer_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewAnswerTable.put("answer_type", new TableInfo.Column("answer_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewAnswerTable.put("answer_id", new TableInfo.Column("answer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewAnswerTable.put("answer_secret", new TableInfo.Column("answer_secret", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewAnswerTable.put("answer_time", new TableInfo.Column("answer_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewAnswerTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewAnswerTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewAnswerTable = new TableInfo("newAnswerTable", _columnsNewAnswerTable, _foreignKeysNewAnswerTable, _indicesNewAnswerTable);
        // Reads the table as it exists on disk. Any difference in columns, foreign keys or indices
        // makes validation fail with both descriptions in the message.
        final TableInfo _existingNewAnswerTable = TableInfo.read(_db, "newAnswerTable");
        if (!_infoNewAnswerTable.equals(_existingNewAnswerTable)) {
          return new RoomOpenHelper.ValidationResult(false, "newAnswerTable(com.module.answer.data.AnswerNewTable).\n"
                  + " Expected:\n" + _infoNewAnswerTable + "\n"
                  + " Found:\n" + _existingNewAnswerTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c768f8f608ba5a2cb164e79c7a73c145", "cd092c3815024736a26f7ecaf6ab8b40");
    // The file name comes from the configuration, whose factory picks the helper implementation.
    // The callback above runs when that file is opened.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no shadow tables and no views, so only newAnswerTable
    // is tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "newAnswerTable");
  }

  @Override
  public void clearAllTables() {
    // The delete does disk work, so it is refused on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `newAnswerTable`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even if the DELETE throws. The checkpoint and VACUUM that follow
      // reclaim the freed space.
      super.endTransaction();
      // A FULL checkpoint moves write-ahead log pages into the main file. The cursor is closed at
      // once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds an
      // outer one on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Only the DAO lists type converters. The map lets the base class check that each one was
    // supplied.
    _typeConvertersMap.put(AnswerDao.class, AnswerDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Returns an empty list because version 1 has no automatic migrations.
    return Arrays.asList();
  }

  @Override
  public AnswerDao getAnswerDao() {
    // Double-checked locking. The fast path skips the lock once the DAO exists, and the second
    // null check inside the lock stops two threads from each creating one.
    if (_answerDao != null) {
      return _answerDao;
    } else {
      synchronized(this) {
        if(_answerDao == null) {
          _answerDao = new AnswerDao_Impl(this);
        }
        return _answerDao;
      }
    }
  }
}
