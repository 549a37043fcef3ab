package unnamed;

import co.solvaza.firestick.database.MySharePreference;
import co.solvaza.firestick.objects.CategoryAndAppInfo;
import co.solvaza.firestick.view.mainView.appTab.AppTabViewModel;

import io.reactivex.rxjava3.functions.Consumer;

public final class AppListVersionObserver<T> implements Consumer {

    public final AppTabViewModel viewModel;

    @Override
    public void accept(Object value) {
        // The value must be a CategoryAndAppInfo or the cast throws. Only the version from
        // RemoteConfigDefaults is stored.
        CategoryAndAppInfo info = (CategoryAndAppInfo) value;
        MySharePreference preferences = this.viewModel.preferences;
        RemoteConfigDefaults defaults = RemoteConfigDefaults.INSTANCE;
        Object second = RemoteConfigDefaults.currentAppListVersion.getSecond();
        // getSecond() must return a Number. It is truncated to int by intValue.
        preferences.setAppListVersion(
                ((Number) second).intValue());
    }

    public AppListVersionObserver(AppTabViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
