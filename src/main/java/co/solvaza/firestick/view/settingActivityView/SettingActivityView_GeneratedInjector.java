/*
 * Declares the single method a component uses to inject SettingActivityView.
 */
package co.solvaza.firestick.view.settingActivityView;

public interface SettingActivityView_GeneratedInjector {
  void injectSettingActivityView(SettingActivityView settingActivityView);
}
