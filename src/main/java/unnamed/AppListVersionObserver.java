/*
 * RxJava Consumer that, whatever value arrives, stores the current app-list version from the
 * remote config defaults into the view model's preferences.
 */
package unnamed;

import co.solvaza.firestick.view.mainView.appTab.AppTabViewModel;

import io.reactivex.rxjava3.functions.Consumer;

public final class AppListVersionObserver<T> implements Consumer {

    public final AppTabViewModel viewModel;

    @Override
    public void accept(Object value) {
        // The emitted value is ignored; getSecond() is cast to Number and narrowed to int.
        viewModel.preferences.setAppListVersion(((Number) RemoteConfigDefaults.currentAppListVersion.getSecond()).intValue());
    }

    public AppListVersionObserver(AppTabViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
