/*
 * Kotlin no-argument function that returns the fragment it was built with. ViewModelStoreProvider
 * uses it as its source of the store owner.
 */
package co.solvaza.firestick.view.mainView.settingTabView.storeView;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {
    public final Fragment owner;

    public OwnerProvider(Fragment fragmentOwner) {
        super(0);
        this.owner = fragmentOwner;
    }

    @Override
    public Object invoke() {
        return owner;
    }
}
