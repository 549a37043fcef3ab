package co.solvaza.firestick.base;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import unnamed.Supplier;
import unnamed.Unit;

public class BaseNavHostFragment extends NavHostFragment {

    public Supplier<Unit> callback;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // callback is optional. When it is set, it runs on every view creation, after the nav
        // host's own setup.
        if (callback != null) {
            callback.get(); // Get the Unit
        }
    }

    @Override
    public void U() {
        super.U();
    }
}
