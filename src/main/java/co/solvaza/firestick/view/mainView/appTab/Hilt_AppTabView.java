package co.solvaza.firestick.view.mainView.appTab;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import co.solvaza.firestick.base.BaseFragment;

import unnamed.AppTabViewInjector;
import unnamed.eq6;
import unnamed.qf;
import unnamed.vv6;
import unnamed.wv6;
import unnamed.zv6;

/**
 * A fragment base that injects itself on first attach and serves its views a context wrapped with
 * the fragment.
 */
public abstract class Hilt_AppTabView extends BaseFragment implements zv6<Object> {
    public ContextWrapper componentContext;
    public volatile vv6 componentManager;
    public final Object componentManagerLock = new Object();

    /**
     * componentContext doubles as the "already injected" flag, so the two attach paths inject only
     * once.
     */
    public final void inject() {
        if (this.componentContext == null) {
            this.componentContext = new wv6(super.o(), this);
            ((AppTabViewInjector) f()).injectAppTabView((AppTabView) this);
        }
    }

    @Override
    public void L(Activity activity) {
        this.J = true;
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity = true;
        // A second attach must come from the same activity as the first. Otherwise the check
        // fails, so these fragments must not be retained across activities.
        if (contextWrapper != null && vv6.b(contextWrapper) != activity) {
            sameActivity = false;
        }
        eq6.t(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    @Override
    public void M(Context context) {
        super.M(context);
        inject();
    }

    @Override
    public LayoutInflater W(Bundle bundle) {
        // Inflated views get a context wrapped with this fragment.
        LayoutInflater inflater = v(bundle);
        return LayoutInflater.from(new wv6(inflater, this));
    }

    @Override
    public final Object f() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new vv6(this);
                }
            }
        }
        return this.componentManager.f();
    }

    @Override
    public Context o() {
        // Null until the first attach.
        return this.componentContext;
    }

    @Override
    public qf.b p() {
        // Falls back to the inherited factory when eq6.X returns null.
        qf.b factory = eq6.X(this);
        return factory != null ? factory : super.p();
    }
}
