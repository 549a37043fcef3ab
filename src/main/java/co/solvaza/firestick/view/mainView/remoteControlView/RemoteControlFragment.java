/*
 * Drives the remote control screen: setupView wires each button, the direction pad and the swipe
 * pad to send command strings through RemoteControlViewModel, and sendCommand may then show the
 * rating prompt. Held direction buttons repeat through one shared Timer, started by
 * setRepeatingTouchListener and stopped by stopRepeat. The swipe pad turns touch movement into
 * direction steps and short taps into a center press, keeping its start points in the view model.
 * The saved preference picks whether buttons or the swipe pad is shown, and openKeyboard shows a
 * reusable keyboard child fragment only while ADB reports connected.
 */
package co.solvaza.firestick.view.mainView.remoteControlView;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;

import co.solvaza.firestick.adbLibs.ADBDeviceConnection;
import co.solvaza.firestick.database.MySharePreference;
import co.solvaza.firestick.management.NavigationControlTypeTracking;
import co.solvaza.firestick.management.OpenKeyboardViewTracking;
import co.solvaza.firestick.management.QuotaManager;
import co.solvaza.firestick.management.RatingManager;
import co.solvaza.firestick.objects.FragmentMaintain;
import co.solvaza.firestick.view.mainView.keyboardInputView.KeyboardInputView;
import co.solvaza.library.managers.AdsManager;
import co.solvaza.library.managers.BillingClientManager;

import com.andexert.library.RippleView;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Objects;
import java.util.Timer;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import unnamed.AdbConnectionObserver;
import unnamed.FireTvDevice;
import unnamed.Log2;
import unnamed.RemoteDeviceManager;
import unnamed.RepeatCommandRunnable;
import unnamed.RepeatTimerTask;
import unnamed.ResourceIds;

public final class RemoteControlFragment extends Hilt_RemoteControlFragment {
    /**
     * Reading it through getMySharePreference or updateNavigationUi throws
     * UninitializedPropertyAccessException while it is still null.
     */
    public MySharePreference mySharePreference;
    /**
     * At most one repeat timer is live: a new touch-down stops the old one before scheduling, and
     * stopRepeat cancels and clears it.
     */
    public Timer repeatTimer;
    /**
     * Maps a view id to the view found for it. It is cleared in onDestroyView, so a recreated view
     * hierarchy is looked up afresh.
     */
    public HashMap viewCache;
    /**
     * Created on the first getViewModel call, using this fragment's ViewModelStore via
     * OwnerProvider and ViewModelStoreProvider. No factory is given, so the fragment's default
     * factory from Hilt_RemoteControlFragment is used.
     */
    public final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RemoteControlViewModel.class), new ViewModelStoreProvider(new OwnerProvider(this)), null);
    public QuotaManager quotaManager;
    public RatingManager ratingManager;
    public AdsManager adsManager;
    public BillingClientManager billingClientManager;

    /**
     * Returns the cached view for an id, or looks it up under the root view and caches it. A null
     * root, before the view exists or after it is torn down, gives null without caching. A missing
     * id caches null, and because a cached null reads like a miss, that id is searched again on
     * the next call.
     */
    public View findViewCached(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            View foundView = rootView.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), foundView);
            return foundView;
        }
        return view;
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Throws UninitializedPropertyAccessException instead of returning null, so callers such as
     * ClickListener type 6 need no null check.
     */
    public final MySharePreference getMySharePreference() {
        MySharePreference mySharePreference = this.mySharePreference;
        if (mySharePreference != null) {
            return mySharePreference;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mySharePreference");
        throw null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The simple class name is the key. openKeyboard looks up maintainFragmentList with the
        // same name, so the two must stay in step.
        String simpleName = KeyboardInputView.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "KeyboardInputView::class.java.simpleName");
        registerChildFragment(simpleName, null, KeyboardInputViewFactory.instance);
    }

    @Override
    public void setupView(ViewDataBinding viewDataBinding, Bundle bundle) {
        // Runs first so the buttons or the swipe pad already match the saved preference. The lines
        // below attach ripple-complete listeners to the keyboard, search, reconnect and mirror
        // buttons, and click listeners to the plain command buttons.
        updateNavigationUi();
        ((RippleView) findViewCached(ResourceIds.keyboardButton)).setOnRippleCompleteListener(new RippleCompleteListener(1, this));
        ((RippleView) findViewCached(ResourceIds.backButton)).setOnClickListener(new ClickListener(0, this));
        ((RippleView) findViewCached(ResourceIds.homeButton)).setOnClickListener(new ClickListener(1, this));
        ((RippleView) findViewCached(ResourceIds.menuButton)).setOnClickListener(new ClickListener(2, this));
        ((RippleView) findViewCached(ResourceIds.rewindButton)).setOnClickListener(new ClickListener(3, this));
        ((RippleView) findViewCached(ResourceIds.playButton)).setOnClickListener(new ClickListener(4, this));
        ((RippleView) findViewCached(ResourceIds.forwardButton)).setOnClickListener(new ClickListener(5, this));
        ((RippleView) findViewCached(ResourceIds.searchButton)).setOnRippleCompleteListener(new RippleCompleteListener(2, this));
        ((RippleView) findViewCached(ResourceIds.reconnectButton)).setOnRippleCompleteListener(new RippleCompleteListener(3, this));
        ((RippleView) findViewCached(ResourceIds.screenMirrorButton)).setOnRippleCompleteListener(new RippleCompleteListener(0, this));
        ((LinearLayout) findViewCached(ResourceIds.toggleButton)).setOnClickListener(new ClickListener(6, this));
        // Direction buttons use repeating touch listeners instead of clicks, so holding one keeps
        // sending its command. The null checks fail fast if the layout lacks a button.
        RippleView rippleView = (RippleView) findViewCached(ResourceIds.btnUp);
        Intrinsics.checkNotNullExpressionValue(rippleView, "btnUp");
        setRepeatingTouchListener(rippleView, new RepeatAction(0, this));
        RippleView rippleView2 = (RippleView) findViewCached(ResourceIds.btnDown);
        Intrinsics.checkNotNullExpressionValue(rippleView2, "btnDown");
        setRepeatingTouchListener(rippleView2, new RepeatAction(1, this));
        RippleView rippleView3 = (RippleView) findViewCached(ResourceIds.btnLeft);
        Intrinsics.checkNotNullExpressionValue(rippleView3, "btnLeft");
        setRepeatingTouchListener(rippleView3, new RepeatAction(2, this));
        RippleView rippleView4 = (RippleView) findViewCached(ResourceIds.btnRight);
        Intrinsics.checkNotNullExpressionValue(rippleView4, "btnRight");
        setRepeatingTouchListener(rippleView4, new RepeatAction(3, this));
        ((RippleView) findViewCached(ResourceIds.btnCenter)).setOnClickListener(new ClickListener(7, this));
        // On touch-down the start is recorded in both currentPosition and lastPosition. Each move
        // emits direction steps measured from currentPosition. On touch-up currentPosition is
        // cleared, and a center press may be sent, measured from lastPosition.
        findViewCached(ResourceIds.navigationSwipe).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                RemoteControlViewModel viewModel = RemoteControlFragment.this.getViewModel();
                Intrinsics.checkNotNullExpressionValue(motionEvent, "e");
                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(motionEvent, "e");
                int actionMasked = motionEvent.getActionMasked();
                // Masked action 0 is ACTION_DOWN, 1 is ACTION_UP and 2 is ACTION_MOVE. Other
                // actions, such as cancel, fall through and leave the stored positions as they
                // were.
                if (actionMasked == 0) {
                    Log2.log$default("KeyDown", null, 1);
                    viewModel.currentPosition = new Position(motionEvent.getX(), motionEvent.getY(), Calendar.getInstance().getTimeInMillis());
                    viewModel.lastPosition = viewModel.currentPosition;
                } else if (actionMasked != 1) {
                    if (actionMasked == 2) {
                        Log2.log$default("KeyMove", null, 1);
                        // Moves before any down, or after an up has cleared currentPosition, are
                        // ignored.
                        if (viewModel.currentPosition != null) {
                            float x = motionEvent.getX();
                            Position position = viewModel.currentPosition;
                            Intrinsics.checkNotNull(position);
                            float x2 = x - position.getX();
                            float y = motionEvent.getY();
                            Position position2 = viewModel.currentPosition;
                            Intrinsics.checkNotNull(position2);
                            float y2 = y - position2.getY();
                            Calendar instance = Calendar.getInstance();
                            Intrinsics.checkNotNullExpressionValue(instance, "Calendar.getInstance()");
                            long timeInMillis = instance.getTimeInMillis();
                            Position position3 = viewModel.currentPosition;
                            Intrinsics.checkNotNull(position3);
                            // A swipe step needs enough time and enough distance along its main axis
                            if (timeInMillis - position3.getTime() >= viewModel.touchTimeMillis) {
                                // Along the dominant axis, the movement must be more than
                                // swipeStepDp once converted to dp; when the absolute dx equals
                                // the absolute dy, both axes must pass. For example, dx of -50 px
                                // and dy of 10 px is horizontal, and the step is sent if 50 px
                                // converts above swipeStepDp.
                                if (!(Math.abs(x2) >= Math.abs(y2)) || Log2.pxToDp((int) Math.abs(x2)) > viewModel.swipeStepDp) {
                                    if (!(Math.abs(y2) >= Math.abs(x2)) || Log2.pxToDp((int) Math.abs(y2)) > viewModel.swipeStepDp) {
                                        // Ties go to the vertical branch. Negative dx sends 21 and
                                        // positive dx sends 22, the same strings as the left and
                                        // right buttons. Positive dy, which is downward on screen,
                                        // sends 20, and otherwise 19 is sent, matching the down
                                        // and up buttons.
                                        if (Math.abs(x2) > Math.abs(y2)) {
                                            if (x2 < 0) {
                                                viewModel.sendCommand("21", true);
                                            } else {
                                                viewModel.sendCommand("22", true);
                                            }
                                        } else if (y2 > 0) {
                                            viewModel.sendCommand("20", true);
                                        } else {
                                            viewModel.sendCommand("19", true);
                                        }
                                        // Restarting from the current point and time means a long
                                        // drag yields repeated steps, each measured from the
                                        // previous one. lastPosition stays at the touch-down
                                        // point.
                                        viewModel.currentPosition = new Position(motionEvent.getX(), motionEvent.getY(), Calendar.getInstance().getTimeInMillis());
                                    }
                                }
                            }
                        }
                    }
                } else {
                    Log2.log$default("KeyUp", null, 1);
                    // Clearing currentPosition stops further move steps until the next touch-down.
                    viewModel.currentPosition = null;
                    if (viewModel.lastPosition != null) {
                        float x3 = motionEvent.getX();
                        Position position4 = viewModel.lastPosition;
                        Intrinsics.checkNotNull(position4);
                        float x4 = x3 - position4.getX();
                        float y3 = motionEvent.getY();
                        Position position5 = viewModel.lastPosition;
                        Intrinsics.checkNotNull(position5);
                        float y4 = y3 - position5.getY();
                        Calendar instance2 = Calendar.getInstance();
                        Intrinsics.checkNotNullExpressionValue(instance2, "Calendar.getInstance()");
                        long timeInMillis2 = instance2.getTimeInMillis();
                        Position position6 = viewModel.lastPosition;
                        Intrinsics.checkNotNull(position6);
                        // A short touch with little movement counts as a center click
                        if (timeInMillis2 - position6.getTime() < viewModel.touchTimeMillis
                                && (Math.abs(x4) >= Math.abs(y4) && Log2.pxToDp((int) Math.abs(x4)) < viewModel.tapSlopDp
                                || Math.abs(y4) >= Math.abs(x4) && Log2.pxToDp((int) Math.abs(y4)) < viewModel.tapSlopDp)) {
                            viewModel.sendCommand("23", true);
                        }
                        // Reset after every up, so a later up without a matching down never reuses
                        // an old start.
                        viewModel.lastPosition = null;
                    }
                }
                // Consuming every event keeps the move and up events coming to this listener.
                return true;
            }
        });
        RippleView rippleView5 = (RippleView) findViewCached(ResourceIds.screenMirrorButton);
        Intrinsics.checkNotNullExpressionValue(rippleView5, "screenMirrorButton");
        // 8 is View.GONE, so the mirror button is hidden here even though its listener is attached
        // above. The title is made visible, since 0 is View.VISIBLE.
        rippleView5.setVisibility(8);
        AppCompatTextView appCompatTextView = (AppCompatTextView) findViewCached(ResourceIds.titleTextView);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "titleTextView");
        appCompatTextView.setVisibility(0);
        // The connection status is observed, with this fragment as lifecycle owner, only when a
        // device manager, a selected device and its state LiveData all exist.
        RemoteDeviceManager remoteDeviceManager = getViewModel().remoteControlManager;
        if (remoteDeviceManager != null) {
            FireTvDevice device = remoteDeviceManager.selectedDevice;
            if (device != null) {
                LiveData connectionStatus = device.deviceState;
                if (connectionStatus != null) {
                    connectionStatus.observe(this, new AdbConnectionObserver<>(this));
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the views of the destroyed hierarchy, so findViewCached cannot hand them out after
        // the view is recreated.
        clearViewCache();
    }

    /**
     * Returns false when the view model rejects the command. On success it reads the ADB client's
     * progress LiveData; any value other than 101, or a missing manager, client or LiveData,
     * simply returns true. The rating manager is needed only in the 101 case, and an unset one
     * throws there.
     */
    public final boolean sendCommand(String command, boolean withFeedback) {
        Integer num;
        LiveData liveData;
        ADBDeviceConnection connection;
        Intrinsics.checkNotNullParameter(command, "command");
        if (getViewModel().sendCommand(command, withFeedback)) {
            RemoteDeviceManager remoteDeviceManager = getViewModel().remoteControlManager;
            if (remoteDeviceManager == null || (connection = remoteDeviceManager.adbClient) == null
                    || (liveData = connection.progress) == null) {
                num = null;
            } else {
                num = (Integer) liveData.getValue();
            }
            // State 101 triggers the rating prompt
            if (num != null && num.intValue() == 101) {
                RatingManager ratingManager = this.ratingManager;
                if (ratingManager != null) {
                    FragmentActivity activity = requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    // The rating is requested under the remote_control key with the host activity.
                    // requireActivity throws if the fragment is detached.
                    ratingManager.showRating("remote_control", activity);
                    return true;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("ratingManager");
                    throw null;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * The tracking event is logged on every call, even when the keyboard then cannot open.
     */
    public final void openKeyboard() {
        Boolean bool;
        LiveData liveData;
        Log2.logEvent(new OpenKeyboardViewTracking());
        RemoteDeviceManager remoteDeviceManager = getViewModel().remoteControlManager;
        if (remoteDeviceManager == null || (liveData = remoteDeviceManager.adbConnected) == null) {
            bool = null;
        } else {
            bool = (Boolean) liveData.getValue();
        }
        // Only an adbConnected value of TRUE lets the call go on; null, false, or a missing
        // manager or LiveData end it here.
        if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
            Log2.onBeforeOpenScreen$default(this, null, 1);
            String simpleName = KeyboardInputView.class.getSimpleName();
            // With no holder under this key, fragment stays null and nothing is shown.
            FragmentMaintain holder = this.maintainFragmentList.get(simpleName);
            Fragment fragment = null;
            if (holder != null) {
                Fragment current = holder.fragment;
                // Recreate the child fragment when missing or being removed
                if (current == null || (current != null && current.isRemoving())) {
                    holder.fragment = holder.getCreator().invoke();
                }
                Fragment created = holder.fragment;
                // A holder whose fragment is not a KeyboardInputView is treated as empty instead
                // of failing the cast.
                if (!(created instanceof KeyboardInputView)) {
                    created = null;
                }
                fragment = (KeyboardInputView) created;
            }
            KeyboardInputView keyboardInputView = (KeyboardInputView) fragment;
            // The isAdded check keeps a second copy from being shown while one is already
            // attached. The class name doubles as the fragment tag.
            if (keyboardInputView != null && !keyboardInputView.isAdded()) {
                keyboardInputView.show(getChildFragmentManager(), KeyboardInputView.class.getSimpleName());
            }
        }
    }

    /**
     * Static entry used by ClickListener and RepeatAction. They pass mask 2, so withFeedback
     * becomes true even though they pass false.
     */
    public static boolean sendCommand$default(RemoteControlFragment remoteControlFragment, String command, boolean withFeedback, int mask) {
        // Bit 2 of the mask means withFeedback was left out and defaults to true
        if ((mask & 2) != 0) {
            withFeedback = true;
        }
        return remoteControlFragment.sendCommand(command, withFeedback);
    }

    /**
     * Installs a touch listener that sends once on press and, if that first send is accepted,
     * keeps repeating until release or cancel. The callback's Boolean result is the accept flag,
     * so a rejected first send starts no timer.
     */
    public final void setRepeatingTouchListener(View view, Function0<Boolean> callback) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(callback, "callback");
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View touchedView, MotionEvent motionEvent) {
                Intrinsics.checkNotNullExpressionValue(motionEvent, "motionEvent");
                // Action 0 is ACTION_DOWN, 1 is ACTION_UP and 3 is ACTION_CANCEL; moves and other
                // actions change nothing.
                int action = motionEvent.getAction();
                if (action != 0) {
                    if (action == 1 || action == 3) {
                        RemoteControlFragment.this.stopRepeat();
                    }
                } else if (callback.invoke().booleanValue()) {
                    RemoteControlFragment fragment = RemoteControlFragment.this;

                    // Runs one repeat step on the UI thread
                    final class RepeatTick extends Lambda<Unit> implements Function0<Unit> {
                        RepeatTick() {
                            super(0);
                        }

                        @Override
                        public Unit invoke() {
                            // Timer tasks run on the timer's own thread, so the callback is posted
                            // to the UI thread through the activity. requireActivity throws if the
                            // fragment is detached by then.
                            RemoteControlFragment.this.requireActivity().runOnUiThread(new RepeatCommandRunnable(callback));
                            return Unit.INSTANCE;
                        }
                    }
                    RepeatTick repeatTick = new RepeatTick();
                    // Stopping first means a second press without a release never leaves an
                    // earlier timer running.
                    fragment.stopRepeat();
                    // Keep repeating while the button is held: first after 300 ms, then every 100 ms
                    (fragment.repeatTimer = new Timer()).schedule(new RepeatTimerTask(repeatTick), 300L, 100L);
                }
                // Returning true consumes the gesture, so this listener receives the release that
                // stops the timer.
                return true;
            }
        });
    }

    @Override
    public int getLayoutId() {
        return 2131427439;
    }

    /**
     * The first call creates the view model; later calls return the same instance from the
     * fragment's store.
     */
    public final RemoteControlViewModel getViewModel() {
        return (RemoteControlViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Does nothing when no timer is set. cancel stops future runs, and purge drops cancelled tasks
     * from the queue. Nulling the field lets the next press create a fresh Timer, since a
     * cancelled Timer cannot be scheduled again.
     */
    public final void stopRepeat() {
        Timer timer = this.repeatTimer;
        if (timer != null) {
            timer.cancel();
        }
        Timer timer2 = this.repeatTimer;
        if (timer2 != null) {
            timer2.purge();
        }
        this.repeatTimer = null;
    }

    /**
     * Shows either the button pad or the swipe pad, never both, based on the saved flag, and swaps
     * the backgrounds of the two option icons to mark the active mode. It logs a tracking event on
     * each call and throws UninitializedPropertyAccessException when the preference is not set.
     */
    public final void updateNavigationUi() {
        MySharePreference mySharePreference = this.mySharePreference;
        if (mySharePreference != null) {
            boolean isShowNavButton = mySharePreference.isShowNavButton();
            Log2.logEvent(new NavigationControlTypeTracking(isShowNavButton));
            if (isShowNavButton) {
                Log2.log$default("Buttons UI", null, 1);
                ConstraintLayout constraintLayout = (ConstraintLayout) findViewCached(ResourceIds.navigationButtons);
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "navigationButtons");
                // 0 is View.VISIBLE and 8 is View.GONE, so the hidden panel takes no layout space.
                constraintLayout.setVisibility(0);
                View navigationSwipe = findViewCached(ResourceIds.navigationSwipe);
                Intrinsics.checkNotNullExpressionValue(navigationSwipe, "navigationSwipe");
                navigationSwipe.setVisibility(8);
                ((AppCompatImageView) findViewCached(ResourceIds.buttonOption)).setBackgroundResource(2131165423);
                ((AppCompatImageView) findViewCached(ResourceIds.touchbarOption)).setBackgroundResource(2131034312);
                return;
            }
            Log2.log$default("Swipe UI", null, 1);
            ((AppCompatImageView) findViewCached(ResourceIds.touchbarOption)).setBackgroundResource(2131165423);
            ((AppCompatImageView) findViewCached(ResourceIds.buttonOption)).setBackgroundResource(2131034312);
            ConstraintLayout constraintLayout2 = (ConstraintLayout) findViewCached(ResourceIds.navigationButtons);
            Intrinsics.checkNotNullExpressionValue(constraintLayout2, "navigationButtons");
            constraintLayout2.setVisibility(8);
            View navigationSwipe2 = findViewCached(ResourceIds.navigationSwipe);
            Intrinsics.checkNotNullExpressionValue(navigationSwipe2, "navigationSwipe");
            navigationSwipe2.setVisibility(0);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mySharePreference");
        throw null;
    }
}
