/*
 * Tests the paywall screens. openDirectStore starts a paywall through AppUtils.openDirectStore,
 * builds the activity named in the intent it sent and waits for the SKU list to fill. One test
 * rewrites the storeConfigs override for each variant and checks the screen class, header,
 * benefits, prices, trial text and terms. The others check that tapping a SKU without a purchase
 * leaves the paywall open, and that a purchase set through TestPurchases closes it and lifts the
 * quota. They also check that the older DirectStoreView opens when a limited user's app_click
 * quota runs out.
 */
package co.solvaza.firestick.view.directStoreView;

import static standin.Ripples.tap;
import static standin.Waits.await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.solvaza.firestick.MyApplication;
import co.solvaza.firestick.R;
import co.solvaza.firestick.view.mainView.MainActivity;
import co.solvaza.library.managers.RemoteConfigManager;
import co.solvaza.library.objects.MyPair;

import com.android.billingclient.api.TestPurchases;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import unnamed.AppUtils;
import unnamed.RemoteConfigDefaults;

@RunWith(RobolectricTestRunner.class)
public class DirectStoreTest {
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    @After
    public void unpaid() {
        // Called with no SKUs, it clears the purchases, so each test starts unpaid.
        TestPurchases.setPurchasedSkus();
    }

    /**
     * Collects the text of the view with this id from each child the list has laid out, in child
     * order.
     */
    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The paywall that AppUtils.openDirectStore starts, as its callers open it. */
    private Activity openDirectStore(boolean rewards, String quotaType) throws Exception {
        AppUtils.openDirectStore(app, rewards, quotaType, false, "MirrorDeviceView", true, "QuotaLimitReach");
        // AppUtils.openDirectStore starts the activity on the application. The test reads that
        // intent back and builds the class it names with it.
        Intent intent = shadowOf(app).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        RecyclerView skus = screen.findViewById(R.id.listView);
        await("the SKUs", () -> skus.getChildCount() > 0);
        return screen;
    }

    @Test
    public void eachVariantThatTheStoreConfigNamesOpensWithItsItems() throws Exception {
        // The default store config is saved, so the finally block can put it back after the
        // fetched overrides replace it.
        MyPair<String, Object> storeConfigs = RemoteConfigDefaults.storeConfigs;
        Object defaults = storeConfigs.getSecond();
        // One temporary override file is rewritten for each variant.
        File overrides = File.createTempFile("remote", ".json");
        System.setProperty("firebase.remoteconfig.overrides", overrides.getPath());
        try {
            String trial = "Try 3 Days for free. / Then $1.99 per 1 Week"; // weekly's, on its own button
            // Each row holds the variant's name, its expected prices in list order, and its trial
            // text or null. DirectStoreOne lists all three items with no trial text.
            // DirectStoreTwo and DirectStoreThree list monthly and lifetime and show weekly's
            // trial apart.
            String[][] variants = {{"DirectStoreOne", "[$1.99/1 Week, $4.99/1 Month, $29.99]", null},
                    {"DirectStoreTwo", "[$4.99/1 Month, $29.99]", trial}, {"DirectStoreThree", "[$4.99/1 Month, $29.99]", trial}};
            for (String[] variant : variants) {
                // A single enabled direct store config that names the variant and its weekly,
                // monthly and lifetime items.
                Files.write(overrides.toPath(), ("{\"storeConfigs\": [{\"name\": \"" + variant[0]
                        + "\", \"items\": [\"weekly\", \"monthly\", \"lifetime\"], \"type\": \"direct\", \"enabled\": true}]}").getBytes());
                RemoteConfigManager.Companion.reloadConfig(FirebaseRemoteConfig.getInstance(), app.getUserProperties(), null);
                // Idles the main looper so the reloaded config is in place before the paywall
                // opens.
                shadowOf(Looper.getMainLooper()).idle();
                Activity screen = openDirectStore(false, null);
                // The screen's class is the config name plus View, so DirectStoreTwo opens
                // DirectStoreTwoView.
                assertEquals(variant[0] + "View", screen.getClass().getSimpleName());
                View header = screen.findViewById(R.id.imageHeader); // the second variant has none
                // DirectStoreOne and DirectStoreThree must show the header; for DirectStoreTwo it
                // is absent or not shown.
                assertEquals(!variant[0].equals("DirectStoreTwo"), header != null && header.isShown());
                assertEquals(4, ((RecyclerView) screen.findViewById(R.id.benefitList)).getChildCount());
                assertEquals(variant[1], texts(screen.findViewById(R.id.listView), R.id.priceTextView).toString());
                // A null expectation is compared with null without reading the trial views.
                // Otherwise the two trial lines are joined with " / " to match the trial string.
                assertEquals(variant[2], variant[2] == null ? null : text(screen, R.id.trialDescriptionLine1) + " / " + text(screen, R.id.trialDescriptionLine2));
                // Every variant lists both subscription plans with their ISO-8601 periods, P1W and
                // P1M.
                assertTrue(text(screen, R.id.termTextView).contains("subscribe to 2 different plans: Weekly ($1.99 P1W), Monthly ($4.99 P1M) auto-renewing"));
                screen.findViewById(R.id.exitButton).performClick();
                assertTrue(screen.isFinishing());
            }
        } finally {
            System.clearProperty("firebase.remoteconfig.overrides");
            // Restores the saved default storeConfigs value.
            storeConfigs.setSecond(defaults);
        }
    }

    @Test
    public void aSkuTapEndsUnpaidAndAPurchaseSetByTestCodeClosesThePaywallAndLiftsTheQuota() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        Activity screen = openDirectStore(false, null);
        assertTrue(app.quotaManager.isLimited());
        // Taps the first SKU row through its ripple view.
        tap(((RecyclerView) screen.findViewById(R.id.listView)).getChildAt(0).findViewById(R.id.rippleView));
        // The log line marks the end of the purchase flow. With no purchase recorded, the paywall
        // stays open.
        await("the purchase sheet to close", () -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.startsWith("Purchases updated: 1")));
        assertFalse(screen.isFinishing());

        // Marking monthly as purchased and reloading the SKU list lets the billing manager see the
        // purchase, which closes the paywall and ends the limit.
        TestPurchases.setPurchasedSkus("monthly");
        app.billingClientManager.reloadSkuList();
        await("the paywall to close", screen::isFinishing);
        assertFalse(app.quotaManager.isLimited());
    }

    @Test
    public void theOlderPaywallOpensFromAUsedUpQuotaAndWorksAlike() throws Exception {
        // For a limited user, checks pass until the app_click limit is used up. The failing check
        // starts DirectStoreView, whose intent is read next.
        app.quotaManager.setLimited(true);
        while (app.quotaManager.checkQuota("app_click")) {
        }
        Intent intent = shadowOf(app).getNextStartedActivity();
        DirectStoreView screen = Robolectric.buildActivity(DirectStoreView.class, intent).setup().get();
        RecyclerView skus = screen.findViewById(R.id.listView);
        // The older paywall lists all three items.
        await("the SKUs", () -> skus.getChildCount() == 3);
        assertEquals("[$1.99/1 Week, $4.99/1 Month, $29.99]", texts(skus, R.id.priceTextView).toString());
        // Its terms open with the renewal notice rather than the plan list the newer variants
        // show.
        assertTrue(text(screen, R.id.termTextView).startsWith("Subscriptions renew automatically"));
        tap(skus.getChildAt(0).findViewById(R.id.rippleView));
        await("the purchase sheet to close", () -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.startsWith("Purchases updated: 1")));
        assertFalse(screen.isFinishing());
        // The exit button closes it without a purchase.
        screen.findViewById(R.id.exitButton).performClick();
        assertTrue(screen.isFinishing());
    }
}
