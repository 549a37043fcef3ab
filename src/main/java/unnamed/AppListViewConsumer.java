/*
 * Callback that receives an AppListView and returns nothing.
 */
package unnamed;

import co.solvaza.firestick.view.mainView.appTab.AppListView.AppListView;

public interface AppListViewConsumer {
    void accept(AppListView appListView);
}
