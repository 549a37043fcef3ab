/*
 * Each test connects to StandInTv, opens MainActivity on its Control tab and works its views with
 * clicks, touch events or ripple taps. It then reads StandInTv's command log through keys() to see
 * what arrived. Commands reach the log after a delay, so the tests wait for them. Fixed sleeps
 * followed by idling the main looper check that nothing more arrives later. The teardown stops the
 * TV and clears the RemoteDeviceManager singleton, so each test's connect starts fresh.
 */
package co.solvaza.firestick.view.mainView.remoteControlView;

import static standin.Waits.await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import co.solvaza.firestick.R;
import co.solvaza.firestick.view.mainView.MainActivity;
import co.solvaza.firestick.view.mainView.keyboardInputView.KeyboardInputView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.Ripples;
import standin.StandInTv;
import standin.TvConnection;
import unnamed.RemoteDeviceManager;

// The Control tab of the main screen, connected to the stand-in TV: what each control sends, as the TV's log shows.
@RunWith(RobolectricTestRunner.class)
public class RemoteControlFragmentTest {
    @After
    public void stopTv() throws Exception {
        StandInTv.stop();
        RemoteDeviceManager.instance = null;
    }

    // The main screen connected to the stand-in TV, on its Control tab.
    private static RemoteControlFragment controlTab() throws Exception {
        TvConnection.connect();
        // openTab is kept separate so a test can open a second main screen on a connection already
        // made.
        return openTab();
    }

    private static RemoteControlFragment openTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The main activity keeps its tabs keyed by simple class name, and .fragment is the tab's
        // fragment.
        RemoteControlFragment tab = (RemoteControlFragment) main.getMaintainFragmentList().get(RemoteControlFragment.class.getSimpleName()).fragment;
        // requireView, used by the callers, throws until the fragment has built its view.
        await("the control tab", () -> tab.getView() != null);
        return tab;
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are the same; x and y are in the view's own coordinates, and
        // metaState 0 means no modifier keys.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    private static void press(View view) {
        // The arrow buttons are driven with touch events rather than performClick, since the
        // held-key test shows they act on touch down and stop on touch up.
        touch(view, MotionEvent.ACTION_DOWN, 1, 1);
        touch(view, MotionEvent.ACTION_UP, 1, 1);
    }

    // A ripple button acts once its ripple has been drawn to the end.
    private static void tapRipple(View button) {
        Ripples.tap(button);
        // Runs the tasks queued on the main looper, the ripple's action among them.
        ShadowLooper.idleMainLooper();
    }

    // The key codes that reached the TV, in order of arrival.
    private static List<String> keys() {
        List<String> keys = new ArrayList<>();
        for (String command : StandInTv.commands()) {
            if (command.startsWith("input keyevent ")) {
                // "input keyevent " is 15 characters long, so "input keyevent 19" yields "19".
                keys.add(command.substring(15));
            }
        }
        return keys;
    }

    private static List<String> sorted(List<String> list) {
        // Sorts a copy, leaving the caller's list untouched.
        List<String> copy = new ArrayList<>(list);
        Collections.sort(copy);
        return copy;
    }

    @Test
    public void everyKeyReachesTheTv() throws Exception {
        View root = controlTab().requireView();
        for (int id : new int[]{R.id.backButton, R.id.homeButton, R.id.menuButton, R.id.rewindButton, R.id.playButton, R.id.forwardButton, R.id.btnCenter}) {
            root.findViewById(id).performClick();
        }
        for (int id : new int[]{R.id.btnUp, R.id.btnDown, R.id.btnLeft, R.id.btnRight}) {
            press(root.findViewById(id));
        }
        // Seven clicks plus four presses make 11 keys.
        await("the keys", () -> keys().size() >= 11);
        // Sorting both sides checks which codes arrived and how many of each, but not the order
        // they came in.
        assertEquals(sorted(Arrays.asList("4", "3", "82", "88", "85", "87", "23", "19", "20", "21", "22")), sorted(keys()));
    }

    @Test
    public void theKeyboardSendsTheTypedTextAndCloses() throws Exception {
        RemoteControlFragment tab = controlTab();
        tapRipple(tab.requireView().findViewById(R.id.searchButton));
        // The search button sends a key code and shows the keyboard dialog as a child fragment
        // tagged with KeyboardInputView's simple name.
        await("the search key", () -> keys().contains("84"));
        KeyboardInputView keyboard = (KeyboardInputView) tab.getChildFragmentManager().findFragmentByTag(KeyboardInputView.class.getSimpleName());
        assertTrue(keyboard.getDialog().isShowing());
        EditText input = keyboard.requireView().findViewById(R.id.inputEditText);
        input.setText("hello tv");
        keyboard.requireView().findViewById(R.id.goButton).performClick();
        // The space in the typed text reaches the TV as %s.
        await("the text", () -> StandInTv.commands().contains("input text hello%stv"));
        // Sending clears the field for the next text.
        assertEquals("", input.getText().toString());
        keyboard.requireView().findViewById(R.id.backButton).performClick();
        // The keyboard's back button removes the keyboard fragment.
        await("the keyboard to close", () -> !keyboard.isAdded());
    }

    @Test
    public void aHeldKeyRepeatsUntilReleased() throws Exception {
        View up = controlTab().requireView().findViewById(R.id.btnUp);
        touch(up, MotionEvent.ACTION_DOWN, 1, 1);
        // Four keys from a single touch down show that the key repeats while held.
        await("the key to repeat", () -> keys().size() >= 4);
        touch(up, MotionEvent.ACTION_UP, 1, 1);
        Thread.sleep(300);
        ShadowLooper.idleMainLooper(); // a step posted before the release still runs
        Thread.sleep(300);
        // The count after the release and the first idle is the baseline, and any key sent later
        // breaks the equality below.
        int sent = keys().size();
        Thread.sleep(600);
        ShadowLooper.idleMainLooper();
        // nCopies checks both the count and every entry, so a late key or any code other than "19"
        // fails the test.
        assertEquals(Collections.nCopies(sent, "19"), keys());
    }

    @Test
    public void theTouchPadIsRememberedAndSendsASwipeAndATap() throws Exception {
        View root = controlTab().requireView();
        // The toggle swaps the arrow buttons for the touch pad.
        root.findViewById(R.id.toggleButton).performClick();
        View pad = root.findViewById(R.id.navigationSwipe);
        assertEquals(View.VISIBLE, pad.getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.navigationButtons).getVisibility());
        // A new main screen opens with the pad showing, so the choice outlives this activity.
        assertEquals(View.VISIBLE, openTab().requireView().findViewById(R.id.navigationSwipe).getVisibility());

        touch(pad, MotionEvent.ACTION_DOWN, 100, 100);
        // Keeps the swipe's down and move apart in time.
        Thread.sleep(150);
        // 200 pixels right and 10 down make a mostly horizontal swipe.
        touch(pad, MotionEvent.ACTION_MOVE, 300, 110);
        touch(pad, MotionEvent.ACTION_UP, 300, 110);
        // A second touch that moves only 2 and 1 pixels counts as a tap.
        touch(pad, MotionEvent.ACTION_DOWN, 100, 100);
        touch(pad, MotionEvent.ACTION_UP, 102, 101);
        await("the swipe and the tap", () -> keys().size() >= 2);
        // One code for the swipe and one for the tap, in either order.
        assertEquals(sorted(Arrays.asList("22", "23")), sorted(keys()));
    }

    @Test
    public void aUsedUpQuotaOpensThePaywallInsteadOfSending() throws Exception {
        RemoteControlFragment tab = controlTab();
        View back = tab.requireView().findViewById(R.id.backButton);
        // Pops every intent already started, so the checks below see only what the back presses
        // start.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the store that a first connection offers
        }
        for (int press = 0; press < 15; press++) {
            back.performClick();
        }
        // The first fifteen presses are free and start nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        back.performClick();
        // The sixteenth press starts DirectStoreView instead.
        assertEquals("co.solvaza.firestick.view.directStoreView.DirectStoreView",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        await("the free presses", () -> keys().size() >= 15);
        // The sleep gives any sixteenth key time to arrive, and the count below would catch it.
        Thread.sleep(300);
        assertEquals(15, keys().size());
    }

    @Test
    public void theNoticeAndTheReconnectButtonFollowTheConnection() throws Exception {
        RemoteControlFragment tab = controlTab();
        View root = tab.requireView();
        View notice = root.findViewById(R.id.adbConnectionRemind);
        // While connected, the notice is hidden.
        assertEquals(View.GONE, notice.getVisibility());
        tab.getViewModel().remoteControlManager.adbClient.close(); // the connection ends
        await("the notice", () -> notice.getVisibility() == View.VISIBLE);
        assertTrue(root.findViewById(R.id.reconnectButton).isEnabled());
        tapRipple(root.findViewById(R.id.reconnectButton));
        // Tapping reconnect restores the connection and hides the notice again.
        await("the new connection", () -> notice.getVisibility() == View.GONE);
        root.findViewById(R.id.homeButton).performClick();
        // A key sent afterwards reaches the TV, so the new connection carries commands.
        await("the key on the TV", () -> keys().contains("3"));
    }
}
