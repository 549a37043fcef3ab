/*
 * Declares the single method a component uses to inject SettingView.
 */
package co.solvaza.firestick.view.mainView.settingTabView.settingView;

public interface SettingView_GeneratedInjector {
  void injectSettingView(SettingView settingView);
}
