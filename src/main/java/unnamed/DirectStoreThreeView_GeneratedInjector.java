package unnamed;

import co.solvaza.firestick.view.directStoreView.DirectStoreThreeView;

/**
 * Declares how DirectStoreThreeView receives its injected fields.
 */
public interface DirectStoreThreeView_GeneratedInjector {
  void injectDirectStoreThreeView(DirectStoreThreeView directStoreThreeView);
}
