/*
 * Dialog fragment for typing text to a remote device, pairing an edit text with Go and Back
 * buttons. It mirrors KeyboardInputView but calls super(false), uses its own layout id, and
 * attaches ButtonClickListener2. The constructor installs a lazy provider for the shared
 * RemoteDeviceManager. setupView posts a keyboard-show task and binds the buttons with action
 * codes 0 and 1. Every view access goes through findCachedView, whose map is emptied by
 * onViewResumed. onDestroyView calls onViewResumed, so lookups after a rebuild hit the new layout.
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

public final class KeyboardInputView2 extends BaseDialogFragment {
    public KeyboardInputView2() {
        super(false);
        // Lazily creates the application-wide RemoteDeviceManager
        final class ApplicationScopedProvider extends Lambda<Object> implements Function0<Object> {
            @Override
            public Object invoke() {
                // Evaluated only on the first remoteDeviceManagerLazy.getValue(); requireActivity throws
                // if the fragment is detached then.
                Activity activity = KeyboardInputView2.this.requireActivity();
                Application application = activity.getApplication();
                // The static instance is reused across fragments and only built when absent; a
                // null Application with no instance yields null, which the Go listener skips.
                if (application != null && RemoteDeviceManager.instance == null) {
                    RemoteDeviceManager.instance = new RemoteDeviceManager(application);
                }
                // Whatever is returned here, including null, is what the lazy keeps for every
                // later getValue call.
                return RemoteDeviceManager.instance;
            }

            public ApplicationScopedProvider() {
                super(0);
            }
        }
        // The provider is deferred until ButtonClickListener2 first asks for the value on a Go
        // click.
        remoteDeviceManagerLazy = LazyKt.lazy(new ApplicationScopedProvider());
    }

    @Override
    public int getLayoutId() {
        return 2131427410;
    }

    public final Lazy remoteDeviceManagerLazy;

    @Override
    public void setupView(ViewDataBinding viewDataBinding, Bundle bundle) {
        // Assumes the view is already created; a null from findCachedView would make post throw.
        final View editText = (MyAppCompatEditText) findCachedView(ResourceIds.inputEditText);
        // show the soft keyboard once the field is ready
        editText.post(new ShowKeyboardTask(editText));

        ((AppCompatImageButton) findCachedView(ResourceIds.goButton)).setOnClickListener(new ButtonClickListener2(0, this));
        ((AppCompatImageButton) findCachedView(ResourceIds.backButton)).setOnClickListener(new ButtonClickListener2(1, this));
    }

    /**
     * Maps view id to View; created on first lookup and reset by onViewResumed.
     */
    public HashMap viewCache;

    public View findCachedView(final int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view;
        // A cached non-null view is returned without searching the hierarchy.
        if ((view = (View) this.viewCache.get(i)) != null) {
            return view;
        } else {
            view = this.getView();
            // Before the view exists or after it is gone, null is returned and nothing is stored.
            if (view == null) {
                return null;
            } else {
                view = view.findViewById(i);
                // A missing id stores null, which the next get treats as a miss, so it is searched
                // again.
                this.viewCache.put(i, view);
                return view;
            }
        }
    }

    @Override
    public void onViewResumed() {
        // A null map means no lookup has happened yet, so there is nothing to clear.
        HashMap hashMap = this.viewCache;
        if (hashMap == null) {
            return;
        } else {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the cache after the view is destroyed so stale child views are not handed out
        // later.
        onViewResumed();
    }

}
