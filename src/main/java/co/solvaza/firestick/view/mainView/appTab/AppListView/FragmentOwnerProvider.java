package co.solvaza.firestick.view.mainView.appTab.AppListView;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the fragment it was built with. ViewModelStoreProvider uses it as the owner whose view
 * model store scopes AppListViewModel.
 */
public final class FragmentOwnerProvider extends Lambda implements Function0 {
    public FragmentOwnerProvider(Fragment $receiver) {
        super(0);
        this.$this_viewModels = $receiver;
    }

    @Override
    public Object invoke() {
        return this.$this_viewModels;
    }

    public final Fragment $this_viewModels;
}
