package co.solvaza.firestick.view.mainView.appTab;

import android.app.Application;

import androidx.lifecycle.LiveData;

import co.solvaza.firestick.database.AppAndCategory;
import co.solvaza.firestick.database.AppDatabase;
import co.solvaza.firestick.database.AppInfo;
import co.solvaza.firestick.database.Category;
import co.solvaza.firestick.database.MyDao;
import co.solvaza.firestick.database.MySharePreference;
import co.solvaza.firestick.objects.CategoryAndAppInfo;

import com.amazon.whisperplay.fling.media.controller.RemoteMediaPlayer;
import com.amazon.whisperplay.install.InstallDiscoveryController;
import com.amazon.whisperplay.install.RemoteInstallService;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import unnamed.RemoteDeviceManager;
import unnamed.df;
import unnamed.er;
import unnamed.AppListResultConsumer;
import unnamed.AppListConsumer;
import unnamed.f87;
import unnamed.AppListErrorConsumer;
import unnamed.AppListFunction;
import unnamed.h67;
import unnamed.FireTvDevice;
import unnamed.AppUtils;
import unnamed.CategoryDiscoverySource;
import unnamed.ua7;
import unnamed.va7;
import unnamed.w57;
import unnamed.x47;
import unnamed.Log2;
import unnamed.y47;
import unnamed.y66;
import unnamed.z47;
import unnamed.z97;

/**
 * appListData is what observeAppList hands out as LiveData. The RemoteDeviceManager is a static
 * shared with every other user.
 */
public final class AppTabViewModel extends er {
    public final df<List<AppInfo>> appListData;
    public final AppDatabase database;
    public final df<Integer> loadState;
    public final MySharePreference preferences;
    public final RemoteDeviceManager remoteManager;

    public AppTabViewModel(Application app, MySharePreference mySharePreference) {
        super(app);
        ua7.e(app, "app");
        ua7.e(mySharePreference, "mySharePreference");
        this.preferences = mySharePreference;
        // Shared device manager, created on first use
        int createFlag = 1;
        Application application;
        // (2 & 1) is 0 and (2 & 2) is 2, so application is always app and shouldCreate is always
        // 1. The only live condition is whether a shared instance already exists.
        if ((2 & 1) != 0) {
            application = null;
        } else {
            application = app;
        }
        int shouldCreate = (2 & 2) == 0 ? 0 : createFlag;
        if (application != null && RemoteDeviceManager.instance == null && shouldCreate != 0) {
            RemoteDeviceManager.instance = new RemoteDeviceManager(application);
        }
        // Reads the static rather than the local, so an instance created earlier by anyone else
        // wins over this application.
        this.remoteManager = RemoteDeviceManager.instance;
        this.appListData = new df<>();
        this.loadState = new df<>();
        this.database = AppDatabase.Companion.getInstance(app);
    }

    public final LiveData<List<AppInfo>> observeAppList() {
        // Set on every call, even when there is no device manager and no lookup follows.
        this.loadState.j(0);
        RemoteDeviceManager remoteDeviceManager = this.remoteManager;
        if (remoteDeviceManager != null) {
            // Receives the install service of the target device and starts the category pipeline
            // for it. The pipeline is built on a new thread, and results and errors go to the
            // consumers passed to m().
            final class InstallServiceCallback extends va7 implements z97 {
                @Override
                public Object l(Object o) {
                    RemoteInstallService service = (RemoteInstallService) o;
                    AppTabViewModel model = AppTabViewModel.this;
                    Objects.requireNonNull(model);
                    CategoryDiscoverySource discoverySource = new CategoryDiscoverySource<>(model);
                    h67 source = new h67<>(discoverySource);
                    ua7.d(source, "Observable.create<Catego\u2026it.onComplete()\n        }");
                    // Stage order matters: function 0, consumer 0, function 1, consumer 1,
                    // consumer 2, then the subscriber. Each stage receives this callback as its
                    // context.
                    AppUtils.subscribeOnNewThread(source).e(new AppListFunction<>(0, this)).g(new AppListConsumer<>(0, this))
                            .e(new AppListFunction<>(1, this)).g(new AppListConsumer<>(1, this))
                            .g(new AppListConsumer<>(2, this))
                            .m(new AppListResultConsumer<>(this), new AppListErrorConsumer<>(this), w57.b);
                    return f87.a;
                }

                public InstallServiceCallback() {
                    super(1);
                }
            }
            z97<RemoteInstallService, f87> callback = new InstallServiceCallback();
            ua7.e(callback, "onInstallServiceDiscovery");
            FireTvDevice selectedDevice = remoteDeviceManager.selectedDevice;
            RemoteInstallService service = null;
            // Use the selected device's install service, or start discovering one
            if ((selectedDevice != null ? selectedDevice.installService : null) != null) {
                callback.l(selectedDevice != null ? selectedDevice.installService : service);
            } else {
                // Each call without a service replaces the stored callback and starts a fresh
                // discovery controller. Only the latest caller is notified.
                remoteDeviceManager.installServiceCallback = callback;
                (remoteDeviceManager.installDiscovery = new InstallDiscoveryController(remoteDeviceManager.app))
                        .start(remoteDeviceManager.installListener);
            }
        }
        // Returned at once, before any data arrives. Without a device manager this method never
        // triggers an update.
        return this.appListData;
    }

    /**
     * Cold source: nothing is read until subscription, and each subscription registers its own
     * Firestore listener.
     */
    public final x47<y66> fetchCollection(String collection) {
        ua7.e(collection, "collection");
        CollectionSource collectionSource = new CollectionSource<>(collection);
        h67 create = new h67<>(collectionSource);
        ua7.d(create, "Observable.create { ob -\u2026b.onError(it) }\n        }");
        return create;
    }

    public final x47<CategoryAndAppInfo> updateLocalDatabase(final CategoryAndAppInfo data) {
        ua7.e(data, "data");
        // Replaces the stored categories and apps of the selected device with the given data
        z47 updateSource = new z47<CategoryAndAppInfo>() {
            @Override
            public final void a(y47<CategoryAndAppInfo> emitter) {
                MyDao myDao = AppTabViewModel.this.database.myDao();
                RemoteDeviceManager remoteDeviceManager = AppTabViewModel.this.remoteManager;
                FireTvDevice selectedDevice;
                RemoteMediaPlayer remoteMediaPlayer;
                String uniqueIdentifier;
                if (remoteDeviceManager != null && (selectedDevice = remoteDeviceManager.selectedDevice) != null
                        && (remoteMediaPlayer = selectedDevice.remoteMediaPlayer) != null) {
                    uniqueIdentifier = remoteMediaPlayer.getUniqueIdentifier();
                } else {
                    uniqueIdentifier = null;
                }
                // With no selected device or media player, the key is "". Rows for "no device" are
                // then deleted and stored under that empty id.
                myDao.deleteAllRelation(uniqueIdentifier == null ? "" : uniqueIdentifier);
                // Unlike the other deletes, this one takes no device id.
                myDao.deleteAllCategory();
                RemoteDeviceManager remoteDeviceManager2 = AppTabViewModel.this.remoteManager;
                FireTvDevice selectedDevice2;
                RemoteMediaPlayer remoteMediaPlayer2;
                String uniqueIdentifier2;
                if (remoteDeviceManager2 != null && (selectedDevice2 = remoteDeviceManager2.selectedDevice) != null
                        && (remoteMediaPlayer2 = selectedDevice2.remoteMediaPlayer) != null) {
                    uniqueIdentifier2 = remoteMediaPlayer2.getUniqueIdentifier();
                } else {
                    uniqueIdentifier2 = null;
                }
                myDao.deleteAllAppInfo(uniqueIdentifier2 == null ? "" : uniqueIdentifier2);
                Iterator<Category> iterator = data.getCategory().iterator();
                while (iterator.hasNext()) {
                    myDao.insertCategory(iterator.next());
                }
                for (AppInfo appInfo : data.getAppList()) {
                    // The identifier is re-read for every row. If the selected device changes
                    // mid-run, rows can end up under different ids.
                    RemoteDeviceManager remoteDeviceManager3 = AppTabViewModel.this.remoteManager;
                    FireTvDevice selectedDevice3;
                    RemoteMediaPlayer remoteMediaPlayer3;
                    String str;
                    if (remoteDeviceManager3 != null && (selectedDevice3 = remoteDeviceManager3.selectedDevice) != null
                            && (remoteMediaPlayer3 = selectedDevice3.remoteMediaPlayer) != null) {
                        str = remoteMediaPlayer3.getUniqueIdentifier();
                    } else {
                        str = null;
                    }
                    if (str == null) {
                        str = "";
                    }
                    appInfo.setDeviceUUID(str);
                    myDao.insertAppInfo(appInfo);
                    Iterable categories = appInfo.getCategories();
                    // Apps with null categories are stored without any link rows.
                    if (categories != null) {
                        for (Category category : (Iterable<Category>) categories) {
                            String packageName = appInfo.getPackageName();
                            String categoryId = category.getCategoryId();
                            RemoteDeviceManager remoteDeviceManager4 = AppTabViewModel.this.remoteManager;
                            FireTvDevice selectedDevice4;
                            RemoteMediaPlayer remoteMediaPlayer4;
                            String deviceId;
                            if (remoteDeviceManager4 != null && (selectedDevice4 = remoteDeviceManager4.selectedDevice) != null
                                    && (remoteMediaPlayer4 = selectedDevice4.remoteMediaPlayer) != null) {
                                deviceId = remoteMediaPlayer4.getUniqueIdentifier();
                            } else {
                                deviceId = null;
                            }
                            if (deviceId == null) {
                                deviceId = "";
                            }
                            myDao.insertAppInfoWithCategory(new AppAndCategory(packageName, categoryId, deviceId));
                        }
                    }
                }
                Log2.log("Updated local DB", null, 1);
                // Emits the input object itself, not re-read rows, then completes. Exactly one
                // value per subscription.
                CategoryAndAppInfo result = data;
                h67.a<CategoryAndAppInfo> createEmitter = (h67.a) emitter;
                createEmitter.d(result);
                createEmitter.b();
            }
        };
        h67 source = new h67<>(updateSource);
        ua7.d(source, "Observable.create<Catego\u2026it.onComplete()\n        }");
        // The whole rewrite runs on a new thread, not the subscriber's.
        return AppUtils.subscribeOnNewThread(source);
    }
}
