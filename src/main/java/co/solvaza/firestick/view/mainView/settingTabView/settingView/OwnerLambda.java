/*
 * Zero-argument function that returns the fragment it was built with; SettingView hands it to
 * ViewModelStoreLambda so its view model lives in the fragment's own store.
 */
package co.solvaza.firestick.view.mainView.settingTabView.settingView;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerLambda extends Lambda implements Function0 {
    @Override
    public Object invoke() {
        return this.owner;
    }

    public final Fragment owner;

    public OwnerLambda(Fragment owner) {
        super(0);
        this.owner = owner;
    }
}
