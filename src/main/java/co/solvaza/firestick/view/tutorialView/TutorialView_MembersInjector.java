/*
 * Sets the dependencies of a TutorialView from four providers. injectMembers fetches one value
 * from each provider in a fixed order and passes it to a static setter per dependency. Three of
 * the setters write a field of the instance, and the event tracking setter writes nothing. The
 * static setters can also be called alone to set a single dependency.
 */
package co.solvaza.firestick.view.tutorialView;

import co.solvaza.firestick.database.MySharePreference;
import co.solvaza.library.managers.AdsManager;
import co.solvaza.library.managers.BaseEventTrackingManager;
import co.solvaza.library.managers.BillingClientManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills TutorialView's fields directly, so none of them may be private. Its setters keep the names of
 * an earlier version of the screen (eventTrackingManager, billingClientManagerLifecycleManager).
 */
public final class TutorialView_MembersInjector implements MembersInjector<TutorialView> {
  private final Provider<MySharePreference> mySharePreferenceProvider;

  private final Provider<AdsManager> adsManagerProvider;

  private final Provider<BaseEventTrackingManager> eventTrackingManagerProvider;

  private final Provider<BillingClientManager> billingClientManagerLifecycleManagerProvider;

  public TutorialView_MembersInjector(Provider<MySharePreference> mySharePreferenceProvider,
      Provider<AdsManager> adsManagerProvider,
      Provider<BaseEventTrackingManager> eventTrackingManagerProvider,
      Provider<BillingClientManager> billingClientManagerLifecycleManagerProvider) {
    this.mySharePreferenceProvider = mySharePreferenceProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.eventTrackingManagerProvider = eventTrackingManagerProvider;
    this.billingClientManagerLifecycleManagerProvider = billingClientManagerLifecycleManagerProvider;
  }

  /**
   * Returns the interface type, so callers are tied only to MembersInjector; the argument order
   * must match the constructor's parameters.
   */
  public static MembersInjector<TutorialView> create(
      Provider<MySharePreference> mySharePreferenceProvider, Provider<AdsManager> adsManagerProvider,
      Provider<BaseEventTrackingManager> eventTrackingManagerProvider,
      Provider<BillingClientManager> billingClientManagerLifecycleManagerProvider) {
    return new TutorialView_MembersInjector(mySharePreferenceProvider, adsManagerProvider, eventTrackingManagerProvider, billingClientManagerLifecycleManagerProvider);
  }

  @Override
  public void injectMembers(TutorialView instance) {
    // Each provider is asked once per call, so injecting the same view twice may give its fields
    // new instances unless the bound objects are scoped.
    injectMySharePreference(instance, mySharePreferenceProvider.get());
    injectAdsManager(instance, adsManagerProvider.get());
    // The value is still requested from its provider here, so any work that provider does runs on
    // each injection even though nothing keeps the result.
    injectEventTrackingManager(instance, eventTrackingManagerProvider.get());
    injectBillingClientManagerLifecycleManager(instance, billingClientManagerLifecycleManagerProvider.get());
  }

  public static void injectMySharePreference(TutorialView instance,
      MySharePreference mySharePreference) {
    // A plain field assignment with no null check, so a null from the provider is stored as is.
    instance.mySharePreference = mySharePreference;
  }

  public static void injectAdsManager(TutorialView instance, AdsManager adsManager) {
    // Like the other setters, this overwrites any value the field already holds.
    instance.adsManager = adsManager;
  }

  public static void injectEventTrackingManager(TutorialView instance,
      BaseEventTrackingManager eventTrackingManager) {
    // TutorialView keeps no event tracking manager of its own: nothing to set.
  }

  /**
   * The setter name follows the earlier field name; the field is billingClientManager.
   */
  public static void injectBillingClientManagerLifecycleManager(TutorialView instance,
      BillingClientManager billingClientManagerLifecycleManager) {
    instance.billingClientManager = billingClientManagerLifecycleManager;
  }
}
