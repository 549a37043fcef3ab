package co.solvaza.firestick;

import co.solvaza.library.views.BaseApplication;

import unnamed.AppComponent;
import unnamed.AppComponent2;
import unnamed.ApplicationModule;
import unnamed.ComponentFactory;
import unnamed.GeneratedComponentManager;
import unnamed.SingletonLazy;

public abstract class Hilt_MyApplication extends BaseApplication implements GeneratedComponentManager<Object> {

  /**
   * The component is built on the first f() call and then reused; the module receives this
   * application instance.
   */
  public final SingletonLazy componentManager = new SingletonLazy(new ComponentFactory() {
              @Override public Object create() {
                AppComponent2.Builder builder = AppComponent2.newBuilderRoot();
                builder.setApplicationModule(new ApplicationModule(Hilt_MyApplication.this));
                return builder.build();
              }
            });

  @Override public final Object f() {
    return componentManager.get();
  }

  
    @Override
    public void onCreate() {
      ((AppComponent) f()).inject((MyApplication)this);
      // Injection runs before super.onCreate() so the injected fields are already set when the
      // base startup runs.
      super.onCreate();
    }
  
}
