package unnamed;

import static standin.Waits.await;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import co.solvaza.firestick.adbLibs.ADBDeviceConnection;
import co.solvaza.firestick.database.AppDatabase;
import co.solvaza.firestick.database.CachedRemoteDevice;
import co.solvaza.firestick.localhttp.MyHTTPD;
import co.solvaza.firestick.localhttp.MyHTTPD_Factory;

import com.amazon.whisperplay.install.InstallDiscoveryController;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWifiInfo;

import standin.StandInTv;

@RunWith(RobolectricTestRunner.class)
public class RemoteDeviceManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new test instance for each test method, so each test gets a fresh manager
     * with nothing discovered or selected.
     */
    private final RemoteDeviceManager manager = new RemoteDeviceManager(app);

    @Before
    public void startTv() throws Exception {
        StandInTv.start();
        // The phone's Wi-Fi address, which the TV fetches cast files from: this machine.
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setInetAddress(InetAddress.getLoopbackAddress());
        // Sets this address as the connection info that the shadowed WifiManager reports.
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
    }

    @After
    public void stopTv() throws Exception {
        StandInTv.stop();
    }

    // The app's results arrive on the main thread: let it run until the condition holds.
    private FireTvDevice discoverTv() throws InterruptedException {
        manager.startDiscovery(null);
        await("the TV to be found", () -> manager.devicesLive.getValue() != null && !manager.devicesLive.getValue().isEmpty());
        manager.selectedDevice = manager.devicesLive.getValue().get(0);
        return manager.selectedDevice;
    }

    private Boolean connect() throws InterruptedException {
        // One slot filled by the callback; null until connectAdb answers, which is what the wait
        // below polls for.
        Boolean[] result = new Boolean[1];
        manager.connectAdb(5555, connected -> {
            result[0] = connected;
            return Unit.INSTANCE;
        });
        await("the connection result", () -> result[0] != null);
        return result[0];
    }

    // As the apps tab does: install discovery hands the selected TV its install service.
    private void findInstallService(FireTvDevice tv) throws InterruptedException {
        (manager.installDiscovery = new InstallDiscoveryController(app)).start(manager.installListener);
        // The install listener sets tv.installService on this TV when the service is reported, so
        // the field turning non-null marks the end of discovery.
        await("the install service", () -> tv.installService != null);
    }

    @Test
    public void findsConnectsControlsChecksCastsToAndDisconnectsTheTv() throws Exception {
        FireTvDevice tv = discoverTv();
        assertEquals("127.0.0.1", tv.device.routes.get("inet").ipv4);
        // The device cache is written off the test thread, so it is polled rather than read once.
        await("the TV in the device cache", () -> cachedUuids().contains(tv.device.uuid));

        assertTrue(connect());
        assertEquals(Boolean.TRUE, manager.adbConnected.getValue());
        assertEquals(Integer.valueOf(101), manager.adbClient.progress.getValue());
        // Exactly one ADB socket is open on the TV; after disconnect the same count must fall to
        // 0.
        assertEquals(1, StandInTv.openConnections());

        // sendInput$default is Kotlin's helper for default arguments, and its last int marks which
        // ones take defaults. Here 6 is binary 110, so the type and the flag use their defaults
        // and the passed null and false are ignored; 19 then goes out as input keyevent 19. In the
        // next call, 4 is binary 100, so only the flag is defaulted and "text" is used.
        assertTrue(RemoteDeviceManager.sendInput$default(manager, "19", null, false, 6));
        assertTrue(RemoteDeviceManager.sendInput$default(manager, "hello", "text", false, 4));
        // Each command goes out on its own thread, so they may arrive in either order.
        List<String> sent = Arrays.asList("input keyevent 19", "input text hello");
        await("the key and the text on the TV", () -> StandInTv.commands().size() == 2 && StandInTv.commands().containsAll(sent));

        findInstallService(tv);
        // blockingFirst waits on this thread for the first value the check emits.
        assertTrue(manager.checkInstalledApp("com.netflix.ninja", false).blockingFirst());

        byte[] photo = new byte[50000];
        // The fixed seed gives the same bytes on every run; 50000 bytes is more than six 8192-byte
        // reads.
        new Random(3).nextBytes(photo);
        // The space in the name shows up as + in the URL checked below: holiday+photo.jpg.
        File file = new File(app.getFilesDir(), "holiday photo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(photo);
        }
        MyHTTPD server = MyHTTPD_Factory.newInstance(app);
        server.start();
        // The server is stopped in finally, so its port is freed even when the cast or the wait
        // fails.
        try {
            assertTrue(tv.setMediaSource(file, app));
            await("the TV to fetch the photo", () -> !StandInTv.fetched().isEmpty());
        } finally {
            server.stop();
        }
        // The first recorded fetch must carry the file's URL, its JPEG content type and the exact
        // bytes written.
        StandInTv.Fetched fetched = StandInTv.fetched().get(0);
        assertEquals("http://127.0.0.1:8899/holiday+photo.jpg", fetched.url);
        assertEquals("image/jpeg", fetched.contentType);
        assertArrayEquals(photo, fetched.bytes);

        Boolean[] disconnected = new Boolean[1];
        manager.disconnect(done -> {
            disconnected[0] = done;
            return Unit.INSTANCE;
        });
        // The TV seeing its socket close and the app's callback are awaited separately, and both
        // must happen.
        await("the TV to see the connection close", () -> StandInTv.openConnections() == 0);
        await("the disconnect result", () -> disconnected[0] != null);
        assertTrue(disconnected[0]);
        assertEquals(Boolean.FALSE, manager.adbConnected.getValue());
    }

    /**
     * The query runs on another thread and the test blocks on its Future. Any failure is rethrown
     * as an AssertionError, because await's BooleanSupplier cannot throw checked exceptions.
     */
    private List<String> cachedUuids() {
        try {
            return Executors.newSingleThreadExecutor().submit(() -> {
                List<String> uuids = new ArrayList<>();
                for (CachedRemoteDevice cached : AppDatabase.Companion.getInstance(app).myDao().getAllCachedDevices()) {
                    uuids.add(cached.getUuid());
                }
                return uuids;
            }).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void closedAdbPortFailsTheConnectionAndKeysAreNotSent() throws Exception {
        FireTvDevice tv = discoverTv();
        // The TV is stopped after discovery, so the device stays known but its ADB port is closed.
        StandInTv.stop();

        long start = System.currentTimeMillis();
        assertFalse(connect());
        // The refused connection must be reported within 5 seconds, not after a long timeout.
        assertTrue(System.currentTimeMillis() - start < 5000);
        assertEquals(Boolean.FALSE, tv.deviceState.getValue());
        // Allows the value to be either null or false, as long as it is not true.
        assertNotEquals(Boolean.TRUE, manager.adbConnected.getValue());

        assertFalse(RemoteDeviceManager.sendInput$default(manager, "19", null, false, 6));
        // The stopped TV never received the key, even though the same mask 6 call was made.
        assertFalse(StandInTv.commands().contains("input keyevent 19"));
    }

    @Test
    public void withoutATvOrAnOpenStreamNothingIsSentAndTheCallerHearsFalseOnce() throws Exception {
        // A list rather than one slot, so a second callback would show up as an extra entry.
        List<Boolean> results = new ArrayList<>();
        manager.connectAdb(5555, connected -> {
            results.add(connected);
            return Unit.INSTANCE;
        });
        ShadowLooper.idleMainLooper();
        // With no TV selected, the callback is called once, with false, after the posted result
        // runs on the main looper.
        assertEquals(Arrays.asList(false), results);

        // A connection whose streams did not open sends nothing.
        assertFalse(new ADBDeviceConnection(app, "127.0.0.1", 5555).sendCommand("input keyevent 19"));
    }

    @Test
    public void packageMissingFromTheTvIsNotInstalled() throws Exception {
        findInstallService(discoverTv());
        assertFalse(manager.checkInstalledApp("com.example.notontv", true).blockingFirst());
    }
}
