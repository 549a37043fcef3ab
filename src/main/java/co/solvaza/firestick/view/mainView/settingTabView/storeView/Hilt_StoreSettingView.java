package co.solvaza.firestick.view.mainView.settingTabView.storeView;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import co.solvaza.firestick.base.BaseFragment;

import unnamed.ByteUtils;
import unnamed.FragmentComponent;
import unnamed.FragmentContextWrapper;
import unnamed.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import unnamed.ViewModelHost;

/**
 * Hilt base for StoreSettingView. It builds the fragment component on first use and injects the
 * fragment once it is attached.
 */
public abstract class Hilt_StoreSettingView extends BaseFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * componentContext doubles as the "already injected" flag, so repeated attach calls inject
     * only once.
     */
    public final void injectIfNeeded() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new FragmentContextWrapper(context, this);
            ((FragmentComponent) generatedComponent()).inject((StoreSettingView) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        this.mCalled = true;
        ContextWrapper contextWrapper = this.componentContext;
        // A fragment reattached to a different activity fails here. A retained instance would keep
        // a component bound to the old context.
        ByteUtils.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = getLayoutInflater(bundle);
        // Views inflated through this inflater see the Hilt fragment context rather than the bare
        // activity context.
        return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. componentManager is volatile, so other threads never see a
        // half-built manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.getComponent();
    }

    @Override
    public Context getContext() {
        // This is null until onAttach runs, because it returns the wrapper and not the host
        // context.
        return this.componentContext;
    }

    @Override
    public ViewModelHost.Factory getDefaultViewModelProviderFactory() {
        // The Hilt factory is preferred when present, so injected view models get their
        // dependencies.
        ViewModelHost.Factory findHiltViewModelFactory = ByteUtils.findHiltViewModelFactory(this);
        if (findHiltViewModelFactory != null) {
            return findHiltViewModelFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }
}
