/*
 * Builds KeyboardInputViewModel instances for the view model factory, fetching the Application
 * from its provider on each create call. The SavedStateHandle it receives is not passed on.
 */
package co.solvaza.firestick.view.mainView.keyboardInputView;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

public final class KeyboardInputViewModel_AssistedFactory implements ViewModelAssistedFactory<KeyboardInputViewModel> {
  private final Provider<Application> app;

  @Inject
  KeyboardInputViewModel_AssistedFactory(Provider<Application> app) {
    this.app = app;
  }

  @Override
  public KeyboardInputViewModel create(SavedStateHandle handle) {
    return new KeyboardInputViewModel(app.get());
  }
}
