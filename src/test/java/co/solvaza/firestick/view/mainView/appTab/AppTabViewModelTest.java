/*
 * Checks that AppTabViewModel ends its load with a null app list when the catalogue cannot be
 * read. The test creates the RemoteDeviceManager singleton, waits for discovery to find a TV and
 * selects it, then calls observeAppList. @After clears the singleton and the property so that
 * later tests start fresh.
 */
package co.solvaza.firestick.view.mainView.appTab;

import static standin.Waits.await;

import static org.junit.Assert.assertNull;

import android.app.Application;

import co.solvaza.firestick.database.MySharePreference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.RemoteDeviceManager;

// The catalogue shown with the TV's apps, and kept for the next load, is AppTabViewTest's.
@RunWith(RobolectricTestRunner.class)
public class AppTabViewModelTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void reset() {
        RemoteDeviceManager.instance = null;
        System.clearProperty("firestore.data");
    }

    @Test
    public void unreadableCatalogueEndsTheLoadWithoutAList() throws Exception {
        // Points the firestore.data property at missing.json, which the test expects to make the
        // catalogue read fail.
        System.setProperty("firestore.data", "missing.json");
        RemoteDeviceManager manager = RemoteDeviceManager.instance = new RemoteDeviceManager(app);
        manager.startDiscovery(null);
        await("the TV to be found", () -> manager.devicesLive.getValue() != null && !manager.devicesLive.getValue().isEmpty());
        manager.selectedDevice = manager.devicesLive.getValue().get(0);
        AppTabViewModel model = new AppTabViewModel(app, new MySharePreference(app));
        model.observeAppList();
        // The list is checked only once loadState holds 100, so the null below is the value after
        // loading ends rather than before it starts.
        await("the load to end", () -> Integer.valueOf(100).equals(model.loadState.getValue()));
        assertNull(model.appListData.getValue());
    }
}
