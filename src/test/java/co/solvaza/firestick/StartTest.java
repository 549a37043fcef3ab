package co.solvaza.firestick;

import static standin.Waits.await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import co.solvaza.firestick.adapter.ViewPagerAdapter;

import co.solvaza.firestick.database.AppDatabase;
import co.solvaza.firestick.database.MyDao;
import co.solvaza.firestick.view.directStoreView.DirectStoreOneView;
import co.solvaza.firestick.view.discoveryView.DeviceListRecycleAdapter;
import co.solvaza.firestick.view.discoveryView.DiscoveryView;
import co.solvaza.firestick.view.mainView.MainActivity;
import co.solvaza.firestick.view.mainView.remoteControlView.RemoteControlFragment;
import co.solvaza.firestick.view.splashView.SplashView;
import co.solvaza.firestick.view.tutorialView.TutorialView;
import co.solvaza.library.AppComponent;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import standin.StandInTv;
import unnamed.RemoteConfigDefaults;
import unnamed.RemoteDeviceManager;

// The app as the launcher starts it: MyApplication with its real component, the splash, the tutorial, the device list,
// the remote on its Control tab.
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void startTv() throws Exception {
        StandInTv.start();
    }

    @After
    public void stopTv() throws Exception {
        StandInTv.stop();
        RemoteDeviceManager.instance = null;
        MyDao dao = AppDatabase.Companion.getInstance(RuntimeEnvironment.getApplication()).myDao();
        String uuid = StandInTv.uuid("127.0.0.1");
        Executors.newSingleThreadExecutor().submit(() -> {
            dao.deleteCachedRemoteDevice(uuid);
            dao.deleteAllRelation(uuid);
            dao.deleteAllAppInfo(uuid);
            dao.deleteAllCategory();
        }).get();
    }

    // StartApp saves each screen reached; the plain test only walks through them.
    protected void shot(Activity screen, String name) throws Exception {
    }

    // The screen that `from` opens, started from the intent it sent.
    private static Activity next(Activity from) throws Exception {
        await("the next screen", () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    // Starts the app from its launcher intent and returns the screen that the splash opens.
    private Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashView.class.getName(), launcher.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(SplashView.class, launcher).setup().get();
        shot(splash, "splash");
        Activity next = next(splash);
        // MyApplication fetched the remote config through its stand-in at start.
        assertTrue(new AppComponent(app).isRemoteConfigLoaded());
        // ... and handed its values on to the injected managers.
        MyApplication myApp = (MyApplication) app;
        assertEquals(RemoteConfigDefaults.reviewAppCastThreshold.getSecond(), myApp.ratingManager.getCastThreshold());
        assertEquals(RemoteConfigDefaults.adsRewardsId.getSecond(), myApp.adsManager.getRewardsId());
        return next;
    }

    @Test
    public void firstStartShowsTheTutorialThenTheTvListAndALaterStartSkipsTheTutorial() throws Exception {
        Activity tutorial = launch();
        assertEquals(TutorialView.class, tutorial.getClass());
        // "Got it" comes alive when the tutorial video has played.
        VideoView video = tutorial.findViewById(R.id.tutorialVideo);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("tutorial"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        MediaPlayer player = new MediaPlayer();
        player.setDataSource("tutorial");
        player.prepare();
        shadowOf(video).getOnCompletionListener().onCompletion(player);
        shot(tutorial, "tutorial");
        assertTrue(shadowOf((android.view.View) tutorial.findViewById(R.id.gotItButton)).checkedPerformClick());

        Activity devices = next(tutorial);
        assertEquals(DiscoveryView.class, devices.getClass());
        RecyclerView list = devices.findViewById(R.id.listDevice);
        await("the stand-in TV in the list", () -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() == 1;
        });
        assertEquals("Stand-in TV 127.0.0.1", ((TextView) list.getChildAt(0).findViewById(R.id.deviceNameTextView)).getText().toString());
        shot(devices, "devices");

        // A tap on the TV connects to it and opens the remote on the first of its four tabs, Control.
        DeviceListRecycleAdapter adapter = (DeviceListRecycleAdapter) list.getAdapter();
        adapter.getOnItemClick().invoke(0, adapter.getListItem().get(0));
        Activity main = next(devices);
        assertEquals(MainActivity.class, main.getClass());
        ViewPager pager = main.findViewById(R.id.viewPager);
        SmartTabLayout tabs = main.findViewById(R.id.smartTabLayout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            titles.add(((TextView) tabs.getTabAt(i).findViewById(R.id.custom_text)).getText().toString());
        }
        assertEquals(Arrays.asList("Control", "Cast", "Apps", "Settings"), titles);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(((ViewPagerAdapter) pager.getAdapter()).getItem(0) instanceof RemoteControlFragment);
        // Connected: the Control tab shows no ADB reminder, and the connection's event went out.
        assertEquals(View.GONE, main.findViewById(R.id.adbConnectionRemind).getVisibility());
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(l -> l.msg.equals("adb_connection connection_result=success")));
        shot(main, "remote");
        // The user isn't premium and app_directstore_first_popup asks for the paywall once connected.
        Activity paywall = next(main);
        assertEquals(DirectStoreOneView.class, paywall.getClass());
        shot(paywall, "paywall");
        // The Apps tab stores the TV's app catalogue (dropped again after the test).
        await("the Apps tab to store the TV's apps", () -> ShadowLog.getLogsForTag("co.solvaza").stream().anyMatch(l -> l.msg.equals("Updated local DB")));

        Activity again = launch();
        assertTrue(again.isFinishing());
        assertEquals(DiscoveryView.class, next(again).getClass());
    }
}
