package co.solvaza.firestick.view.mainView.settingTabView.settingView;

import android.app.Application;

import co.solvaza.firestick.base.BaseViewModel;

/**
 * Holds no state of its own. ShareClickListener uses its application context for the mail chooser.
 */
public final class SettingViewModel extends BaseViewModel {
    public SettingViewModel(Application app) {
        super(app);

    }
}
