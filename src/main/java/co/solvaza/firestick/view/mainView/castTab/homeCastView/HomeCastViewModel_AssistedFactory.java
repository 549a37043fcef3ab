package co.solvaza.firestick.view.mainView.castTab.homeCastView;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

// Builds HomeCastViewModel for the screens' ViewModel factory (written like the generated ones beside the other screens).
public final class HomeCastViewModel_AssistedFactory implements ViewModelAssistedFactory<HomeCastViewModel> {
  private final Provider<Application> app;

  @Inject
  public HomeCastViewModel_AssistedFactory(Provider<Application> app) {
    this.app = app;
  }

  @Override
  public HomeCastViewModel create(SavedStateHandle handle) {
    return new HomeCastViewModel(app.get());
  }
}
