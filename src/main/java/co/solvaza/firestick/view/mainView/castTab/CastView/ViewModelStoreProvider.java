package co.solvaza.firestick.view.mainView.castTab.CastView;

import unnamed.ViewModelStore;
import unnamed.ViewModelStoreOwner;
import unnamed.Function0;
import unnamed.Intrinsics;
import unnamed.Lambda;

/**
 * Asks the producer for the owner on every call and returns its store. A producer result that is
 * not a ViewModelStoreOwner throws ClassCastException.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {

    public final Function0 ownerProducer;

    @Override
    public Object invoke() {
        ViewModelStore store = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        Intrinsics.d(store, "ownerProducer().viewModelStore");
        return store;
    }

    public ViewModelStoreProvider(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
