/*
 * LiveData observer that blocks or unblocks every store row whenever the purchase list changes,
 * depending on whether a lifetime purchase exists.
 */
package co.solvaza.firestick.view.mainView.settingTabView.storeView;

import androidx.lifecycle.Observer;

import co.solvaza.firestick.adapter.SettingStoreListAdapter;
import co.solvaza.firestick.base.BaseRecycleAdapter;

import com.android.billingclient.api.Purchase;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseObserver<T> implements Observer {
    public final SettingStoreListAdapter adapter;

    public PurchaseObserver(SettingStoreListAdapter skuListAdapter) {
        this.adapter = skuListAdapter;
    }

    @Override
    public void onChanged(Object o) {
        // The emitted value must be a non-null list of Purchase. For example, [monthly, lifetime]
        // stops at the second entry and disables the adapter, while an empty list enables it
        // again.
        Iterable list2 = (List) o;
        BaseRecycleAdapter baseAdapter = adapter;
        Iterator it = list2.iterator();
        Object lifetimePurchase = null;
        while (it.hasNext()) {
            Object next = it.next();
            // Exact, case-sensitive match of the sku against "lifetime". This differs from the
            // case-insensitive contains test in the click handler.
            if (Intrinsics.areEqual(((Purchase) next).getSku(), "lifetime")) {
                lifetimePurchase = next;
                break;
            }
        }
        baseAdapter.setDisabled(lifetimePurchase != null);
        // Redraws every row so each one reflects the new disabled flag.
        adapter.notifyDataSetChanged();
    }
}
