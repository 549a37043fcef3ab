/*
 * Sets the ratingManager field of a SettingView from a RatingManager provider; injectMembers
 * fetches one value per call and hands it to the static setter, which writes the field directly,
 * so that field must not be private.
 */
package co.solvaza.firestick.view.mainView.settingTabView.settingView;

import co.solvaza.firestick.management.RatingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingView_MembersInjector implements MembersInjector<SettingView> {
  private final Provider<RatingManager> ratingManagerProvider;

  public SettingView_MembersInjector(Provider<RatingManager> ratingManagerProvider) {
    this.ratingManagerProvider = ratingManagerProvider;
  }

  public static MembersInjector<SettingView> create(
      Provider<RatingManager> ratingManagerProvider) {
    return new SettingView_MembersInjector(ratingManagerProvider);
  }

  @Override
  public void injectMembers(SettingView instance) {
    injectRatingManager(instance, ratingManagerProvider.get());
  }

  /**
   * Assigns without a null check, so a null from the provider is stored as is.
   */
  public static void injectRatingManager(SettingView instance, RatingManager ratingManager) {
    instance.ratingManager = ratingManager;
  }
}
