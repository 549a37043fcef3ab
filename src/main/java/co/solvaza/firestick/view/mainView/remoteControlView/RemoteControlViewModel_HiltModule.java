/*
 * Adds RemoteControlViewModel_AssistedFactory to the string-keyed multibound map of assisted view
 * model factories as this module's only binding. Its key is the view model's fully qualified class
 * name.
 */
package co.solvaza.firestick.view.mainView.remoteControlView;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface RemoteControlViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("co.solvaza.firestick.view.mainView.remoteControlView.RemoteControlViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(RemoteControlViewModel_AssistedFactory factory);
}
