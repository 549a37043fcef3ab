package co.solvaza.firestick.view.mainView;

import android.app.Application;

import unnamed.er;
import unnamed.ua7;

/**
 * Keeps no state of its own beyond the application passed to the base class.
 */
public final class MainActivityViewModel extends er {
    public MainActivityViewModel(Application app) {
        super(app);
        ua7.e(app, "app");
    }
}
