/*
 * Registers SettingViewModel_AssistedFactory in a string-keyed map of view model factories, under
 * the fully qualified SettingViewModel class name, so a lookup by that name finds this factory.
 */
package co.solvaza.firestick.view.mainView.settingTabView.settingView;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SettingViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("co.solvaza.firestick.view.mainView.settingTabView.settingView.SettingViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(SettingViewModel_AssistedFactory factory);
}
