/*
 * Builds an AppListViewModel for the Hilt ViewModel factory from an Application and a
 * QuotaManager, resolving both from their providers only when create runs. The injectable
 * constructor receives providers for the Application, the event tracking manager and the quota
 * manager.
 */
package co.solvaza.firestick.view.mainView.appTab.AppListView;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import co.solvaza.firestick.management.QuotaManager;
import co.solvaza.library.managers.BaseEventTrackingManager;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppListViewModel_AssistedFactory implements ViewModelAssistedFactory<AppListViewModel> {
  private final Provider<Application> app;

  private final Provider<BaseEventTrackingManager> eventTrackingManager;

  private final Provider<QuotaManager> quotaManager;

  // Package-private, so instances come through injection or through
  // AppListViewModel_AssistedFactory_Factory in this package.
  @Inject
  AppListViewModel_AssistedFactory(Provider<Application> app,
      Provider<BaseEventTrackingManager> eventTrackingManager,
      Provider<QuotaManager> quotaManager) {
    this.app = app;
    this.eventTrackingManager = eventTrackingManager;
    this.quotaManager = quotaManager;
  }

  // The SavedStateHandle and the tracking manager are unused; arguments follow the AppListViewModel
  // constructor order: app, quota.
  @Override
  public AppListViewModel create(SavedStateHandle handle) {
    return new AppListViewModel(app.get(), quotaManager.get());
  }
}
