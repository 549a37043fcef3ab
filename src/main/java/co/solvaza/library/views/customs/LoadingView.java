/*
 * Non-cancelable loading dialog that shows an optional title and can still be closed with the back
 * key. setupView writes the title through findCachedView, which memoises id lookups against the
 * current root view. The cache is emptied in onDestroyView and onViewResumed so views from an
 * earlier hierarchy are not reused. onResume installs the key listener that dismisses the dialog
 * and then runs onDismissCallback. Set title before the view is set up for it to appear.
 */
package co.solvaza.library.views.customs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import co.solvaza.library.views.base.CommonBaseDialogFragment;

import java.util.HashMap;

import co.solvaza.library.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingView extends CommonBaseDialogFragment {
    /**
     * Keyed by boxed view id; created lazily on first lookup.
     */
    public HashMap viewCache;

    public String title;
    /**
     * Optional; invoked only on the back-key path, not on other dismissals.
     */
    public Function0<Unit> onDismissCallback;

    // Looks up views by id and caches them
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // A miss, or a cached null, falls through to a fresh findViewById.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null) {
                // Before the view exists or after it is destroyed, nothing is cached.
                return null;
            }

            view = rootView.findViewById(id);
            // A null result is stored too, but the null check above retries it next time.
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
        return R.layout.loading_view;
    }

    @Override
    public void setupView(ViewDataBinding binding, Bundle savedInstanceState) {
        this.setCancelable(false);
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            // Default cancelling is turned off; the back key is handled by the key listener set in
            // onResume instead.
            dialog.setCancelable(false);
        }

        if (this.title != null) {
            AppCompatTextView titleView = (AppCompatTextView) this.findCachedView(R.id.loadingTitleTextView);
            // Throws if the layout lacks this id or the view is not yet created.
            Intrinsics.checkNotNullExpressionValue(titleView, "loadingTitleTextView");
            titleView.setText(this.title);
        } else {
            // A null title clears any previous text instead of leaving it.
            AppCompatTextView titleView = (AppCompatTextView) this.findCachedView(R.id.loadingTitleTextView);
            Intrinsics.checkNotNullExpressionValue(titleView, "loadingTitleTextView");
            titleView.setText("");
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    boolean handled = false;
                    // Back key dismisses the loading dialog and notifies the callback
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // Dismissal is requested before the callback runs.
                        LoadingView.this.dismiss();
                        Function0<Unit> callback = LoadingView.this.onDismissCallback;
                        if (callback != null) {
                            callback.invoke();
                        }

                        handled = true;
                    }

                    // Other keys return false so the dialog's normal key handling still applies.
                    return handled;
                }
            });
        }
    }

    @Override
    public void onViewResumed() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }
}
