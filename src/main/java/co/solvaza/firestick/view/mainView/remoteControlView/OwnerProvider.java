/*
 * Returns the fragment it was built with. ViewModelStoreProvider then takes that fragment's
 * ViewModelStore, so the remote control view model is scoped to this fragment.
 */
package co.solvaza.firestick.view.mainView.remoteControlView;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda<Object> implements Function0<Object> {
    public OwnerProvider(Fragment provider) {
        super(0);
        fragment = provider;
    }

    @Override
    public Object invoke() {
        return fragment;
    }

    public final Fragment fragment;
}
