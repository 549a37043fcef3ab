package co.solvaza.firestick.view.directStoreView;

import android.os.Bundle;

import unnamed.ComponentBuilder;
import unnamed.ComponentManager;
import unnamed.DirectStoreOneView_GeneratedInjector;
import unnamed.GeneratedComponent;
import unnamed.ViewModelProvider;
import unnamed.ViewModelProviderFactories;

/**
 * Base for DirectStoreOneView that creates its dependency component and injects it in onCreate.
 */
public abstract class Hilt_DirectStoreOneView extends BaseDirectStoreView implements GeneratedComponent<Object> {
  public volatile ComponentManager componentManager;

  public final Object componentLock = new Object();

  public Hilt_DirectStoreOneView(ComponentBuilder<?> componentBuilder) {
    super(componentBuilder);
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked lazy creation: the lock lets only one ComponentManager be built, and volatile
    // makes it visible to other threads.
    if (componentManager == null) {
      synchronized(componentLock) {
        if (componentManager == null) {
          componentManager = new ComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    ((DirectStoreOneView_GeneratedInjector) generatedComponent()).injectDirectStoreOneView((DirectStoreOneView) this);
    super.onCreate(savedInstanceState);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // A factory found for this screen wins; otherwise the default is used.
    ViewModelProvider.Factory factory = ViewModelProviderFactories.findFactory(this);
    return factory != null ? factory : super.getDefaultViewModelProviderFactory();
  }
}
