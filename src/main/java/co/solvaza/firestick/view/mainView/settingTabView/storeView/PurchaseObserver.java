package co.solvaza.firestick.view.mainView.settingTabView.storeView;

import com.android.billingclient.api.Purchase;

import java.util.Iterator;
import java.util.List;

import unnamed.AdapterBase;
import unnamed.Intrinsics;
import unnamed.Observer;
import unnamed.SkuListAdapter;

public final class PurchaseObserver<T> implements Observer {
    public final SkuListAdapter adapter;

    public PurchaseObserver(SkuListAdapter skuListAdapter) {
        this.adapter = skuListAdapter;
    }

    @Override
    public void onChanged(Object o) {
        Iterable list2 = (List) o;
        AdapterBase baseAdapter = adapter;
        Iterator it = list2.iterator();
        Object lifetimePurchase = null;
        while (it.hasNext()) {
            Object next = it.next();
            // Exact, case-sensitive match of b() against "lifetime". This differs from the
            // case-insensitive contains test in the click handler.
            if (Intrinsics.areEqual(((Purchase) next).b(), "lifetime")) {
                lifetimePurchase = next;
                break;
            }
        }
        baseAdapter.hasLifetimePurchase = lifetimePurchase != null;
        // Every row is redrawn, since the flag can change how any row behaves.
        adapter.mObservable.notifyChanged();
    }
}
