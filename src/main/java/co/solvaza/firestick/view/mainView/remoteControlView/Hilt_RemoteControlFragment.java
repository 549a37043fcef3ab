package co.solvaza.firestick.view.mainView.remoteControlView;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import co.solvaza.firestick.base.BaseFragment;

import unnamed.RemoteControlFragmentInjector;
import unnamed.eq6;
import unnamed.qf;
import unnamed.vv6;
import unnamed.wv6;
import unnamed.zv6;

public abstract class Hilt_RemoteControlFragment extends BaseFragment implements zv6<Object> {
    public ContextWrapper contextWrapper;
    public volatile vv6 componentManager;
    public final Object componentLock = new Object();
    @Override public final Object f() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new vv6(this);
                }
            }
        }
        return componentManager.f();
    }
    public final void injectIfNeeded() {
        if (contextWrapper == null) {
            contextWrapper = new wv6(super.o(), this);
            ((RemoteControlFragmentInjector) f()).injectRemoteControlFragment((RemoteControlFragment) this);
        }
    }
    @Override
    public void L(Activity activity) {
        this.J = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        eq6.t(
                contextWrapper == null || vv6.b(contextWrapper) == activity,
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
        return LayoutInflater.from(new wv6(inflater, this));
    }
    @Override
    public Context o() {
        return contextWrapper;
    }
    @Override
    public qf.b p() {
        qf.b factory = eq6.X(this);
        return factory != null ? factory : super.p();
    }
}
