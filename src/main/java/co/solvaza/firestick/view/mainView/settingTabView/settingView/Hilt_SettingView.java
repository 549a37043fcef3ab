package co.solvaza.firestick.view.mainView.settingTabView.settingView;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import co.solvaza.firestick.base.BaseFragment;

import unnamed.SettingViewInjector;
import unnamed.ByteUtils;
import unnamed.qf;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import unnamed.wv6;
import unnamed.zv6;

/**
 * Base of SettingView. It creates the Hilt component on demand and injects the fragment the first
 * time it is attached.
 */
public abstract class Hilt_SettingView extends BaseFragment implements zv6<Object> {
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();
    public ContextWrapper componentContext;

    
    public final void injectIfNeeded() {
        // A non-null componentContext means injection already happened, so later calls do nothing.
        if (componentContext == null) {
            final var context = super.o();
            componentContext = new wv6(context, this);
            ((SettingViewInjector) f()).injectSettingView((SettingView) this);
        }
    }

    @Override
    public final Object f() {
        var fragment = this;
        // The volatile read outside the lock skips locking once the manager exists. The second
        // check inside the lock stops two threads each creating one.
        if (fragment.componentManager == null) {
            Object obj = fragment.componentLock;
            synchronized (obj) {
                if (fragment.componentManager == null) {
                    fragment.componentManager = new FragmentComponentManager(fragment);
                }
            }
        }
        var hiltFragmentComponentManager = fragment.componentManager;
        return hiltFragmentComponentManager.f();
    }

    @Override
    public Context o() {
        // Returns null before the fragment has been attached and injected.
        return componentContext;
    }

    @Override
    public void L(Activity activity) {
        J = true;
        ContextWrapper contextWrapper = this.componentContext;

        // This fails when the fragment is reattached to a different activity than the one its
        // context wraps.
        ByteUtils.t(contextWrapper == null ||
                        FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public void M(Context context) {
        super.M(context);
        injectIfNeeded();
    }

    @Override
    public LayoutInflater W(Bundle savedInstanceState) {
        LayoutInflater inflater = v(savedInstanceState);
        // Views inflated here see the wrapped context instead of the plain one.
        return LayoutInflater.from(new wv6(inflater, this));
    }

    @Override
    public qf.b p() {
        qf.b factory = ByteUtils.X(this);
        // ByteUtils.X wins when it supplies a factory.
        return (factory != null) ? factory : super.p();
    }
}
