package unnamed;

import co.solvaza.firestick.view.directStoreView.DirectStoreTwoView;

/**
 * Declares how DirectStoreTwoView receives its injected fields.
 */
public interface DirectStoreTwoView_GeneratedInjector {
  void injectDirectStoreTwoView(DirectStoreTwoView directStoreTwoView);
}
