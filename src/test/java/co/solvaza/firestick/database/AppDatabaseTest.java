/*
 * Runs the app's Room DAO against its database singleton. It stores an app catalogue per device
 * uuid and reads it back with its categories joined. It deletes one device's rows while another
 * device's rows stay. It also caches a device that is inserted twice but listed once.
 */
package co.solvaza.firestick.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.amazon.whisperlink.service.Device;
import com.amazon.whisperlink.service.Route;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    private final MyDao dao = AppDatabase.Companion.getInstance(RuntimeEnvironment.getApplication()).myDao();

    // Room refuses the main thread, as the app's callers know: each step runs on another one.
    private static <T> T off(Callable<T> work) throws Exception {
        // Each call gets a fresh one-thread executor, and get blocks until the work ends. It hands
        // back the work's result and rethrows any failure wrapped in an ExecutionException.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    /**
     * Inserts one AppInfo row named after the package in upper case, with rating 4 and installed
     * set. Then it adds one relation row per category, keyed by the app id as a string and the
     * device uuid. Callers run it inside off.
     */
    private void storeApp(int id, String pkg, String uuid, String... categoryIds) {
        dao.insertAppInfo(new AppInfo(id, pkg, null, null, "img/" + pkg, pkg.toUpperCase(), 4, uuid, true));
        for (String categoryId : categoryIds) {
            dao.insertAppInfoWithCategory(new AppAndCategory(String.valueOf(id), categoryId, uuid));
        }
    }

    @Test
    public void catalogueIsStoredPerDeviceAndReadBackWithCategories() throws Exception {
        // Two categories, two apps for tv-1 with chess in both categories, and one app for tv-2,
        // so the read for tv-1 must leave out the radio app.
        List<AppWithCategory> apps = off(() -> {
            dao.insertCategory(new Category("games", "Games", 1));
            dao.insertCategory(new Category("video", "Video", 2));
            storeApp(1, "com.netflix", "tv-1", "video");
            storeApp(2, "com.chess", "tv-1", "games", "video");
            storeApp(3, "com.radio", "tv-2", "video");
            return dao.getAppInfoWithCategory("tv-1");
        });
        assertEquals(2, apps.size());
        // The query's row order isn't relied on: chess is picked out by its package name.
        AppWithCategory chess = apps.get(0).getAppInfo().getPackageName().equals("com.chess") ? apps.get(0) : apps.get(1);
        assertEquals("COM.CHESS", chess.getAppInfo().getName());
        assertEquals(Integer.valueOf(4), chess.getAppInfo().getRating());
        assertTrue(chess.getAppInfo().isInstalled());
        List<String> names = new ArrayList<>();
        for (Category category : chess.getCategoryList()) {
            names.add(category.getName());
        }
        // Sorted so the check doesn't depend on the order in which the join returns categories.
        Collections.sort(names);
        assertEquals("[Games, Video]", names.toString());
        // Categories are read without a device uuid, so both of them are listed.
        assertEquals(2, off(dao::getAllCategories).size());

        // Clears tv-1's relation rows and app rows; tv-2's rows must survive.
        List<AppWithCategory> left = off(() -> {
            dao.deleteAllRelation("tv-1");
            dao.deleteAllAppInfo("tv-1");
            return dao.getAppInfoWithCategory("tv-2");
        });
        assertEquals(0, off(() -> dao.getAppInfoWithCategory("tv-1")).size());
        assertEquals(1, left.size());
        assertEquals("com.radio", left.get(0).getAppInfo().getPackageName());
        assertEquals("Video", left.get(0).getCategoryList().get(0).getName());
        // Across all devices only the radio app remains.
        assertEquals(1, off(dao::getAllAppInfo).size());
    }

    @Test
    public void cachedDeviceIsStoredListedAndDeleted() throws Exception {
        // A device with one route under the key inet, whose IPv4 address must survive the round
        // trip through the table.
        Device tv = new Device("Living room", "tv-1", Collections.singletonMap("inet", new Route("127.0.0.1")));
        List<CachedRemoteDevice> cached = off(() -> {
            dao.insertCachedRemoteDevice(new CachedRemoteDevice(tv));
            // Inserting the same device a second time adds no row: only one is listed.
            dao.insertCachedRemoteDevice(new CachedRemoteDevice(tv));
            return dao.getAllCachedDevices();
        });
        assertEquals(1, cached.size());
        Device back = cached.get(0).getDevice();
        assertEquals("Living room", back.getFriendlyName());
        assertEquals("127.0.0.1", back.getRoutes().get("inet").getIpv4());

        assertEquals(0, off(() -> {
            // Deleting by the device's uuid empties the cache.
            dao.deleteCachedRemoteDevice("tv-1");
            return dao.getAllCachedDevices();
        }).size());
    }
}
