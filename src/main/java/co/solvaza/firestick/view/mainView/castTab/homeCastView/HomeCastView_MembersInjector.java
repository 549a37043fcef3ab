/*
 * Holds one provider for the event tracking manager. On injectMembers it fetches that manager and
 * hands it to a setter that writes nothing into the HomeCastView. Injection therefore changes no
 * state on the view; its only effect is the provider's get call.
 */
package co.solvaza.firestick.view.mainView.castTab.homeCastView;

import co.solvaza.library.managers.BaseEventTrackingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeCastView_MembersInjector implements MembersInjector<HomeCastView> {
  private final Provider<BaseEventTrackingManager> eventTrackingManagerProvider;

  public HomeCastView_MembersInjector(
      Provider<BaseEventTrackingManager> eventTrackingManagerProvider) {
    this.eventTrackingManagerProvider = eventTrackingManagerProvider;
  }

  /**
   * Static entry point that does the same as calling the constructor with the one provider.
   */
  public static MembersInjector<HomeCastView> create(
      Provider<BaseEventTrackingManager> eventTrackingManagerProvider) {
    return new HomeCastView_MembersInjector(eventTrackingManagerProvider);
  }

  @Override
  public void injectMembers(HomeCastView instance) {
    injectEventTrackingManager(instance, eventTrackingManagerProvider.get());
  }

  public static void injectEventTrackingManager(HomeCastView instance,
      BaseEventTrackingManager eventTrackingManager) {
    // HomeCastView keeps no such field: its events go out through Log2.
  }
}
