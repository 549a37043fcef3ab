package co.solvaza.firestick.view.mainView.mirrorDeviceView;

import static standin.Waits.await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import co.solvaza.firestick.MyApplication;
import co.solvaza.firestick.R;
import co.solvaza.firestick.view.mainView.MainActivity;
import co.solvaza.firestick.view.mainView.remoteControlView.RemoteControlFragment;

import com.andexert.library.RippleView;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInTv;
import unnamed.RemoteDeviceManager;

@RunWith(RobolectricTestRunner.class)
public class MirrorDeviceViewTest {
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
    private MainActivity main;

    @Before
    public void connect() throws Exception {
        StandInTv.start();
        RemoteDeviceManager manager = RemoteDeviceManager.instance = new RemoteDeviceManager(app);
        manager.startDiscovery(null);
        await("the TV", () -> manager.devicesLive.getValue() != null && !manager.devicesLive.getValue().isEmpty());
        manager.selectedDevice = manager.devicesLive.getValue().get(0);
        manager.selectedDeviceLive.setValue(manager.selectedDevice);
        Boolean[] connected = new Boolean[1];
        manager.connectAdb(5555, result -> {
            connected[0] = result;
            return Unit.INSTANCE;
        });
        await("the connection", () -> connected[0] != null);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void stopTv() throws Exception {
        StandInTv.stop();
        RemoteDeviceManager.instance = null;
    }

    /** Taps the Control tab's mirror button (its action runs once the ripple is drawn out). */
    private Intent tapMirrorButton() throws Exception {
        RemoteControlFragment control = (RemoteControlFragment) main.getMaintainFragmentList().get(RemoteControlFragment.class.getSimpleName()).fragment;
        await("the mirror button", () -> control.getView() != null && control.requireView().findViewById(R.id.screenMirrorButton).getVisibility() == View.VISIBLE);
        RippleView button = control.requireView().findViewById(R.id.screenMirrorButton);
        button.animateRipple(1, 1);
        Canvas canvas = new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        Intent[] started = new Intent[1];
        await("the mirror button's action", () -> {
            button.draw(canvas);
            started[0] = shadowOf(main).getNextStartedActivity();
            return started[0] != null;
        });
        return started[0];
    }

    @Test
    public void showsTheTvScreenSendsATapInItsPixelsAndClosesWhenTheTvIsGone() throws Exception {
        MirrorDeviceView screen = Robolectric.buildActivity(MirrorDeviceView.class, tapMirrorButton()).setup().get();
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
