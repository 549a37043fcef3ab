/*
 * Implements the AppDatabase schema at version 2 for Room. createOpenHelper wraps a delegate that
 * creates, drops, opens and validates the four tables AppInfo, Category, AppAndCategory and
 * CachedRemoteDevice, then hands it to the configured SQLite helper factory.
 * createInvalidationTracker lists the same four tables so observers hear of writes to them, and
 * clearAllTables empties them in one transaction. myDao lazily creates one MyDaoImpl bound to this
 * database and returns it on later calls. Table names in the create, drop, delete, tracker and
 * validation code must stay in step.
 */
package co.solvaza.firestick.database;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import unnamed.MyDaoImpl;

@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Written only inside the synchronized block of myDao; volatile lets the unlocked first read
     * see a fully published instance.
     */
    public volatile MyDao _myDao;

    /**
     * Used both as an empty initial capacity and as the primary-key position of columns that are
     * not part of a key.
     */
    public static final int ZERO_VALUE = 0;

    // region AppDatabase
    @Override
    public void clearAllTables() {
        // The builder in AppDatabase does not allow main-thread queries, so this call fails if
        // made on the main thread.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All four deletes share one transaction: if any of them throws, nothing is marked
            // successful and endTransaction rolls them all back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `AppInfo`");
            _db.execSQL("DELETE FROM `Category`");
            _db.execSQL("DELETE FROM `AppAndCategory`");
            _db.execSQL("DELETE FROM `CachedRemoteDevice`");
            super.setTransactionSuccessful();
        } finally {
            // Runs in finally so the transaction is closed on every path, and the checkpoint and
            // VACUUM below run even after a failed delete.
            super.endTransaction();
            // A FULL checkpoint copies the write-ahead log into the main file; the cursor is
            // closed at once because only the side effect is wanted.
            _db.query(new SimpleSQLiteQuery("PRAGMA wal_checkpoint(FULL)")).close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open, and freed pages stay unreclaimed until a later call.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // This schema has no FTS shadow tables and no views, so both maps stay empty.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(ZERO_VALUE);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(ZERO_VALUE);
        // Only writes to these four tables are tracked; a table added to the schema must be added
        // here too, or its observers are never told of changes.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AppInfo", "Category", "AppAndCategory", "CachedRemoteDevice");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The first hash passed after this delegate must equal the one that createAllTables writes into
        // room_master_table.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // AUTOINCREMENT keeps ids of deleted rows from being reused; isInstalled is stored
                // as a NOT NULL integer flag.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `AppInfo` (`appInfoId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `packageName` TEXT NOT NULL, `asin` TEXT, `imgUrl` TEXT, `name` TEXT, `rating` INTEGER, `deviceUUID` TEXT, `isInstalled` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Category` (`categoryId` TEXT NOT NULL, `name` TEXT, `priority` INTEGER, PRIMARY KEY(`categoryId`))");
                // The key is the pair (appInfoId, categoryId), so there is one row per app and
                // category pair whatever its deviceUUID; no foreign keys tie it to AppInfo or
                // Category.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `AppAndCategory` (`appInfoId` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `deviceUUID` TEXT NOT NULL, PRIMARY KEY(`appInfoId`, `categoryId`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `CachedRemoteDevice` (`uuid` TEXT NOT NULL, `deviceAsJson` TEXT NOT NULL, PRIMARY KEY(`uuid`))");
                // room_master_table holds Room's record of which schema the file was created for.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id 42 keeps exactly one row, overwriting any
                // earlier hash.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6a1393846e52651f40aadb49a0c10eb1')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `AppInfo`");
                _db.execSQL("DROP TABLE IF EXISTS `Category`");
                _db.execSQL("DROP TABLE IF EXISTS `AppAndCategory`");
                _db.execSQL("DROP TABLE IF EXISTS `CachedRemoteDevice`");
                // The callback loops here and in onCreate only check that no registered callback
                // is null; none of the callbacks' methods are called.
                if (mCallbacks != null) {
                    for (int _i = ZERO_VALUE, _size = mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = ZERO_VALUE, _size = mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set before the tracker is initialised, and callbacks are told last,
                // so each sees a database whose change tracking is ready.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = ZERO_VALUE, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Drops any FTS synchronisation triggers before migrating; with no FTS tables in
                // this schema, there are normally none to drop.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsAppInfo = new HashMap<String, TableInfo.Column>(8);
                // Each Column gives the name, SQL type, not-null flag and 1-based primary-key
                // position, where 0 means the column is outside the key; appInfoId is 1 because it
                // is the only key column.
                _columnsAppInfo.put("appInfoId", new TableInfo.Column("appInfoId", "INTEGER", true, 1, null, 1));
                _columnsAppInfo.put("packageName", new TableInfo.Column("packageName", "TEXT", true, ZERO_VALUE, null, 1));
                _columnsAppInfo.put("asin", new TableInfo.Column("asin", "TEXT", false, ZERO_VALUE, null, 1));
                _columnsAppInfo.put("imgUrl", new TableInfo.Column("imgUrl", "TEXT", false, ZERO_VALUE, null, 1));
                _columnsAppInfo.put("name", new TableInfo.Column("name", "TEXT", false, ZERO_VALUE, null, 1));
                _columnsAppInfo.put("rating", new TableInfo.Column("rating", "INTEGER", false, ZERO_VALUE, null, 1));
                _columnsAppInfo.put("deviceUUID", new TableInfo.Column("deviceUUID", "TEXT", false, ZERO_VALUE, null, 1));
                _columnsAppInfo.put("isInstalled", new TableInfo.Column("isInstalled", "INTEGER", true, ZERO_VALUE, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAppInfo = new HashSet<TableInfo.ForeignKey>(ZERO_VALUE);
                final HashSet<TableInfo.Index> _indicesAppInfo = new HashSet<TableInfo.Index>(ZERO_VALUE);
                final TableInfo _infoAppInfo = new TableInfo("AppInfo", _columnsAppInfo, _foreignKeysAppInfo, _indicesAppInfo);
                final TableInfo _existingAppInfo = TableInfo.read(_db, "AppInfo");
                // Validation returns at the first table that differs, so the message names only
                // that table with its expected and found definitions; later tables are not
                // checked.
                if (!_infoAppInfo.equals(_existingAppInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, "AppInfo(co.solvaza.firestick.database.AppInfo).\n"
                            + " Expected:\n" + _infoAppInfo + "\n"
                            + " Found:\n" + _existingAppInfo);
                }
                final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(3);
                _columnsCategory.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 1, null, 1));
                _columnsCategory.put("name", new TableInfo.Column("name", "TEXT", false, ZERO_VALUE, null, 1));
                _columnsCategory.put("priority", new TableInfo.Column("priority", "INTEGER", false, ZERO_VALUE, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<TableInfo.ForeignKey>(ZERO_VALUE);
                final HashSet<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(ZERO_VALUE);
                final TableInfo _infoCategory = new TableInfo("Category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
                final TableInfo _existingCategory = TableInfo.read(_db, "Category");
                if (!_infoCategory.equals(_existingCategory)) {
                    return new RoomOpenHelper.ValidationResult(false, "Category(co.solvaza.firestick.database.Category).\n"
                            + " Expected:\n" + _infoCategory + "\n"
                            + " Found:\n" + _existingCategory);
                }
                final HashMap<String, TableInfo.Column> _columnsAppAndCategory = new HashMap<String, TableInfo.Column>(3);
                // Positions 1 and 2 follow the column order in PRIMARY KEY(appInfoId, categoryId).
                _columnsAppAndCategory.put("appInfoId", new TableInfo.Column("appInfoId", "TEXT", true, 1, null, 1));
                _columnsAppAndCategory.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 2, null, 1));
                _columnsAppAndCategory.put("deviceUUID", new TableInfo.Column("deviceUUID", "TEXT", true, ZERO_VALUE, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAppAndCategory = new HashSet<TableInfo.ForeignKey>(ZERO_VALUE);
                final HashSet<TableInfo.Index> _indicesAppAndCategory = new HashSet<TableInfo.Index>(ZERO_VALUE);
                final TableInfo _infoAppAndCategory = new TableInfo("AppAndCategory", _columnsAppAndCategory, _foreignKeysAppAndCategory, _indicesAppAndCategory);
                final TableInfo _existingAppAndCategory = TableInfo.read(_db, "AppAndCategory");
                if (!_infoAppAndCategory.equals(_existingAppAndCategory)) {
                    return new RoomOpenHelper.ValidationResult(false, "AppAndCategory(co.solvaza.firestick.database.AppAndCategory).\n"
                            + " Expected:\n" + _infoAppAndCategory + "\n"
                            + " Found:\n" + _existingAppAndCategory);
                }
                final HashMap<String, TableInfo.Column> _columnsCachedRemoteDevice = new HashMap<String, TableInfo.Column>(2);
                _columnsCachedRemoteDevice.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
                _columnsCachedRemoteDevice.put("deviceAsJson", new TableInfo.Column("deviceAsJson", "TEXT", true, ZERO_VALUE, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCachedRemoteDevice = new HashSet<TableInfo.ForeignKey>(ZERO_VALUE);
                final HashSet<TableInfo.Index> _indicesCachedRemoteDevice = new HashSet<TableInfo.Index>(ZERO_VALUE);
                final TableInfo _infoCachedRemoteDevice = new TableInfo("CachedRemoteDevice", _columnsCachedRemoteDevice, _foreignKeysCachedRemoteDevice, _indicesCachedRemoteDevice);
                final TableInfo _existingCachedRemoteDevice = TableInfo.read(_db, "CachedRemoteDevice");
                if (!_infoCachedRemoteDevice.equals(_existingCachedRemoteDevice)) {
                    return new RoomOpenHelper.ValidationResult(false, "CachedRemoteDevice(co.solvaza.firestick.database.CachedRemoteDevice).\n"
                            + " Expected:\n" + _infoCachedRemoteDevice + "\n"
                            + " Found:\n" + _existingCachedRemoteDevice);
                }
                // Reached only when all four tables match their expected definitions.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "6a1393846e52651f40aadb49a0c10eb1", "1afe2b5860cb167de2fe969aa88ed6e6");
        final Context _context = configuration.context;
        final String _name = configuration.name;
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // A null name from the configuration gives an in-memory database; the callback ties the
        // helper's create, open and upgrade events to the delegate above.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build());
        return _helper;
    }
    //endregion

    //region MyDao
    @Override
    public MyDao myDao() {
        // This is the unlocked fast path once the DAO exists; the null check is repeated inside
        // the lock, so two threads racing here still create only one MyDaoImpl.
        if (_myDao != null) {
            return _myDao;
        } else {
            synchronized (this) {
                if (_myDao == null) {
                    _myDao = new MyDaoImpl(this);
                }
                return _myDao;
            }
        }
    }
    //endregion
}
