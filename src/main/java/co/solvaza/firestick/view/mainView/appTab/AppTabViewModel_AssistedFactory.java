/*
 * Makes an AppTabViewModel for a ViewModel factory. Each create call pulls the Application and
 * MySharePreference from their providers and passes them to the constructor; the SavedStateHandle
 * is not used.
 */
package co.solvaza.firestick.view.mainView.appTab;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import co.solvaza.firestick.database.MySharePreference;

import javax.inject.Inject;
import javax.inject.Provider;

// Builds AppTabViewModel for the screens' ViewModel factory (written like the generated ones beside the other screens).
public final class AppTabViewModel_AssistedFactory implements ViewModelAssistedFactory<AppTabViewModel> {
  private final Provider<Application> app;

  private final Provider<MySharePreference> mySharePreference;

  @Inject
  public AppTabViewModel_AssistedFactory(Provider<Application> app, Provider<MySharePreference> mySharePreference) {
    this.app = app;
    this.mySharePreference = mySharePreference;
  }

  /**
   * The providers are read on each call rather than at injection, so they are resolved only when a
   * view model is actually built.
   */
  @Override
  public AppTabViewModel create(SavedStateHandle handle) {
    return new AppTabViewModel(app.get(), mySharePreference.get());
  }
}
