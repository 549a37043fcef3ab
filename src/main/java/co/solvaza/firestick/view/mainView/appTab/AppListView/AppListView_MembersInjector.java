/*
 * Fills the ratingManager field of an AppListView: injectMembers takes one RatingManager from the
 * provider and passes it to the static setter, which writes the field directly. The setter can
 * also be called alone to assign a chosen RatingManager.
 */
package co.solvaza.firestick.view.mainView.appTab.AppListView;

import co.solvaza.firestick.management.RatingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppListView_MembersInjector implements MembersInjector<AppListView> {
  private final Provider<RatingManager> ratingManagerProvider;

  public AppListView_MembersInjector(Provider<RatingManager> ratingManagerProvider) {
    this.ratingManagerProvider = ratingManagerProvider;
  }

  public static MembersInjector<AppListView> create(Provider<RatingManager> ratingManagerProvider) {
    return new AppListView_MembersInjector(ratingManagerProvider);
  }

  @Override
  public void injectMembers(AppListView instance) {
    injectRatingManager(instance, ratingManagerProvider.get());
  }

  public static void injectRatingManager(AppListView instance, RatingManager ratingManager) {
    // Replaces any existing value, with no null check.
    instance.ratingManager = ratingManager;
  }
}
