/*
 * Base fragment that calls onResumeHook, which is empty here, after super.onDestroyView so that
 * subclasses can drop view-bound state.
 */
package co.solvaza.firestick.base;

import co.solvaza.library.views.base.CommonBaseFragment;

public abstract class BaseFragment extends CommonBaseFragment {

    @Override
    public void onResumeHook() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onResumeHook();
    }
}
