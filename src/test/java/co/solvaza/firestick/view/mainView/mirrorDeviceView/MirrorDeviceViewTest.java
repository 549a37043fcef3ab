/*
 * Drives MirrorDeviceView end to end from the main screen. Each test connects to StandInTv, opens
 * MainActivity, taps the Control tab's mirror button and builds the mirror from the intent that
 * tap started. The tests then check the picture shown, the commands in StandInTv's log and the
 * activities the application starts. Taps are sent as real touch events, so the mapping from view
 * to TV coordinates is exercised. The quota test changes the application's quota usage directly so
 * that only one free tap is left.
 */
package co.solvaza.firestick.view.mainView.mirrorDeviceView;

import static standin.Waits.await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import co.solvaza.firestick.MyApplication;
import co.solvaza.firestick.R;
import co.solvaza.firestick.view.directStoreView.DirectStoreOneView;
import co.solvaza.firestick.view.mainView.MainActivity;
import co.solvaza.firestick.view.mainView.remoteControlView.RemoteControlFragment;


import java.util.Arrays;
import java.util.Collections;
import java.util.function.BooleanSupplier;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import standin.Ripples;
import standin.StandInTv;
import standin.TvConnection;
import unnamed.QuotaUsage;
import unnamed.RemoteDeviceManager;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MirrorDeviceViewTest {
    /**
     * The cast holds only if the manifest's application class is MyApplication; the quota test
     * reads its quotaManager.
     */
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
    private MainActivity main;

    @Before
    public void connect() throws Exception {
        // Connects before the activity is built, so MainActivity starts with a TV already
        // attached.
        TvConnection.connect();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void stopTv() throws Exception {
        StandInTv.stop();
        // Clearing the shared RemoteDeviceManager singleton makes the next test's connect start
        // over instead of finding the one this test left.
        RemoteDeviceManager.instance = null;
    }

    /** Taps a ripple button: its action runs once the ripple is drawn out, here until done holds. */
    private static void ripple(View button, BooleanSupplier done) throws Exception {
        Ripples.tap(button);
        await("the ripple's action", done);
    }

    /** Taps the Control tab's mirror button; gives the screen it starts. */
    private Intent tapMirrorButton() throws Exception {
        RemoteControlFragment control = (RemoteControlFragment) main.getMaintainFragmentList().get(RemoteControlFragment.class.getSimpleName()).fragment;
        // getView is checked first because requireView throws while the fragment has no view; the
        // button must also be visible before it is tapped.
        await("the mirror button", () -> control.getView() != null && control.requireView().findViewById(R.id.screenMirrorButton).getVisibility() == View.VISIBLE);
        // A one-element array lets the lambda below keep the intent it pops, since a lambda can
        // only capture effectively final locals.
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the condition both waits for
        // the start and stores the intent; testing it without storing would lose it.
        ripple(control.requireView().findViewById(R.id.screenMirrorButton), () -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        return started[0];
    }

    private ImageView openMirror() throws Exception {
        // Passing the tap's intent gives MirrorDeviceView whatever extras the Control tab put in
        // it, as a real start would.
        ImageView tv = Robolectric.buildActivity(MirrorDeviceView.class, tapMirrorButton()).setup().get().findViewById(R.id.screen);
        // tap() aims at half the view's width and height, so a view not yet laid out, with width
        // 0, would be tapped at its corner.
        await("a frame of the TV", () -> tv.getDrawable() != null && tv.getWidth() > 0);
        return tv;
    }

    /** Taps the picture in its middle. */
    private static void tap(ImageView tv) {
        long now = SystemClock.uptimeMillis();
        // Both events share the down time and the same point, the up coming 50 ms later in event
        // time, so together they make one tap rather than a move.
        tv.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, tv.getWidth() / 2f, tv.getHeight() / 2f, 0));
        tv.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, tv.getWidth() / 2f, tv.getHeight() / 2f, 0));
    }

    /**
     * Integer halves of the TV's size, so an odd size rounds down: 1081 / 2 gives 540. A tap at
     * the view's middle must produce exactly this string, so the mirror has to scale view
     * coordinates to TV pixels.
     */
    private static final String TAP = "input tap " + StandInTv.SCREEN_WIDTH / 2 + " " + StandInTv.SCREEN_HEIGHT / 2;

    @Test
    public void showsTheTvScreenSendsATapInItsPixelsAndClosesWhenTheTvIsGone() throws Exception {
        ImageView tv = openMirror();
        MirrorDeviceView screen = (MirrorDeviceView) tv.getContext();
        // Opening the mirror has already asked the TV for a screenshot.
        assertTrue(StandInTv.commands().contains("screencap -p"));

        // A tap in the middle of the picture is a tap in the middle of the TV's screen.
        tap(tv);
        await("the tap on the TV", () -> StandInTv.commands().contains(TAP));

        // The TV goes away: the next frame can't be read, and the screen closes.
        StandInTv.stop();
        await("the screen to close", screen::isFinishing);
    }

    @Test
    public void theNavigationButtonsSendBackAndHomeAndALongClickMovesThemUp() throws Exception {
        MirrorDeviceView screen = (MirrorDeviceView) openMirror().getContext();
        screen.findViewById(R.id.backButton).performClick();
        screen.findViewById(R.id.homeButton).performClick();
        // containsAll ignores order, so back and home may reach the TV in either order.
        await("back and home on the TV", () -> StandInTv.commands().containsAll(Arrays.asList("input keyevent 4", "input keyevent 3")));
        screen.findViewById(R.id.homeButton).performLongClick();
        // The long click moved the navigation buttons' frame to the top.
        assertEquals(Gravity.TOP, ((FrameLayout.LayoutParams) screen.findViewById(R.id.navigationButtons).getLayoutParams()).gravity);
    }

    @Test
    public void theUsedUpMirrorQuotaOpensThePaywallWhoseRewardedAdGivesTheTapsBack() throws Exception {
        // Read from the application's quota map; the test changes this object in place below.
        QuotaUsage usage = app.quotaManager.quotas.get("mirror_click");
        ImageView tv = openMirror();
        // One use short of the limit leaves exactly one free tap.
        usage.usedCount = usage.quota.limit - 1;
        tap(tv);
        await("the last free tap on the TV", () -> StandInTv.commands().contains(TAP));
        tap(tv);
        // The second tap was over quota, so it started the paywall instead of sending a tap; this
        // pops that intent, which the store below is built from.
        Intent paywall = shadowOf(app).getNextStartedActivity();
        assertEquals(DirectStoreOneView.class.getName(), paywall.getComponent().getClassName());
        // Only the free tap reached the TV.
        assertEquals(1, Collections.frequency(StandInTv.commands(), TAP));
        ((MirrorDeviceView) tv.getContext()).finish();
        // The Control tab's mirror button opens the paywall too, whose rewarded ad lets the mirror open again.
        assertEquals(DirectStoreOneView.class.getName(), tapMirrorButton().getComponent().getClassName());
        DirectStoreOneView store = Robolectric.buildActivity(DirectStoreOneView.class, paywall).setup().get();
        // Tapping the rewarded-ad button counts as done once the store finishes.
        ripple(store.findViewById(R.id.watchRewardsAdsButton), store::isFinishing);
        assertEquals(10, app.quotaManager.quotas.get("mirror_click").quota.limit); // ads_rewards_quota_reset
        // With the quota reset, the same button opens the mirror again instead of the paywall.
        assertEquals(MirrorDeviceView.class.getName(), tapMirrorButton().getComponent().getClassName());
    }
}
