/*
 * Creates RatingManager instances for Dagger. get() fetches the Application from its provider, and
 * newInstance passes it to the constructor, so each call yields a new RatingManager built from the
 * current Application binding.
 */
package co.solvaza.firestick.management;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RatingManager_Factory implements Factory<RatingManager> {
  private final Provider<Application> appProvider;

  public RatingManager_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public RatingManager get() {
    return newInstance(appProvider.get());
  }

  public static RatingManager_Factory create(Provider<Application> appProvider) {
    return new RatingManager_Factory(appProvider);
  }

  public static RatingManager newInstance(Application app) {
    return new RatingManager(app);
  }
}
