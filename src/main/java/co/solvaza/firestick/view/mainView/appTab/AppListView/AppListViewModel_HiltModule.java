/*
 * Dagger module that puts AppListViewModel_AssistedFactory into the multibound view model factory
 * map, keyed by the AppListViewModel fully qualified class name.
 */
package co.solvaza.firestick.view.mainView.appTab.AppListView;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface AppListViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("co.solvaza.firestick.view.mainView.appTab.AppListView.AppListViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(AppListViewModel_AssistedFactory factory);
}
