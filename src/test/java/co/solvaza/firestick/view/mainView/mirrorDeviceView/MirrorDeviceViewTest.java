package co.solvaza.firestick.view.mainView.mirrorDeviceView;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import co.solvaza.firestick.R;
import co.solvaza.firestick.database.MySharePreference;
import co.solvaza.firestick.di.ApplicationModule;
import co.solvaza.firestick.di.ApplicationModule_ProvideAdsManagerFactory;
import co.solvaza.firestick.di.ApplicationModule_ProvideEventTrackingManagerFactory;
import co.solvaza.firestick.management.QuotaManager;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Collections;
import java.util.Set;
import java.util.function.BooleanSupplier;

import kotlin.Unit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInTv;
import unnamed.RemoteDeviceManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = MirrorDeviceViewTest.App.class)
public class MirrorDeviceViewTest {
    /** The app's component (not in the build yet) as far as this screen needs it: its view model. */
    public static final class App extends Application implements GeneratedComponentManager<Object>,
            HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint, ActivityRetainedComponentBuilder,
            ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint {
        @Override public Object generatedComponent() { return this; }
        @Override public ActivityRetainedComponentBuilder retainedComponentBuilder() { return this; }
        @Override public ActivityRetainedComponent build() { return this; }
        @Override public ActivityComponentBuilder activityComponentBuilder() { return new ScreenComponent(this); }
    }

    static final class ScreenComponent implements ActivityComponentBuilder, ActivityComponent,
            DefaultViewModelFactories.ActivityEntryPoint, MirrorDeviceView_GeneratedInjector {
        final Application app;
        Activity activity;

        ScreenComponent(Application app) { this.app = app; }
        @Override public ActivityComponentBuilder activity(Activity activity) { this.activity = activity; return this; }
        @Override public ActivityComponent build() { return this; }
        @Override public void injectMirrorDeviceView(MirrorDeviceView view) { }
        @Override public Set<ViewModelProvider.Factory> getActivityViewModelFactory() {
            ApplicationModule module = new ApplicationModule();
            QuotaManager quotaManager = new QuotaManager(app, ApplicationModule_ProvideEventTrackingManagerFactory.provideEventTrackingManager(module), new MySharePreference(app));
            return Collections.singleton(new ViewModelProvider.Factory() {
                @Override public <T extends ViewModel> T create(Class<T> type) {
                    return type.cast(new MirrorDeviceViewModel(app, activity, ApplicationModule_ProvideAdsManagerFactory.provideAdsManager(module, app), quotaManager));
                }
            });
        }
    }

    @After
    public void stopTv() throws Exception {
        StandInTv.stop();
        RemoteDeviceManager.instance = null;
    }

    private static void await(String what, BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
        }
        fail("timed out waiting for " + what);
    }

    @Test
    public void showsTheTvScreenSendsATapInItsPixelsAndClosesWhenTheTvIsGone() throws Exception {
        StandInTv.start();
        RemoteDeviceManager manager = RemoteDeviceManager.instance = new RemoteDeviceManager(RuntimeEnvironment.getApplication());
        manager.startDiscovery(null);
        await("the TV", () -> manager.devicesLive.getValue() != null && !manager.devicesLive.getValue().isEmpty());
        manager.selectedDevice = manager.devicesLive.getValue().get(0);
        Boolean[] connected = new Boolean[1];
        manager.connectAdb(5555, result -> {
            connected[0] = result;
            return Unit.INSTANCE;
        });
        await("the connection", () -> connected[0] != null);

        MirrorDeviceView screen = Robolectric.buildActivity(MirrorDeviceView.class).setup().get();
        ImageView tv = screen.findViewById(R.id.screen);
        await("a frame of the TV", () -> tv.getDrawable() != null && tv.getWidth() > 0);
        assertTrue(StandInTv.commands().contains("screencap -p"));

        // A tap in the middle of the picture is a tap in the middle of the TV's screen.
        long now = SystemClock.uptimeMillis();
        tv.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, tv.getWidth() / 2f, tv.getHeight() / 2f, 0));
        tv.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, tv.getWidth() / 2f, tv.getHeight() / 2f, 0));
        String tap = "input tap " + StandInTv.SCREEN_WIDTH / 2 + " " + StandInTv.SCREEN_HEIGHT / 2;
        await("the tap on the TV", () -> StandInTv.commands().contains(tap));

        // The TV goes away: the next frame can't be read, and the screen closes.
        StandInTv.stop();
        await("the screen to close", screen::isFinishing);
    }
}
