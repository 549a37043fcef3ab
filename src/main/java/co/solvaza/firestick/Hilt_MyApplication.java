package co.solvaza.firestick;

import co.solvaza.library.views.BaseApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import unnamed.AppComponent;
import unnamed.AppComponent2;
import unnamed.ApplicationModule;
import unnamed.GeneratedComponentManager;

public abstract class Hilt_MyApplication extends BaseApplication implements GeneratedComponentManager<Object> {

  /**
   * The component is built on the first f() call and then reused; the module receives this
   * application instance.
   */
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
              @Override public Object get() {
                AppComponent2.Builder builder = AppComponent2.newBuilderRoot();
                builder.setApplicationModule(new ApplicationModule(Hilt_MyApplication.this));
                return builder.build();
              }
            });

  @Override public final Object f() {
    return componentManager.generatedComponent();
  }

  
    @Override
    public void onCreate() {
      ((AppComponent) f()).inject((MyApplication)this);
      // Injection runs before super.onCreate() so the injected fields are already set when the
      // base startup runs.
      super.onCreate();
    }
  
}
