/*
 * Supplies the AdsManager binding to Dagger. get() fetches the Application from its provider on
 * every call and hands it, with the module, to the static provideAdsManager. That method returns
 * whatever the module builds. The constructor and create only store their arguments, so nothing is
 * cached here.
 */
package co.solvaza.firestick.di;

import android.app.Application;

import co.solvaza.library.managers.AdsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAdsManagerFactory implements Factory<AdsManager> {
  private final ApplicationModule module;

  private final Provider<Application> appProvider;

  public ApplicationModule_ProvideAdsManagerFactory(ApplicationModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public AdsManager get() {
    return provideAdsManager(module, appProvider.get());
  }

  public static ApplicationModule_ProvideAdsManagerFactory create(ApplicationModule module,
      Provider<Application> appProvider) {
    return new ApplicationModule_ProvideAdsManagerFactory(module, appProvider);
  }

  public static AdsManager provideAdsManager(ApplicationModule instance, Application app) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message,
    // because the binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideAdsManager(app),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
