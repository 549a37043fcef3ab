/*
 * Builds DirectStoreViewModel instances on request. create resolves the Application and
 * BillingClientManager providers at that moment and passes the values to the constructor, so every
 * view model gets the values current when it is made.
 */
package co.solvaza.firestick.view.directStoreView;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import co.solvaza.library.managers.BillingClientManager;

import javax.inject.Inject;
import javax.inject.Provider;

public final class DirectStoreViewModel_AssistedFactory implements ViewModelAssistedFactory<DirectStoreViewModel> {
  private final Provider<Application> app;

  private final Provider<BillingClientManager> billingClientManager;

  @Inject
  DirectStoreViewModel_AssistedFactory(Provider<Application> app,
      Provider<BillingClientManager> billingClientManager) {
    this.app = app;
    this.billingClientManager = billingClientManager;
  }

  @Override
  public DirectStoreViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle argument is ignored, so no saved state reaches the view model.
    return new DirectStoreViewModel(app.get(), billingClientManager.get());
  }
}
