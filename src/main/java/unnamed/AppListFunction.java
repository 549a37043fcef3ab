package unnamed;

import co.solvaza.firestick.database.AppInfo;
import co.solvaza.firestick.database.Category;
import co.solvaza.firestick.objects.CategoryAndAppInfo;
import co.solvaza.firestick.view.mainView.appTab.AppTabViewModel;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The apps tab's two list stages. Kind 0 keeps the stored list while it is not empty and its version
 * is current; otherwise it loads the catalogue's "categories" and "apps" collections from Firestore
 * and stores them for the selected TV. Kind 1 asks the TV for each app whether it is installed, in
 * order, moving loadState from 10 towards 100, and emits the list.
 */
public final class AppListFunction<T> implements Function {
    public final int kind;
    public final AppTabViewModel viewModel;

    public AppListFunction(int kind, AppTabViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object value) {
        if (kind == 0) {
            CategoryAndAppInfo stored = (CategoryAndAppInfo) value;
            int currentVersion = ((Number) RemoteConfigDefaults.currentAppListVersion.getSecond()).intValue();
            if (!stored.getAppList().isEmpty() && viewModel.preferences.getAppListVersion() >= currentVersion) {
                return Observable.just(stored);
            }
            viewModel.loadState.postValue(10);
            return viewModel.fetchCollection("categories")
                    .flatMap(categories -> viewModel.fetchCollection("apps")
                            .map(apps -> new CategoryAndAppInfo(apps.toObjects(AppInfo.class), categories.toObjects(Category.class))))
                    .flatMap(viewModel::updateLocalDatabase);
        } else if (kind == 1) {
            List<AppInfo> apps = ((CategoryAndAppInfo) value).getAppList();
            AtomicInteger checked = new AtomicInteger();
            return Observable.fromIterable(apps)
                    .concatMap(app -> viewModel.remoteManager.checkInstalledApp(app.getPackageName(), app.isInstalled()).map(installed -> {
                        app.setInstalled(installed);
                        viewModel.loadState.postValue(10 + 90 * checked.incrementAndGet() / apps.size());
                        return app;
                    }))
                    .toList()
                    .toObservable();
        } else {
            // Any other kind throws a NullPointerException.
            throw null;
        }
    }
}
