package co.solvaza.firestick.view.mainView.remoteControlView;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import co.solvaza.firestick.adbLibs.ADBDeviceConnection;
import co.solvaza.firestick.database.MySharePreference;
import co.solvaza.firestick.management.NavigationControlTypeTracking;
import co.solvaza.firestick.management.OpenKeyboardViewTracking;
import co.solvaza.firestick.view.mainView.keyboardInputView.KeyboardInputView;

import com.andexert.library.RippleView;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Objects;
import java.util.Timer;

import unnamed.AdbConnectionObserver;
import unnamed.AnalyticsManager;
import unnamed.FireTvDevice;
import unnamed.FragmentHolder;
import unnamed.Log2;
import unnamed.NetworkManager;
import unnamed.QuotaManager;
import unnamed.RatingManager;
import unnamed.RemoteDeviceManager;
import unnamed.RepeatCommandRunnable;
import unnamed.RepeatTimerTask;
import unnamed.ResourceIds;
import unnamed.bb7;
import unnamed.e0;
import unnamed.f87;
import unnamed.nc;
import unnamed.o97;
import unnamed.qc;
import unnamed.ua7;
import unnamed.va7;
import unnamed.x77;

public final class RemoteControlFragment extends Hilt_RemoteControlFragment {
    public MySharePreference mySharePreference;
    public Timer repeatTimer;
    public HashMap viewCache;
    public final x77 viewModelLazy = e0.t(this, bb7.a(RemoteControlViewModel.class), new ViewModelStoreProvider(new OwnerProvider(this)), null);
    public QuotaManager quotaManager;
    public RatingManager ratingManager;
    public NetworkManager networkManager;
    public AnalyticsManager analyticsManager;

    public View findViewCached(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View rootView = this.L;
            if (rootView == null) {
                return null;
            }
            View foundView = rootView.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), foundView);
            return foundView;
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public final MySharePreference getMySharePreference() {
        MySharePreference mySharePreference = this.mySharePreference;
        if (mySharePreference != null) {
            return mySharePreference;
        }
        ua7.l("mySharePreference");
        throw null;
    }

    @Override
    public void P(Bundle bundle) {
        super.P(bundle);
        String simpleName = KeyboardInputView.class.getSimpleName();
        ua7.d(simpleName, "KeyboardInputView::class.java.simpleName");
        registerChildFragment(simpleName, null, KeyboardInputViewFactory.instance);
    }

    @Override
    public void setupListeners(ViewDataBinding viewDataBinding, Bundle bundle) {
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
        RippleView rippleView = (RippleView) findViewCached(ResourceIds.btnUp);
        ua7.d(rippleView, "btnUp");
        setRepeatingTouchListener(rippleView, new RepeatAction(0, this));
        RippleView rippleView2 = (RippleView) findViewCached(ResourceIds.btnDown);
        ua7.d(rippleView2, "btnDown");
        setRepeatingTouchListener(rippleView2, new RepeatAction(1, this));
        RippleView rippleView3 = (RippleView) findViewCached(ResourceIds.btnLeft);
        ua7.d(rippleView3, "btnLeft");
        setRepeatingTouchListener(rippleView3, new RepeatAction(2, this));
        RippleView rippleView4 = (RippleView) findViewCached(ResourceIds.btnRight);
        ua7.d(rippleView4, "btnRight");
        setRepeatingTouchListener(rippleView4, new RepeatAction(3, this));
        ((RippleView) findViewCached(ResourceIds.btnCenter)).setOnClickListener(new ClickListener(7, this));
        findViewCached(ResourceIds.navigationSwipe).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                RemoteControlViewModel viewModel = RemoteControlFragment.this.getViewModel();
                ua7.d(motionEvent, "e");
                Objects.requireNonNull(viewModel);
                ua7.e(motionEvent, "e");
                int actionMasked = motionEvent.getActionMasked();
                if (actionMasked == 0) {
                    Log2.log$default("KeyDown", null, 1);
                    viewModel.currentPosition = new Position(motionEvent.getX(), motionEvent.getY(), 0L, 4, null);
                    viewModel.lastPosition = viewModel.currentPosition;
                } else if (actionMasked != 1) {
                    if (actionMasked == 2) {
                        Log2.log$default("KeyMove", null, 1);
                        if (viewModel.currentPosition != null) {
                            float x = motionEvent.getX();
                            Position position = viewModel.currentPosition;
                            ua7.c(position);
                            float x2 = x - position.getX();
                            float y = motionEvent.getY();
                            Position position2 = viewModel.currentPosition;
                            ua7.c(position2);
                            float y2 = y - position2.getY();
                            Calendar instance = Calendar.getInstance();
                            ua7.d(instance, "Calendar.getInstance()");
                            long timeInMillis = instance.getTimeInMillis();
                            Position position3 = viewModel.currentPosition;
                            ua7.c(position3);
                            // A swipe step needs enough time and enough distance along its main axis
                            if (timeInMillis - position3.getTime() >= viewModel.maxCommandCount) {
                                if (!(Math.abs(x2) >= Math.abs(y2)) || Log2.pxToDp((int) Math.abs(x2)) > viewModel.maxPosition) {
                                    if (!(Math.abs(y2) >= Math.abs(x2)) || Log2.pxToDp((int) Math.abs(y2)) > viewModel.maxPosition) {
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
                                        viewModel.currentPosition = new Position(motionEvent.getX(), motionEvent.getY(), 0L, 4, null);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    Log2.log$default("KeyUp", null, 1);
                    viewModel.currentPosition = null;
                    if (viewModel.lastPosition != null) {
                        float x3 = motionEvent.getX();
                        Position position4 = viewModel.lastPosition;
                        ua7.c(position4);
                        float x4 = x3 - position4.getX();
                        float y3 = motionEvent.getY();
                        Position position5 = viewModel.lastPosition;
                        ua7.c(position5);
                        float y4 = y3 - position5.getY();
                        Calendar instance2 = Calendar.getInstance();
                        ua7.d(instance2, "Calendar.getInstance()");
                        long timeInMillis2 = instance2.getTimeInMillis();
                        Position position6 = viewModel.lastPosition;
                        ua7.c(position6);
                        // A short touch with little movement counts as a center click
                        if (timeInMillis2 - position6.getTime() < viewModel.maxCommandCount
                                && (Math.abs(x4) >= Math.abs(y4) && Log2.pxToDp((int) Math.abs(x4)) < viewModel.maxTapDistance
                                || Math.abs(y4) >= Math.abs(x4) && Log2.pxToDp((int) Math.abs(y4)) < viewModel.maxTapDistance)) {
                            viewModel.sendCommand("23", true);
                        }
                        viewModel.lastPosition = null;
                    }
                }
                return true;
            }
        });
        RippleView rippleView5 = (RippleView) findViewCached(ResourceIds.screenMirrorButton);
        ua7.d(rippleView5, "screenMirrorButton");
        rippleView5.setVisibility(8);
        AppCompatTextView appCompatTextView = (AppCompatTextView) findViewCached(ResourceIds.titleTextView);
        ua7.d(appCompatTextView, "titleTextView");
        appCompatTextView.setVisibility(0);
        RemoteDeviceManager remoteDeviceManager = getViewModel().remoteControlManager;
        if (remoteDeviceManager != null) {
            FireTvDevice connectionMonitor = remoteDeviceManager.selectedDevice;
            if (connectionMonitor != null) {
                LiveData connectionStatus = connectionMonitor.deviceState;
                if (connectionStatus != null) {
                    connectionStatus.e(this, new AdbConnectionObserver<>(this));
                }
            }
        }
    }

    @Override
    public void U() {
        super.U();
        clearViewCache();
    }

    public final boolean sendCommand(String command, boolean withFeedback) {
        Integer num;
        LiveData liveData;
        ADBDeviceConnection connection;
        ua7.e(command, "command");
        if (getViewModel().sendCommand(command, withFeedback)) {
            RemoteDeviceManager remoteDeviceManager = getViewModel().remoteControlManager;
            if (remoteDeviceManager == null || (connection = remoteDeviceManager.adbClient) == null
                    || (liveData = connection.progress) == null) {
                num = null;
            } else {
                num = (Integer) liveData.d();
            }
            // State 101 triggers the rating prompt
            if (num != null && num.intValue() == 101) {
                RatingManager ratingManager = this.ratingManager;
                if (ratingManager != null) {
                    qc activity = p0();
                    ua7.d(activity, "requireActivity()");
                    RatingManager.showRating$default(ratingManager, "remote_control", activity, "RemoteControl", "RemoteControl", null, 16);
                    return true;
                } else {
                    ua7.l("ratingManager");
                    throw null;
                }
            }
        }
        return false;
    }

    public final void openKeyboard() {
        Boolean bool;
        LiveData liveData;
        Log2.logEvent(new OpenKeyboardViewTracking());
        RemoteDeviceManager remoteDeviceManager = getViewModel().remoteControlManager;
        if (remoteDeviceManager == null || (liveData = remoteDeviceManager.adbConnected) == null) {
            bool = null;
        } else {
            bool = (Boolean) liveData.d();
        }
        if (ua7.a(bool, Boolean.TRUE)) {
            Log2.onBeforeOpenScreen$default(this, null, 1);
            String simpleName = KeyboardInputView.class.getSimpleName();
            FragmentHolder holder = this.childFragments.get(simpleName);
            nc fragment = null;
            if (holder != null) {
                nc current = holder.fragment;
                // Recreate the child fragment when missing or being removed
                if (current == null || (current != null && current.r)) {
                    holder.fragment = holder.factory.c();
                }
                nc created = holder.fragment;
                if (!(created instanceof KeyboardInputView)) {
                    created = null;
                }
                fragment = (KeyboardInputView) created;
            }
            KeyboardInputView keyboardInputView = (KeyboardInputView) fragment;
            if (keyboardInputView != null && !keyboardInputView.F()) {
                keyboardInputView.K0(n(), KeyboardInputView.class.getSimpleName());
            }
        }
    }

    public static boolean sendCommand$default(RemoteControlFragment remoteControlFragment, String command, boolean withFeedback, int mask) {
        // Bit 2 of the mask means withFeedback was left out and defaults to true
        if ((mask & 2) != 0) {
            withFeedback = true;
        }
        return remoteControlFragment.sendCommand(command, withFeedback);
    }

    public final void setRepeatingTouchListener(View view, o97<Boolean> callback) {
        ua7.e(view, "view");
        ua7.e(callback, "callback");
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View touchedView, MotionEvent motionEvent) {
                ua7.d(motionEvent, "motionEvent");
                int action = motionEvent.getAction();
                if (action != 0) {
                    if (action == 1 || action == 3) {
                        RemoteControlFragment.this.stopRepeat();
                    }
                } else if (callback.c().booleanValue()) {
                    RemoteControlFragment fragment = RemoteControlFragment.this;

                    // Runs one repeat step on the UI thread
                    final class RepeatTick extends va7 implements o97<f87> {
                        RepeatTick() {
                            super(0);
                        }

                        @Override
                        public f87 c() {
                            RemoteControlFragment.this.p0().runOnUiThread(new RepeatCommandRunnable(this));
                            return f87.a;
                        }
                    }
                    RepeatTick repeatTick = new RepeatTick();
                    fragment.stopRepeat();
                    // Keep repeating while the button is held: first after 300 ms, then every 100 ms
                    (fragment.repeatTimer = new Timer()).schedule(new RepeatTimerTask(repeatTick), 300L, 100L);
                }
                return true;
            }
        });
    }

    @Override
    public int getLayoutId() {
        return 2131427439;
    }

    public final RemoteControlViewModel getViewModel() {
        return (RemoteControlViewModel) this.viewModelLazy.getValue();
    }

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

    public final void updateNavigationUi() {
        MySharePreference mySharePreference = this.mySharePreference;
        if (mySharePreference != null) {
            boolean isShowNavButton = mySharePreference.isShowNavButton();
            Log2.logEvent(new NavigationControlTypeTracking(isShowNavButton));
            if (isShowNavButton) {
                Log2.log$default("Buttons UI", null, 1);
                ConstraintLayout constraintLayout = (ConstraintLayout) findViewCached(ResourceIds.navigationButtons);
                ua7.d(constraintLayout, "navigationButtons");
                constraintLayout.setVisibility(0);
                View navigationSwipe = findViewCached(ResourceIds.navigationSwipe);
                ua7.d(navigationSwipe, "navigationSwipe");
                navigationSwipe.setVisibility(8);
                ((AppCompatImageView) findViewCached(ResourceIds.buttonOption)).setBackgroundResource(2131165423);
                ((AppCompatImageView) findViewCached(ResourceIds.touchbarOption)).setBackgroundResource(2131034312);
                return;
            }
            Log2.log$default("Swipe UI", null, 1);
            ((AppCompatImageView) findViewCached(ResourceIds.touchbarOption)).setBackgroundResource(2131165423);
            ((AppCompatImageView) findViewCached(ResourceIds.buttonOption)).setBackgroundResource(2131034312);
            ConstraintLayout constraintLayout2 = (ConstraintLayout) findViewCached(ResourceIds.navigationButtons);
            ua7.d(constraintLayout2, "navigationButtons");
            constraintLayout2.setVisibility(8);
            View navigationSwipe2 = findViewCached(ResourceIds.navigationSwipe);
            ua7.d(navigationSwipe2, "navigationSwipe");
            navigationSwipe2.setVisibility(0);
            return;
        }
        ua7.l("mySharePreference");
        throw null;
    }
}
