/*
 * Builds a CastDetailViewModel for the Hilt ViewModel factory, taking the Application from its
 * provider only when create runs, so each view model creation makes one provider lookup.
 */
package co.solvaza.firestick.view.mainView.castTab.CastView;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CastDetailViewModel_AssistedFactory implements ViewModelAssistedFactory<CastDetailViewModel> {
  private final Provider<Application> app;

  @Inject
  CastDetailViewModel_AssistedFactory(Provider<Application> app) {
    this.app = app;
  }

  @Override
  public CastDetailViewModel create(SavedStateHandle handle) {
    return new CastDetailViewModel(app.get());
  }
}
