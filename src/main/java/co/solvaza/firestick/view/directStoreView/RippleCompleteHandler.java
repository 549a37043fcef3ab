/*
 * Routes a ripple tap on DirectStoreOneView by action code: 0 opens the privacy policy and 1 opens
 * the terms and conditions.
 */
package co.solvaza.firestick.view.directStoreView;

import com.andexert.library.RippleView;

public final class RippleCompleteHandler implements RippleView.OnRippleCompleteListener {
    public final int action;
    public final Object target;

    @Override
    public final void onComplete(RippleView it) {
        switch(action) {
            case 0:
                ((DirectStoreOneView)this.target).openPrivacyPolicy();
                break;
            case 1:
                ((DirectStoreOneView)this.target).openTermsAndConditions();
                break;
            default:
                // Any other code throws NullPointerException; target must be a DirectStoreOneView.
                throw null;
        }

    }

    public RippleCompleteHandler(int action, Object target) {
        this.action = action;
        this.target = target;
    }
}
