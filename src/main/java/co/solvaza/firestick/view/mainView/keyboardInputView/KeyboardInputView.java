/*
 * Dialog fragment with a text field plus Go and Back buttons for typing text to a remote device.
 * The constructor sets up a lazy RemoteDeviceManager provider. setupView wires ButtonClickListener
 * instances with action codes 0 and 1, which call back into findCachedView,
 * remoteDeviceManagerLazy and dismiss. findCachedView memoizes findViewById results in a HashMap.
 * onViewResumed empties that map, and onDestroyView calls it so a later view never returns views
 * from the destroyed layout.
 */
package co.solvaza.firestick.view.mainView.keyboardInputView;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import co.solvaza.firestick.base.BaseDialogFragment;
import co.solvaza.firestick.customViews.MyAppCompatEditText;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import unnamed.RemoteDeviceManager;
import unnamed.ResourceIds;
import unnamed.ShowKeyboardTask;

public final class KeyboardInputView extends BaseDialogFragment {
    public KeyboardInputView() {
        super(false, 1);
        // Lazily creates the application-wide RemoteDeviceManager
        final class ApplicationScopedProvider extends Lambda<Object> implements Function0<Object> {
            @Override
            public Object invoke() {
                // Runs only on the first remoteDeviceManagerLazy.getValue(); requireActivity
                // throws if the fragment is detached at that moment.
                Activity activity = KeyboardInputView.this.requireActivity();
                Application application = activity.getApplication();
                // The static instance is shared by every caller and created at most once here; if
                // getApplication returns null and no instance exists, null is returned and cached
                // by the lazy.
                if (application != null && RemoteDeviceManager.instance == null) {
                    RemoteDeviceManager.instance = new RemoteDeviceManager(application);
                }
                return RemoteDeviceManager.instance;
            }

            public ApplicationScopedProvider() {
                super(0);
            }
        }
        // Nothing is created yet; the provider runs on the first Go click.
        remoteDeviceManagerLazy = LazyKt.lazy(new ApplicationScopedProvider());
    }

    @Override
    public int getLayoutId() {
        return 2131427409;
    }

    public final Lazy remoteDeviceManagerLazy;

    @Override
    public void setupView(ViewDataBinding viewDataBinding, Bundle bundle) {
        // setupView must run after the view exists; otherwise findCachedView returns null and the
        // post call throws.
        View myAppCompatEditText = (MyAppCompatEditText) findCachedView(ResourceIds.inputEditText);
        // show the soft keyboard once the field is ready
        myAppCompatEditText.post(new ShowKeyboardTask(myAppCompatEditText));
        ((AppCompatImageButton) findCachedView(ResourceIds.goButton)).setOnClickListener(new ButtonClickListener(0, this));
        ((AppCompatImageButton) findCachedView(ResourceIds.backButton)).setOnClickListener(new ButtonClickListener(1, this));
    }

    public HashMap _$_findViewCache;

    public View findCachedView(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        // Keys are boxed view ids; a hit skips the findViewById tree search.
        View view = (View) this._$_findViewCache.get(i);
        if (view != null) {
            return view;
        }

        View root = getView();
        // With no root view, nothing is cached, so a later call after the view exists still
        // succeeds.
        if (root == null) {
            return null;
        }
        view = root.findViewById(i);
        // A null result is stored too, but get then returns null, so that id is searched again
        // next time.
        this._$_findViewCache.put(i, view);

        return view;
    }

    @Override
    public void onViewResumed() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            // Emptying the map forces fresh lookups against the current view hierarchy.
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base class tears down the view, dropping references to its child views.
        onViewResumed();
    }

}
