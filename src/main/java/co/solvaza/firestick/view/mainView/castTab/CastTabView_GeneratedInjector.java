/*
 * Entry point through which a component injects fields into a CastTabView.
 */
package co.solvaza.firestick.view.mainView.castTab;

public interface CastTabView_GeneratedInjector {
  void injectCastTabView(CastTabView castTabView);
}
