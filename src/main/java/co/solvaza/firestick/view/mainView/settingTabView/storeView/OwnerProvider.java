package co.solvaza.firestick.view.mainView.settingTabView.storeView;

import unnamed.FragmentOwner;
import unnamed.Function0;
import unnamed.Lambda;

/**
 * Supplies the fragment itself as the owner of the view model store.
 */
public final class OwnerProvider extends Lambda implements Function0 {
    public final FragmentOwner owner;

    public OwnerProvider(FragmentOwner fragmentOwner) {
        super(0);
        this.owner = fragmentOwner;
    }

    @Override
    public Object invoke() {
        return owner;
    }
}
