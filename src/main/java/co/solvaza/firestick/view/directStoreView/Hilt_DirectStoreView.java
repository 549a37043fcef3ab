/*
 * Prepares DirectStoreView for injection. generatedComponent lazily builds one
 * ActivityComponentManager, and onCreate casts its component to DirectStoreView_GeneratedInjector
 * to fill this activity's fields. getDefaultViewModelProviderFactory lets ViewModelProvider(this)
 * use the factory that DefaultViewModelFactories finds for the activity.
 */
package co.solvaza.firestick.view.directStoreView;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import co.solvaza.firestick.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for DirectStoreView, as for the other @AndroidEntryPoint screens: it injects the activity before
 * BaseActivity's own creation runs and hands its view models the app component's factory.
 */
public abstract class Hilt_DirectStoreView extends BaseActivity implements GeneratedComponentManager<Object> {

    /**
     * Null until the first generatedComponent call; volatile so the unlocked check sees a manager
     * another thread finished building.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Rechecked under the lock so two threads that both saw null build only one
                // manager.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((DirectStoreView_GeneratedInjector) generatedComponent()).injectDirectStoreView((DirectStoreView) this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
        // When getActivityFactory returns null, the inherited factory is used instead.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }
}
