/*
 * Declares the single method a component uses to inject SettingTabView.
 */
package co.solvaza.firestick.view.mainView.settingTabView;

public interface SettingTabView_GeneratedInjector {
  void injectSettingTabView(SettingTabView settingTabView);
}
