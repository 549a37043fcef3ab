/*
 * Covers the quota and rating managers as the app configures them. quotaManager builds a
 * QuotaManager through its generated factory and gives it the remote-config defaults as per-type
 * limits, and allowedCasts counts how many media_cast checks pass. The tests check that a limited
 * user is stopped at the limit and sent to the paywall, and that a rewarded ad's reward resets the
 * count. They also check that an unlimited user is never stopped or counted, that the rating
 * prompt shows once at its threshold, and that a fetched mirror limit reaches the mirror quota.
 */
package co.solvaza.firestick.management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import co.solvaza.firestick.MyApplication;
import co.solvaza.firestick.database.MySharePreference;
import co.solvaza.firestick.di.ApplicationModule;
import co.solvaza.firestick.di.ApplicationModule_ProvideAdsManagerFactory;
import co.solvaza.firestick.di.ApplicationModule_ProvideEventTrackingManagerFactory;
import co.solvaza.library.managers.AdsManager;
import co.solvaza.library.managers.RemoteConfigManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import unnamed.AdsCallback;
import unnamed.RemoteConfigDefaults;

@RunWith(RobolectricTestRunner.class)
public class QuotaAndRatingTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ApplicationModule module = new ApplicationModule();
    /**
     * A bare activity, set up once per test instance, hosts the ad and the rating dialog.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    // As the app's component builds it, with the limits that MyApplication hands on from the config.
    private QuotaManager quotaManager() {
        QuotaManager quotaManager = QuotaManager_Factory.create(() -> app,
                ApplicationModule_ProvideEventTrackingManagerFactory.create(module), () -> new MySharePreference(app)).get();
        Map<String, Object> limits = new HashMap<>();
        limits.put("remote_control", RemoteConfigDefaults.INSTANCE.getPromoteIapPremiumLimitControl().getSecond());
        limits.put("media_cast", RemoteConfigDefaults.INSTANCE.getPromoteIapPremiumCast().getSecond());
        limits.put("app_click", RemoteConfigDefaults.INSTANCE.getPromoteIapPremiumApps().getSecond());
        quotaManager.setLimits(limits);
        return quotaManager;
    }

    private int allowedCasts(QuotaManager quotaManager) {
        int allowed = 0;
        // Counts passing checks until one fails. The cap of 50 ends the loop for a user who is
        // never stopped.
        while (quotaManager.checkQuota("media_cast") && allowed < 50) {
            allowed++;
        }
        return allowed;
    }

    @Test
    public void freeUsesRunOutAtTheLimitAndARewardedAdResetsThem() {
        QuotaManager quotaManager = quotaManager();
        quotaManager.setLimited(true); // no purchase
        // With the default cast limit three checks pass. The fourth fails, starts the older
        // paywall and logs the store event.
        assertEquals(3, allowedCasts(quotaManager));
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals("co.solvaza.firestick.view.directStoreView.DirectStoreView", store.getComponent().getClassName());
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(l -> l.msg.startsWith("directstorecast")));
        // The stored count is 4, so the failing fourth check is counted as well.
        assertEquals(4, new MySharePreference(app).getCastClickQuota());

        // The direct store's rewarded ad: the reward resets the quota to its ads_rewards_quota_reset count.
        AdsManager adsManager = ApplicationModule_ProvideAdsManagerFactory.provideAdsManager(module, app);
        // A one-element array, so the lambda can set it.
        boolean[] noReward = {false};
        adsManager.showAd(new AdsCallback(adsManager, () -> {
            noReward[0] = true;
            return Unit.INSTANCE;
        }, activity, (reward, earned) -> {
            // The reward callback resets media_cast to 5 uses.
            quotaManager.resetQuota("media_cast", 5);
            return Unit.INSTANCE;
        }));
        // Runs what the ad posted to the main looper, so the reward callback has fired before the
        // checks below.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(noReward[0]);
        // Exactly the five uses given to resetQuota pass before the next check fails.
        assertEquals(5, allowedCasts(quotaManager));
    }

    @Test
    public void unlimitedUsersAreNeverStoppedAndOtherTypesAreNotCounted() {
        QuotaManager quotaManager = quotaManager();
        // With no limit set, every check passes up to the cap, and the stored count below stays 0.
        assertEquals(50, allowedCasts(quotaManager));
        // A type absent from the limits given here passes too, and no paywall is started.
        assertTrue(quotaManager.checkQuota("mirror_click"));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(0, new MySharePreference(app).getCastClickQuota());
    }

    @Test
    public void theRatingPromptComesAtItsThresholdOnce() {
        RatingManager ratingManager = RatingManager_Factory.newInstance(app);
        Map<String, Object> thresholds = new HashMap<>();
        thresholds.put("remote_control", RemoteConfigDefaults.INSTANCE.getReviewAppRemoteControlThreshold().getSecond());
        thresholds.put("media_cast", RemoteConfigDefaults.INSTANCE.getReviewAppCastThreshold().getSecond());
        thresholds.put("app_click", RemoteConfigDefaults.INSTANCE.getReviewAppAppsClickThreshold().getSecond());
        ratingManager.setThresholds(thresholds);

        // With the default thresholds, the first app_click call shows nothing and the second shows
        // the prompt.
        ratingManager.showRating("app_click", activity);
        // Idling the main looper lets a posted dialog appear before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        ratingManager.showRating("app_click", activity);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());
        prompt.dismiss();

        // Forgets the dismissed dialog, so the null check below only sees a new one.
        ShadowAlertDialog.reset();
        // Further calls of both types after the one prompt bring no other prompt.
        for (String type : new String[]{"app_click", "media_cast", "media_cast", "media_cast"}) {
            ratingManager.showRating(type, activity);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void aFetchedMirrorLimitReachesTheMirrorQuota() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        File overrides = File.createTempFile("remote", ".json");
        // The override file sets a mirror tap limit of 5 for the reload below.
        Files.write(overrides.toPath(), "{\"mirror_screen_tap_quota_limitation\": 5}".getBytes());
        System.setProperty("firebase.remoteconfig.overrides", overrides.getPath());
        try {
            RemoteConfigManager.Companion.reloadConfig(FirebaseRemoteConfig.getInstance(), app.getUserProperties(), null);
            shadowOf(Looper.getMainLooper()).idle();
            // Lets the application pass the fetched values on to its quota manager, whose
            // mirror_click limit then reads 5.
            app.onRemoteConfigFetched(false, true, true);
            assertEquals(5, app.quotaManager.quotas.get("mirror_click").quota.limit);
        } finally {
            System.clearProperty("firebase.remoteconfig.overrides");
            // Puts the static default back to 20, so later tests don't see the fetched 5.
            RemoteConfigDefaults.mirrorScreenTapQuotaLimitation.setSecond(20);
        }
    }
}
