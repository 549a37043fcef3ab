/*
 * Declares the single method a component implements to inject a DirectStoreView's fields.
 */
package co.solvaza.firestick.view.directStoreView;

public interface DirectStoreView_GeneratedInjector {
  void injectDirectStoreView(DirectStoreView directStoreView);
}
