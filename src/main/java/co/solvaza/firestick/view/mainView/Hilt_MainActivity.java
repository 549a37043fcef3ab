package co.solvaza.firestick.view.mainView;

import android.os.Bundle;

import co.solvaza.firestick.base.BaseActivity;

import unnamed.MainActivityInjector;
import unnamed.eq6;
import unnamed.qf;
import unnamed.rv6;
import unnamed.zv6;

/**
 * Holds one lazily built component manager per activity; the volatile field and the lock make
 * concurrent callers of f() share that single instance.
 */
public abstract class Hilt_MainActivity extends BaseActivity implements zv6<Object> {
    public volatile rv6 componentManager;
    public final Object componentManagerLock = new Object();

    @Override
    public final Object f() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new rv6(this);
                }
            }
        }
        return this.componentManager.f();
    }

    @Override
    public void onCreate(Bundle bundle) {
        ((MainActivityInjector) f()).injectMainActivity((MainActivity) this);
        super.onCreate(bundle);
    }

    @Override
    public qf.b q() {
        qf.b factory = eq6.Q(this);
        return factory != null ? factory : super.q();
    }
}
