/*
 * Navigation host fragment that runs an optional callback once its view is created, after the
 * navigation host's own setup. A null callback is skipped.
 */
package co.solvaza.firestick.base;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class BaseNavHostFragment extends NavHostFragment {

    /**
     * Must be set before onViewCreated runs, or it is not invoked for that view.
     */
    public Function0<Unit> callback;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (callback != null) {
            callback.invoke(); // Get the Unit
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
