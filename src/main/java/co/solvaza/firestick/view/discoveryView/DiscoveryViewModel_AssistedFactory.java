/*
 * Builds DiscoveryViewModel instances on request. create resolves the Application and
 * BillingClientManager providers at that moment and passes them to the constructor, so each view
 * model gets current values.
 */
package co.solvaza.firestick.view.discoveryView;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import co.solvaza.library.managers.BillingClientManager;

import javax.inject.Inject;
import javax.inject.Provider;

public final class DiscoveryViewModel_AssistedFactory implements ViewModelAssistedFactory<DiscoveryViewModel> {
  private final Provider<Application> app;

  private final Provider<BillingClientManager> billingClientManager;

  @Inject
  DiscoveryViewModel_AssistedFactory(Provider<Application> app,
      Provider<BillingClientManager> billingClientManager) {
    this.app = app;
    this.billingClientManager = billingClientManager;
  }

  @Override
  public DiscoveryViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle argument is unused, so no saved state reaches the view model.
    return new DiscoveryViewModel(app.get(), billingClientManager.get());
  }
}
