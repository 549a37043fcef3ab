/*
 * Entry point through which a component injects fields into a MainActivity.
 */
package co.solvaza.firestick.view.mainView;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
