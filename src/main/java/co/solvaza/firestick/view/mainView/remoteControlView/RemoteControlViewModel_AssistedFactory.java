/*
 * Builds RemoteControlViewModel instances on request from the view model factory, holding five
 * providers rather than the objects themselves. Because create resolves them at call time, each
 * view model gets whatever the providers return at that moment, including the Activity provider's
 * current value.
 */
package co.solvaza.firestick.view.mainView.remoteControlView;

import android.app.Activity;
import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import co.solvaza.firestick.database.MySharePreference;
import co.solvaza.firestick.management.QuotaManager;
import co.solvaza.library.managers.AdsManager;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Lets the view model factory build RemoteControlViewModel with its five dependencies.
 */
public final class RemoteControlViewModel_AssistedFactory implements ViewModelAssistedFactory<RemoteControlViewModel> {
  private final Provider<Application> app;

  private final Provider<Activity> activity;

  private final Provider<QuotaManager> quotaManager;

  private final Provider<AdsManager> adsManager;

  private final Provider<MySharePreference> mySharePreference;

  /**
   * Marked for injection so the graph can build this factory. The constructor is package-private,
   * so code outside this package must go through the graph or the Factory class beside it.
   */
  @Inject
  RemoteControlViewModel_AssistedFactory(Provider<Application> app,
      Provider<Activity> activity, Provider<QuotaManager> quotaManager,
      Provider<AdsManager> adsManager, Provider<MySharePreference> mySharePreference) {
    this.app = app;
    this.activity = activity;
    this.quotaManager = quotaManager;
    this.adsManager = adsManager;
    this.mySharePreference = mySharePreference;
  }

  @Override
  public RemoteControlViewModel create(SavedStateHandle handle) {
    // Each create call fetches all five dependencies at that moment, in constructor order. The
    // SavedStateHandle is not passed on.
    return new RemoteControlViewModel(app.get(), activity.get(), quotaManager.get(), adsManager.get(), mySharePreference.get());
  }
}
