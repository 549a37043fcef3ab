/*
 * Entry point through which a component injects fields into a CastDetailView.
 */
package co.solvaza.firestick.view.mainView.castTab.CastView;

public interface CastDetailView_GeneratedInjector {
  void injectCastDetailView(CastDetailView castDetailView);
}
