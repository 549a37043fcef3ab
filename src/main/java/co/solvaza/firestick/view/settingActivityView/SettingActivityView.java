/*
 * Returns a fixed number from getLayoutId and leaves setupView empty, so this screen adds nothing
 * beyond what its injecting base class and BaseActivity do.
 */
package co.solvaza.firestick.view.settingActivityView;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

public final class SettingActivityView extends Hilt_SettingActivityView {

    @Override
    public int getLayoutId() {
        return 2131427443;
    }

    @Override
    public void setupView(ViewDataBinding dataBinding, Bundle savedInstanceState) {
    }

}
