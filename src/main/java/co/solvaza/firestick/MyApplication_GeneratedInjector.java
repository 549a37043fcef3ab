/*
 * Declares one method that injects dependencies into a MyApplication instance.
 */
package co.solvaza.firestick;

public interface MyApplication_GeneratedInjector {
  void injectMyApplication(MyApplication myApplication);
}
