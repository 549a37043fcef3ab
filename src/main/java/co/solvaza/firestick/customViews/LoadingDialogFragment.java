/*
 * Loading dialog that cannot be cancelled, blanks its title text and closes only on the back key.
 * Views are found through a per-instance id cache. The cache is emptied when the view is
 * destroyed, so views from a previous layout are not returned after the view is rebuilt.
 */
package co.solvaza.firestick.customViews;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import co.solvaza.firestick.base.BaseDialogFragment;

import java.util.HashMap;

import unnamed.ResourceIds;

public final class LoadingDialogFragment extends BaseDialogFragment {

    public HashMap _$_findViewCache;

    public LoadingDialogFragment() {
        super(true);
    }

    /**
     * Returns the cached view for the id, or finds it under the root view and caches it. With no
     * root view yet it returns null and caches nothing. A null result from findViewById is stored
     * but still counts as a miss, so it is looked up again on the next call.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view;
        View cached = (View) this._$_findViewCache.get(id);
        if (cached == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this._$_findViewCache.put(id, view);
        } else {
            view = cached;
        }

        return view;
    }

    @Override
    public int getLayoutId() {
        return 2131427412;
    }

    @Override
    public void setupView(ViewDataBinding binding, Bundle savedInstanceState) {
        // Both the fragment and its dialog are made non-cancellable, so the only way out is the
        // key listener set in onResume.
        this.setCancelable(false);
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }

        // Requires the layout to contain an AppCompatTextView with this id; its text is set to
        // empty.
        AppCompatTextView titleTextView = (AppCompatTextView) this._$_findCachedViewById(ResourceIds.loadingTitleTextView);
        titleTextView.setText("");
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            // Dismisses on the back key and consumes it by returning true. Every other key returns
            // false and passes through.
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                    boolean result = false;
                    // 4 is KEYCODE_BACK
                    if (keyCode == 4) {
                        dismiss();
                        result = true;
                    }
                    return result;
                }
            });
        }
    }

    @Override
    public void onViewResumed() {
        // The cache is still null if no view was ever looked up.
        if (_$_findViewCache != null) {
            _$_findViewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onViewResumed();
    }

}
