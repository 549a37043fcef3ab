/*
 * Fragment that shows apps in a grid and turns a tap on an app into a shell command sent to the
 * remote device. A tap first passes a quota check, then the app is logged, the command is sent,
 * and a rating prompt follows if sending worked. A pull to refresh runs an outside callback. The
 * device's connection status turns the adapter on and off. View lookups go through a per-id cache
 * that is emptied when the view is destroyed. The view model is created lazily and scoped to this
 * fragment's own store.
 */
package co.solvaza.firestick.view.mainView.appTab.AppListView;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.solvaza.firestick.adapter.AppListAdapter;
import co.solvaza.firestick.database.AppInfo;
import co.solvaza.firestick.management.AppsEvent;
import co.solvaza.firestick.management.RatingManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import unnamed.Log2;
import unnamed.RemoteDeviceManager;
import unnamed.ResourceIds;

public final class AppListView extends Hilt_AppListView {
    /**
     * Set from outside and run on each pull to refresh. When it is null, a refresh only stops the
     * spinner.
     */
    public Function0<Unit> refreshCallback;
    /**
     * Read by click position to pick the tapped app. The adapter got its own mutable copy, made
     * while this list was still empty.
     */
    public List<AppInfo> apps;
    public final AppListAdapter adapter;
    public RatingManager ratingManager;
    public final Lazy viewModel;
    /**
     * Maps layout ids to views that were already looked up. It is created on the first lookup.
     */
    public HashMap viewCache;
    public AppListView() {
        // The owner producer returns this fragment, and the store provider asks it for its
        // ViewModelStore. No factory producer is passed, so the fragment's default factory
        // (overridden in the Hilt base) builds the view model on the first getValue().
        FragmentOwnerProvider ownerProducer = new FragmentOwnerProvider(this);
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AppListViewModel.class), new ViewModelStoreProvider(ownerProducer), null);
        this.apps = new ArrayList<>();
        this.adapter = new AppListAdapter(CollectionsKt.toMutableList(this.apps));
    }

    /**
     * Lookups are memoized per id. While the view is null nothing is cached and null is returned, so a
     * later call tries again.
     */
    public View findCachedView(int resId) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View)viewCache.get(resId);
        if (view == null) {
            View view1 = getView();
            if (view1 == null) {
                return null;
            }
            view = view1.findViewById(resId);
            // A null from findViewById is stored too, but get then also returns null, so the
            // lookup just runs again on the next call.
            viewCache.put(resId, view);
        }
        return view;
    }

    @Override
    public void setupView(ViewDataBinding binding, Bundle savedInstanceState) {
        final int listView = ResourceIds.listView;
        RecyclerView recyclerView = (RecyclerView)findCachedView(listView);
        // Throws here if the list is missing, for example when called before the view exists.
        Intrinsics.checkNotNullExpressionValue(recyclerView, "listView");
        // Column count comes from a boolean resource: 5 columns when it is true, 3 when it is
        // false. componentContext is set on attach, which comes before view setup.
        recyclerView.setLayoutManager(new GridLayoutManager(this.componentContext, getResources().getBoolean(2130968582) ? 5 : 3));
        // Adapter callback that gets the clicked position and item. The item is only null-checked,
        // and the app is read again from apps by position.
        final class ItemClickHandler extends Lambda implements Function2 {
            @Override
            public Object invoke(Object o, Object o1) {
                int pos = ((Number) o).intValue();
                Intrinsics.checkNotNullParameter((AppInfo)o1, "<anonymous parameter 1>");
                Log2.log("Item clicked", null, 1);
                AppInfo app = apps.get(pos);
                AppListViewModel viewModel = (AppListViewModel)AppListView.this.viewModel.getValue();
                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(app, "app");
                // If the quota is refused, openResult stays false, so logging, the command and the
                // rating prompt are all skipped.
                boolean openResult = viewModel.quotaManager.checkQuota("app_click");
                if (openResult) {
                    Log2.logEvent(new AppsEvent(app));
                    Log2.performClickFeedback(viewModel, null, 1);
                    // For an installed package "a.b" the command is "monkey -p a.b -c
                    // android.intent.category.LAUNCHER 1". Otherwise it is an am start VIEW
                    // command whose quoted data URI ends with the package name.
                    String cmd = app.isInstalled() ? new StringBuilder("monkey -p ").append(app.getPackageName()).append(" -c android.intent.category.LAUNCHER 1").toString() : new StringBuilder("am start -a android.intent.action.VIEW -d 'amzn://apps/android?p=").append(app.getPackageName()).append('\'').toString();
                    RemoteDeviceManager manager = viewModel.deviceManager;
                    // From here on, openResult means the command was sent. With no device manager
                    // it is false.
                    openResult = manager != null && RemoteDeviceManager.sendInput$default(manager, cmd, null, false, 2);
                }
                if (openResult) {
                    // The rating prompt only follows a successful send. An unset ratingManager
                    // throws instead of being skipped.
                    RatingManager ratingManager = AppListView.this.ratingManager;
                    if (ratingManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ratingManager");
                        throw null;
                    }

                    // Throws if the fragment is no longer attached when the click arrives.
                    FragmentActivity activity = AppListView.this.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    ratingManager.showRating("app_click", activity);
                }

                return Unit.INSTANCE;
            }

            public ItemClickHandler() {
                super(2);
            }
        }

        this.adapter.setOnItemClick(new ItemClickHandler());
        RecyclerView listRecycler = (RecyclerView)this.findCachedView(listView);
        Intrinsics.checkNotNullExpressionValue(listRecycler, "listView");
        listRecycler.setAdapter(this.adapter);
        ((SwipeRefreshLayout)this.findCachedView(ResourceIds.swipeRefreshLayout)).setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                Function0 callback = refreshCallback;
                if (callback != null) {
                    callback.invoke();
                }

                // The spinner is switched off as soon as the callback returns, so any work the
                // callback starts in the background runs without the indicator.
                SwipeRefreshLayout layout = (SwipeRefreshLayout)findCachedView(ResourceIds.swipeRefreshLayout);
                Intrinsics.checkNotNullExpressionValue(layout, "swipeRefreshLayout");
                layout.setRefreshing(false);
            }
        });
        // With no device manager, or a null adbConnected, the adapter's disabled state is never
        // changed here.
        RemoteDeviceManager manager = ((AppListViewModel)this.viewModel.getValue()).deviceManager;
        if (manager != null) {
            LiveData status = manager.adbConnected;
            if (status != null) {
                // Observed with the fragment as lifecycle owner. Each value disables the adapter
                // when the connection flag is false and redraws every item.
                status.observe(this, new Observer() {
                    @Override
                    public void onChanged(Object value) {
                        Boolean flag = (Boolean) value;
                        adapter.setDisabled(!flag);
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        }

    }

    @Override
    public void onResumeHook() {
        // Empties the lookup cache so that no view from a destroyed layout is returned.
        // onDestroyView calls this.
        HashMap cache = viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the parent's teardown means later lookups search the next inflated
        // layout.
        this.onResumeHook();
    }

    @Override
    public int getLayoutId() {
        // Layout inflated for this fragment's view.
        return 2131427357;
    }

}
