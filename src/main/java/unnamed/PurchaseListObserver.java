package unnamed;

import co.solvaza.library.objects.IAPItem;
import co.solvaza.library.views.directStore.CommonDirectStoreActivity$StoreHandler;

import com.android.billingclient.api.Purchase;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class PurchaseListObserver<T> implements Observer {
    public final DirectStoreState owner;

    public PurchaseListObserver(DirectStoreState directStoreState) {
        this.owner = directStoreState;
    }

    @Override
    public void onChanged(Object o) {
        List list = (List) o;
        StatusHolder statusHolder = this.owner.statusHolder;
        Intrinsics.checkNotNullExpressionValue(list, "");
        Iterator it = list.iterator();
        Object obj;
        boolean z;
        // Find the first purchase that belongs to a lifetime item
        while (true) {
            boolean hasNext = it.hasNext();
            obj = null;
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
                if (Intrinsics.areEqual(iAPItem.getItem(), purchase.b()) && iAPItem.isLifetime()) {
                    obj = next2;
                    break;
                }
            }
            if (obj != null) {
                obj = next;
                break;
            }
        }
        statusHolder.lifetimePurchased = obj != null ? true : z;
        statusHolder.listener.notifyChange();
        CommonDirectStoreActivity$StoreHandler directStore = (CommonDirectStoreActivity$StoreHandler) this.owner;
        Objects.requireNonNull(directStore);
        Intrinsics.checkNotNullParameter(list, "purchaseList");
        directStore.this$0.onPurchasesLoaded(list);
    }
}
