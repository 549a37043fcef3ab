/*
 * Base dialog fragment that inflates the subclass's layout, optionally applies a translucent style
 * with no title bar, and keeps named child fragments across recreation. maintainFragmentList maps
 * each key to a FragmentMaintain holder. onCreate registers a LoadingView entry and restores each
 * holder's fragment from the saved state by its key, and onSaveInstanceState writes back only
 * fragments that are added. setupView runs from onViewCreated with its errors logged, and
 * onViewResumed is called on each resume.
 */
package co.solvaza.library.views.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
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
import unnamed.ViewLifecycleHandler;

public abstract class CommonBaseDialogFragment extends DialogFragment implements ViewLifecycleHandler, ListenerHolder {
    /**
     * Always true here; overriding getApplyTheme to return false skips the translucent style.
     */
    public final boolean applyTheme;
    /**
     * The keys are also the bundle keys passed to putFragment and getFragment.
     */
    public HashMap<String, FragmentMaintain> maintainFragmentList;
    /**
     * Takes an id from RxBus.generateId on the first getListenerId call, then keeps it for this
     * instance.
     */
    public final Lazy listenerId$delegate;

    public boolean getApplyTheme() {
        return this.applyTheme;
    }

    @Override
    public int getListenerId() {
        return ((Number) this.listenerId$delegate.getValue()).intValue();
    }

    public CommonBaseDialogFragment() {
        this.applyTheme = true;
        this.maintainFragmentList = new HashMap<>();
        this.listenerId$delegate = LazyKt.lazy((Function0) ListenerIdFactory.INSTANCE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before the dialog is built, so it takes effect.
        if (this.getApplyTheme()) {
            setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar);
        }

        String simpleName = LoadingView.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "LoadingView::class.java.simpleName");
        LoadingViewCreator creator = LoadingViewCreator.INSTANCE;
        Intrinsics.checkNotNullParameter(simpleName, "key");
        Intrinsics.checkNotNullParameter(creator, "creator");
        // The LoadingView entry gets a new holder on each onCreate, so its fragment starts null
        // before the restore below.
        this.maintainFragmentList.put(simpleName, new FragmentMaintain(null, creator));
        Set<String> keys = this.maintainFragmentList.keySet();
        Intrinsics.checkNotNullExpressionValue(keys, "maintainFragmentList.keys");
        for (String key : CollectionsKt.toList(keys)) {
            FragmentMaintain holder = this.maintainFragmentList.get(key);
            if (holder != null) {
                // Without saved state an empty bundle is used, so getFragment finds no key and
                // each holder's fragment is set to null.
                holder.fragment = this.getChildFragmentManager().getFragment(savedInstanceState != null ? savedInstanceState : new Bundle(), key);
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent, so the layout's root parameters are not resolved against a
        // container.
        return View.inflate(this.requireContext(), this.getLayoutId(), null);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        Set<String> maintainFragmentListKeys = this.maintainFragmentList.keySet();
        Intrinsics.checkNotNullExpressionValue(maintainFragmentListKeys, "maintainFragmentList.keys");
        // Only fragments that are currently added can be stored in the bundle
        ArrayList<String> addedKeys = new ArrayList<>();
        // Keys are copied to a list before the map is read, so each key is checked once.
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
            // putFragment throws for a fragment that is not in this manager, which is why only
            // added fragments reach this loop.
            fragmentManager.putFragment(outState, key, fragment);
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        try {
            // setupView gets null as its first argument; an exception it throws is logged and the
            // inflated view stays as it is.
            this.setupView(null, savedInstanceState);
        } catch (Exception exception) {
            Log2.logException(exception);
        }

    }

    /**
     * Empty hook called at the end of each onResume.
     */
    public void onViewResumed() {
    }

    @Override
    public void onResume() {
        super.onResume();
        this.onViewResumed();
    }
}
