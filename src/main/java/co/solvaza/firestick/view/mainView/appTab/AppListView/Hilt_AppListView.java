package co.solvaza.firestick.view.mainView.appTab.AppListView;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import co.solvaza.firestick.base.BaseFragment;

import unnamed.AppListViewConsumer;
import unnamed.eq6;
import unnamed.qf;
import unnamed.vv6;
import unnamed.wv6;
import unnamed.zv6;

/**
 * Injection runs once per instance. A non-null componentContext marks that it has already
 * happened.
 */
public abstract class Hilt_AppListView extends BaseFragment implements zv6<Object> {
    public ContextWrapper componentContext;
    public volatile vv6 componentManager;
    public final Object componentLock = new Object();

    public final void injectIfNeeded() {
        if (this.componentContext == null) {
            this.componentContext = new wv6(super.o(), this);
            ((AppListViewConsumer) f()).accept((AppListView) this);
        }
    }

    @Override
    public final Object f() {
        // Double-checked creation. componentManager is volatile so another thread sees a fully
        // built instance once it reads non-null.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new vv6(this);
                }
            }
        }
        return this.componentManager.f();
    }

    @Override
    public qf.b p() {
        qf.b factory = eq6.X(this);
        return factory != null ? factory : super.p();
    }

    @Override
    public Context o() {
        // Null until injection has run.
        return this.componentContext;
    }

    @Override
    public LayoutInflater W(Bundle savedInstanceState) {
        return LayoutInflater.from(new wv6(v(savedInstanceState), this));
    }

    @Override
    public void L(Activity activity) {
        J = true;
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameContext = true;
        // sameContext is false only when a context was already set and its activity differs from
        // this one. A repeat with the same activity passes and does not inject again.
        if (!(contextWrapper == null || vv6.b(contextWrapper) == activity)) {
            sameContext = false;
        }
        eq6.t(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public void M(Context context) {
        super.M(context);
        injectIfNeeded();
    }
}
