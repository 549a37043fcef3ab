package co.solvaza.firestick.view.mainView.castTab.homeCastView;

import android.app.Application;

import unnamed.ApplicationViewModel;
import unnamed.NullChecks;

public final class HomeCastViewModel extends ApplicationViewModel {
  public HomeCastViewModel(Application app) {
    super(app);
    // Only app is checked, since this class declares no fields.
    NullChecks.checkParameterIsNotNull(app, "app");
  }
}
