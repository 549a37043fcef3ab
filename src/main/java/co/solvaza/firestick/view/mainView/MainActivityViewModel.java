/*
 * Holds no state of its own and only passes the non-null Application up to AndroidViewModel.
 */
package co.solvaza.firestick.view.mainView;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class MainActivityViewModel extends AndroidViewModel {
    public MainActivityViewModel(Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
    }
}
