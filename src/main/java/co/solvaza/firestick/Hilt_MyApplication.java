/*
 * Application base class that builds the dependency-injection component on demand and injects the
 * application's fields during onCreate. generatedComponent() hands back the manager's component.
 * onCreate casts that component to the injector interface to fill MyApplication's fields before
 * the superclass startup runs.
 */
package co.solvaza.firestick;

import co.solvaza.library.views.BaseApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

import unnamed.AppComponent2;

public abstract class Hilt_MyApplication extends BaseApplication implements GeneratedComponentManager<Object> {

  /**
   * The component is built on the first generatedComponent() call and then reused; the module receives this
   * application instance.
   */
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
              @Override public Object get() {
                AppComponent2.Builder builder = AppComponent2.newBuilderRoot();
                builder.setApplicationModule(new ApplicationContextModule(Hilt_MyApplication.this));
                return builder.build();
              }
            });

  /**
   * Every call goes through the same manager, so callers share one component.
   */
  @Override public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  
    /**
     * Injection comes before super.onCreate(), so MyApplication's manager fields are already set
     * when the superclass onCreate runs. The cast assumes this object is a MyApplication.
     */
    @Override
    public void onCreate() {
      ((MyApplication_GeneratedInjector) generatedComponent()).injectMyApplication((MyApplication)this);
      super.onCreate();
    }
  
}
