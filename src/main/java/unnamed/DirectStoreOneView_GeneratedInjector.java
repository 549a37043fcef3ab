package unnamed;

import co.solvaza.firestick.view.directStoreView.DirectStoreOneView;

/**
 * Declares how DirectStoreOneView receives its injected fields.
 */
public interface DirectStoreOneView_GeneratedInjector {
  void injectDirectStoreOneView(DirectStoreOneView directStoreOneView);
}
