/*
 * Dagger Factory that returns a new CastDetailViewModel_AssistedFactory on each get call and
 * passes the Application provider through unresolved. create builds this Factory from a provider,
 * and newInstance builds the assisted factory directly; get delegates to newInstance, so both
 * paths construct it the same way.
 */
package co.solvaza.firestick.view.mainView.castTab.CastView;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CastDetailViewModel_AssistedFactory_Factory implements Factory<CastDetailViewModel_AssistedFactory> {
  private final Provider<Application> appProvider;

  public CastDetailViewModel_AssistedFactory_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public CastDetailViewModel_AssistedFactory get() {
    return newInstance(appProvider);
  }

  public static CastDetailViewModel_AssistedFactory_Factory create(
      Provider<Application> appProvider) {
    return new CastDetailViewModel_AssistedFactory_Factory(appProvider);
  }

  public static CastDetailViewModel_AssistedFactory newInstance(Provider<Application> app) {
    return new CastDetailViewModel_AssistedFactory(app);
  }
}
