/*
 * Activity base for MirrorDeviceView that connects it to Hilt. It creates one
 * ActivityComponentManager on first demand, injects the activity in onCreate before the base
 * class's onCreate runs, and supplies Hilt's activity ViewModel factory when one is available.
 * Subclasses must be MirrorDeviceView, since onCreate casts this.
 */
package co.solvaza.firestick.view.mainView.mirrorDeviceView;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import co.solvaza.firestick.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_MirrorDeviceView extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the double-checked test in generatedComponent sees a fully built manager without
     * locking once it is set.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while no manager exists, and the inner
        // check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate(Bundle bundle) {
        ((MirrorDeviceView_GeneratedInjector) generatedComponent()).injectMirrorDeviceView((MirrorDeviceView) this);
        // Called after injection, so fields are already filled when BaseActivity's onCreate runs.
        super.onCreate(bundle);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory lookup = DefaultViewModelFactories.getActivityFactory(this);
        // When Hilt provides no factory, the default from the superclass is used instead.
        if (lookup != null) {
            return lookup;
        } else {
            return super.getDefaultViewModelProviderFactory();
        }
    }
}
