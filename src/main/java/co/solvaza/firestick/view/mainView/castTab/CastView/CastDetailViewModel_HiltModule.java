/*
 * Dagger module that puts CastDetailViewModel_AssistedFactory into the multibound view model
 * factory map, keyed by the CastDetailViewModel fully qualified class name.
 */
package co.solvaza.firestick.view.mainView.castTab.CastView;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface CastDetailViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("co.solvaza.firestick.view.mainView.castTab.CastView.CastDetailViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(CastDetailViewModel_AssistedFactory factory);
}
