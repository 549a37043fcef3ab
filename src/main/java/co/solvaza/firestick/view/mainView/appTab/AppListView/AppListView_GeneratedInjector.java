/*
 * Entry point through which a component injects fields into an AppListView.
 */
package co.solvaza.firestick.view.mainView.appTab.AppListView;

public interface AppListView_GeneratedInjector {
  void injectAppListView(AppListView appListView);
}
