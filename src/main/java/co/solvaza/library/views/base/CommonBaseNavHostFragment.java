/*
 * NavHostFragment subclass whose two overrides only call the superclass, after a not-null check on
 * the view, giving navigation hosts a common base type.
 */
package co.solvaza.library.views.base;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

public class CommonBaseNavHostFragment extends NavHostFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
