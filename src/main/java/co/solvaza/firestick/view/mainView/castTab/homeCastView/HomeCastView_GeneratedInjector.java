/*
 * Declares the single hook through which a component injects a HomeCastView.
 */
package co.solvaza.firestick.view.mainView.castTab.homeCastView;

public interface HomeCastView_GeneratedInjector {
  void injectHomeCastView(HomeCastView homeCastView);
}
