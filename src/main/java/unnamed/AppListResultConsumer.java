/*
 * Serves as the success consumer in the apps tab's load chain, taking the finished app list and
 * publishing it to the view model.
 */
package unnamed;

import co.solvaza.firestick.database.AppInfo;
import co.solvaza.firestick.view.mainView.appTab.AppTabViewModel;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

/**
 * Hands the checked app list to the apps tab through appListData.
 */
public final class AppListResultConsumer<T> implements Consumer {
    public final AppTabViewModel viewModel;

    public AppListResultConsumer(AppTabViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object value) {
        // The value must be the List<AppInfo> that kind 1 of AppListFunction emits. postValue
        // works from any thread, and observers receive the list later on the main thread.
        viewModel.appListData.postValue((List<AppInfo>) value);
    }
}
