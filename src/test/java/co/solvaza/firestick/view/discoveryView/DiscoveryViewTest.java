package co.solvaza.firestick.view.discoveryView;

import static standin.Waits.await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.solvaza.firestick.R;
import co.solvaza.firestick.database.AppDatabase;
import co.solvaza.firestick.database.CachedRemoteDevice;
import co.solvaza.firestick.database.MyDao;
import co.solvaza.firestick.view.mainView.MainActivity;


import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInTv;
import unnamed.RemoteDeviceManager;

@RunWith(RobolectricTestRunner.class)
public class DiscoveryViewTest {

    @Before
    public void startTv() throws Exception {
        StandInTv.start();
    }

    // The device manager and the database outlive a test: each test starts with no TV known.
    @After
    public void stopTv() throws Exception {
        StandInTv.stop();
        RemoteDeviceManager.instance = null;
        MyDao dao = AppDatabase.Companion.getInstance(RuntimeEnvironment.getApplication()).myDao();
        Executors.newSingleThreadExecutor().submit(() -> {
            dao.deleteCachedRemoteDevice(StandInTv.uuid("127.0.0.1"));
            dao.deleteCachedRemoteDevice(StandInTv.uuid("127.0.0.2"));
        }).get();
    }

    // Discovery and the ADB connection answer on their own threads: let the main looper run until the condition holds.
    // The list laid out once its rows have arrived.
    private static RecyclerView listOf(DiscoveryView view, int rows) throws InterruptedException {
        RecyclerView list = view.findViewById(R.id.listDevice);
        await(rows + " TVs in the list", () -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() == rows;
        });
        return list;
    }

    private static String row(RecyclerView list, int position) {
        TextView name = list.getChildAt(position).findViewById(R.id.deviceNameTextView);
        TextView address = list.getChildAt(position).findViewById(R.id.deviceInfoTextView);
        return name.getText() + " | " + address.getText();
    }

    @Test
    public void listsTheTvOnTheNetworkAndATapConnectsAndOpensTheRemote() throws Exception {
        DiscoveryView view = Robolectric.buildActivity(DiscoveryView.class).setup().get();
        RecyclerView list = listOf(view, 1);
        assertEquals("Stand-in TV 127.0.0.1 | Amazon - 127.0.0.1", row(list, 0));

        // The row's ripple hands the tap to the list's click handler.
        DeviceListRecycleAdapter adapter = (DeviceListRecycleAdapter) list.getAdapter();
        adapter.getOnItemClick().invoke(0, adapter.getListItem().get(0));
        await("the remote to open", () -> shadowOf(view).peekNextStartedActivity() != null);
        Intent next = shadowOf(view).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(true, next.getBooleanExtra("REQUEST_OPEN_DS_WHEN_SUCCESS", false));
        assertEquals(Boolean.TRUE, RemoteDeviceManager.instance.adbConnected.getValue());
    }

    @Test
    public void listsTheTvsCachedFromEarlierRunsWithTheOnesFound() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Executors.newSingleThreadExecutor().submit(() -> AppDatabase.Companion.getInstance(app).myDao()
                .insertCachedRemoteDevice(new CachedRemoteDevice(StandInTv.device("127.0.0.1")))).get();
        System.setProperty(StandInTv.HOSTS, "127.0.0.2");
        try {
            DiscoveryView view = Robolectric.buildActivity(DiscoveryView.class).setup().get();
            RecyclerView list = listOf(view, 2);
            assertEquals(new HashSet<>(Arrays.asList("Stand-in TV 127.0.0.1 | Amazon - 127.0.0.1", "Stand-in TV 127.0.0.2 | Amazon - 127.0.0.2")),
                    new HashSet<>(Arrays.asList(row(list, 0), row(list, 1))));
        } finally {
            System.clearProperty(StandInTv.HOSTS);
        }
    }
}
