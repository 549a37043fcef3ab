/*
 * Builds MainActivity under Robolectric and checks two things: the quota and ads managers on the
 * shared application switch off once the billing manager reloads with a purchased SKU, and back
 * presses on the tab pager first return to tab 0 and then finish the activity. The purchase list
 * lives outside the activity, so the @After hook resets it for the next test.
 */
package co.solvaza.firestick.view.mainView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import co.solvaza.firestick.MyApplication;
import co.solvaza.firestick.R;

import com.android.billingclient.api.TestPurchases;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The main screen follows the purchases: none keeps the quota limited and the ads on, one lifts both.
// Back on its tabs.
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void unpaid() {
        // With no arguments the purchase list is left empty, which is the unpaid state that the
        // first assertions of the purchase test expect.
        TestPurchases.setPurchasedSkus();
    }

    @Test
    public void aPurchaseLiftsTheQuotaAndTheAds() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(app.quotaManager.isLimited());
        assertTrue(app.adsManager.isShowAds());

        TestPurchases.setPurchasedSkus("monthly");
        // Setting the SKU alone changes nothing the managers see. The reload must follow, and its
        // effects run on the main looper, so the looper is idled before the checks.
        app.billingClientManager.reloadSkuList();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(app.quotaManager.isLimited());
        assertFalse(app.adsManager.isShowAds());
    }

    // Back on a later tab goes to the first tab; back there leaves the main screen.
    @Test
    public void backOnATabGoesToTheFirstTabThenLeaves() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.viewPager);
        SmartTabLayout tabs = main.findViewById(R.id.smartTabLayout);
        // Tab 3 is chosen so that the pager is away from tab 0 before back is pressed.
        assertTrue(tabs.getTabAt(3).performClick());
        assertEquals(3, pager.getCurrentItem());
        main.onBackPressed();
        assertEquals(0, pager.getCurrentItem());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
