/*
 * Boots a small BaseApplication subclass as the Robolectric application and checks what its
 * startup does once the main looper runs. It checks that a remote config fetch is reported to the
 * hook and on RxBus, that the store and IAP configs go to a billing manager whose SKU details
 * load, and that the first-open analytics and its preference flag are recorded. App's hooks return
 * fixed answers and record each fetch result. App creates its billing manager on first request.
 */
package co.solvaza.library.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;

import co.solvaza.firestick.di.ApplicationModule;
import co.solvaza.firestick.di.ApplicationModule_ProvideBillingClientFactory;
import co.solvaza.library.AppComponent;
import co.solvaza.library.AppConfig;
import co.solvaza.library.managers.BillingClientManager;
import co.solvaza.library.managers.RxBus;
import co.solvaza.library.objects.MyPair;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import unnamed.RemoteConfigDefaults;
import unnamed.RemoteConfigEvent;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationTest.App.class)
public class BaseApplicationTest {

    // BaseApplication's hooks filled as MyApplication fills them (MyApplication needs the screens' component).
    public static class App extends BaseApplication {
        /**
         * Created on the first call to getRemoteConfigManager and kept after that.
         */
        BillingClientManager billing;
        /**
         * One entry per fetch, holding its success flag.
         */
        final List<Boolean> fetched = new ArrayList<>();

        @Override
        public boolean isDebugBuild() {
            return true;
        }

        @Override
        public boolean isTestMode() {
            return false;
        }

        @Override
        public BillingClientManager getRemoteConfigManager() {
            // Every call after the first returns the same manager.
            if (billing == null) {
                billing = ApplicationModule_ProvideBillingClientFactory.provideBillingClient(new ApplicationModule(), this);
            }
            return billing;
        }

        @Override
        public String getStoreConfigData() {
            // Both config hooks pass on the default configs as JSON text.
            return RemoteConfigDefaults.INSTANCE.getStoreConfigs().getSecond().toString();
        }

        @Override
        public String getIapConfigData() {
            return RemoteConfigDefaults.INSTANCE.getIapItemConfigs().getSecond().toString();
        }

        @Override
        public void onRemoteConfigFetched(boolean isFirstTime, boolean isFromCache, boolean isSuccess) {
            fetched.add(isSuccess);
        }

        @Override
        public List<MyPair<String, Object>> getUserProperties() {
            // The test reads these two pairs back below and expects their default values.
            return Arrays.asList(RemoteConfigDefaults.INSTANCE.getPromoteIapPremiumLimitControl(),
                    RemoteConfigDefaults.INSTANCE.getDirectStoreHeader());
        }
    }

    @Test
    public void startLoadsTheRemoteConfigAndHandsItsItemsToBilling() {
        App app = (App) RuntimeEnvironment.getApplication();
        List<Object> events = new ArrayList<>();
        // Subscribes before the looper runs, so events the startup posts while idling are seen.
        Disposable listening = RxBus.INSTANCE.getPublisher().subscribe(events::add);
        // The true value comes from isDebugBuild above, taken up during startup.
        assertTrue(AppConfig.current.debugBuild);

        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one fetch, and it succeeded.
        assertEquals(Arrays.asList(true), app.fetched);
        listening.dispose();
        assertTrue(((RemoteConfigEvent) events.get(0)).isSuccess);
        // A new AppComponent reports the remote config as loaded.
        assertTrue(new AppComponent(app).isRemoteConfigLoaded());
        // The fetch left the user-property defaults unchanged.
        assertEquals(15, RemoteConfigDefaults.promoteIapPremiumLimitControl.getSecond());
        assertEquals("image", RemoteConfigDefaults.directStoreHeader.getSecond());

        List<String> skus = app.billing.getSkusWithSkuDetails().getValue().stream()
                .map(sku -> sku.skuDetails.getSku()).sorted().collect(Collectors.toList());
        assertEquals(Arrays.asList("lifetime", "monthly", "weekly", "yearly"), skus);

        List<String> analytics = ShadowLog.getLogsForTag("FirebaseAnalytics").stream().map(l -> l.msg).collect(Collectors.toList());
        // The user segment property is logged with an empty value.
        assertTrue(analytics.contains("user property user_segment_name="));
        assertTrue(analytics.contains("device_type device_type=phone"));
        assertTrue(analytics.contains("first_open"));
        // The first open is also recorded in the default shared preferences.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("LOG_FIRST_OPEN", false));
    }
}
