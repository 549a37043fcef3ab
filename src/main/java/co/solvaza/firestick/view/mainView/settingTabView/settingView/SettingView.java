/*
 * Settings screen fragment. It wires four ripple buttons to ShareClickListener instances that
 * differ only by index, and lazily obtains a SettingViewModel scoped to itself. View lookups go
 * through a map cache, which is cleared when the view is destroyed so a recreated view is searched
 * afresh.
 */
package co.solvaza.firestick.view.mainView.settingTabView.settingView;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;

import co.solvaza.firestick.management.RatingManager;

import com.andexert.library.RippleView;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import unnamed.ResourceIds;

public final class SettingView extends Hilt_SettingView {
    @Override
    public int getLayoutId() {
        return 2131427446;
    }

    public final Lazy viewModel;

    public RatingManager ratingManager;

    /**
     * Indices pick the listener's action: 0 My Device, 1 email, 2 share, 3 FAQs. The lookups need
     * the root view, so this runs only after the view exists.
     */
    @Override
    public void setupView(ViewDataBinding binding, Bundle savedInstanceState) {
        ((RippleView) findViewCached(ResourceIds.myDeviceButton)).setOnRippleCompleteListener(new ShareClickListener(0, this));
        ((RippleView) findViewCached(ResourceIds.emailUsButton)).setOnRippleCompleteListener(new ShareClickListener(1, this));
        ((RippleView) findViewCached(ResourceIds.btnShareThisApp)).setOnRippleCompleteListener(new ShareClickListener(2, this));
        ((RippleView) findViewCached(ResourceIds.FAQsButton)).setOnRippleCompleteListener(new ShareClickListener(3, this));
    }

    /**
     * Keyed by the boxed view id; null until the first lookup.
     */
    public HashMap _$_findViewCache;

    @Override
    public void onResumeHook() {
        // Emptied each time onDestroyView runs, so views found under an earlier root are not handed back.
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }

    }

    /**
     * Looks up views under the root view and memoises them by id. It returns null while there is no root,
     * and a null lookup is retried on the next call.
     */
    public View findViewCached(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(id);
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.onResumeHook();
    }

    public SettingView() {
        super();

        OwnerLambda ownerProducer = new OwnerLambda(this);
        // The view model is created on the first getValue and stored in this fragment's
        // ViewModelStore. A null factory producer means the fragment's default factory is used,
        // which Hilt_SettingView supplies.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SettingViewModel.class), new ViewModelStoreLambda(ownerProducer), null);
    }
}
