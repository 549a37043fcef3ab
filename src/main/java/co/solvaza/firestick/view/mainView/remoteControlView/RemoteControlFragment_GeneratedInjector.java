/*
 * Declares the single hook through which a component injects a RemoteControlFragment.
 */
package co.solvaza.firestick.view.mainView.remoteControlView;

public interface RemoteControlFragment_GeneratedInjector {
  void injectRemoteControlFragment(RemoteControlFragment remoteControlFragment);
}
