/*
 * Android view model holding only its application, which is null-checked right after the
 * superclass call.
 */
package co.solvaza.firestick.view.mainView.castTab.homeCastView;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class HomeCastViewModel extends AndroidViewModel {
  public HomeCastViewModel(Application app) {
    super(app);
    Intrinsics.checkParameterIsNotNull(app, "app");
  }
}
