/*
 * Hands out SettingViewModel_AssistedFactory objects, building a new one around the stored
 * Application provider on each get; the static create and newInstance do the same steps without an
 * existing instance.
 */
package co.solvaza.firestick.view.mainView.settingTabView.settingView;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingViewModel_AssistedFactory_Factory implements Factory<SettingViewModel_AssistedFactory> {
  private final Provider<Application> appProvider;

  public SettingViewModel_AssistedFactory_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public SettingViewModel_AssistedFactory get() {
    // The provider itself is passed on, not its value, so the Application is read only later, when
    // a view model is created.
    return newInstance(appProvider);
  }

  public static SettingViewModel_AssistedFactory_Factory create(
      Provider<Application> appProvider) {
    return new SettingViewModel_AssistedFactory_Factory(appProvider);
  }

  public static SettingViewModel_AssistedFactory newInstance(Provider<Application> app) {
    return new SettingViewModel_AssistedFactory(app);
  }
}
