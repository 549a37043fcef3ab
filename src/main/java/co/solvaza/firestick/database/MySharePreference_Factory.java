/*
 * Dagger factory that builds a MySharePreference from the Application its Provider supplies.
 */
package co.solvaza.firestick.database;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MySharePreference_Factory implements Factory<MySharePreference> {
  private final Provider<Application> appProvider;

  public MySharePreference_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  // Asks the provider and constructs a new MySharePreference on every call; it caches nothing.
  @Override
  public MySharePreference get() {
    return newInstance(appProvider.get());
  }

  public static MySharePreference_Factory create(Provider<Application> appProvider) {
    return new MySharePreference_Factory(appProvider);
  }

  // Builds the object directly from an Application, without going through a Provider.
  public static MySharePreference newInstance(Application app) {
    return new MySharePreference(app);
  }
}
