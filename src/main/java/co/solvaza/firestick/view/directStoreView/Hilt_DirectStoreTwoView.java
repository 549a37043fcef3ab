/*
 * Hilt base class for DirectStoreTwoView. It creates one ActivityComponentManager on first use and
 * injects the subclass from its component in onCreate. It also supplies Hilt's activity ViewModel
 * factory, falling back to the inherited factory when that returns null.
 */
package co.solvaza.firestick.view.directStoreView;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import co.solvaza.library.views.directStore.DirectStoreAdapter;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import unnamed.DirectStoreTwoView_GeneratedInjector;

public abstract class Hilt_DirectStoreTwoView extends BaseDirectStoreView implements GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public Hilt_DirectStoreTwoView(DirectStoreAdapter componentBuilder) {
    super(componentBuilder);
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: volatile makes a published manager fully visible, and the second
    // check under componentLock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized(componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    ((DirectStoreTwoView_GeneratedInjector) generatedComponent()).injectDirectStoreTwoView((DirectStoreTwoView) this);
    // Injection comes before super.onCreate, so the inherited onCreate runs only after the
    // injector call has returned.
    super.onCreate(savedInstanceState);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
    return factory != null ? factory : super.getDefaultViewModelProviderFactory();
  }
}
