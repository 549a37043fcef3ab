package co.solvaza.firestick.view.mainView.appTab.AppListView;

import unnamed.nc;
import unnamed.o97;
import unnamed.va7;

/**
 * Returns the fragment it was built with. ViewModelStoreProvider uses it as the owner whose view
 * model store scopes AppListViewModel.
 */
public final class FragmentOwnerProvider extends va7 implements o97 {
    public FragmentOwnerProvider(nc $receiver) {
        super(0);
        this.$this_viewModels = $receiver;
    }

    @Override
    public Object c() {
        return this.$this_viewModels;
    }

    public final nc $this_viewModels;
}
