/*
 * Loads the app list of the selected remote device and keeps a local database copy of its
 * categories and apps. observeAppList sets loadState to 0 and gets the device's install service,
 * either directly or through discovery. The callback then runs a staged Rx chain that starts from
 * CategoryDiscoverySource and hands the view model to every stage, while appListData is returned
 * at once. fetchCollection wraps one Firestore read as an Observable, and updateLocalDatabase
 * rewrites the stored rows for the selected device. observeAppList and updateLocalDatabase both
 * read the selected device from the shared RemoteDeviceManager instance.
 */
package co.solvaza.firestick.view.mainView.appTab;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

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
import com.google.firebase.firestore.QuerySnapshot;

import co.solvaza.library.extension.ThreadExtensionsKt;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.RemoteDeviceManager;
import unnamed.AppListResultConsumer;
import unnamed.AppListConsumer;
import unnamed.AppListErrorConsumer;
import unnamed.AppListFunction;
import unnamed.FireTvDevice;
import unnamed.CategoryDiscoverySource;
import unnamed.Log2;

public final class AppTabViewModel extends AndroidViewModel {
    /**
     * Returned by observeAppList as the observable app list; this class itself assigns no value to
     * it.
     */
    public final MutableLiveData<List<AppInfo>> appListData;
    public final AppDatabase database;
    /**
     * This class only ever sets it to 0, at the start of each observeAppList call.
     */
    public final MutableLiveData<Integer> loadState;
    public final MySharePreference preferences;
    /**
     * The RemoteDeviceManager instance captured once at construction; a later replacement of
     * RemoteDeviceManager.instance is not seen by this view model.
     */
    public final RemoteDeviceManager remoteManager;

    public AppTabViewModel(Application app, MySharePreference mySharePreference) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(mySharePreference, "mySharePreference");
        this.preferences = mySharePreference;
        // Shared device manager, created on first use
        int createFlag = 1;
        Application application;
        // The masks are constants: 2 & 1 is 0, so application becomes app, and 2 & 2 is 2, so
        // shouldCreate takes createFlag, which is 1. The net effect is that the manager is built
        // from app only when RemoteDeviceManager.instance is still null, and existing instances
        // are reused.
        if ((2 & 1) != 0) {
            application = null;
        } else {
            application = app;
        }
        int shouldCreate = (2 & 2) == 0 ? 0 : createFlag;
        if (application != null && RemoteDeviceManager.instance == null && shouldCreate != 0) {
            RemoteDeviceManager.instance = new RemoteDeviceManager(application);
        }
        this.remoteManager = RemoteDeviceManager.instance;
        this.appListData = new MutableLiveData<>();
        this.loadState = new MutableLiveData<>();
        // The database handle comes from AppDatabase's companion getInstance and is used only by
        // updateLocalDatabase.
        this.database = AppDatabase.Companion.getInstance(app);
    }

    public final LiveData<List<AppInfo>> observeAppList() {
        // setValue is used, so observeAppList must be called on the main thread; observers see 0
        // before any discovery starts.
        this.loadState.setValue(0);
        RemoteDeviceManager remoteDeviceManager = this.remoteManager;
        // With no manager, nothing is started: appListData is returned unchanged and loadState
        // stays at 0.
        if (remoteDeviceManager != null) {
            final class InstallServiceCallback extends Lambda implements Function1 {
                @Override
                public Object invoke(Object o) {
                    RemoteInstallService service = (RemoteInstallService) o;
                    AppTabViewModel model = AppTabViewModel.this;
                    Objects.requireNonNull(model);
                    // The chain's first source is built from the view model alone.
                    CategoryDiscoverySource discoverySource = new CategoryDiscoverySource<>(model);
                    ObservableCreate source = new ObservableCreate<>(discoverySource);
                    Intrinsics.checkNotNullExpressionValue(source, "Observable.create<Catego\u2026it.onComplete()\n        }");
                    // Stage order matters: function 0, consumer 0, function 1, consumer 1,
                    // consumer 2, then the subscriber. Each stage receives the view model as its
                    // context.
                    ThreadExtensionsKt.runOnNewThread(source).flatMap(new AppListFunction<>(0, model)).doOnNext(new AppListConsumer<>(0, model))
                            .flatMap(new AppListFunction<>(1, model)).doOnNext(new AppListConsumer<>(1, model))
                            .doOnNext(new AppListConsumer<>(2, model))
                            .subscribe(new AppListResultConsumer<>(model), new AppListErrorConsumer<>(model), Functions.EMPTY_ACTION);
                    return Unit.INSTANCE;
                }

                public InstallServiceCallback() {
                    // The arity of 1 matches Function1, since the callback takes the single
                    // install service.
                    super(1);
                }
            }
            Function1<RemoteInstallService, Unit> callback = new InstallServiceCallback();
            Intrinsics.checkNotNullParameter(callback, "onInstallServiceDiscovery");
            FireTvDevice selectedDevice = remoteDeviceManager.selectedDevice;
            RemoteInstallService service = null;
            // Use the selected device's install service, or start discovering one
            if ((selectedDevice != null ? selectedDevice.installService : null) != null) {
                // With an install service already on the selected device, the callback runs
                // synchronously on the caller's thread, so the Rx chain is subscribed before
                // observeAppList returns. selectedDevice cannot be null here because the check
                // above passed.
                callback.invoke(selectedDevice != null ? selectedDevice.installService : service);
            } else {
                // Each call without a service replaces the stored callback and starts a fresh
                // discovery controller, stopping the earlier one. Only the latest caller is notified.
                remoteDeviceManager.installServiceCallback = callback;
                if (remoteDeviceManager.installDiscovery != null) {
                    remoteDeviceManager.installDiscovery.stop();
                }
                (remoteDeviceManager.installDiscovery = new InstallDiscoveryController(remoteDeviceManager.app))
                        .start(remoteDeviceManager.installListener);
            }
        }
        // Returned straight away, usually before discovery or the chain has produced anything.
        return this.appListData;
    }

    public final Observable<QuerySnapshot> fetchCollection(String collection) {
        Intrinsics.checkNotNullParameter(collection, "collection");
        // Each subscription runs CollectionSource.subscribe again, so every subscriber starts its
        // own Firestore read. Unlike updateLocalDatabase, no thread change is applied here.
        CollectionSource collectionSource = new CollectionSource<>(collection);
        ObservableCreate create = new ObservableCreate<>(collectionSource);
        Intrinsics.checkNotNullExpressionValue(create, "Observable.create { ob -\u2026b.onError(it) }\n        }");
        return create;
    }

    public final Observable<CategoryAndAppInfo> updateLocalDatabase(final CategoryAndAppInfo data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Replaces the stored categories and apps of the selected device with the given data
        ObservableOnSubscribe updateSource = new ObservableOnSubscribe<CategoryAndAppInfo>() {
            @Override
            public final void subscribe(ObservableEmitter<CategoryAndAppInfo> emitter) {
                MyDao myDao = AppTabViewModel.this.database.myDao();
                RemoteDeviceManager remoteDeviceManager = AppTabViewModel.this.remoteManager;
                FireTvDevice selectedDevice;
                RemoteMediaPlayer remoteMediaPlayer;
                String uniqueIdentifier;
                // The identifier is read through manager, selected device and its media player. If
                // any link is null the result is null, and "" is passed to the DAO instead.
                if (remoteDeviceManager != null && (selectedDevice = remoteDeviceManager.selectedDevice) != null
                        && (remoteMediaPlayer = selectedDevice.remoteMediaPlayer) != null) {
                    uniqueIdentifier = remoteMediaPlayer.getUniqueIdentifier();
                } else {
                    uniqueIdentifier = null;
                }
                // Relations and apps are deleted per device identifier, but deleteAllCategory
                // takes no identifier and runs for every call.
                myDao.deleteAllRelation(uniqueIdentifier == null ? "" : uniqueIdentifier);
                myDao.deleteAllCategory();
                // Each later write step repeats this same lookup instead of reusing
                // uniqueIdentifier, so each step reads the selected device as it is at that
                // moment.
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
                // Categories are inserted before any app or relation, and each app gets its
                // deviceUUID set to the current identifier before it is inserted.
                Iterator<Category> iterator = data.getCategory().iterator();
                while (iterator.hasNext()) {
                    myDao.insertCategory(iterator.next());
                }
                for (AppInfo appInfo : data.getAppList()) {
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
                    // An app whose categories are null is stored without relation rows. An app
                    // with categories A and B gives two AppAndCategory rows: (packageName, A, id)
                    // and (packageName, B, id).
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
                CategoryAndAppInfo result = data;
                ObservableEmitter<CategoryAndAppInfo> createEmitter = emitter;
                // The same data object that was passed in is emitted, now with every AppInfo's
                // deviceUUID set, and the stream then completes. An exception thrown by a DAO call
                // above reaches subscribers through onError, because ObservableCreate catches it.
                createEmitter.onNext(result);
                createEmitter.onComplete();
            }
        };
        ObservableCreate source = new ObservableCreate<>(updateSource);
        Intrinsics.checkNotNullExpressionValue(source, "Observable.create<Catego\u2026it.onComplete()\n        }");
        // Nothing is deleted or written until the returned Observable is subscribed; the
        // subscription work goes through runOnNewThread.
        return ThreadExtensionsKt.runOnNewThread(source);
    }
}
