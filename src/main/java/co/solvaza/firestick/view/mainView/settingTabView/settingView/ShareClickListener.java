/*
 * One ripple-complete listener whose index selects one of four settings actions on the owning
 * SettingView. Every branch first logs a ButtonClickEvent with the fragment's simple class name
 * and a page label. Index 0 finishes the host activity and opens DiscoveryView, 1 opens a mail
 * chooser through the view model's Application, 2 shares a plain-text store link, and 3 opens the
 * FAQ page in a browser. The owner is held as an Object and cast in each branch, so it must be a
 * SettingView.
 */
package co.solvaza.firestick.view.mainView.settingTabView.settingView;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import co.solvaza.firestick.view.discoveryView.DiscoveryView;
import co.solvaza.library.extension.AppExtensionsKt;

import com.andexert.library.RippleView;

import java.util.Objects;

import unnamed.ButtonClickEvent;
import unnamed.AppUtils;
import unnamed.Log2;

public final class ShareClickListener implements RippleView.OnRippleCompleteListener {
    public final int index;
    public final Object owner;
    
    
    @Override
    public final void onComplete(RippleView view) {
        switch (index) {
            
            case 0:
                final String from = ((SettingView) this.owner).getClass().getSimpleName();
                final String page = "My Device";
                Log2.logEvent(new ButtonClickEvent(from, page));
                // finish only schedules teardown, so the fragment is still attached and
                // requireActivity below still returns an activity to launch from.
                Activity activity = ((SettingView) this.owner).getActivity();
                if (activity != null) {
                    activity.finish();
                }

                Context activityContext = ((SettingView) this.owner).requireActivity();
                
                try {
                    // Launch failures are logged through AppUtils, not rethrown.
                    activityContext.startActivity(new Intent(activityContext, DiscoveryView.class));
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
                
                return;
            case 1:
                final String from2 = ((SettingView) this.owner).getClass().getSimpleName();
                final String page2 = "Email US";
                Log2.logEvent(new ButtonClickEvent(from2, page2));

                // The view model is required non-null before its click feedback and its application
                // are used.
                SettingViewModel viewModel = ((SettingViewModel) ((SettingView) this.owner).viewModel.getValue());
                Objects.requireNonNull(viewModel);

                Log2.performClickFeedback(viewModel, null, 1);

                try {
                    // Launched from the Application rather than an activity. If no app can handle
                    // the mail intent, the resulting ActivityNotFoundException becomes a toast.
                    viewModel.getApplication().startActivity(Intent.createChooser(new Intent("android.intent.action.SENDTO").setData(Uri.parse("mailto:support@remote-app.example")), (CharSequence)"Send mail...").addFlags(268435456));
                } catch (ActivityNotFoundException e) {
                    AppExtensionsKt.showToast("There are no email clients installed.", viewModel.getApplication(), false);
                }
                return;
            case 2:
                final String from3 = ((SettingView) this.owner).getClass().getSimpleName();
                String page3 = "Share this app";
                Log2.logEvent(new ButtonClickEvent(from3, page3));
                Log2.performFragmentClickFeedback((SettingView) this.owner, null, 1);
                FragmentActivity hostActivity = ((SettingView) this.owner).requireActivity();
                
                ComponentName componentName = hostActivity.getComponentName();
                Intent intent = (new Intent()).setAction("android.intent.action.SEND");
                // The calling package and activity are written under both the androidx and the
                // older support-library extra keys, so receivers that read either set find them.
                intent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", hostActivity.getPackageName());
                intent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", hostActivity.getPackageName());
                intent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", componentName);
                intent.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", componentName);
                intent.addFlags(524288);
                intent.setType("text/plain");
                String chooserTitle = ((SettingView) this.owner).requireContext().getString(2131623971);
                Context appContext = ((SettingView) this.owner).requireContext();
                // The link is built from this app's package name; for a package "a.b" the text
                // ends in "details?id=a.b".
                intent.putExtra("android.intent.extra.TEXT", (CharSequence)("http://play.google.com/store/apps/details?id=" + appContext.getPackageName()));
                if ("android.intent.action.SEND_MULTIPLE".equals(intent.getAction())) {
                    intent.setAction("android.intent.action.SEND");
                    intent.removeExtra("android.intent.extra.STREAM");
                }

                // Wrapped in a chooser with the resource title and started from the host activity.
                hostActivity.startActivity(Intent.createChooser(intent, (CharSequence)chooserTitle));
                return;
            case 3:
                final String from4 = ((SettingView) this.owner).getClass().getSimpleName();

                String value = "FAQs";
                Log2.logEvent(new ButtonClickEvent(from4, value));
                // The same local first holds the event label and is then reused for the URL.
                value = "http://www.remote-app.example/fire-tv-remote-faqs/";
                Context context = ((SettingView) this.owner).requireContext();
                // requireContext throws if the fragment is no longer attached when the ripple
                // completes.
                AppUtils.openUrlBrowser(context, value, "Open FAQs URL");
                return;
            default:
                throw null;
        }
    }

    /**
     * index must be 0 to 3; any other value reaches the default branch, which throws a
     * NullPointerException when clicked.
     */
    public ShareClickListener(int index, Object owner) {
        super();
        this.index = index;
        this.owner = owner;
    }
    
}
