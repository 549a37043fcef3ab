/*
 * Declares the queries over apps, categories, their per-device links and cached remote devices;
 * MyDaoImpl implements them, and AppDatabase_Impl.myDao creates it once per database.
 */
package co.solvaza.firestick.database;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public interface MyDao {
    List<AppInfo> getAllAppInfo();

    void insertAppInfo(AppInfo point);

    void insertCachedRemoteDevice(CachedRemoteDevice deviceInfo);

    void deleteCachedRemoteDevice(String uuid);

    List<CachedRemoteDevice> getAllCachedDevices();

    void deleteAllAppInfo(String uuid);

    void insertCategory(Category point);

    List<Category> getAllCategories();

    void insertAppInfoWithCategory(AppAndCategory appAndCategory);

    List<AppWithCategory> getAppInfoWithCategory(String deviceUUID);

    void deleteAllRelation(String deviceUUID);

    void deleteAllCategory();
}
