/*
 * Adds DirectStoreViewModel_AssistedFactory to a Dagger map of ViewModel factories, under the
 * string key holding DirectStoreViewModel's fully qualified class name. @Binds needs no method
 * body.
 */
package co.solvaza.firestick.view.directStoreView;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface DirectStoreViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("co.solvaza.firestick.view.directStoreView.DirectStoreViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(DirectStoreViewModel_AssistedFactory factory);
}
