/*
 * Adds DiscoveryViewModel_AssistedFactory to a Dagger map of ViewModel factories, under the string
 * key holding DiscoveryViewModel's fully qualified class name. @Binds needs no method body.
 */
package co.solvaza.firestick.view.discoveryView;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface DiscoveryViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("co.solvaza.firestick.view.discoveryView.DiscoveryViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(DiscoveryViewModel_AssistedFactory factory);
}
