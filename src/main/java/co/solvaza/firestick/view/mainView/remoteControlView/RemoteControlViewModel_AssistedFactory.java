package co.solvaza.firestick.view.mainView.remoteControlView;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import co.solvaza.firestick.management.QuotaManager;
import co.solvaza.library.managers.BaseEventTrackingManager;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Lets the view model factory build RemoteControlViewModel with its three dependencies.
 */
public final class RemoteControlViewModel_AssistedFactory implements ViewModelAssistedFactory<RemoteControlViewModel> {
  private final Provider<Application> app;

  private final Provider<BaseEventTrackingManager> eventTrackingManager;

  private final Provider<QuotaManager> quotaManager;

  @Inject
  RemoteControlViewModel_AssistedFactory(Provider<Application> app,
      Provider<BaseEventTrackingManager> eventTrackingManager,
      Provider<QuotaManager> quotaManager) {
    this.app = app;
    this.eventTrackingManager = eventTrackingManager;
    this.quotaManager = quotaManager;
  }

  @Override
  public RemoteControlViewModel create(SavedStateHandle handle) {
    // Each create call fetches all three dependencies at that moment, in constructor order. The
    // SavedStateHandle is not passed on.
    return new RemoteControlViewModel(app.get(), eventTrackingManager.get(), quotaManager.get());
  }
}
