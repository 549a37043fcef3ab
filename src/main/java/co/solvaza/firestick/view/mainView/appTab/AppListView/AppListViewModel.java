/*
 * View model for the app list that holds the quota manager and the shared remote device manager.
 * The device manager is the static RemoteDeviceManager.instance, created from the application only
 * when none exists yet, so view models built later share it.
 */
package co.solvaza.firestick.view.mainView.appTab.AppListView;

import android.app.Application;

import co.solvaza.firestick.base.BaseViewModel;
import co.solvaza.firestick.management.QuotaManager;

import kotlin.jvm.internal.Intrinsics;

import unnamed.RemoteDeviceManager;

public final class AppListViewModel extends BaseViewModel {
    public final RemoteDeviceManager deviceManager;
    public final QuotaManager quotaManager;

    public AppListViewModel(Application app, QuotaManager quotaManager) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(quotaManager, "quotaManager");
        this.quotaManager = quotaManager;
        // default-argument mask: keep the application and create the shared instance if missing
        if ((2 & 1) != 0) {
            app = null;
        }

        // With the mask fixed at 2, app keeps its value and skipCreate is false, so creation
        // depends only on instance being null.
        boolean skipCreate = (2 & 2) == 0;
        if (app != null && RemoteDeviceManager.instance == null && !skipCreate) {
            RemoteDeviceManager.instance = new RemoteDeviceManager(app);
        }

        this.deviceManager = RemoteDeviceManager.instance;
    }
}
