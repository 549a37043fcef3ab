/*
 * Hilt base for SettingView: it injects the fragment once, on first attach, through a lazily built
 * FragmentComponentManager. injectIfNeeded must set componentContext before it calls
 * generatedComponent, and that field both marks injection as done and becomes what getContext
 * returns. Layout inflation and the default view model factory are routed through Hilt. Because
 * getContext returns the wrapper, it gives null until onAttach has run.
 */
package co.solvaza.firestick.view.mainView.settingTabView.settingView;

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

public abstract class Hilt_SettingView extends BaseFragment implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();
    public ContextWrapper componentContext;

    
    public final void injectIfNeeded() {
        // Injection happens at most once; the wrapper stored here is the guard that makes later
        // attaches skip it.
        if (componentContext == null) {
            final Context context = super.getContext();
            componentContext = new FragmentContextWrapper(context, this);
            ((SettingView_GeneratedInjector) generatedComponent()).injectSettingView((SettingView) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        Hilt_SettingView fragment = this;
        // Checked once without the lock and again inside it. Since the field is volatile,
        // concurrent callers end up sharing a single manager.
        if (fragment.componentManager == null) {
            Object obj = fragment.componentLock;
            synchronized (obj) {
                if (fragment.componentManager == null) {
                    fragment.componentManager = new FragmentComponentManager(fragment);
                }
            }
        }
        FragmentComponentManager hiltFragmentComponentManager = fragment.componentManager;
        return hiltFragmentComponentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        return componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;

        // The fragment must not move to another activity. If a wrapper exists, its activity has to
        // match the new one, otherwise an IllegalStateException is thrown.
        Preconditions.checkState(contextWrapper == null ||
                        FragmentComponentManager.findActivity(contextWrapper) == activity,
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
        // Views inflated through this inflater get a context wrapper tied to this fragment.
        return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        // Hilt's factory wins when it supplies one.
        return (factory != null) ? factory : super.getDefaultViewModelProviderFactory();
    }
}
