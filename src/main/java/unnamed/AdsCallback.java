/*
 * Handles the load result of a rewarded ad. On load it takes the ad from AdsManager and shows it
 * in the given activity; a failed load, or a manager without an ad, calls noReward instead.
 */
package unnamed;

import android.app.Activity;

import co.solvaza.library.managers.AdsManager;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Shows the rewarded ad once it has loaded. An earned reward goes to onRewardEarned with true; an
 * ad that fails to load, or closes without a reward, calls noReward instead.
 */
public final class AdsCallback extends RewardedAdLoadCallback {
    private final AdsManager adsManager;
    private final Function0<Unit> noReward;
    private final Activity activity;
    private final Function2<RewardItem, Boolean, Unit> onRewardEarned;

    public AdsCallback(AdsManager adsManager, Function0<Unit> noReward, Activity activity,
            Function2<RewardItem, Boolean, Unit> onRewardEarned) {
        this.adsManager = adsManager;
        this.noReward = noReward;
        this.activity = activity;
        this.onRewardEarned = onRewardEarned;
    }

    @Override
    public void onRewardedAdLoaded() {
        // The ad is read from the manager, not passed in, so a null here calls noReward and shows
        // nothing.
        RewardedAd rewardedAd = adsManager.getRewardedAd();
        if (rewardedAd == null) {
            noReward.invoke();
            return;
        }
        rewardedAd.show(activity, new RewardedAdCallback() {
            // Kept for this showing only; it is set before onRewardEarned runs, so the close that
            // follows a reward does not also call noReward.
            private boolean earned;

            @Override
            public void onUserEarnedReward(RewardItem reward) {
                earned = true;
                onRewardEarned.invoke(reward, true);
            }

            @Override
            public void onRewardedAdClosed() {
                // A close without a reward is the only path on a shown ad that calls noReward.
                if (!earned) {
                    noReward.invoke();
                }
            }
        });
    }

    @Override
    public void onRewardedAdFailedToLoad(LoadAdError adError) {
        noReward.invoke();
    }
}
