package co.solvaza.library.views.setting;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.solvaza.library.views.base.CommonBaseFragment;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.da7;
import unnamed.BaseRecyclerAdapter;
import unnamed.f87;
import unnamed.SettingAdapter;
import unnamed.Ids;
import unnamed.Layouts;
import unnamed.ua7;
import unnamed.va7;
import unnamed.zi;
import unnamed.SettingItem;

public class CommonSettingFragment extends CommonBaseFragment {
    public HashMap viewCache;

    // Looks up views by id and caches them
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        // A stored null counts as a miss, so an id absent from the layout is searched again on
        // every call.
        if (view == null) {
            View rootView = this.L;
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void U() {
        super.U();
        HashMap cache = this.viewCache;
        // Clearing keeps views from a replaced layout from being returned.
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public int getLayoutId() {
        return Layouts.setting_fragment;
    }

    @Override
    public void setupView(ViewDataBinding binding, Bundle savedInstanceState) {
        ((RecyclerView) this.findCachedView(Ids.listSetingView)).h(new zi(this.o(), 1));
        // The adapter starts with an empty list; items have to be supplied to it later.
        BaseRecyclerAdapter adapter = new SettingAdapter(new ArrayList<>(), Layouts.item_setting);
        RecyclerView listView = (RecyclerView) this.findCachedView(Ids.listSetingView);
        ua7.d(listView, "listSetingView");
        BaseRecyclerAdapter.attachTo(adapter, listView, 0, 2, null);
        final class ItemClickListener extends va7 implements da7 {
            @Override
            public Object h(Object position, Object value) {
                ((Number) position).intValue();
                SettingItem item = (SettingItem) value;
                ua7.e(item, "item");
                CommonSettingFragment.this.onSettingItemClick(item);
                return f87.a;
            }

            public ItemClickListener() {
                super(2);
            }
        }
        // Clicks pass only the item to onSettingItemClick; the position is ignored.
        adapter.onItemClick = new ItemClickListener();
    }

    @Override
    public void onResumeHook() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    /**
     * Does nothing here; overriding it is how a subclass reacts to a tapped item.
     */
    public void onSettingItemClick(SettingItem item) {
        ua7.e(item, "item");
    }
}
