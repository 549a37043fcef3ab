/*
 * Lazily yields the shared RemoteDeviceManager.instance, creating it from the given application
 * when none exists yet.
 */
package co.solvaza.firestick.view.mainView.castTab.CastView;

import android.app.Application;

import unnamed.RemoteDeviceManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlayerProvider extends Lambda implements Function0 {

    public final Application application;

    @Override
    public Object invoke() {
        Application app = this.application;
        // A null application leaves the instance untouched, so the result may be null.
        if (app != null && RemoteDeviceManager.instance == null) {
            RemoteDeviceManager.instance = new RemoteDeviceManager(app);
        }
        return RemoteDeviceManager.instance;
    }

    public PlayerProvider(Application application) {
        super(0);
        this.application = application;
    }
}
