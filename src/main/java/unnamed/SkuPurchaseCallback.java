package unnamed;

import co.solvaza.firestick.view.mainView.settingTabView.storeView.StoreSettingView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Runs when the user comes back from Play's subscription page that a store row opened: the
 * subscription may have been changed there, so the store reads the purchases and SKUs again.
 */
public final class SkuPurchaseCallback extends Lambda implements Function2 {
    public final StoreSettingView view;

    public SkuPurchaseCallback(StoreSettingView view) {
        // Arity 2: the activity result code and its data.
        super(2);
        this.view = view;
    }

    @Override
    public Object invoke(Object resultCode, Object data) {
        view.billingClientManager.reloadSkuList();
        return Unit.INSTANCE;
    }
}
