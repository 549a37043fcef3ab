package unnamed;

import co.solvaza.library.objects.SkuInfo;

import com.android.billingclient.api.Purchase;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A tap on a store item: kind 0 buys it, kind 1 (the consume button of testing builds) consumes its
 * first purchase and reloads the SKUs once the store took it.
 */
public final class StoreAdapterListener implements Function2<Integer, SkuInfo, Unit> {
    public final int kind;
    public final DirectStoreController controller;

    public StoreAdapterListener(int kind, DirectStoreController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public Unit invoke(Integer position, SkuInfo item) {
        if (kind == 0) {
            controller.activity.purchase(item.getSku());
        } else {
            List<? extends Purchase> purchases = item.getSku().purchases;
            if (purchases != null && !purchases.isEmpty()) {
                controller.billingManager.consume(purchases.get(0)).observe(controller.lifecycleOwner, consumed -> {
                    if (consumed) {
                        controller.billingManager.reloadSkuList();
                    }
                });
            }
        }
        return Unit.INSTANCE;
    }
}
