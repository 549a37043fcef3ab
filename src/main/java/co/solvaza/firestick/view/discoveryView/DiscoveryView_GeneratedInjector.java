/*
 * Declares the single method a component implements to inject a DiscoveryView's fields.
 */
package co.solvaza.firestick.view.discoveryView;

public interface DiscoveryView_GeneratedInjector {
  void injectDiscoveryView(DiscoveryView discoveryView);
}
