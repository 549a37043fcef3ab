/*
 * Builds a MyHTTPD for Dagger by fetching the Application from its provider and passing it to the
 * constructor. Each get() therefore constructs a new MyHTTPD.
 */
package co.solvaza.firestick.localhttp;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyHTTPD_Factory implements Factory<MyHTTPD> {
  private final Provider<Application> appProvider;

  public MyHTTPD_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public MyHTTPD get() {
    return newInstance(appProvider.get());
  }

  public static MyHTTPD_Factory create(Provider<Application> appProvider) {
    return new MyHTTPD_Factory(appProvider);
  }

  public static MyHTTPD newInstance(Application app) {
    return new MyHTTPD(app);
  }
}
