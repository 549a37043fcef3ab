package co.solvaza.firestick.view.mainView.settingTabView;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import co.solvaza.firestick.base.BaseFragment;

import unnamed.SettingTabViewInjector;
import unnamed.ByteUtils;
import unnamed.qf;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import unnamed.wv6;
import unnamed.zv6;

/**
 * Base of SettingTabView. It builds its Hilt component lazily and injects the fragment on its
 * first attach.
 */
public abstract class Hilt_SettingTabView extends BaseFragment implements zv6<Object> {
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();
    public ContextWrapper componentContext;

    
    @Override
    public final Object f() {
        // Double-checked locking. The volatile field makes the unlocked read see a fully built
        // manager, and the lock ensures only one is created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        FragmentComponentManager manager = this.componentManager;
        return manager.f();
    }

    public final void injectIfNeeded() {
        // componentContext also marks injection as done, so repeated attach calls inject only
        // once.
        if (this.componentContext == null) {
            Context context = super.o();
            this.componentContext = new wv6(context, this);
            ((SettingTabViewInjector) f()).injectSettingTabView((SettingTabView) this);
        }
    }
    
    /**
     * Null until injectIfNeeded has run.
     */
    @Override
    public Context o() {
        return this.componentContext;
    }
    
    @Override
    public void L(Activity activity) {
        J = true;
        ContextWrapper contextWrapper = this.componentContext;
        // Attaching again to a different activity fails this check, because retained fragments are
        // not supported.
        ByteUtils.t(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        injectIfNeeded();
    }
    
    @Override
    public void M(Context context) {
        super.M(context);
        injectIfNeeded();
    }
    
    @Override
    public LayoutInflater W(Bundle savedInstanceState) {
        LayoutInflater base = v(savedInstanceState);
        // Inflated views get the wrapped context so they resolve through this fragment.
        return LayoutInflater.from(new wv6(base, this));
    }
    
    @Override
    public qf.b p() {
        // The factory from ByteUtils.X takes precedence; the superclass default is the fallback.
        qf.b base = ByteUtils.X(this);
        if (base != null) {
            return base;
        }
        return super.p();
    }
}
