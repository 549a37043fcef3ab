/*
 * Dagger module that puts MainActivityViewModel_AssistedFactory into the multibound view model
 * factory map, keyed by the MainActivityViewModel fully qualified class name.
 */
package co.solvaza.firestick.view.mainView;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface MainActivityViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("co.solvaza.firestick.view.mainView.MainActivityViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      MainActivityViewModel_AssistedFactory factory);
}
