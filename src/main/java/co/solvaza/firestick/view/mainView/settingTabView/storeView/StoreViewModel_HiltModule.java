/*
 * Registers StoreViewModel_AssistedFactory in a string-keyed map of view model factories, under
 * the fully qualified StoreViewModel class name, so a lookup by that name finds this factory.
 */
package co.solvaza.firestick.view.mainView.settingTabView.storeView;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface StoreViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("co.solvaza.firestick.view.mainView.settingTabView.storeView.StoreViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(StoreViewModel_AssistedFactory factory);
}
