package co.solvaza.firestick.view.mainView.appTab.AppListView;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.solvaza.firestick.database.AppInfo;
import co.solvaza.firestick.management.AppsEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import unnamed.AppListAdapter;
import unnamed.Log2;
import unnamed.RatingManager;
import unnamed.RemoteDeviceManager;
import unnamed.ResourceIds;
import unnamed.StringUtils;
import unnamed.bb7;
import unnamed.da7;
import unnamed.e0;
import unnamed.ef;
import unnamed.f87;
import unnamed.l87;
import unnamed.o97;
import unnamed.qc;
import unnamed.ua7;
import unnamed.va7;
import unnamed.x77;

/**
 * Grid of the device's apps. A click sends a shell command to the connected device. While the
 * device status reported by the device manager is false, items are marked disabled.
 */
public final class AppListView extends Hilt_AppListView {
    /**
     * May stay null. A pull-to-refresh then only clears the spinner.
     */
    public o97<f87> refreshCallback;
    public List<AppInfo> apps;
    public final AppListAdapter adapter;
    public RatingManager ratingManager;
    public final x77 viewModel;
    public HashMap viewCache;
    public AppListView() {
        FragmentOwnerProvider ownerProducer = new FragmentOwnerProvider(this);
        this.viewModel = e0.t(this, bb7.a(AppListViewModel.class), new ViewModelStoreProvider(ownerProducer), null);
        this.apps = new ArrayList<>();
        this.adapter = new AppListAdapter(l87.v(this.apps));
    }

    /**
     * Lookups are memoized per id. While L is null nothing is cached and null is returned, so a
     * later call tries again.
     */
    public View findCachedView(int resId) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View)viewCache.get(resId);
        if (view == null) {
            View view1 = L;
            if (view1 == null) {
                return null;
            }
            view = view1.findViewById(resId);
            viewCache.put(resId, view);
        }
        return view;
    }

    @Override
    public void setupView(ViewDataBinding binding, Bundle savedInstanceState) {
        final int listView = ResourceIds.listView;
        RecyclerView recyclerView = (RecyclerView)findCachedView(listView);
        ua7.d(recyclerView, "listView");
        recyclerView.setLayoutManager(new GridLayoutManager(this.componentContext, A().getBoolean(2130968582) ? 5 : 3));
        final class ItemClickHandler extends va7 implements da7 {
            @Override
            public Object h(Object o, Object o1) {
                // pos indexes apps directly and the clicked AppInfo argument is ignored, so apps
                // must keep the same order as the adapter's items.
                int pos = ((Number) o).intValue();
                ua7.e((AppInfo)o1, "<anonymous parameter 1>");
                Log2.log("Item clicked", null, 1);
                AppInfo app = apps.get(pos);
                AppListViewModel viewModel = (AppListViewModel)AppListView.this.viewModel.getValue();
                Objects.requireNonNull(viewModel);
                ua7.e(app, "app");
                // The quota is checked before anything is tracked or sent. If it refuses, no
                // command goes out and no rating prompt is shown.
                boolean openResult = viewModel.quotaManager.checkQuota("app_click");
                if (openResult) {
                    Log2.sendEvent(new AppsEvent(app));
                    Log2.track(viewModel, null, 1);
                    String cmd = app.isInstalled() ? StringUtils.newBuilder("monkey -p ").append(app.getPackageName()).append(" -c android.intent.category.LAUNCHER 1").toString() : StringUtils.newBuilder("am start -a android.intent.action.VIEW -d 'amzn://apps/android?p=").append(app.getPackageName()).append('\'').toString();
                    RemoteDeviceManager manager = viewModel.deviceManager;
                    // openResult now reflects the send itself. With no device manager it is false,
                    // so the rating prompt is skipped.
                    openResult = manager != null && RemoteDeviceManager.sendInput$default(manager, cmd, null, false, 2);
                }
                if (openResult) {
                    RatingManager ratingManager = AppListView.this.ratingManager;
                    if (ratingManager == null) {
                        ua7.l("ratingManager");
                        throw null;
                    }

                    qc activity = AppListView.this.p0();
                    ua7.d(activity, "requireActivity()");
                    RatingManager.showRating(ratingManager, "app_click", activity, "AppTab", "AppTab", null, 16);
                }

                return f87.a;
            }

            public ItemClickHandler() {
                super(2);
            }
        }

        this.adapter.onItemClick = new ItemClickHandler();
        RecyclerView listRecycler = (RecyclerView)this.findCachedView(listView);
        ua7.d(listRecycler, "listView");
        listRecycler.setAdapter(this.adapter);
        ((SwipeRefreshLayout)this.findCachedView(ResourceIds.swipeRefreshLayout)).setOnRefreshListener(new SwipeRefreshLayout.h() {
            @Override
            public final void a() {
                // The spinner is turned off right after the callback returns, not when any reload
                // it starts finishes.
                o97 callback = refreshCallback;
                if (callback != null) {
                    callback.c();
                }

                SwipeRefreshLayout layout = (SwipeRefreshLayout)findCachedView(ResourceIds.swipeRefreshLayout);
                ua7.d(layout, "swipeRefreshLayout");
                layout.setRefreshing(false);
            }
        });
        // Observed with this fragment as lifecycle owner. Without a device manager or status
        // LiveData, items never get disabled by status.
        RemoteDeviceManager manager = ((AppListViewModel)this.viewModel.getValue()).deviceManager;
        if (manager != null) {
            LiveData status = manager.adbConnected;
            if (status != null) {
                status.e(this, new ef() {
                    @Override
                    public void a(Object value) {
                        Boolean flag = (Boolean) value;
                        adapter.disabled = !flag;
                        adapter.a.a();
                    }
                });
            }
        }

    }

    @Override
    public void onResumeHook() {
        // Clearing forces later lookups to search the current root view instead of reusing views
        // from an earlier one.
        HashMap cache = viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public void U() {
        super.U();
        this.onResumeHook();
    }

    @Override
    public int getLayoutId() {
        return 2131427357;
    }

}
