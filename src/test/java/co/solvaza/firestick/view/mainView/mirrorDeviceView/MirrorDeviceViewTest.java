package co.solvaza.firestick.view.mainView.mirrorDeviceView;

import static standin.Waits.await;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;


import co.solvaza.firestick.R;


import java.util.function.BooleanSupplier;

import kotlin.Unit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInTv;
import unnamed.RemoteDeviceManager;

@RunWith(RobolectricTestRunner.class)
public class MirrorDeviceViewTest {
    @After
    public void stopTv() throws Exception {
        StandInTv.stop();
        RemoteDeviceManager.instance = null;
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
