/*
 * Gives StopConnectionService its injected fields. onCreate asks the lazily built service
 * component for the StopConnectionService injector and runs it on this instance before
 * BaseService's creation. The component manager is built once per service, on first use, whether
 * onCreate or generatedComponent asks first.
 */
package co.solvaza.firestick.services;

import androidx.annotation.CallSuper;

import co.solvaza.firestick.base.BaseService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated Hilt base class for StopConnectionService: injects its fields in onCreate, before
 * the service's own creation runs.
 */
public abstract class Hilt_StopConnectionService extends BaseService implements GeneratedComponentManager<Object> {
  /**
   * Null until componentManager() first runs; volatile so a thread that sees it set also sees the
   * fully built manager.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Overridable hook that componentManager() calls at most once per instance to build the manager.
   */
  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  protected final ServiceComponentManager componentManager() {
    // The unlocked test skips the lock once the field is set, and the second test under the lock
    // stops two threads from each building a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * The cast holds only when the component implements StopConnectionService_GeneratedInjector;
   * otherwise it throws ClassCastException.
   */
  protected void inject() {
    ((StopConnectionService_GeneratedInjector) generatedComponent()).injectStopConnectionService(UnsafeCasts.<StopConnectionService>unsafeCast(this));
  }
}
