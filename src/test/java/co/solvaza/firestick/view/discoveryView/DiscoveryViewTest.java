package co.solvaza.firestick.view.discoveryView;

import static standin.Waits.await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import co.solvaza.firestick.R;
import co.solvaza.firestick.database.AppDatabase;
import co.solvaza.firestick.database.CachedRemoteDevice;
import co.solvaza.firestick.database.MyDao;
import co.solvaza.firestick.view.mainView.MainActivity;
import co.solvaza.library.views.customs.LoadingView;

import com.amazon.whisperlink.service.Device;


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
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.StandInTv;
import unnamed.FireTvDevice;
import unnamed.RemoteDeviceManager;

@RunWith(RobolectricTestRunner.class)
public class DiscoveryViewTest {

    @Before
    public void startTv() throws Exception {
        forgetTvs();
        StandInTv.start();
    }

    @After
    public void stopTv() throws Exception {
        StandInTv.stop();
        forgetTvs();
    }

    // The device manager and the database outlive a test (and other test classes cache the stand-in TV):
    // each test starts with no TV known.
    private static void forgetTvs() throws Exception {
        RemoteDeviceManager.instance = null;
        MyDao dao = AppDatabase.Companion.getInstance(RuntimeEnvironment.getApplication()).myDao();
        Executors.newSingleThreadExecutor().submit(() -> {
            dao.deleteCachedRemoteDevice(StandInTv.uuid("127.0.0.1"));
            dao.deleteCachedRemoteDevice(StandInTv.uuid("127.0.0.2"));
            dao.deleteCachedRemoteDevice(LIVING_ROOM.uuid);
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

    // A TV seen in an earlier run, cached under its own name and uuid, at the stand-in TV's address.
    private static final Device LIVING_ROOM = new Device("Living room TV", "living-room-tv", StandInTv.device("127.0.0.1").routes);

    // The row's ripple hands the tap to the list's click handler. The loading view shows while connecting;
    // the connection's result closes it and opens the remote, whose intent is returned.
    private static Intent tap(DiscoveryView view, FireTvDevice tv) throws InterruptedException {
        RecyclerView list = view.findViewById(R.id.listDevice);
        ((DeviceListRecycleAdapter) list.getAdapter()).getOnItemClick().invoke(0, tv);
        FragmentManager fragments = view.getSupportFragmentManager();
        fragments.executePendingTransactions();
        assertTrue(fragments.findFragmentByTag(LoadingView.class.getSimpleName()) instanceof LoadingView);
        await("the remote to open", () -> shadowOf(view).peekNextStartedActivity() != null);
        await("the loading view to close", () -> fragments.findFragmentByTag(LoadingView.class.getSimpleName()) == null);
        Intent next = shadowOf(view).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void listsTheTvOnTheNetworkAndATapConnectsAndOpensTheRemote() throws Exception {
        DiscoveryView view = Robolectric.buildActivity(DiscoveryView.class).setup().get();
        RecyclerView list = listOf(view, 1);
        assertEquals("Stand-in TV 127.0.0.1 | Amazon - 127.0.0.1", row(list, 0));

        Intent next = tap(view, ((DeviceListRecycleAdapter) list.getAdapter()).getListItem().get(0));
        assertEquals(true, next.getBooleanExtra("REQUEST_OPEN_DS_WHEN_SUCCESS", false));
        assertEquals(Boolean.TRUE, RemoteDeviceManager.instance.adbConnected.getValue());
    }

    // The TV's ADB port is closed (debugging off): the remote opens on the Control tab telling how to turn it
    // on, and the device list stays beneath it.
    @Test
    public void aTvWithItsAdbPortClosedShowsTheFailureAndTheListStays() throws Exception {
        DiscoveryView view = Robolectric.buildActivity(DiscoveryView.class).setup().get();
        RecyclerView list = listOf(view, 1);
        StandInTv.stop();
        Intent next = tap(view, ((DeviceListRecycleAdapter) list.getAdapter()).getListItem().get(0));
        assertNotEquals(Boolean.TRUE, RemoteDeviceManager.instance.adbConnected.getValue());
        assertFalse(view.isFinishing());
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(l -> l.msg.equals("adb_connection connection_result=adb_not_open")));
        assertEquals("Stand-in TV 127.0.0.1 | Amazon - 127.0.0.1", row(listOf(view, 1), 0));

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(View.VISIBLE, main.findViewById(R.id.adbConnectionRemind).getVisibility());
        assertEquals(main.getString(R.string.remote_control_adb_notice),
                ((TextView) main.findViewById(R.id.adbNoticeContent)).getText().toString());
    }

    // With no network to search, discovery fails and the list tells the user so.
    @Test
    public void aDiscoveryFailureIsToldToTheUser() throws Exception {
        System.setProperty(StandInTv.HOSTS, "");
        try {
            DiscoveryView view = Robolectric.buildActivity(DiscoveryView.class).setup().get();
            await("the failure to show", () -> view.getString(R.string.discovery_failed).equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            System.clearProperty(StandInTv.HOSTS);
        }
    }

    @Test
    public void listsTheTvsCachedFromEarlierRunsWithTheOnesFound() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Executors.newSingleThreadExecutor().submit(() -> AppDatabase.Companion.getInstance(app).myDao()
                .insertCachedRemoteDevice(new CachedRemoteDevice(LIVING_ROOM))).get();
        System.setProperty(StandInTv.HOSTS, "127.0.0.2");
        try {
            DiscoveryView view = Robolectric.buildActivity(DiscoveryView.class).setup().get();
            RecyclerView list = listOf(view, 2);
            assertEquals(new HashSet<>(Arrays.asList("Living room TV | Amazon - 127.0.0.1", "Stand-in TV 127.0.0.2 | Amazon - 127.0.0.2")),
                    new HashSet<>(Arrays.asList(row(list, 0), row(list, 1))));

            // A tap on the cached TV connects to it as to a TV found.
            FireTvDevice cached = RemoteDeviceManager.instance.devices.get(LIVING_ROOM.uuid);
            assertEquals(LIVING_ROOM.uuid, cached.remoteMediaPlayer.getUniqueIdentifier());
            tap(view, cached);
            assertEquals(Boolean.TRUE, RemoteDeviceManager.instance.adbConnected.getValue());
            assertEquals(1, StandInTv.openConnections());
        } finally {
            System.clearProperty(StandInTv.HOSTS);
        }
    }
}
