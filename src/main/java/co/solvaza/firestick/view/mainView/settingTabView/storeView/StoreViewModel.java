/*
 * View model that gives the store fragment the billing manager's SKU-details and purchase
 * LiveData, and lets the fragment call buy on that same manager. Both streams are read once in the
 * constructor, so the fields hold whatever the manager returned at construction.
 */
package co.solvaza.firestick.view.mainView.settingTabView.storeView;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import co.solvaza.library.managers.BillingClientManager;
import co.solvaza.library.objects.AugmentedSkuDetails;

import com.android.billingclient.api.Purchase;

import java.util.List;

public final class StoreViewModel extends AndroidViewModel {
    public final BillingClientManager billingClientManager;
    public MutableLiveData<List<AugmentedSkuDetails>> skuListLiveData;
    public MutableLiveData<List<Purchase>> purchasesLiveData;

    public StoreViewModel(Application application, BillingClientManager billingClientManager) {
        super(application);
        this.billingClientManager = billingClientManager;
        this.skuListLiveData = billingClientManager.getSkusWithSkuDetails();
        this.purchasesLiveData = billingClientManager.getPurchases();
    }
}
