/*
 * Splash screen that moves on to the subclass's next screen. It leaves at once when remote config
 * is already loaded; otherwise it leaves on whichever comes first, a RemoteConfigEvent on the
 * RxBus or a five-second timer. The navigated flag keeps the two waiting paths exclusive. Each
 * path opens createNextIntent, finishes the activity and reports how long the user waited. The bus
 * consumer runs on the main thread, and the timeout runs through SplashTimerTask with a
 * TimeoutAction.
 */
package co.solvaza.library.views.base;

import android.content.Intent;
import android.os.Bundle;

import java.util.Timer;

import co.solvaza.library.AppComponent;
import co.solvaza.library.managers.RxBus;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import unnamed.Log2;
import unnamed.RemoteConfigEvent;
import unnamed.SplashTimerTask;
import unnamed.SplashWaitEvent;
import kotlin.Unit;

public abstract class BaseSplashActivity extends CommonBaseActivity {
    /**
     * The pending timeout timer, or null when none is scheduled.
     */
    public Timer splashTimer;
    /**
     * A separate AppComponent bound to this activity, created on first access; onCreate reads its
     * remote-config-loaded flag.
     */
    public final Lazy component$delegate;
    /**
     * Set true by whichever waiting path navigates first.
     */
    public boolean navigated;

    public BaseSplashActivity() {
        final class ComponentFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new AppComponent(BaseSplashActivity.this);
            }

            public ComponentFactory() {
                super(0);
            }
        }
        this.component$delegate = LazyKt.lazy(new ComponentFactory());
    }

    public abstract Intent createNextIntent();

    /**
     * Cancels and purges the timer, then drops the reference; with no timer it only leaves the
     * field null.
     */
    public final void cancelSplashTimer() {
        Timer timer = this.splashTimer;
        if (timer != null) {
            timer.cancel();
        }

        timer = this.splashTimer;
        if (timer != null) {
            timer.purge();
        }

        this.splashTimer = null;
    }

    /**
     * Logs a SplashWaitEvent only when reachedTimeOut is true; both waiting paths pass true, and
     * the immediate path passes false.
     */
    public void postWaitingEvent(boolean reachedTimeOut, boolean remoteConfigLoaded, String waitingTime) {
        Intrinsics.checkNotNullParameter(waitingTime, "waitingTime");
        if (reachedTimeOut) {
            Log2.logEvent(new SplashWaitEvent(waitingTime, remoteConfigLoaded));
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The immediate path schedules no timer and subscribes to nothing.
        if (((AppComponent) this.component$delegate.getValue()).isRemoteConfigLoaded()) {
            this.startActivity(this.createNextIntent());
            this.cancelSplashTimer();
            this.postWaitingEvent(false, true, "0s");
            this.finish();
        } else {
            final long startTime = System.currentTimeMillis();
            final BaseSplashActivity.TimeoutAction timeoutAction = new BaseSplashActivity.TimeoutAction();
            this.cancelSplashTimer();
            // Any earlier timer is cancelled first, so only one timeout is pending; it fires after
            // 5000 ms.
            this.splashTimer = new Timer();
            this.splashTimer.schedule(new SplashTimerTask(this, timeoutAction), 5000L);

            final RxBus rxBus = RxBus.INSTANCE;
            // One CompositeDisposable per listener id is created on demand, so this subscription
            // is grouped under getListenerId.
            if (rxBus.getDisposables().get(this.getListenerId()) == null) {
                rxBus.getDisposables().put(this.getListenerId(), new CompositeDisposable());
            }

            Log2.log("Rxbus, New event listener: " + this.getListenerId(), null, 1);
            CompositeDisposable compositeDisposable = rxBus.getDisposables().get(this.getListenerId());
            if (compositeDisposable != null) {
                // The event's fields are not inspected, so a RemoteConfigEvent from a failed fetch
                // also navigates.
                compositeDisposable.add(rxBus.getPublisher().ofType(RemoteConfigEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<RemoteConfigEvent>() {
                    @Override
                    public final void accept(RemoteConfigEvent it) {
                        try {
                            // The flag is set before navigating, so a later timeout returns early.
                            if (!BaseSplashActivity.this.navigated) {
                                BaseSplashActivity.this.navigated = true;
                                BaseSplashActivity.this.startActivity(BaseSplashActivity.this.createNextIntent());
                                BaseSplashActivity.this.cancelSplashTimer();
                                BaseSplashActivity.this.finish();
                                BaseSplashActivity activity = BaseSplashActivity.this;
                                // Elapsed seconds with one decimal, for example 2300 ms gives
                                // "2.3"; String.format uses the default locale, so the separator
                                // can be a comma.
                                String formatted = String.format("%.1f", (float) (System.currentTimeMillis() - startTime) / 1000);
                                String formatTime = formatted + "s";
                                Log2.log("Splash screen waiting " + formatTime, null, 1);
                                activity.postWaitingEvent(true, true, formatTime);
                            }
                        } catch (Exception exception) {
                            // Catching here keeps a navigation error from reaching the stream's
                            // error path.
                            Log2.logException(exception);
                        }

                    }
                }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A splash screen left before the config or the timeout opens nothing later.
        cancelSplashTimer();
    }

    /**
     * Runs when remote config did not arrive within the splash timeout.
     */
    final class TimeoutAction extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            try {
                // Skipped once the config event has navigated; set first, so a RemoteConfigEvent
                // arriving later does not navigate again.
                if (navigated) {
                    return Unit.INSTANCE;
                }
                navigated = true;
                startActivity(createNextIntent());
                finish();
                // Reports "5s (failed)" with remoteConfigLoaded false; the seconds come from the
                // same 5000 ms delay.
                postWaitingEvent(true, false, 5000L / 1000 + "s (failed)");
            } catch (Exception exception) {
                Log2.logException(exception);
            }
            return Unit.INSTANCE;
        }

        TimeoutAction() {
            super(0);
        }
    }
}
