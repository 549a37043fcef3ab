/*
 * Builds a MainActivityViewModel for the Hilt ViewModel factory, taking the Application from its
 * provider only when create runs, not at injection time.
 */
package co.solvaza.firestick.view.mainView;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivityViewModel_AssistedFactory implements ViewModelAssistedFactory<MainActivityViewModel> {
  // Kept as a Provider, so each create call looks the Application up afresh.
  private final Provider<Application> app;

  @Inject
  MainActivityViewModel_AssistedFactory(Provider<Application> app) {
    this.app = app;
  }

  @Override
  public MainActivityViewModel create(SavedStateHandle handle) {
    return new MainActivityViewModel(app.get());
  }
}
