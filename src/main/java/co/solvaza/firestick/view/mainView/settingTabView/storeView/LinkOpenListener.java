/*
 * Ripple-completion listener for a StoreSettingView that opens one of two legal pages in a
 * browser, choosing the page by a fixed index.
 */
package co.solvaza.firestick.view.mainView.settingTabView.storeView;

import android.content.Context;

import com.andexert.library.RippleView;

import unnamed.AppUtils;

public final class LinkOpenListener implements RippleView.OnRippleCompleteListener {
    public final int which;
    public final Object target;

    public LinkOpenListener(int i, Object obj) {
        this.which = i;
        this.target = obj;
    }

    @Override
    public final void onComplete(RippleView rippleView) {
        // 0 opens the privacy policy and 1 opens the terms. The target must be an attached
        // StoreSettingView, since requireContext() throws once the fragment is detached.
        int i = this.which;
        if (i == 0) {
            StoreSettingView storeSettingView = (StoreSettingView) this.target;
            Context context = storeSettingView.requireContext();
            AppUtils.openUrlBrowser(context, "http://publisher.example/privacy-policy/", "Open Privacy Policy");
        } else if (i == 1) {
            StoreSettingView storeSettingView2 = (StoreSettingView) this.target;
            Context context2 = storeSettingView2.requireContext();
            AppUtils.openUrlBrowser(context2, "http://publisher.example/terms-of-use/", "Open Term And Conditions");
        } else {
            throw null;
        }
    }
}
