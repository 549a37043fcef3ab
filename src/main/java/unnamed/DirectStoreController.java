package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import co.solvaza.library.managers.BillingClientManager;
import co.solvaza.library.objects.IAPItem;
import co.solvaza.library.views.directStore.CommonDirectStoreActivity;
import co.solvaza.library.views.directStore.DirectStoreAdapter;

import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * Ties a store screen's list to the billing manager: PurchaseListObserver and SkuDetailsObserver
 * bring it the purchases and the SKU details, StoreAdapterListener the taps on the list.
 */
public class DirectStoreController {
    public final CommonDirectStoreActivity activity;
    public final LifecycleOwner lifecycleOwner;
    public final BillingClientManager billingManager;
    public final DirectStoreAdapter adapter;
    public final boolean listDisplayed;
    public final RecyclerView recyclerView;
    /** The IAP items that the remote config describes (title, price format, lifetime). */
    public final List<IAPItem> iapItems;

    public DirectStoreController(CommonDirectStoreActivity activity, BillingClientManager billingManager,
            DirectStoreAdapter adapter, boolean listDisplayed, RecyclerView recyclerView) {
        this.activity = activity;
        this.lifecycleOwner = activity;
        this.billingManager = billingManager;
        this.adapter = adapter;
        this.listDisplayed = listDisplayed;
        this.recyclerView = recyclerView;
        this.iapItems = IAPItem.Companion.parseItemList(RemoteConfigDefaults.iapItemConfigs.getSecond().toString());
    }

    public void onPurchasesLoaded(List<? extends Purchase> purchases) {
        activity.onPurchasesUpdated(purchases);
    }
}
