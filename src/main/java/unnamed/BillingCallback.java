package unnamed;

import android.content.Intent;

import co.solvaza.firestick.view.directStoreView.BaseDirectStoreView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Back from Play's subscription page: the purchases may have changed, so the SKUs load again.
 */
public final class BillingCallback implements Function2<Integer, Intent, Unit> {
    public final BaseDirectStoreView view;

    public BillingCallback(BaseDirectStoreView view) {
        this.view = view;
    }

    @Override
    public Unit invoke(Integer resultCode, Intent data) {
        view.getBillingClientManager().reloadSkuList();
        return Unit.INSTANCE;
    }
}
