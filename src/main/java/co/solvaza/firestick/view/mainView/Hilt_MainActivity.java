/*
 * Gives the activity its Hilt component and field injection: onCreate asks generatedComponent()
 * for the component, which the lazily made ActivityComponentManager supplies, and injects the
 * MainActivity fields through it. View models come from Hilt's activity factory, with the
 * inherited factory as fallback.
 */
package co.solvaza.firestick.view.mainView;

import android.os.Bundle;

import co.solvaza.firestick.base.BaseActivity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Holds one lazily built component manager per activity; the volatile field and the lock make
 * concurrent callers of generatedComponent() share that single instance.
 */
public abstract class Hilt_MainActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate(Bundle bundle) {
        ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity((MainActivity) this);
        super.onCreate(bundle);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
        // Falls back to the inherited factory when getActivityFactory returns null.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }
}
