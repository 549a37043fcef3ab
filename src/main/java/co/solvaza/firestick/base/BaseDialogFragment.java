/*
 * Base dialog fragment that reports a fixed applyTheme flag to its parent class and calls the
 * onViewResumed hook, which is empty here, after the view is destroyed.
 */
package co.solvaza.firestick.base;

import co.solvaza.library.views.base.CommonBaseDialogFragment;

public abstract class BaseDialogFragment extends CommonBaseDialogFragment {
    public final boolean applyTheme;

    public BaseDialogFragment() {
        applyTheme = true;
    }

    public BaseDialogFragment(boolean applyTheme) {
        this.applyTheme = applyTheme;
    }

    // Kotlin default-arguments constructor: bit 0 of the mask selects the default value
    public BaseDialogFragment(boolean applyTheme, int mask) {
        // For example, (false, 1) yields true and (false, 0) yields false.
        this.applyTheme = (mask & 1) != 0 ? true : applyTheme;
    }

    @Override
    public boolean getApplyTheme() {
        return applyTheme;
    }

    @Override
    public void onViewResumed() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView, so subclass overrides can clear view-bound state.
        onViewResumed();
    }
}
