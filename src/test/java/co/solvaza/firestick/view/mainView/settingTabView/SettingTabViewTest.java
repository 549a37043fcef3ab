/*
 * Drives the settings tab of MainActivity, and SettingActivityView, under Robolectric. Buttons
 * that open outside apps are checked by popping the intents the application started, with chosen()
 * unwrapping chooser intents. The store page is checked through its RecyclerView rows, its term
 * text, the billing and quota managers and Robolectric's captured log. page() reaches a page
 * inside the settings tab's own fragment list, so the tab's view and then the page's view must
 * exist before the page is used.
 */
package co.solvaza.firestick.view.mainView.settingTabView;

import static standin.Ripples.tap;
import static standin.Waits.await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import co.solvaza.firestick.MyApplication;
import co.solvaza.firestick.R;
import co.solvaza.firestick.view.mainView.MainActivity;
import co.solvaza.firestick.view.settingActivityView.SettingActivityView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingTabViewTest {
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    private Intent chosen() {
        // Pops the next started intent; if nothing was started it is null and the next line
        // throws.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries, under EXTRA_INTENT, the intent the user would pick an app for.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private View page(MainActivity main, String name) throws InterruptedException {
        // The settings tab sits in the main activity's fragment list, keyed by simple class name.
        SettingTabView tab = (SettingTabView) main.getMaintainFragmentList().get(SettingTabView.class.getSimpleName()).fragment;
        await("the settings tab", () -> tab.getView() != null);
        // Pages are keyed by name in the tab's own list, for example "SettingView" or
        // "StoreSettingView".
        Fragment page = tab.maintainFragmentList.get(name).fragment;
        await(name, () -> page.getView() != null);
        return page.requireView();
    }

    @Test
    public void eachSettingsButtonOpensItsScreen() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View settings = page(main, "SettingView");

        tap(settings.findViewById(R.id.FAQsButton));
        Intent faqs = chosen();
        // The FAQs button opens a web page through a chooser.
        assertEquals(Intent.ACTION_VIEW, faqs.getAction());
        assertEquals("http://www.remote-app.example/fire-tv-remote-faqs/", faqs.getDataString());

        tap(settings.findViewById(R.id.btnShareThisApp));
        Intent share = chosen();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Sharing sends the app's store page link as EXTRA_TEXT.
        assertEquals("http://play.google.com/store/apps/details?id=co.solvaza.firestick", share.getStringExtra(Intent.EXTRA_TEXT));

        tap(settings.findViewById(R.id.emailUsButton));
        Intent mail = chosen();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@remote-app.example", mail.getDataString());
        // With activity checking on, Robolectric's startActivity throws ActivityNotFoundException
        // when nothing resolves the intent, and the app answers with the toast checked below.
        shadowOf(app).checkActivities(true); // no mail app installed
        tap(settings.findViewById(R.id.emailUsButton));
        assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());
        // Turned off again so later starts in this test are not checked.
        shadowOf(app).checkActivities(false);

        tap(settings.findViewById(R.id.myDeviceButton));
        // My device closes the main screen and starts DiscoveryView.
        assertTrue(main.isFinishing());
        assertEquals("co.solvaza.firestick.view.discoveryView.DiscoveryView",
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theStoreListsTheSkusAndTheirTermsAndAPurchaseStaysUnpaid() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View store = page(main, "StoreSettingView");
        RecyclerView list = store.findViewById(R.id.listView);
        // Rows are read by position below, so this also fixes the order of the four SKUs.
        await("the SKUs", () -> list.getChildCount() == 4);
        String[] prices = {"$1.99", "$4.99", "$19.99", "$29.99"};
        for (int i = 0; i < prices.length; i++) {
            // Row i must show prices[i].
            assertEquals(prices[i], ((TextView) list.getChildAt(i).findViewById(R.id.priceTextView)).getText().toString());
        }
        String terms = ((TextView) store.findViewById(R.id.termTextView)).getText().toString();
        assertTrue(terms.contains("Users can subscribe to 3 different plans: Weekly ($1.99 P1W), Monthly ($4.99 P1M), Yearly ($19.99 P1Y) auto-renewing"));
        assertTrue(terms.contains("purchase the full app (Continue) for a one-time payment of ($29.99 )."));

        // Row 1 is the $4.99 SKU.
        tap(list.getChildAt(1));
        // The purchase flow has ended once the log reports a purchases update starting with 1.
        await("the purchase sheet to close", () -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.startsWith("Purchases updated: 1")));
        assertFalse(app.billingClientManager.isPremium());
        // The purchase did not make the app premium, and the quota still applies.
        assertTrue(app.quotaManager.isLimited());

        tap(store.findViewById(R.id.privacyTextView));
        assertEquals("http://publisher.example/privacy-policy/", chosen().getDataString());
        tap(store.findViewById(R.id.termConditionTextView));
        assertEquals("http://publisher.example/terms-of-use/", chosen().getDataString());

        // The page's view made again, as the pager does for a page it let go: one SKU update, one list refill.
        SettingTabView tab = (SettingTabView) main.getMaintainFragmentList().get(SettingTabView.class.getSimpleName()).fragment;
        Fragment page = tab.maintainFragmentList.get("StoreSettingView").fragment;
        // Detaching and attaching with commitNow destroys and rebuilds the page's view at once, as
        // the pager does.
        page.getParentFragmentManager().beginTransaction().detach(page).commitNow();
        page.getParentFragmentManager().beginTransaction().attach(page).commitNow();
        // Clearing the log leaves only the refills caused by the reload below.
        ShadowLog.clear();
        app.billingClientManager.reloadSkuList();
        await("the SKUs again", () -> skuListRefills() > 0);
        // Idling lets any refill still queued run, so a duplicate would be counted before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, skuListRefills());
    }

    private static long skuListRefills() {
        // Each "Sku list " log line stands for one refill of the list.
        return ShadowLog.getLogs().stream().filter(l -> l.msg.startsWith("Sku list ")).count();
    }

    @Test
    public void theSettingScreenOpens() {
        SettingActivityView screen = Robolectric.buildActivity(SettingActivityView.class).setup().get();
        // After setup the screen is still open and its content view is on screen.
        assertFalse(screen.isFinishing());
        assertTrue(screen.findViewById(android.R.id.content).isShown());
    }
}
