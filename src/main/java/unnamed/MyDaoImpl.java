/*
 * Implements MyDao over a RoomDatabase for four tables: AppInfo, Category, CachedRemoteDevice, and
 * AppAndCategory, which links app ids to category ids per device. The constructor compiles every
 * insert and delete statement once, and the methods reuse them, so the fields must be set before
 * any call. Each write method runs one statement inside its own transaction.
 * getAppInfoWithCategory reads a device's apps, collects their ids as text keys and hands that map
 * to loadCategoriesByAppId, which fills each key's list through a join. It then pairs each app
 * with its list. The other read methods map whole tables to entity lists without a transaction.
 */
package unnamed;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.solvaza.firestick.database.AppAndCategory;
import co.solvaza.firestick.database.AppInfo;
import co.solvaza.firestick.database.AppWithCategory;
import co.solvaza.firestick.database.CachedRemoteDevice;
import co.solvaza.firestick.database.Category;
import co.solvaza.firestick.database.MyDao;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class MyDaoImpl implements MyDao {
  /**
   * Database through which every statement, cursor and transaction in this class runs.
   */
  public final RoomDatabase __db;

  /**
   * Insert adapters, one per entity, built once in the constructor; each compiles its INSERT OR
   * REPLACE text and binds one object's fields per insert call.
   */
  public final EntityInsertionAdapter<AppAndCategory> __insertionAdapterOfAppAndCategory;

  public final EntityInsertionAdapter<AppInfo> __insertionAdapterOfAppInfo;

  public final EntityInsertionAdapter<Category> __insertionAdapterOfCategory;

  public final EntityInsertionAdapter<CachedRemoteDevice> __insertionAdapterOfCachedRemoteDevice;

  /**
   * Shared delete statements: acquire hands out the compiled statement and release returns it, so
   * every acquire below is paired with a release in a finally block.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllCategory;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAppInfo;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllRelation;

  public final SharedSQLiteStatement __preparedStmtOfDeleteCachedRemoteDevice;

  public MyDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Adapter for the app-to-category link; all three columns are strings, and a null field is
    // written as SQL NULL.
    this.__insertionAdapterOfAppAndCategory = new EntityInsertionAdapter<AppAndCategory>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that collides with an existing key replaces the old row instead
        // of making the insert fail.
        return "INSERT OR REPLACE INTO `AppAndCategory` (`appInfoId`,`categoryId`,`deviceUUID`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppAndCategory value) {
        // Each nullable getter is checked first so that a null value goes through bindNull and the
        // column receives SQL NULL.
        if (value.getAppInfoId() == null) {
          stmt.bindNull(1);
        } else {
          final String _tmp = value.getAppInfoId();
          stmt.bindString(1, _tmp);
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(2);
        } else {
          final String _tmp_1 = value.getCategoryId();
          stmt.bindString(2, _tmp_1);
        }
        if (value.getDeviceUUID() == null) {
          stmt.bindNull(3);
        } else {
          final String _tmp_2 = value.getDeviceUUID();
          stmt.bindString(3, _tmp_2);
        }
      }
    };
    this.__insertionAdapterOfAppInfo = new EntityInsertionAdapter<AppInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an appInfoId of 0 into NULL before it reaches the table, while any
        // other id is stored as given: id 0 binds NULL, id 7 binds 7.
        return "INSERT OR REPLACE INTO `AppInfo` (`appInfoId`,`packageName`,`asin`,`imgUrl`,`name`,`rating`,`deviceUUID`,`isInstalled`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppInfo value) {
        // appInfoId is bound with no null branch, because it is read as a primitive number.
        stmt.bindLong(1, value.getAppInfoId());
        if (value.getPackageName() == null) {
          stmt.bindNull(2);
        } else {
          final String _tmp = value.getPackageName();
          stmt.bindString(2, _tmp);
        }
        if (value.getAsin() == null) {
          stmt.bindNull(3);
        } else {
          final String _tmp_1 = value.getAsin();
          stmt.bindString(3, _tmp_1);
        }
        if (value.getImgUrl() == null) {
          stmt.bindNull(4);
        } else {
          final String _tmp_2 = value.getImgUrl();
          stmt.bindString(4, _tmp_2);
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          final String _tmp_3 = value.getName();
          stmt.bindString(5, _tmp_3);
        }
        // rating is a nullable Integer, so a missing rating is stored as NULL rather than 0.
        if (value.getRating() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getRating());
        }
        if (value.getDeviceUUID() == null) {
          stmt.bindNull(7);
        } else {
          final String _tmp_4 = value.getDeviceUUID();
          stmt.bindString(7, _tmp_4);
        }
        // The boolean is stored as the integer 1 or 0; the read methods turn any non-zero value
        // back into true.
        final int _tmp_5 = value.isInstalled() ? 1 : 0;
        stmt.bindLong(8, _tmp_5);
      }
    };
    this.__insertionAdapterOfCategory = new EntityInsertionAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Category` (`categoryId`,`name`,`priority`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Category value) {
        if (value.getCategoryId() == null) {
          stmt.bindNull(1);
        } else {
          final String _tmp = value.getCategoryId();
          stmt.bindString(1, _tmp);
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          final String _tmp_1 = value.getName();
          stmt.bindString(2, _tmp_1);
        }
        // priority is nullable like rating, so an absent priority stays NULL in the table.
        if (value.getPriority() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getPriority());
        }
      }
    };
    // Adapter for cached devices: the uuid and the JSON text are stored as plain strings, and the
    // JSON is not parsed here.
    this.__insertionAdapterOfCachedRemoteDevice = new EntityInsertionAdapter<CachedRemoteDevice>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CachedRemoteDevice` (`uuid`,`deviceAsJson`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachedRemoteDevice value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          final String _tmp = value.getUuid();
          stmt.bindString(1, _tmp);
        }
        if (value.getDeviceAsJson() == null) {
          stmt.bindNull(2);
        } else {
          final String _tmp_1 = value.getDeviceAsJson();
          stmt.bindString(2, _tmp_1);
        }
      }
    };
    // Takes no parameter and removes every Category row; link rows in AppAndCategory are left as
    // they are.
    this.__preparedStmtOfDeleteAllCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from Category";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAppInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite matches table and column names without regard to case, so appinfo and deviceuuid
        // refer to AppInfo and deviceUUID.
        final String _query = "delete from appinfo where deviceuuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllRelation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only the link rows for one device; the Category rows themselves are kept.
        final String _query = "delete from AppAndCategory where deviceuuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCachedRemoteDevice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from CachedRemoteDevice where uuid = ?";
        return _query;
      }
    };
  }

  /**
   * Each insert method wraps its single insert in a transaction: endTransaction in finally commits
   * only if setTransactionSuccessful was reached, and otherwise rolls the insert back.
   */
  @Override
  public void insertAppInfoWithCategory(final AppAndCategory appAndCategory) {
    // Room's guard that this blocking call is not running inside a suspending transaction; it runs
    // before any statement is touched.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppAndCategory.insert(appAndCategory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAppInfo(final AppInfo appInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppInfo.insert(appInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCategory(final Category category) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategory.insert(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCachedRemoteDevice(final CachedRemoteDevice cachedRemoteDevice) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCachedRemoteDevice.insert(cachedRemoteDevice);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The shared statement is acquired before the transaction starts and released after it ends, in
   * finally, so it goes back to the pool even when the delete throws.
   */
  @Override
  public void deleteAllCategory() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCategory.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCategory.release(_stmt);
    }
  }

  /**
   * Removes the app rows for one device. A null uuid binds NULL, and because deviceuuid = NULL is
   * never true in SQL, no row is deleted.
   */
  @Override
  public void deleteAllAppInfo(final String deviceUUID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAppInfo.acquire();
    if (deviceUUID == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, deviceUUID);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAppInfo.release(_stmt);
    }
  }

  /**
   * Same binding rules as deleteAllAppInfo, applied to the link table; a null uuid deletes
   * nothing.
   */
  @Override
  public void deleteAllRelation(final String deviceUUID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRelation.acquire();
    if (deviceUUID == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, deviceUUID);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllRelation.release(_stmt);
    }
  }

  @Override
  public void deleteCachedRemoteDevice(final String uuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCachedRemoteDevice.acquire();
    // uuid is bound without a null branch, so callers must pass a non-null id.
    _stmt.bindString(1, uuid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCachedRemoteDevice.release(_stmt);
    }
  }

  /**
   * Reads the cursor twice: the first pass gathers app ids and the second builds the results once
   * the categories are loaded. Both passes and the category lookup share one transaction.
   */
  @Override
  public List<AppWithCategory> getAppInfoWithCategory(final String deviceUUID) {
    final String _sql = "Select `appinfo`.`appInfoId` AS `appInfoId`, `appinfo`.`packageName` AS `packageName`, `appinfo`.`asin` AS `asin`, `appinfo`.`imgUrl` AS `imgUrl`, `appinfo`.`name` AS `name`, `appinfo`.`rating` AS `rating`, `appinfo`.`deviceUUID` AS `deviceUUID`, `appinfo`.`isInstalled` AS `isInstalled` from appinfo where deviceuuid = ?";
    // One argument slot for the device uuid; the query object goes back to Room's pool in the
    // inner finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (deviceUUID == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, deviceUUID);
    }
    __db.assertNotSuspendingTransaction();
    // The transaction covers both this query and the join in loadCategoriesByAppId, so no write
    // can land between reading the apps and reading their categories.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfAppInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "appInfoId");
        final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
        final int _cursorIndexOfAsin = CursorUtil.getColumnIndexOrThrow(_cursor, "asin");
        final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
        final int _cursorIndexOfDeviceUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceUUID");
        final int _cursorIndexOfIsInstalled = CursorUtil.getColumnIndexOrThrow(_cursor, "isInstalled");
        // Maps each app id, as text, to the list that loadCategoriesByAppId appends to; rows with
        // the same id share one list.
        final ArrayMap<String, ArrayList<Category>> _collectionCategory = new ArrayMap<String, ArrayList<Category>>();
        while (_cursor.moveToNext()) {
          // getString on the integer id column returns its decimal text, so id 42 becomes the key
          // "42", which is the value later bound into the join's IN list.
          final String _tmpKey = _cursor.getString(_cursorIndexOfAppInfoId);
          if (_collectionCategory.get(_tmpKey) == null) {
            _collectionCategory.put(_tmpKey, new ArrayList<Category>());
          }
        }
        // Rewinds to before the first row; without this the second loop's moveToNext would fail at
        // once and the result would be empty.
        _cursor.moveToPosition(-1);
        // Fills the lists in place; the map keeps the same keys and list objects and gains only
        // Category entries.
        loadCategoriesByAppId(_collectionCategory);
        final List<AppWithCategory> _result = new ArrayList<AppWithCategory>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final AppInfo _item;
          // A row whose eight columns are all NULL yields a null AppInfo, which is still paired
          // with a category list below.
          final boolean _tmpIsNull = _cursor.isNull(_cursorIndexOfAppInfoId) && _cursor.isNull(_cursorIndexOfPackageName) && _cursor.isNull(_cursorIndexOfAsin) && _cursor.isNull(_cursorIndexOfImgUrl) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfRating) && _cursor.isNull(_cursorIndexOfDeviceUUID) && _cursor.isNull(_cursorIndexOfIsInstalled);
          if (_tmpIsNull) {
            _item = null;
          } else {
            _item = new AppInfo();
            final int _tmpAppInfoId;
            _tmpAppInfoId = _cursor.getInt(_cursorIndexOfAppInfoId);
            _item.setAppInfoId(_tmpAppInfoId);
            final String _tmpPackageName;
            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            _item.setPackageName(_tmpPackageName);
            final String _tmpAsin;
            _tmpAsin = _cursor.getString(_cursorIndexOfAsin);
            _item.setAsin(_tmpAsin);
            final String _tmpImgUrl;
            _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
            _item.setImgUrl(_tmpImgUrl);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final Integer _tmpRating;
            // getInt would report NULL as 0, so isNull is checked first to keep a missing rating
            // as null.
            if (_cursor.isNull(_cursorIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cursor.getInt(_cursorIndexOfRating);
            }
            _item.setRating(_tmpRating);
            final String _tmpDeviceUUID;
            _tmpDeviceUUID = _cursor.getString(_cursorIndexOfDeviceUUID);
            _item.setDeviceUUID(_tmpDeviceUUID);
            final boolean _tmpIsInstalled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsInstalled);
            // Any non-zero stored value counts as installed, which matches the 1/0 written by the
            // insert adapter.
            _tmpIsInstalled = _tmp != 0;
            _item.setInstalled(_tmpIsInstalled);
          }
          ArrayList<Category> _tmpPlayCategories;
          final String _tmpKey_1;
          // Builds the key the same way as the first pass so that the lookup finds the list filled
          // by the join.
          _tmpKey_1 = _cursor.getString(_cursorIndexOfAppInfoId);
          _tmpPlayCategories = _collectionCategory.get(_tmpKey_1);
          // Ids that have no link rows still get an empty list, so every AppWithCategory carries a
          // non-null list.
          if (_tmpPlayCategories == null) {
              _tmpPlayCategories = new ArrayList<Category>();
          }
          final AppWithCategory _item_1;
          _item_1 = new AppWithCategory(_item,_tmpPlayCategories);
          _result.add(_item_1);
        }
        // Marked successful before returning; the cursor is closed in the inner finally before
        // endTransaction runs in the outer one.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every app row for all devices, with no transaction, no category lookup and no all-NULL
   * check, so each row becomes a new AppInfo.
   */
  @Override
  public List<AppInfo> getAllAppInfo() {
    final String _sql = "select `AppInfo`.`appInfoId` AS `appInfoId`, `AppInfo`.`packageName` AS `packageName`, `AppInfo`.`asin` AS `asin`, `AppInfo`.`imgUrl` AS `imgUrl`, `AppInfo`.`name` AS `name`, `AppInfo`.`rating` AS `rating`, `AppInfo`.`deviceUUID` AS `deviceUUID`, `AppInfo`.`isInstalled` AS `isInstalled` from appinfo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAppInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "appInfoId");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfAsin = CursorUtil.getColumnIndexOrThrow(_cursor, "asin");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfDeviceUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceUUID");
      final int _cursorIndexOfIsInstalled = CursorUtil.getColumnIndexOrThrow(_cursor, "isInstalled");
      // The list is sized to the cursor's row count; an empty table returns an empty list, never
      // null.
      final List<AppInfo> _result = new ArrayList<AppInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AppInfo _item;
        _item = new AppInfo();
        final int _tmpAppInfoId;
        _tmpAppInfoId = _cursor.getInt(_cursorIndexOfAppInfoId);
        _item.setAppInfoId(_tmpAppInfoId);
        final String _tmpPackageName;
        _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        _item.setPackageName(_tmpPackageName);
        final String _tmpAsin;
        _tmpAsin = _cursor.getString(_cursorIndexOfAsin);
        _item.setAsin(_tmpAsin);
        final String _tmpImgUrl;
        _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        _item.setImgUrl(_tmpImgUrl);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final Integer _tmpRating;
        if (_cursor.isNull(_cursorIndexOfRating)) {
          _tmpRating = null;
        } else {
          _tmpRating = _cursor.getInt(_cursorIndexOfRating);
        }
        _item.setRating(_tmpRating);
        final String _tmpDeviceUUID;
        _tmpDeviceUUID = _cursor.getString(_cursorIndexOfDeviceUUID);
        _item.setDeviceUUID(_tmpDeviceUUID);
        final boolean _tmpIsInstalled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsInstalled);
        _tmpIsInstalled = _tmp != 0;
        _item.setInstalled(_tmpIsInstalled);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Category is built through its constructor rather than setters; a NULL priority becomes null
   * instead of 0.
   */
  @Override
  public List<Category> getAllCategories() {
    final String _sql = "select `Category`.`categoryId` AS `categoryId`, `Category`.`name` AS `name`, `Category`.`priority` AS `priority` from Category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Category _item;
        final String _tmpCategoryId;
        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final Integer _tmpPriority;
        if (_cursor.isNull(_cursorIndexOfPriority)) {
          _tmpPriority = null;
        } else {
          _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        }
        _item = new Category(_tmpCategoryId,_tmpName,_tmpPriority);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns each cached device's uuid and its JSON text exactly as stored, one entry per row.
   */
  @Override
  public List<CachedRemoteDevice> getAllCachedDevices() {
    final String _sql = "select `CachedRemoteDevice`.`uuid` AS `uuid`, `CachedRemoteDevice`.`deviceAsJson` AS `deviceAsJson` from CachedRemoteDevice";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfDeviceAsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceAsJson");
      final List<CachedRemoteDevice> _result = new ArrayList<CachedRemoteDevice>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CachedRemoteDevice _item;
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final String _tmpDeviceAsJson;
        _tmpDeviceAsJson = _cursor.getString(_cursorIndexOfDeviceAsJson);
        _item = new CachedRemoteDevice(_tmpUuid,_tmpDeviceAsJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Appends Category objects to the lists already in the map and never clears them, so a caller
   * must pass fresh lists to avoid doubled entries.
   */
  public final void loadCategoriesByAppId(final ArrayMap<String, ArrayList<Category>> _map) {
    // With no keys there is nothing to look up, so no query is run.
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into chunks of 999 bound arguments per query
    if (_map.size() > 999) {
      // For example, 2500 keys become chunks of 999, 999 and 502. Each chunk holds the caller's
      // own list objects, so filling a chunk fills the caller's map.
      ArrayMap<String, ArrayList<Category>> _tmpInnerMap = new ArrayMap<String, ArrayList<Category>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk holds exactly 999 keys, which does not exceed 999, so the recursive call
        // takes the direct query path below and does not split again.
        if (_tmpIndex == 999) {
          loadCategoriesByAppId(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<Category>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the leftover keys after the last full chunk; when the key count is an exact multiple
      // of 999, this call does not happen.
      if (_tmpIndex > 0) {
        loadCategoriesByAppId(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // Joins the link table to Category and adds the link row's appInfoId as a fourth column, which
    // tells each row which app it belongs to.
    _stringBuilder.append("SELECT `Category`.`categoryId` AS `categoryId`,`Category`.`name` AS `name`,`Category`.`priority` AS `priority`,_junction.`appInfoId` FROM `AppAndCategory` AS _junction INNER JOIN `Category` ON (_junction.`categoryId` = `Category`.`categoryId`) WHERE _junction.`appInfoId` IN (");
    final int _inputSize = _map.size();
    // Writes one comma-separated ? per key, so three keys give "?,?,?"; the argument count below
    // matches it.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's key order, starting at index 1; a null key is bound as NULL,
    // which IN never matches.
    for (String _item : _map.keySet()) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // No transaction is opened here, because getAppInfoWithCategory already holds one around this
    // call.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.appInfoId;
      final int _itemKeyIndex = 3;
      // getColumnIndex returns -1 for a missing column instead of throwing; each -1 case below
      // yields a null field.
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndex(_cursor, "categoryId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndex(_cursor, "priority");
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        // The key is read as text and must equal a bound key exactly to find its list.
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<Category> _tmpRelation = _map.get(_tmpKey);
        // Rows whose app id is not a key in this map are skipped.
        if (_tmpRelation != null) {
          final Category _item_1;
          final String _tmpCategoryId;
          if (_cursorIndexOfCategoryId == -1) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
          }
          final String _tmpName;
          if (_cursorIndexOfName == -1) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final Integer _tmpPriority;
          if (_cursorIndexOfPriority == -1 || _cursor.isNull(_cursorIndexOfPriority)) {
            _tmpPriority = null;
          } else {
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
          }
          _item_1 = new Category(_tmpCategoryId,_tmpName,_tmpPriority);
          // Adds one Category per join row, so an app linked twice to the same category gets two
          // entries.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
