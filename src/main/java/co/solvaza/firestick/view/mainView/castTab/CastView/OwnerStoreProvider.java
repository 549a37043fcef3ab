/*
 * Gives the view model lazy the fragment whose store owns the view model, so the view model lives
 * and dies with that fragment.
 */
package co.solvaza.firestick.view.mainView.castTab.CastView;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerStoreProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    @Override
    public Object invoke() {
        return this.fragment;
    }

    public OwnerStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
