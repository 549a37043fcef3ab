package co.solvaza.firestick.view.mainView.remoteControlView;

import unnamed.o97;
import unnamed.rf;
import unnamed.sf;
import unnamed.ua7;
import unnamed.va7;

public final class ViewModelStoreProvider extends va7 implements o97<rf> {
    public final o97 ownerProvider;

    public ViewModelStoreProvider(o97 ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    @Override
    public rf c() {
        sf owner = (sf) ownerProvider.c();
        rf viewModelStore = owner.l();
        ua7.d(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
