package co.solvaza.firestick.view.mainView.settingTabView.storeView;

import unnamed.Function0;
import unnamed.Lambda;
import unnamed.StoreHolder;
import unnamed.StoreOwner;

/**
 * Resolves the store only when invoked. The owner is therefore not asked for its store until the
 * view model is first requested.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Function0 owner;

    public ViewModelStoreProvider(Function0 function0) {
        super(0);
        this.owner = function0;
    }

    @Override
    public Object invoke() {
        StoreHolder storeHolder = ((StoreOwner) this.owner.invoke()).getStore();
        return storeHolder;
    }
}
