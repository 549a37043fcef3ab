/*
 * Makes a MirrorDeviceViewModel for a ViewModel factory. create pulls the Application, Activity,
 * AdsManager and QuotaManager from their providers and passes them, in that order, to the
 * constructor; the SavedStateHandle is not used.
 */
package co.solvaza.firestick.view.mainView.mirrorDeviceView;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import android.app.Activity;

import co.solvaza.firestick.management.QuotaManager;
import co.solvaza.library.managers.AdsManager;

import javax.inject.Inject;
import javax.inject.Provider;

// Builds MirrorDeviceViewModel for the screens' ViewModel factory (written like the generated ones beside the other screens).
public final class MirrorDeviceViewModel_AssistedFactory implements ViewModelAssistedFactory<MirrorDeviceViewModel> {
  private final Provider<Application> app;

  /**
   * The view model opens the direct store from this Activity once the mirror_click quota is used
   * up.
   */
  private final Provider<Activity> activity;

  private final Provider<AdsManager> adsManager;

  private final Provider<QuotaManager> quotaManager;

  @Inject
  public MirrorDeviceViewModel_AssistedFactory(Provider<Application> app, Provider<Activity> activity, Provider<AdsManager> adsManager, Provider<QuotaManager> quotaManager) {
    this.app = app;
    this.activity = activity;
    this.adsManager = adsManager;
    this.quotaManager = quotaManager;
  }

  /**
   * Each provider is read here, once per created view model.
   */
  @Override
  public MirrorDeviceViewModel create(SavedStateHandle handle) {
    return new MirrorDeviceViewModel(app.get(), activity.get(), adsManager.get(), quotaManager.get());
  }
}
