/*
 * Supplies the BaseEventTrackingManager binding to Dagger by calling the module's no-argument
 * provideEventTrackingManager. A null result fails with a NullPointerException rather than
 * reaching an injection site.
 */
package co.solvaza.firestick.di;

import co.solvaza.library.managers.BaseEventTrackingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideEventTrackingManagerFactory implements Factory<BaseEventTrackingManager> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideEventTrackingManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public BaseEventTrackingManager get() {
    // No provider is consulted, so the result depends only on the module instance held since
    // construction.
    return provideEventTrackingManager(module);
  }

  public static ApplicationModule_ProvideEventTrackingManagerFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideEventTrackingManagerFactory(module);
  }

  public static BaseEventTrackingManager provideEventTrackingManager(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideEventTrackingManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
