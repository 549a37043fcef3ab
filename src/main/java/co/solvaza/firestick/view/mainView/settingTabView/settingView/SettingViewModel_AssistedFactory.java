/*
 * Creates SettingViewModel instances on request; it holds only an Application provider, so each
 * create call asks that provider for the Application at that moment.
 */
package co.solvaza.firestick.view.mainView.settingTabView.settingView;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SettingViewModel_AssistedFactory implements ViewModelAssistedFactory<SettingViewModel> {
  private final Provider<Application> app;

  @Inject
  SettingViewModel_AssistedFactory(Provider<Application> app) {
    this.app = app;
  }

  @Override
  public SettingViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle argument is ignored, because the view model's constructor takes only
    // the Application.
    return new SettingViewModel(app.get());
  }
}
