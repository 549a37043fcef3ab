package co.solvaza.firestick.view.mainView.mirrorDeviceView;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.lifecycle.MutableLiveData;

import co.solvaza.firestick.adbLibs.ADBDeviceConnection;
import co.solvaza.firestick.base.BaseViewModel;
import co.solvaza.firestick.management.AdbConnectionStop;
import co.solvaza.firestick.management.OnMirrorTap;
import co.solvaza.firestick.management.QuotaManager;
import co.solvaza.firestick.management.ScrcpyConnectionBreak;
import co.solvaza.library.extension.ThreadExtensionsKt;
import co.solvaza.library.managers.AdsManager;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import unnamed.AppUtils;
import unnamed.Log2;
import unnamed.QuotaUsage;
import unnamed.RemoteConfigDefaults;
import unnamed.RemoteDeviceManager;

/**
 * Mirrors the TV over the open ADB connection: each frame is the TV's `screencap -p` PNG, and a tap
 * goes back as `input tap x y` in the TV's pixels, as far as the "mirror_click" quota allows.
 */
public final class MirrorDeviceViewModel extends BaseViewModel {
    public final Activity activity;
    public final AdsManager adsManager;
    public final QuotaManager quotaManager;
    public final RemoteDeviceManager remoteDeviceManager;
    /** The TV's screen as last read. */
    public final MutableLiveData<Bitmap> frame = new MutableLiveData<>();
    public Disposable frameRequest;
    public int tapCount;

    public MirrorDeviceViewModel(Application app, Activity activity, AdsManager adsManager, QuotaManager quotaManager) {
        super(app);
        this.activity = activity;
        this.adsManager = adsManager;
        this.quotaManager = quotaManager;
        this.remoteDeviceManager = RemoteDeviceManager.instance;
    }

    /**
     * Reads the TV's screen, on a new thread, into frame; once the main thread has it, the next
     * read starts. A read that fails, or has not ended within 5 seconds, means the connection
     * broke: ADB is stopped, which adbConnected tells the screen.
     */
    public final void requestFrame() {
        final ADBDeviceConnection client = remoteDeviceManager.adbClient;
        Observable<Bitmap> read = Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) {
                byte[] png = client.readCommand("screencap -p");
                Bitmap screen = BitmapFactory.decodeByteArray(png, 0, png.length);
                // Not a picture (the stream ended early): the next read tries again.
                if (screen != null) {
                    emitter.onNext(screen);
                }
                emitter.onComplete();
            }
        });
        frameRequest = ThreadExtensionsKt.runOnNewThread(read.timeout(5, TimeUnit.SECONDS)).subscribe(new Consumer<Bitmap>() {
            @Override
            public void accept(Bitmap screen) {
                frame.setValue(screen);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) {
                Log2.logEvent(new ScrcpyConnectionBreak());
                Log2.logEvent(new AdbConnectionStop(error.getMessage()));
                if (client != null) {
                    client.close();
                }
            }
        }, new Action() {
            @Override
            public void run() {
                requestFrame();
            }
        });
    }

    /**
     * Sends a tap at the TV's pixel (x, y). Once the "mirror_click" quota is used up it opens the
     * store (with the ad that resets the quota) instead; every mirror_screen_tap_interstitial_ads
     * taps an interstitial follows (30 when the remote config gives 0).
     */
    public final boolean tap(int x, int y) {
        if (quotaManager.isLimited()) {
            QuotaUsage usage = quotaManager.quotas.get("mirror_click");
            if (usage.usedCount >= usage.quota.limit) {
                AppUtils.openDirectStore(activity, true, "mirror_click", false, "MirrorDeviceView", true, "QuotaLimitReach");
                return false;
            }
            usage.usedCount++;
        }
        Log2.logEvent(new OnMirrorTap());
        RemoteDeviceManager.sendInput$default(remoteDeviceManager, x + " " + y, "tap", false, 4);
        int interval = ((Number) RemoteConfigDefaults.mirrorScreenTapInterstitialAds.getSecond()).intValue();
        this.tapCount = (this.tapCount + 1) % (interval == 0 ? 30 : interval);
        if (this.tapCount == 0) {
            adsManager.showInterstitialAd(true, null);
        }
        return true;
    }

    /** The navigation buttons' keys: "4" back, "3" home. */
    public final void sendKey(String code) {
        RemoteDeviceManager.sendInput$default(remoteDeviceManager, code, null, false, 6);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (frameRequest != null) {
            frameRequest.dispose();
        }
    }
}
