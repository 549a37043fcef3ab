/*
 * Reacts to a new purchase list for a direct store screen. It searches the purchases for one whose
 * SKU matches a lifetime IAP item of the owner, disables the adapter if it finds one, and
 * refreshes the adapter. It then hands the whole list to the owner's onPurchasesLoaded.
 */
package unnamed;

import androidx.lifecycle.Observer;

import co.solvaza.library.objects.IAPItem;
import co.solvaza.library.views.directStore.DirectStoreAdapter;

import com.android.billingclient.api.Purchase;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseListObserver<T> implements Observer {
    public final DirectStoreController owner;

    public PurchaseListObserver(DirectStoreController directStoreState) {
        this.owner = directStoreState;
    }

    @Override
    public void onChanged(Object o) {
        List list = (List) o;
        DirectStoreAdapter statusHolder = this.owner.adapter;
        Intrinsics.checkNotNullExpressionValue(list, "");
        Iterator it = list.iterator();
        Object obj;
        boolean z;
        // Find the first purchase that belongs to a lifetime item
        while (true) {
            boolean hasNext = it.hasNext();
            obj = null;
            // obj and z are reset on each pass. obj ends up non-null only when the inner loop
            // finds a match; it is then replaced by the matching purchase, and the loop stops.
            z = false;
            if (!hasNext) {
                break;
            }
            Object next = it.next();
            Purchase purchase = (Purchase) next;
            Iterator<IAPItem> it2 = this.owner.iapItems.iterator();
            while (it2.hasNext()) {
                Object next2 = it2.next();
                IAPItem iAPItem = (IAPItem) next2;
                if (Intrinsics.areEqual(iAPItem.getItem(), purchase.getSku()) && iAPItem.isLifetime()) {
                    obj = next2;
                    break;
                }
            }
            if (obj != null) {
                obj = next;
                break;
            }
        }
        // z is always false at this point, so the adapter is disabled exactly when a lifetime
        // purchase was found; an empty list leaves it enabled.
        statusHolder.setDisabled(obj != null ? true : z);
        statusHolder.notifyDataSetChanged();
        DirectStoreController directStore = this.owner;
        Objects.requireNonNull(directStore);
        Intrinsics.checkNotNullParameter(list, "purchaseList");
        directStore.onPurchasesLoaded(list);
    }
}
