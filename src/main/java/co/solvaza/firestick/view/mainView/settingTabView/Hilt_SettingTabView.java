/*
 * Hilt base for SettingTabView. It builds a fragment component manager on demand, injects the
 * fragment on its first attach, and hands out a wrapped context and inflater, plus Hilt's view
 * model factory. Control runs from onAttach to injectIfNeeded, which creates the context wrapper
 * and then calls generatedComponent to create the manager and inject. getContext returns that
 * wrapper, so it is null before the first attach.
 */
package co.solvaza.firestick.view.mainView.settingTabView;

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

public abstract class Hilt_SettingTabView extends BaseFragment implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();
    public ContextWrapper componentContext;

    
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read see a published
        // manager, and the lock ensures only one manager is ever created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        FragmentComponentManager manager = this.componentManager;
        return manager.generatedComponent();
    }

    public final void injectIfNeeded() {
        // A non-null componentContext doubles as the "already injected" flag, so attaching again
        // skips injection.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new FragmentContextWrapper(context, this);
            ((SettingTabView_GeneratedInjector) generatedComponent()).injectSettingTabView((SettingTabView) this);
        }
    }
    
    @Override
    public Context getContext() {
        return this.componentContext;
    }
    
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A second attach is allowed only to the same activity. Attaching to a different activity
        // fails here instead of keeping the stale wrapper.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        injectIfNeeded();
    }
    
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }
    
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater base = super.onGetLayoutInflater(savedInstanceState);
        // The inflater's context is wrapped so that views inflated for this fragment see the
        // fragment-bound context.
        return LayoutInflater.from(new FragmentContextWrapper(base, this));
    }
    
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The factory from Hilt takes precedence; the superclass default is the fallback.
        ViewModelProvider.Factory base = DefaultViewModelFactories.getFragmentFactory(this);
        if (base != null) {
            return base;
        }
        return super.getDefaultViewModelProviderFactory();
    }
}
