package co.solvaza.firestick.view.mainView.appTab.AppListView;

import unnamed.o97;
import unnamed.rf;
import unnamed.sf;
import unnamed.ua7;
import unnamed.va7;

public final class ViewModelStoreProvider extends va7 implements o97 {
    public ViewModelStoreProvider(o97 $ownerProducer) {
        super(0);
        this.$ownerProducer = $ownerProducer;
    }

    @Override
    public Object c() {
        // The owner is asked on every call, so the store comes from the owner at that moment
        // rather than at construction.
        rf store = ((sf)this.$ownerProducer.c()).l();
        ua7.d(store, "ownerProducer().viewModelStore");
        return store;
    }

    public final o97 $ownerProducer;
}
