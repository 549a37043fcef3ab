/*
 * Stores and reads per-device app records, categories and the app–category links between them
 * through a shared RoomDatabase. The constructor prepares the insert adapters and reusable delete
 * statements once, and each public method reuses them inside its own transaction. Reading a
 * device's apps with their categories takes two steps. One query loads the apps and gathers their
 * ids, then a second query through the link table fills each app's category list before the result
 * objects are built. Every insert replaces any row whose key conflicts with an existing one.
 */
package co.solvaza.firestick.database;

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

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MyDao_Impl implements MyDao {
  // Every adapter, statement and query here uses this instance, and every transaction begins and
  // ends on it.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insert of its entity type.
  private final EntityInsertionAdapter<AppInfo> __insertionAdapterOfAppInfo;

  private final EntityInsertionAdapter<Category> __insertionAdapterOfCategory;

  private final EntityInsertionAdapter<AppAndCategory> __insertionAdapterOfAppAndCategory;

  // These prepared delete statements are acquired and released around each call, so one compiled
  // statement serves repeated calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCategory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAppInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRelation;

  public MyDao_Impl(RoomDatabase database) {
    this.__db = database;
    this.__insertionAdapterOfAppInfo = new EntityInsertionAdapter<AppInfo>(database) {
      @Override
      public String createQuery() {
        // The id is bound through nullif, so an AppInfo whose id is 0 is written with NULL in that
        // column instead of 0.
        return "INSERT OR REPLACE INTO `AppInfo` (`appInfoId`,`packageName`,`asin`,`imgUrl`,`name`,`rating`,`deviceUUID`,`isInstalled`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppInfo value) {
        // The id is a primitive int and is bound as is; the other getters can return null, which
        // is bound as SQL NULL.
        stmt.bindLong(1, value.getAppInfoId());
        if (value.getPackageName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPackageName());
        }
        if (value.getAsin() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAsin());
        }
        if (value.getImgUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImgUrl());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getRating() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getRating());
        }
        if (value.getDeviceUUID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDeviceUUID());
        }
        // SQLite has no boolean type, so the installed flag is stored as 1 or 0, and the readers
        // below turn any nonzero value back into true.
        final int _tmp = value.isInstalled() ? 1 : 0;
        stmt.bindLong(8, _tmp);
      }
    };
    this.__insertionAdapterOfCategory = new EntityInsertionAdapter<Category>(database) {
      @Override
      public String createQuery() {
        // A row whose categoryId matches an existing key replaces that row instead of failing.
        return "INSERT OR REPLACE INTO `Category` (`categoryId`,`name`,`priority`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Category value) {
        if (value.getCategoryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCategoryId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getPriority() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getPriority());
        }
      }
    };
    this.__insertionAdapterOfAppAndCategory = new EntityInsertionAdapter<AppAndCategory>(database) {
      @Override
      public String createQuery() {
        // All three link values are bound as text, in column order, with null bound as SQL NULL.
        return "INSERT OR REPLACE INTO `AppAndCategory` (`appInfoId`,`categoryId`,`deviceUUID`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppAndCategory value) {
        if (value.getAppInfoId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAppInfoId());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryId());
        }
        if (value.getDeviceUUID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeviceUUID());
        }
      }
    };
    this.__preparedStmtOfDeleteAllCategory = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Removes every category row with no device filter, unlike the two delete statements
        // below.
        final String _query = "delete from Category";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllAppInfo = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // The single placeholder is the device id, which callers bind before each execution.
        final String _query = "delete from appinfo where deviceuuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllRelation = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "delete from AppAndCategory where deviceuuid = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAppInfoWithCategory(final AppAndCategory data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppAndCategory.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAppInfo(final AppInfo data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppInfo.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCategory(final Category data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategory.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllCategory() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after the
    // transaction ends, so the shared statement is handed back even when the delete throws.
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

  @Override
  public void deleteAllAppInfo(final String deviceUUID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAppInfo.acquire();
    int _argIndex = 1;
    // A null deviceUUID is bound as SQL NULL, and because "deviceuuid = NULL" is never true in
    // SQL, that call deletes no rows.
    if (deviceUUID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deviceUUID);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllAppInfo.release(_stmt);
    }
  }

  @Override
  public void deleteAllRelation(final String deviceUUID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRelation.acquire();
    int _argIndex = 1;
    // The same null rule applies here: a null id removes no link rows.
    if (deviceUUID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deviceUUID);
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
  public List<AppWithCategory> getAppInfoWithCategory(final String deviceUUID) {
    final String _sql = "Select `appinfo`.`appInfoId` AS `appInfoId`, `appinfo`.`packageName` AS `packageName`, `appinfo`.`asin` AS `asin`, `appinfo`.`imgUrl` AS `imgUrl`, `appinfo`.`name` AS `name`, `appinfo`.`rating` AS `rating`, `appinfo`.`deviceUUID` AS `deviceUUID`, `appinfo`.`isInstalled` AS `isInstalled` from appinfo where deviceuuid = ?";
    // Takes a pooled query with one bind slot, which is handed back in the inner finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (deviceUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceUUID);
    }
    __db.assertNotSuspendingTransaction();
    // The read runs inside a transaction, so the app rows and the category rows fetched afterwards
    // come from the same database state.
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
        // Maps each app id, read as text, to the list that will collect its categories. The keys
        // are added before the relation query runs so that query knows which ids to look up.
        final ArrayMap<String, ArrayList<Category>> _collectionCategory = new ArrayMap<String, ArrayList<Category>>();
        // The first pass only collects keys, and rows with the same app id share one map entry.
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfAppInfoId);
          ArrayList<Category> _tmpCategoryRelation = _collectionCategory.get(_tmpKey);
          if (_tmpCategoryRelation == null) {
            _tmpCategoryRelation = new ArrayList<Category>();
            _collectionCategory.put(_tmpKey, _tmpCategoryRelation);
          }
        }
        // Rewinds to before the first row so the second loop visits every row again.
        _cursor.moveToPosition(-1);
        // Fills the lists in place, so the lists read back below already hold their categories.
        __fetchRelationshipCategory_1(_collectionCategory);
        final List<AppWithCategory> _result = new ArrayList<AppWithCategory>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final AppWithCategory _item;
          final AppInfo _tmpParent;
          // The AppInfo is left null only when all eight selected columns are NULL. Otherwise
          // every field is copied, with a NULL rating kept as null and isInstalled read as nonzero
          // or zero.
          if (! (_cursor.isNull(_cursorIndexOfAppInfoId) && _cursor.isNull(_cursorIndexOfPackageName) && _cursor.isNull(_cursorIndexOfAsin) && _cursor.isNull(_cursorIndexOfImgUrl) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfRating) && _cursor.isNull(_cursorIndexOfDeviceUUID) && _cursor.isNull(_cursorIndexOfIsInstalled))) {
            _tmpParent = new AppInfo();
            final int _tmpAppInfoId;
            _tmpAppInfoId = _cursor.getInt(_cursorIndexOfAppInfoId);
            _tmpParent.setAppInfoId(_tmpAppInfoId);
            final String _tmpPackageName;
            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            _tmpParent.setPackageName(_tmpPackageName);
            final String _tmpAsin;
            _tmpAsin = _cursor.getString(_cursorIndexOfAsin);
            _tmpParent.setAsin(_tmpAsin);
            final String _tmpImgUrl;
            _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
            _tmpParent.setImgUrl(_tmpImgUrl);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _tmpParent.setName(_tmpName);
            final Integer _tmpRating;
            if (_cursor.isNull(_cursorIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cursor.getInt(_cursorIndexOfRating);
            }
            _tmpParent.setRating(_tmpRating);
            final String _tmpDeviceUUID;
            _tmpDeviceUUID = _cursor.getString(_cursorIndexOfDeviceUUID);
            _tmpParent.setDeviceUUID(_tmpDeviceUUID);
            final boolean _tmpIsInstalled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsInstalled);
            _tmpIsInstalled = _tmp != 0;
            _tmpParent.setInstalled(_tmpIsInstalled);
          }  else  {
            _tmpParent = null;
          }
          // Looks the list up again by the same text key and falls back to an empty list, so each
          // result always has a non-null category list. Example: with apps 5 and 7 and link rows
          // (5,A) and (5,B), app 5 gets [A, B] and app 7 gets [].
          final ArrayList<Category> _tmpCategoryRelation_1 = _collectionCategory.get(_cursor.getString(_cursorIndexOfAppInfoId));
          final ArrayList<Category> _tmpCollection;
          if (_tmpCategoryRelation_1 != null) {
            _tmpCollection = _tmpCategoryRelation_1;
          } else {
            _tmpCollection = new ArrayList<Category>();
          }
          _item = new AppWithCategory(_tmpParent,_tmpCollection);
          _result.add(_item);
        }
        // Success is marked only after every row is built; an exception before this leaves it
        // unset, and endTransaction then rolls back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // The cursor is closed before the query is returned to the pool.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AppInfo> getAllAppInfo() {
    // Reads every AppInfo row for all devices, without categories.
    final String _sql = "select `AppInfo`.`appInfoId` AS `appInfoId`, `AppInfo`.`packageName` AS `packageName`, `AppInfo`.`asin` AS `asin`, `AppInfo`.`imgUrl` AS `imgUrl`, `AppInfo`.`name` AS `name`, `AppInfo`.`rating` AS `rating`, `AppInfo`.`deviceUUID` AS `deviceUUID`, `AppInfo`.`isInstalled` AS `isInstalled` from appinfo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // This single read runs without an explicit transaction, unlike the device-scoped read above.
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
      // Presizes the list to the row count, which is the number of items it will hold.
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
        // Rating is nullable, so a NULL column stays null instead of being read as a number.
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

  // Adds to each list in _map the categories linked to its key through AppAndCategory, binding one
  // query parameter per key.
  private void __fetchRelationshipCategory_1(final ArrayMap<String, ArrayList<Category>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty map has nothing to look up, and returning here also avoids building an empty "IN
    // ()" list.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // When there are more keys than the bind parameter limit, they are split into chunks of at
    // most that size, and this method runs again on each chunk. For example, with a limit of 999
    // and 2500 keys the calls get 999, 999 and 502 keys. Each chunk holds the same list objects as
    // _map, so categories added for a chunk appear in the caller's map.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<Category>> _tmpInnerMap = new ArrayMap<String, ArrayList<Category>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipCategory_1(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<Category>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Handles the last partial chunk; this is skipped when the key count is an exact multiple of
      // the limit.
      if (_tmpIndex > 0) {
        __fetchRelationshipCategory_1(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `Category`.`categoryId` AS `categoryId`,`Category`.`name` AS `name`,`Category`.`priority` AS `priority`,_junction.`appInfoId` FROM `AppAndCategory` AS _junction INNER JOIN `Category` ON (_junction.`categoryId` = `Category`.`categoryId`) WHERE _junction.`appInfoId` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one placeholder per key, matching the number of values bound in the loop below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in the key set's iteration order, starting at index 1.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.`appInfoId`
      final int _itemKeyIndex = 3;
      // getColumnIndex returns -1 for a missing column, and the matching field below then becomes
      // null instead of the read throwing.
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndex(_cursor, "categoryId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndex(_cursor, "priority");
      while (_cursor.moveToNext()) {
        // Each row is matched to its app by the link's app id. A row whose id is not in this map
        // is skipped, and every matching row adds one Category, so an app linked to a category
        // twice gets it twice.
        final ArrayList<Category> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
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
          // Priority falls back to null both when its column is missing and when its value is
          // NULL.
          if (_cursorIndexOfPriority == -1 || _cursor.isNull(_cursorIndexOfPriority)) {
            _tmpPriority = null;
          } else {
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
          }
          _item_1 = new Category(_tmpCategoryId,_tmpName,_tmpPriority);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
