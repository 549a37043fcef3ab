/*
 * Base settings screen showing a vertical list of Setting items separated by dividers, forwarding
 * each tapped item to onSettingItemClick, a no-op hook for subclasses. Views come from
 * findCachedView, which memoises lookups by id; the cache is emptied in onDestroyView and
 * onResumeHook so a recreated hierarchy is looked up afresh.
 */
package co.solvaza.library.views.setting;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import co.solvaza.library.R;
import co.solvaza.library.objects.Setting;
import co.solvaza.library.views.base.CommonBaseFragment;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public class CommonSettingFragment extends CommonBaseFragment {
    public HashMap viewCache;

    // Looks up views by id and caches them
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // A miss or cached null triggers a new lookup against the root view.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null) {
                // No root view means nothing is cached yet.
                return null;
            }

            view = rootView.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.setting_fragment;
    }

    @Override
    public void setupView(ViewDataBinding binding, Bundle savedInstanceState) {
        ((RecyclerView) this.findCachedView(R.id.listSetingView)).addItemDecoration(new DividerItemDecoration(this.getContext(), DividerItemDecoration.VERTICAL));
        // The adapter starts with an empty list; items must be supplied to it later.
        SettingAdapter adapter = new SettingAdapter(new ArrayList<>(), R.layout.item_setting);
        // This second lookup of the list id is served from the cache.
        RecyclerView listView = (RecyclerView) this.findCachedView(R.id.listSetingView);
        Intrinsics.checkNotNullExpressionValue(listView, "listSetingView");
        adapter.setRecycleView(listView, RecyclerView.VERTICAL);
        final class ItemClickListener extends Lambda implements Function2 {
            @Override
            public Object invoke(Object position, Object value) {
                Setting item = (Setting) value;
                Intrinsics.checkNotNullParameter(item, "item");
                CommonSettingFragment.this.onSettingItemClick(item);
                return Unit.INSTANCE;
            }

            public ItemClickListener() {
                super(2);
            }
        }
        adapter.setOnItemClick(new ItemClickListener());
    }

    @Override
    public void onResumeHook() {
        // Clearing on resume forces fresh lookups after the view may have changed.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    /**
     * Default does nothing beyond the null check; subclasses override it.
     */
    public void onSettingItemClick(Setting item) {
        Intrinsics.checkNotNullParameter(item, "item");
    }
}
