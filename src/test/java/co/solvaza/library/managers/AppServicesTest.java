/*
 * Builds the library's managers directly from ApplicationModule's generated provider factories
 * with the Robolectric application, rather than through the app component, and tests each one
 * alone. The billing manager is tested against TestPurchases, the ads manager against its
 * interstitial threshold and banner switch, and the remote config reload against a file of
 * overrides. RxBus is tested for delivery and unregistering. Where a test needs posted work done,
 * it idles the main looper. The teardown resets TestPurchases so a purchase does not carry over.
 */
package co.solvaza.library.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.LinearLayout;

import co.solvaza.firestick.di.ApplicationModule;
import co.solvaza.firestick.di.ApplicationModule_ProvideAdsManagerFactory;
import co.solvaza.firestick.di.ApplicationModule_ProvideBillingClientFactory;
import co.solvaza.firestick.objects.StoreConfigItem;
import co.solvaza.library.objects.AugmentedSkuDetails;
import co.solvaza.library.objects.MyPair;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.TestPurchases;
import com.google.android.gms.ads.AdView;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import kotlin.Unit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import unnamed.ListenerHolder;
import unnamed.RemoteConfigDefaults;

@RunWith(RobolectricTestRunner.class)
public class AppServicesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * One module instance is the receiver for each provider factory call.
     */
    private final ApplicationModule module = new ApplicationModule();

    @After
    public void unpaid() {
        TestPurchases.setPurchasedSkus();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> skus(List<AugmentedSkuDetails> details) {
        List<String> skus = new ArrayList<>();
        for (AugmentedSkuDetails sku : details) {
            // Each SKU becomes its id, followed by ":" and its purchase state when it has one, as
            // in "monthly:Purchased".
            skus.add(sku.skuDetails.getSku() + (sku.getPurchaseState() != null ? ":" + sku.getPurchaseState() : ""));
        }
        return skus;
    }

    @Test
    public void storeShowsTheConfiguredSkusUnpaidUntilTestCodeBuysOne() {
        // Parses the default store config's JSON text; entry 1 is the store.
        List<StoreConfigItem> configs = StoreConfigItem.Companion.parseList(RemoteConfigDefaults.storeConfigs.getSecond().toString());
        StoreConfigItem store = configs.get(1);
        assertEquals(StoreConfigItem.TYPE_STORE, store.getType());
        assertEquals(Arrays.asList("weekly", "monthly", "yearly", "lifetime"), store.getItems());

        BillingClientManager billing = ApplicationModule_ProvideBillingClientFactory.provideBillingClient(module, app);
        billing.load();
        idle();
        // The loaded details arrive in a different order from the config, with lifetime first.
        assertEquals(Arrays.asList("lifetime", "weekly", "monthly", "yearly"), skus(billing.getSkusWithSkuDetails().getValue()));
        assertTrue(billing.getPurchases().getValue().isEmpty());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Buying the first SKU, lifetime, goes through the flow but leaves no purchase.
        billing.buy(activity, billing.getSkusWithSkuDetails().getValue().get(0), null);
        idle();
        assertTrue(billing.getPurchases().getValue().isEmpty());

        // Marks monthly as bought; reloadSkuList then reads the purchases again.
        TestPurchases.setPurchasedSkus("monthly");
        billing.reloadSkuList();
        idle();
        List<Purchase> purchases = billing.getPurchases().getValue();
        assertEquals("monthly", purchases.get(0).getSku());
        // Only monthly carries a purchase state.
        assertEquals(Arrays.asList("lifetime", "weekly", "monthly:Purchased", "yearly"), skus(billing.getSkusWithSkuDetails().getValue()));
        assertEquals("https://play.google.com/store/account/subscriptions?sku=monthly&package=" + app.getPackageName(),
                billing.getSubscriptionUrl("monthly"));
    }

    @Test
    public void interstitialComesAtTheConfiguredThresholdAndTheBannerGoesWithAds() {
        AdsManager ads = ApplicationModule_ProvideAdsManagerFactory.provideAdsManager(module, app);
        HashMap<String, Object> config = new HashMap<>();
        config.put("ads_normal_event_threshold", 3);
        ads.updateConfig(config);
        ads.init();
        idle();
        int[] closed = {0};
        // Three calls at threshold 3: each one runs the close callback, and the single "Ads" log
        // line below shows one interstitial in all.
        for (int i = 0; i < 3; i++) {
            ads.showInterstitialAd(false, () -> {
                closed[0]++;
                return Unit.INSTANCE;
            });
        }
        assertEquals(3, closed[0]);
        assertEquals(1, ShadowLog.getLogsForTag("Ads").size());
        // Asked for again before the next ad has loaded: nothing shows and the caller goes on.
        ads.showInterstitialAd(true, () -> {
            closed[0]++;
            return Unit.INSTANCE;
        });
        // The callback ran even though no ad was shown.
        assertEquals(4, closed[0]);

        LinearLayout container = new LinearLayout(app);
        ads.setupBannerAds(container);
        // The banner is an AdView added as the container's first child.
        assertTrue(container.getChildAt(0) instanceof AdView);
        ads.setShowAds(false);
        ads.setupBannerAds(container);
        // With ads off, the same call empties the container.
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void remoteConfigKeepsTheAppsDefaultsAndTakesFetchedValues() throws Exception {
        MyPair<String, Object> limit = RemoteConfigDefaults.promoteIapPremiumLimitControl;
        MyPair<String, Object> header = RemoteConfigDefaults.directStoreHeader;
        // The banner id is not in the override file, so it must keep its value.
        List<MyPair<String, Object>> config = Arrays.asList(limit, header, RemoteConfigDefaults.adsBannerId);
        File overrides = File.createTempFile("remote", ".json");
        Files.write(overrides.toPath(), "{\"promote_iap_premium_limit_control\": 4}".getBytes());
        // The property names the temp file whose JSON sets promote_iap_premium_limit_control to 4.
        System.setProperty("firebase.remoteconfig.overrides", overrides.getPath());
        boolean[] updated = {false};
        try {
            FirebaseApp.initializeApp(app);
            // The raw List cast gets the typed pair list past the parameter's generic type; the
            // callback's third flag records whether fresh values came.
            RemoteConfigManager.Companion.reloadConfig(FirebaseRemoteConfig.getInstance(), (List) config, (first, cached, fresh) -> {
                updated[0] = fresh;
                return Unit.INSTANCE;
            });
            idle();
            assertTrue(updated[0]);
            // The fetched 4 is written into the shared pair itself.
            assertEquals(4, limit.getSecond());
            assertEquals("image", header.getSecond());
            assertEquals("YOUR_BANNER_AD_UNIT_ID", RemoteConfigDefaults.adsBannerId.getSecond());
        } finally {
            // The property and the limit are put back because RemoteConfigDefaults' pairs are
            // shared static state, and other tests expect the limit to be 15.
            System.clearProperty("firebase.remoteconfig.overrides");
            limit.setSecond(15);
        }
    }

    @Test
    public void busDeliversToAnOwnerUntilItUnregisters() {
        // ListenerHolder's single method gives this owner the listener id 41.
        ListenerHolder owner = () -> 41;
        List<Object> heard = new ArrayList<>();
        // The subscription is filed under the owner's id, which is how unRegister finds it and
        // disposes of it.
        RxBus.INSTANCE.getDisposables().put(owner.getListenerId(), new CompositeDisposable(
                RxBus.INSTANCE.getPublisher().ofType(String.class).subscribe(heard::add)));
        RxBus.INSTANCE.post("first");
        // 7 is not a String, so ofType drops it.
        RxBus.INSTANCE.post(7);
        RxBus.INSTANCE.unRegister(owner);
        RxBus.INSTANCE.post("second");
        // Only the String posted before unRegister was heard.
        assertEquals(Arrays.asList("first"), heard);
    }
}
