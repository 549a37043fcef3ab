/*
 * Base fragment for screens built from a layout id; it keeps named child fragments as the dialog
 * base does but registers them in onViewCreated. Subclasses add child fragments by key through
 * registerChildFragment. onViewCreated adds the LoadingView entry if it is missing, then gives
 * each holder the instance saved under its key when one exists, and onSaveInstanceState stores the
 * added ones. The fragment unregisters from the RxBus in onStop, and onResumeHook runs on each
 * resume.
 */
package co.solvaza.library.views.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import co.solvaza.library.views.customs.LoadingView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.LazyKt;
import co.solvaza.firestick.objects.FragmentMaintain;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import unnamed.ListenerHolder;
import unnamed.Log2;
import co.solvaza.library.managers.RxBus;
import unnamed.ViewLifecycleHandler;

public abstract class CommonBaseFragment extends Fragment implements ViewLifecycleHandler, ListenerHolder {
    /**
     * Lives as long as the fragment instance, so holders and their fragments outlast a destroyed
     * and recreated view.
     */
    public HashMap<String, FragmentMaintain> maintainFragmentList = new HashMap<String, FragmentMaintain>();
    /**
     * Takes an id from RxBus.generateId on first use and keeps it for this instance.
     */
    public final Lazy listenerId$delegate = LazyKt.lazy((Function0) ListenerIdFactory.INSTANCE);

    /**
     * Registers a child fragment whose state is kept under the given key across recreation.
     */
    public final void registerChildFragment(String key, Fragment preloadFragment, Function0<? extends Fragment> creator) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(creator, "creator");
        // The holder starts with no fragment and only the creator; registering a key again
        // replaces its holder, and any fragment it held is dropped.
        this.maintainFragmentList.put(key, new FragmentMaintain(null, creator));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with a null root.
        return inflater.inflate(this.getLayoutId(), null);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistering happens on every stop, not on destroy.
        RxBus.INSTANCE.unRegister(this);
    }

    public void onResumeHook() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Empty by default; runs after the framework's resume work.
        onResumeHook();
    }

    /**
     * Defaults to false; subclasses override it to return true.
     */
    public boolean shouldCacheFragment() {
        return false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        Set<String> maintainFragmentListKeys = this.maintainFragmentList.keySet();
        Intrinsics.checkNotNullExpressionValue(maintainFragmentListKeys, "maintainFragmentList.keys");
        // Only fragments that are currently added can be stored in the bundle
        ArrayList<String> addedKeys = new ArrayList<>();
        // Keys are copied to a list first; a holder without a fragment, or whose fragment is not
        // added, is skipped.
        for (String key : CollectionsKt.toList(maintainFragmentListKeys)) {
            boolean added = false;
            if (this.maintainFragmentList.get(key) != null) {
                FragmentMaintain holder = this.maintainFragmentList.get(key);
                Fragment fragment;
                if (holder != null && (fragment = holder.fragment) != null) {
                    added = fragment.isAdded();
                }
            }
            if (added) {
                addedKeys.add(key);
            }
        }

        for (String key : addedKeys) {
            FragmentManager fragmentManager = this.getChildFragmentManager();
            FragmentMaintain holder = this.maintainFragmentList.get(key);
            Fragment fragment = holder != null ? holder.fragment : null;
            Intrinsics.checkNotNull(fragment);
            // putFragment throws for a fragment that is not in this manager, so only keys checked
            // above are written.
            fragmentManager.putFragment(outState, key, fragment);
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        String simpleName = LoadingView.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "LoadingView::class.java.simpleName");
        // LoadingView is registered here, before restore, so its saved instance is found by the
        // same key; once registered, it keeps the LoadingView that an earlier view showed.
        if (!this.maintainFragmentList.containsKey(simpleName)) {
            this.registerChildFragment(simpleName, null, LoadingViewCreator.INSTANCE);
        }
        Set<String> keys = this.maintainFragmentList.keySet();
        Intrinsics.checkNotNullExpressionValue(keys, "maintainFragmentList.keys");
        for (String key : CollectionsKt.toList(keys)) {
            FragmentMaintain holder = this.maintainFragmentList.get(key);
            if (holder != null) {
                // A key absent from the saved state (or with none) keeps its instance, so a view
                // made again still reaches the child fragments that live on.
                Fragment restored = this.getChildFragmentManager().getFragment(savedInstanceState != null ? savedInstanceState : new Bundle(), key);
                // A null result leaves the existing fragment in place instead of clearing it.
                if (restored != null) {
                    holder.fragment = restored;
                }
            }
        }

        try {
            // setupView gets null as its first argument; exceptions are logged so a broken view
            // does not crash the screen.
            this.setupView(null, savedInstanceState);
        } catch (Exception exception) {
            Log2.logException(exception);
        }
    }

    @Override
    public int getListenerId() {
        return ((Number) this.listenerId$delegate.getValue()).intValue();
    }
}
