/*
 * Declares the single method a component uses to inject StoreSettingView.
 */
package co.solvaza.firestick.view.mainView.settingTabView.storeView;

public interface StoreSettingView_GeneratedInjector {
  void injectStoreSettingView(StoreSettingView storeSettingView);
}
