/*
 * Entry point through which a component injects fields into an AppTabView.
 */
package co.solvaza.firestick.view.mainView.appTab;

public interface AppTabView_GeneratedInjector {
  void injectAppTabView(AppTabView appTabView);
}
