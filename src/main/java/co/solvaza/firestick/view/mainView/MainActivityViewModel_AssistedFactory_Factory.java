/*
 * Dagger Factory that returns a new MainActivityViewModel_AssistedFactory on each get call and
 * hands it the Application provider itself, not a resolved Application. create wraps a provider
 * into this Factory, and get delegates to the static newInstance, so both paths build the assisted
 * factory the same way.
 */
package co.solvaza.firestick.view.mainView;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivityViewModel_AssistedFactory_Factory implements Factory<MainActivityViewModel_AssistedFactory> {
  private final Provider<Application> appProvider;

  public MainActivityViewModel_AssistedFactory_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public MainActivityViewModel_AssistedFactory get() {
    return newInstance(appProvider);
  }

  public static MainActivityViewModel_AssistedFactory_Factory create(Provider<Application> appProvider) {
    return new MainActivityViewModel_AssistedFactory_Factory(appProvider);
  }

  public static MainActivityViewModel_AssistedFactory newInstance(Provider<Application> app) {
    return new MainActivityViewModel_AssistedFactory(app);
  }
}
