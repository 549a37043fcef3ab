/*
 * Pairs a Fragment, which may be null, with a non-null creator function, so a holder can keep an
 * existing instance or build one through the creator.
 */
package co.solvaza.firestick.objects;

import androidx.annotation.Keep;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class FragmentMaintain {
    public Fragment fragment;
    private Function0<? extends Fragment> creator;

    public FragmentMaintain(Fragment fragment, Function0<? extends Fragment> creator) {
        Intrinsics.checkNotNullParameter(creator, "creator");
        this.fragment = fragment;
        this.creator = creator;
    }

    /**
     * An unchecked cast widens the stored wildcard type; the result is never null because the
     * constructor and setter both check the creator.
     */
    public final Function0<Fragment> getCreator() {
        return (Function0<Fragment>) this.creator;
    }

    public final void setCreator(Function0<? extends Fragment> creator) {
        Intrinsics.checkNotNullParameter(creator, "<set-?>");
        this.creator = creator;
    }

    public final Fragment getFragment() {
        return this.fragment;
    }

    public final void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }
}
