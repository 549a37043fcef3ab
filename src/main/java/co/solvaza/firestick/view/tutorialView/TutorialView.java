package co.solvaza.firestick.view.tutorialView;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import co.solvaza.firestick.database.MySharePreference;
import co.solvaza.firestick.management.TutorialEvent;
import co.solvaza.firestick.view.discoveryView.DiscoveryView;

import java.util.HashMap;

import unnamed.AdsManager;
import unnamed.AppUtils;
import unnamed.BillingClientManager;
import unnamed.Function0;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.Log2;
import unnamed.Observer;
import unnamed.PlaybackRunnable;
import unnamed.ResourceIds;
import unnamed.Unit;

/**
 * Plays the tutorial video until the user taps "Got it". After that, later launches forward
 * straight to DiscoveryView.
 */
public final class TutorialView extends Hilt_TutorialView {
    public static final int startPosition = 0;
    public HashMap _$_findViewCache;
    public AdsManager adsManager;
    public BillingClientManager billingClientManager;
    public MySharePreference mySharePreference;

    @Override
    public int getLayoutId() {
        return 2131427456;
    }

    @Override
    public void setupView(ViewDataBinding viewDataBinding, Bundle bundle) {
        MySharePreference preference = this.mySharePreference;
        if (preference != null) {
            // The tutorial is already dismissed: forward and finish without setting up the video.
            // If starting DiscoveryView fails, the failure is logged and this screen still
            // finishes.
            if (!preference.isShowTutorial()) {
                try {
                    Context context = this;
                    context.startActivity(new Intent(context, DiscoveryView.class));
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
                finish();
                return;
            }
            ((AppCompatButton) _$_findCachedViewById(ResourceIds.gotItButton)).setBackgroundResource(2131034312);
            ((AppCompatButton) _$_findCachedViewById(ResourceIds.gotItButton)).setTextColor(Log2.getColor(this, 2131034312));
            // Both buttons start disabled with the same background and text color. Only the video
            // completion listener enables them and restyles them.
            AppCompatButton gotItButton = (AppCompatButton) _$_findCachedViewById(ResourceIds.gotItButton);
            Intrinsics.checkNotNullExpressionValue(gotItButton, "gotItButton");
            gotItButton.setEnabled(false);
            AppCompatButton replayButton = (AppCompatButton) _$_findCachedViewById(ResourceIds.replayButton);
            Intrinsics.checkNotNullExpressionValue(replayButton, "replayButton");
            replayButton.setEnabled(false);
            ((AppCompatButton) _$_findCachedViewById(ResourceIds.replayButton)).setBackgroundResource(2131034312);
            ((AppCompatButton) _$_findCachedViewById(ResourceIds.replayButton)).setTextColor(Log2.getColor(this, 2131034312));
            ((AppCompatButton) _$_findCachedViewById(ResourceIds.gotItButton)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MySharePreference clickPreference = TutorialView.this.mySharePreference;
                    if (clickPreference == null) {
                        // An unset injected field throws instead of being skipped. Every injected
                        // field is read this way.
                        Intrinsics.throwUninitializedPropertyAccessException("mySharePreference");
                        throw null;
                    }
                    // Clearing this flag is what makes the early return at the top of
                    // onBindingReady apply on the next launch.
                    clickPreference.setShowTutorial(false);
                    Log2.postEvent(new TutorialEvent("Got it"));
                    Context context = TutorialView.this;
                    try {
                        context.startActivity(new Intent(context, DiscoveryView.class));
                    } catch (Exception e) {
                        AppUtils.logException(e);
                    }
                    TutorialView.this.finish();
                }
            });
            ((AppCompatButton) _$_findCachedViewById(ResourceIds.replayButton)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log2.postEvent(new TutorialEvent("Replay"));
                    // Restarts the video from the beginning once the ad is done
                    final class ReplayCallback extends Lambda implements Function0 {
                        @Override
                        public Object invoke() {
                            TutorialView.this.playVideo(startPosition);
                            return Unit.INSTANCE;
                        }

                        public ReplayCallback() {
                            super(0);
                        }
                    }
                    // The video restarts from startPosition only when the ads manager invokes this
                    // callback, not directly on the tap.
                    TutorialView.this.getAdsManager().showInterstitialAd(TutorialView.this, "", true, new ReplayCallback());
                }
            });
            BillingClientManager billingManager = this.billingClientManager;
            if (billingManager != null) {
                // Keeps ad visibility in step with the purchase state: ad-free true sets showAds
                // to false. The banner is refreshed on every change.
                billingManager.adFreeLiveData.observe(this, new Observer() {
                    @Override
                    public void onChanged(Object value) {
                        Boolean adFree = (Boolean) value;
                        TutorialView.this.getAdsManager().showAds = !adFree;
                        Log2.debugLog("show ads=" + TutorialView.this.getAdsManager().showAds, null, 1);
                        AdsManager manager = TutorialView.this.getAdsManager();
                        LinearLayout layout = (LinearLayout) TutorialView.this._$_findCachedViewById(ResourceIds.adsContainer);
                        AdsManager.showBannerAd$default(manager, layout, null, 2, null);
                    }
                });
                ((LinearLayout) _$_findCachedViewById(ResourceIds.adsContainer)).addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        // The ads container grew upwards: restart the video at its current position
                        if (top < oldTop) {
                            VideoView video = (VideoView) TutorialView.this._$_findCachedViewById(ResourceIds.tutorialVideo);
                            TutorialView.this.playVideo(video.getCurrentPosition());
                        }
                    }
                });
                ((VideoView) _$_findCachedViewById(ResourceIds.tutorialVideo)).setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer player) {
                        ((AppCompatButton) TutorialView.this._$_findCachedViewById(ResourceIds.gotItButton)).setBackgroundResource(2131165285);
                        ((AppCompatButton) TutorialView.this._$_findCachedViewById(ResourceIds.gotItButton)).setTextColor(Log2.getColor(TutorialView.this, 2131034236));
                        AppCompatButton doneGotItButton = (AppCompatButton) TutorialView.this._$_findCachedViewById(ResourceIds.gotItButton);
                        doneGotItButton.setEnabled(true);
                        ((AppCompatButton) TutorialView.this._$_findCachedViewById(ResourceIds.replayButton)).setBackgroundResource(2131165290);
                        ((AppCompatButton) TutorialView.this._$_findCachedViewById(ResourceIds.replayButton)).setTextColor(Log2.getColor(TutorialView.this, 2131034236));
                        AppCompatButton doneReplayButton = (AppCompatButton) TutorialView.this._$_findCachedViewById(ResourceIds.replayButton);
                        doneReplayButton.setEnabled(true);
                        ((VideoView) TutorialView.this._$_findCachedViewById(ResourceIds.tutorialVideo)).post(new PlaybackRunnable(TutorialView.this, player, 0));
                    }
                });
                // Every listener is attached by this point. The throw below is reached only when
                // billingClientManager is unset, and by then the button listeners are already
                // attached.
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("billingClientManager");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mySharePreference");
        throw null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start plays from the beginning. Together with stopPlayback in onStop, returning to
        // the screen replays the video from position 0.
        playVideo(startPosition);
    }

    @Override
    public void onStop() {
        super.onStop();
        ((VideoView) _$_findCachedViewById(ResourceIds.tutorialVideo)).stopPlayback();
    }

    public final AdsManager getAdsManager() {
        AdsManager manager = this.adsManager;
        if (manager != null) {
            return manager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adsManager");
        throw null;
    }

    public final void playVideo(int startAt) {
        // Negative positions fall back to startPosition; for example, -1 becomes 0.
        if (startAt < 0) {
            startAt = startPosition;
        }
        // The URI is set on every call, so each call reloads the video from the app's raw
        // resource.
        Uri uri = Uri.parse("android.resource://" + getPackageName() + "/2131558404");
        Intrinsics.checkNotNullExpressionValue(uri, "Uri.parse(\"android.resou\u2026eName/${R.raw.tutorial}\")");
        ((VideoView) _$_findCachedViewById(ResourceIds.tutorialVideo)).setVideoURI(uri);
        ((VideoView) _$_findCachedViewById(ResourceIds.tutorialVideo)).start();
        // A separate local is needed because startAt is reassigned above, and the anonymous
        // listener can capture only an effectively final variable.
        int position = startAt;
        ((VideoView) _$_findCachedViewById(ResourceIds.tutorialVideo)).setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer player) {
                ((VideoView) TutorialView.this._$_findCachedViewById(ResourceIds.tutorialVideo)).post(new PlaybackRunnable(TutorialView.this, player, position));
            }
        });
    }

    /**
     * Caches view lookups by id. A lookup that returned null is stored as null, so the next call
     * looks it up again.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }
}
