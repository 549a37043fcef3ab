/*
 * Binds KeyboardInputViewModel_AssistedFactory into a map of assisted view model factories. The
 * map key is the view model's fully qualified class name, so a lookup by that class name finds
 * this factory.
 */
package co.solvaza.firestick.view.mainView.keyboardInputView;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface KeyboardInputViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("co.solvaza.firestick.view.mainView.keyboardInputView.KeyboardInputViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(KeyboardInputViewModel_AssistedFactory factory);
}
