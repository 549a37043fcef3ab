package co.solvaza.firestick.view.mainView;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import co.solvaza.firestick.MyApplication;

import com.android.billingclient.api.BillingClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The main screen follows the purchases: none keeps the quota limited and the ads on, one lifts both.
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void unpaid() {
        BillingClient.setPurchasedSkus();
    }

    @Test
    public void aPurchaseLiftsTheQuotaAndTheAds() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(app.quotaManager.isLimited());
        assertTrue(app.adsManager.isShowAds());

        BillingClient.setPurchasedSkus("monthly");
        app.billingClientManager.reloadSkuList();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(app.quotaManager.isLimited());
        assertFalse(app.adsManager.isShowAds());
    }
}
