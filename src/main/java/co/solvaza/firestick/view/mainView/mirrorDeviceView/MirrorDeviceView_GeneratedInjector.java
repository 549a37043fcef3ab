package co.solvaza.firestick.view.mainView.mirrorDeviceView;

/**
 * Lets a component fill the fields of a MirrorDeviceView it did not construct.
 */
public interface MirrorDeviceView_GeneratedInjector {
  void injectMirrorDeviceView(MirrorDeviceView mirrorDeviceView);
}
