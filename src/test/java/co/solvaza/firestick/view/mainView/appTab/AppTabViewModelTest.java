package co.solvaza.firestick.view.mainView.appTab;

import static standin.Waits.await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.app.Application;

import co.solvaza.firestick.database.AppInfo;
import co.solvaza.firestick.database.MySharePreference;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.RemoteDeviceManager;

@RunWith(RobolectricTestRunner.class)
public class AppTabViewModelTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<List<AppInfo>> shown = new ArrayList<>();

    @After
    public void reset() {
        RemoteDeviceManager.instance = null;
        System.clearProperty("firestore.data");
    }

    // The apps tab of a phone that has found the stand-in TV and picked it.
    private AppTabViewModel appsTabWithTv() throws InterruptedException {
        RemoteDeviceManager manager = RemoteDeviceManager.instance = new RemoteDeviceManager(app);
        manager.startDiscovery(null);
        await("the TV to be found", () -> manager.devicesLive.getValue() != null && !manager.devicesLive.getValue().isEmpty());
        manager.selectedDevice = manager.devicesLive.getValue().get(0);
        AppTabViewModel model = new AppTabViewModel(app, new MySharePreference(app));
        model.appListData.observeForever(shown::add);
        return model;
    }

    private Map<String, Boolean> installedByPackage(int load) {
        Map<String, Boolean> installed = new TreeMap<>();
        for (AppInfo info : shown.get(load)) {
            installed.put(info.getPackageName(), info.isInstalled());
        }
        return installed;
    }

    @Test
    public void catalogueIsShownWithTheTvsInstalledAppsAndKeptForTheNextLoad() throws Exception {
        AppTabViewModel model = appsTabWithTv();
        model.observeAppList();
        await("the app list", () -> shown.size() == 1);
        String expected = "{com.amazon.avod=true, com.netflix.ninja=true, com.spotify.tv.android=false, org.videolan.vlc=false, org.xbmc.kodi=false}";
        assertEquals(expected, installedByPackage(0).toString());
        assertEquals(Integer.valueOf(100), model.loadState.getValue());

        // The stored list of the current version is shown again without the catalogue.
        System.setProperty("firestore.data", "missing.json");
        model.observeAppList();
        await("the app list again", () -> shown.size() == 2);
        assertEquals(expected, installedByPackage(1).toString());
    }

    @Test
    public void unreadableCatalogueEndsTheLoadWithoutAList() throws Exception {
        System.setProperty("firestore.data", "missing.json");
        AppTabViewModel model = appsTabWithTv();
        model.observeAppList();
        await("the load to end", () -> Integer.valueOf(100).equals(model.loadState.getValue()));
        assertNull(model.appListData.getValue());
    }
}
