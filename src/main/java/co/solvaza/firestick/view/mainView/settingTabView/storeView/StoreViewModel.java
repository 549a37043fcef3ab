package co.solvaza.firestick.view.mainView.settingTabView.storeView;

import android.app.Application;

import com.android.billingclient.api.Purchase;

import java.util.List;

import unnamed.AppViewModel;
import unnamed.BillingClientManager;
import unnamed.MutableLiveData;
import unnamed.ProductSku;

/**
 * Thin holder exposing the billing manager's data to the store screen.
 */
public final class StoreViewModel extends AppViewModel {
    public final BillingClientManager billingClientManager;
    public MutableLiveData<List<ProductSku>> skuListLiveData;
    public MutableLiveData<List<Purchase>> purchasesLiveData;

    public StoreViewModel(Application application, BillingClientManager billingClientManager) {
        super(application);
        this.billingClientManager = billingClientManager;
        // These are the manager's own LiveData objects, so the screen observes the manager's data
        // directly.
        this.skuListLiveData = billingClientManager.skuList;
        this.purchasesLiveData = billingClientManager.purchases;
    }
}
