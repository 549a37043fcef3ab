/*
 * Creates StoreViewModel instances, asking the Application and BillingClientManager providers on
 * every create call; the SavedStateHandle argument goes unused.
 */
package co.solvaza.firestick.view.mainView.settingTabView.storeView;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import co.solvaza.library.managers.BillingClientManager;

import javax.inject.Inject;
import javax.inject.Provider;

public final class StoreViewModel_AssistedFactory implements ViewModelAssistedFactory<StoreViewModel> {
  private final Provider<Application> app;

  private final Provider<BillingClientManager> billingClientManager;

  @Inject
  StoreViewModel_AssistedFactory(Provider<Application> app,
      Provider<BillingClientManager> billingClientManager) {
    this.app = app;
    this.billingClientManager = billingClientManager;
  }

  @Override
  public StoreViewModel create(SavedStateHandle handle) {
    // Arguments follow the StoreViewModel constructor's order: Application first, then
    // BillingClientManager.
    return new StoreViewModel(app.get(), billingClientManager.get());
  }
}
