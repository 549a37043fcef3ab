/*
 * Declares the single method a component implements to inject a StopConnectionService's fields.
 */
package co.solvaza.firestick.services;

public interface StopConnectionService_GeneratedInjector {
  void injectStopConnectionService(co.solvaza.firestick.services.StopConnectionService stopConnectionService);
}
