/*
 * Zero-argument function that returns the fragment it was given, used as the owner producer for a
 * view model store.
 */
package co.solvaza.firestick.view.mainView.appTab.AppListView;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProvider extends Lambda implements Function0 {
    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return this.fragment;
    }

    public final Fragment fragment;
}
