/*
 * Sets up dependency injection for the remote control screen. On attach it builds a context
 * wrapper and asks the Hilt component to inject the fragment. It also routes the context, layout
 * inflation and the default view model factory through Hilt. The component manager is created
 * lazily and shared, and injection runs once, keyed on whether contextWrapper is still null.
 */
package co.solvaza.firestick.view.mainView.remoteControlView;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import co.solvaza.firestick.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_RemoteControlFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the double-checked locking in generatedComponent sees a fully built manager from
     * any thread. componentLock makes sure only one manager is ever created.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    @Override public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    /**
     * contextWrapper doubles as the done flag: the first attach sets it and injects, and later
     * attaches skip both steps.
     */
    public final void injectIfNeeded() {
        if (contextWrapper == null) {
            contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            ((RemoteControlFragment_GeneratedInjector) generatedComponent()).injectRemoteControlFragment((RemoteControlFragment) this);
        }
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A re-attach is allowed only to the same activity the wrapper was built on. Any other
        // activity fails the state check with an IllegalStateException.
        ContextWrapper contextWrapper = this.contextWrapper;
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment see the fragment's context wrapper instead of the bare
        // activity context.
        return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
    }
    @Override
    public Context getContext() {
        // Returns null until injectIfNeeded has run on attach, because the wrapper is the only
        // context kept.
        return contextWrapper;
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        // Prefers the Hilt view model factory and falls back to the base factory when Hilt
        // supplies none.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }
}
