package unnamed;

import co.solvaza.firestick.database.AppInfo;
import co.solvaza.firestick.database.AppWithCategory;
import co.solvaza.firestick.database.MyDao;
import co.solvaza.firestick.objects.CategoryAndAppInfo;
import co.solvaza.firestick.view.mainView.appTab.AppTabViewModel;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the app list stored for the selected TV (each app with its categories) and the stored
 * categories, as one CategoryAndAppInfo; without a selected TV the apps stored under "" are read.
 */
public final class CategoryDiscoverySource<T> implements ObservableOnSubscribe<CategoryAndAppInfo> {
    public final AppTabViewModel viewModel;

    public CategoryDiscoverySource(AppTabViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void subscribe(ObservableEmitter<CategoryAndAppInfo> emitter) {
        MyDao myDao = viewModel.database.myDao();
        RemoteDeviceManager manager = viewModel.remoteManager;
        FireTvDevice device = manager != null ? manager.selectedDevice : null;
        String uuid = device != null && device.remoteMediaPlayer != null ? device.remoteMediaPlayer.getUniqueIdentifier() : null;
        List<AppInfo> apps = new ArrayList<>();
        for (AppWithCategory stored : myDao.getAppInfoWithCategory(uuid == null ? "" : uuid)) {
            AppInfo app = stored.getAppInfo();
            app.setCategories(stored.getCategoryList());
            apps.add(app);
        }
        emitter.onNext(new CategoryAndAppInfo(apps, myDao.getAllCategories()));
        emitter.onComplete();
    }
}
