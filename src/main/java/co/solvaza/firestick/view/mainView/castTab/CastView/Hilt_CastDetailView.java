/*
 * A Hilt base for CastDetailView. It injects the fragment's fields once on attach and wraps both
 * the context and the layout inflater in FragmentContextWrapper. It also supplies Hilt's view
 * model factory. The component manager is created lazily under a lock and then shared for the life
 * of the fragment.
 */
package co.solvaza.firestick.view.mainView.castTab.CastView;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import co.solvaza.firestick.base.BaseFragment;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_CastDetailView extends BaseFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public final void inject() {
        // Because componentContext is set only once, injection runs a single time even though both
        // onAttach overloads call inject().
        if (this.componentContext == null) {
            Context contextRoot = super.getContext();
            this.componentContext = new FragmentContextWrapper(contextRoot, this);
            ((CastDetailView_GeneratedInjector)this.generatedComponent()).injectCastDetailView((CastDetailView)this);
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper dampCtx = this.componentContext;
        // Attaching again to a different activity fails this check; it passes on first attach and
        // on re-attach to the same activity.
        Preconditions.checkState(dampCtx == null || FragmentComponentManager.findActivity(dampCtx) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.inject();
    }

    @Override
    public void onAttach(Context ctx) {
        super.onAttach(ctx);
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle icicle) {
        LayoutInflater inflater = super.onGetLayoutInflater(icicle);
        return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes the second null check inside the lock
        // see a manager created by another thread.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns the wrapper, which is null until the fragment has been attached.
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        // Falls back to the base fragment's factory when Hilt provides none.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }
}
