/*
 * Supplies the concrete Room database behind DatabaseHelper. It creates download_info_table and
 * task_info_table, checks on open that their live schema matches the expected columns, and lazily
 * builds one DAO of each kind bound to this database. Room calls createOpenHelper to get the
 * SQLite helper. Its delegate runs table creation, destructive drops, schema validation and the
 * registered callbacks at the matching points of the open lifecycle. createInvalidationTracker
 * names the tables watched for change notifications, and clearAllTables empties both tables in one
 * transaction and then compacts the file.
 */
package com.garterix.social.downloader.database;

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

import app.download.db.DownloadInfoDao;
import app.download.db.DownloadInfoDaoImpl;
import app.download.db.DownloadTaskDao;
import app.download.db.DownloadTaskDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DatabaseHelper_Impl extends DatabaseHelper {
   /**
    * These DAOs are created lazily. The fields are volatile so that the unlocked first read in the
    * getters sees a fully built object published by another thread.
    */
   private volatile DownloadInfoDao _downloadInfoDao;
   private volatile DownloadTaskDao _taskDao;

   @Override
   public void clearAllTables() {
      // Rejects calls on the main thread unless the builder allowed main-thread queries, because
      // two deletes plus a VACUUM can take a long time.
      super.assertNotMainThread();
      SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();

      try {
         // Both deletes run in one transaction, so a failure in either one leaves both tables
         // untouched.
         super.beginTransaction();
         _db.execSQL("DELETE FROM `download_info_table`");
         _db.execSQL("DELETE FROM `task_info_table`");
         super.setTransactionSuccessful();
      } finally {
         super.endTransaction();
         // Runs after endTransaction whether or not the deletes succeeded. The FULL checkpoint
         // copies write-ahead log pages into the main file. The returned cursor is closed at once
         // because only the side effect matters.
         _db.query("PRAGMA wal_checkpoint(FULL)").close();
         // SQLite refuses VACUUM inside a transaction, so the rebuild is skipped when the caller
         // still holds an outer transaction. Otherwise VACUUM rebuilds the file and releases the
         // freed pages.
         if (!_db.inTransaction()) {
            _db.execSQL("VACUUM");
         }

      }

   }

   @Override
   public InvalidationTracker createInvalidationTracker() {
      // Both maps stay empty because no shadow tables or views are declared. Only the two tables
      // named below are watched, and a change to either one notifies observers.
      HashMap<String, String> _shadowTablesMap = new HashMap(0);
      HashMap<String, Set<String>> _viewTables = new HashMap(0);
      return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "download_info_table", "task_info_table");
   }

   @Override
   public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
      // Delegate version 1 matches the version in the @Database annotation. RoomOpenHelper
      // compares it with the stored database version to decide whether a migration must run.
      RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
         @Override
         public void createAllTables(SupportSQLiteDatabase _db) {
            // IF NOT EXISTS makes creation harmless when the table is already present. audioUrl is
            // the only non-key column without NOT NULL.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `download_info_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `resourceId` TEXT NOT NULL, `baseUrl` TEXT NOT NULL, `avatarUrl` TEXT NOT NULL, `userName` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `previewUrl` TEXT NOT NULL, `resolution` INTEGER NOT NULL, `videoUrl` TEXT NOT NULL, `outputAbsolutePath` TEXT NOT NULL, `outputFolderAbsolutePath` TEXT NOT NULL, `duration` INTEGER NOT NULL, `created` INTEGER NOT NULL, `downloadState` INTEGER NOT NULL, `audioUrl` TEXT, `percent` INTEGER NOT NULL, `socialType` INTEGER NOT NULL)");
            _db.execSQL("CREATE TABLE IF NOT EXISTS `task_info_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `downloaderId` INTEGER NOT NULL, `percent` INTEGER NOT NULL, `url` TEXT NOT NULL, `state` INTEGER NOT NULL, `downloadInfoId` INTEGER NOT NULL, `filePath` TEXT NOT NULL)");
            // room_master_table holds a single row with id 42. Its identity_hash is the same
            // string passed as the first hash to RoomOpenHelper below, and on later opens the
            // stored value is compared with it to detect a schema that differs from this code.
            _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '20e71cd4d20bc6bacd6eb1caea625ce2')");
         }

         @Override
         public void dropAllTables(SupportSQLiteDatabase _db) {
            // Used for destructive migration: both tables are dropped without keeping their rows,
            // and then each registered callback is told through onDestructiveMigration.
            _db.execSQL("DROP TABLE IF EXISTS `download_info_table`");
            _db.execSQL("DROP TABLE IF EXISTS `task_info_table`");
            // mCallbacks is null when no callbacks were added to the builder, which is why every
            // callback loop in this delegate is guarded.
            if (DatabaseHelper_Impl.this.mCallbacks != null) {
               int _size = DatabaseHelper_Impl.this.mCallbacks.size();

               for(int _i = 0; _i < _size; ++_i) {
                  ((RoomDatabase.Callback)DatabaseHelper_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
               }
            }

         }

         @Override
         public void onCreate(SupportSQLiteDatabase _db) {
            if (DatabaseHelper_Impl.this.mCallbacks != null) {
               int _size = DatabaseHelper_Impl.this.mCallbacks.size();

               for(int _i = 0; _i < _size; ++_i) {
                  ((RoomDatabase.Callback)DatabaseHelper_Impl.this.mCallbacks.get(_i)).onCreate(_db);
               }
            }

         }

         @Override
         public void onOpen(SupportSQLiteDatabase _db) {
            // The connection is stored and the invalidation tracker is set up on it before any
            // user callback runs, so change tracking is already active when a callback writes.
            DatabaseHelper_Impl.this.mDatabase = _db;
            DatabaseHelper_Impl.this.internalInitInvalidationTracker(_db);
            if (DatabaseHelper_Impl.this.mCallbacks != null) {
               int _size = DatabaseHelper_Impl.this.mCallbacks.size();

               for(int _i = 0; _i < _size; ++_i) {
                  ((RoomDatabase.Callback)DatabaseHelper_Impl.this.mCallbacks.get(_i)).onOpen(_db);
               }
            }

         }

         @Override
         public void onPreMigrate(SupportSQLiteDatabase _db) {
            // Removes any FTS sync triggers before migrations run.
            DBUtil.dropFtsSyncTriggers(_db);
         }

         @Override
         public void onPostMigrate(SupportSQLiteDatabase _db) {
         }

         @Override
         public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
            // Expected layout of download_info_table, sized for its 18 columns. Each Column gives
            // the name, type affinity, not-null flag, primary-key position (1 for id, 0 for every
            // other column) and default value (none).
            HashMap<String, TableInfo.Column> _columnsDownloadInfoTable = new HashMap(18);
            _columnsDownloadInfoTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
            _columnsDownloadInfoTable.put("resourceId", new TableInfo.Column("resourceId", "TEXT", true, 0, null, 1));
            _columnsDownloadInfoTable.put("baseUrl", new TableInfo.Column("baseUrl", "TEXT", true, 0, null, 1));
            _columnsDownloadInfoTable.put("avatarUrl", new TableInfo.Column("avatarUrl", "TEXT", true, 0, null, 1));
            _columnsDownloadInfoTable.put("userName", new TableInfo.Column("userName", "TEXT", true, 0, null, 1));
            _columnsDownloadInfoTable.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
            _columnsDownloadInfoTable.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
            _columnsDownloadInfoTable.put("previewUrl", new TableInfo.Column("previewUrl", "TEXT", true, 0, null, 1));
            _columnsDownloadInfoTable.put("resolution", new TableInfo.Column("resolution", "INTEGER", true, 0, null, 1));
            _columnsDownloadInfoTable.put("videoUrl", new TableInfo.Column("videoUrl", "TEXT", true, 0, null, 1));
            _columnsDownloadInfoTable.put("outputAbsolutePath", new TableInfo.Column("outputAbsolutePath", "TEXT", true, 0, null, 1));
            _columnsDownloadInfoTable.put("outputFolderAbsolutePath", new TableInfo.Column("outputFolderAbsolutePath", "TEXT", true, 0, null, 1));
            _columnsDownloadInfoTable.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
            _columnsDownloadInfoTable.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, 1));
            _columnsDownloadInfoTable.put("downloadState", new TableInfo.Column("downloadState", "INTEGER", true, 0, null, 1));
            // Nullable, matching the audioUrl column created without NOT NULL above. Changing only
            // one side makes validation fail.
            _columnsDownloadInfoTable.put("audioUrl", new TableInfo.Column("audioUrl", "TEXT", false, 0, null, 1));
            _columnsDownloadInfoTable.put("percent", new TableInfo.Column("percent", "INTEGER", true, 0, null, 1));
            _columnsDownloadInfoTable.put("socialType", new TableInfo.Column("socialType", "INTEGER", true, 0, null, 1));
            HashSet<TableInfo.ForeignKey> _foreignKeysDownloadInfoTable = new HashSet(0);
            HashSet<TableInfo.Index> _indicesDownloadInfoTable = new HashSet(0);
            TableInfo _infoDownloadInfoTable = new TableInfo("download_info_table", _columnsDownloadInfoTable, _foreignKeysDownloadInfoTable, _indicesDownloadInfoTable);
            // TableInfo.read inspects the live table, so the comparison covers columns, foreign
            // keys and indices. Both expected sets are empty, so any index or foreign key found in
            // the file counts as a mismatch.
            TableInfo _existingDownloadInfoTable = TableInfo.read(_db, "download_info_table");
            // On a mismatch, validation returns false with a message that prints the expected and
            // found layouts. task_info_table is checked only when this table matches.
            if (!_infoDownloadInfoTable.equals(_existingDownloadInfoTable)) {
               return new RoomOpenHelper.ValidationResult(false, "download_info_table(com.garterix.social.downloader.database.entities.DownloadInfoEntity).\n Expected:\n" + _infoDownloadInfoTable + "\n Found:\n" + _existingDownloadInfoTable);
            } else {
               // Same check for task_info_table and its 7 columns. downloadInfoId is a plain
               // integer, with no foreign key or index declared.
               HashMap<String, TableInfo.Column> _columnsTaskInfoTable = new HashMap(7);
               _columnsTaskInfoTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
               _columnsTaskInfoTable.put("downloaderId", new TableInfo.Column("downloaderId", "INTEGER", true, 0, null, 1));
               _columnsTaskInfoTable.put("percent", new TableInfo.Column("percent", "INTEGER", true, 0, null, 1));
               _columnsTaskInfoTable.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
               _columnsTaskInfoTable.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, 1));
               _columnsTaskInfoTable.put("downloadInfoId", new TableInfo.Column("downloadInfoId", "INTEGER", true, 0, null, 1));
               _columnsTaskInfoTable.put("filePath", new TableInfo.Column("filePath", "TEXT", true, 0, null, 1));
               HashSet<TableInfo.ForeignKey> _foreignKeysTaskInfoTable = new HashSet(0);
               HashSet<TableInfo.Index> _indicesTaskInfoTable = new HashSet(0);
               TableInfo _infoTaskInfoTable = new TableInfo("task_info_table", _columnsTaskInfoTable, _foreignKeysTaskInfoTable, _indicesTaskInfoTable);
               TableInfo _existingTaskInfoTable = TableInfo.read(_db, "task_info_table");
               if (!_infoTaskInfoTable.equals(_existingTaskInfoTable)) {
                  return new RoomOpenHelper.ValidationResult(false, "task_info_table(com.garterix.social.downloader.database.entities.TaskEntity).\n Expected:\n" + _infoTaskInfoTable + "\n Found:\n" + _existingTaskInfoTable);
               } else {
                  // Both tables match, so validation passes with no message.
                  return new RoomOpenHelper.ValidationResult(true, (String)null);
               }
            }
         }
      }, "20e71cd4d20bc6bacd6eb1caea625ce2", "f4b754b460bc0db3192b0ef5d4758018");
      // The RoomOpenHelper is installed as the SQLite callback. The factory from the configuration
      // then builds the actual helper under the configured database name.
      SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
      SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
      return _helper;
   }

   @Override
   public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
      // No automatic migrations are declared, so the list is empty, and
      // getRequiredAutoMigrationSpecs below returns an empty set to match.
      List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
      return _autoMigrations;
   }

   @Override
   public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
      Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecs = new HashSet();
      return _autoMigrationSpecs;
   }

   @Override
   public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap();
      // Each DAO is listed with an empty list, meaning neither one needs a type converter supplied
      // through the builder.
      _typeConvertersMap.put(DownloadInfoDao.class, Collections.emptyList());
      _typeConvertersMap.put(DownloadTaskDao.class, Collections.emptyList());
      return _typeConvertersMap;
   }

   @Override
   public DownloadInfoDao getDownloadInfoDao() {
      // Double-checked lazy creation: the unlocked read serves the common case. The second null
      // check under the lock stops two threads that both saw null from building two DAOs, so each
      // database holds at most one.
      if (this._downloadInfoDao != null) {
         return this._downloadInfoDao;
      } else {
         synchronized(this) {
            if (this._downloadInfoDao == null) {
               this._downloadInfoDao = new DownloadInfoDaoImpl(this);
            }

            return this._downloadInfoDao;
         }
      }
   }

   @Override
   public DownloadTaskDao getDownloadTaskDao() {
      // Same double-checked pattern as getDownloadInfoDao, using the same lock on this database
      // object.
      if (this._taskDao != null) {
         return this._taskDao;
      } else {
         synchronized(this) {
            if (this._taskDao == null) {
               this._taskDao = new DownloadTaskDaoImpl(this);
            }

            return this._taskDao;
         }
      }
   }
}
