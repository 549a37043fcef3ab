/*
 * Records where an ad web view sits in its parent, then detaches it from that parent and switches
 * it to overlay mode.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class OverlayHolder {

    public final Context context;

    public final ViewGroup.LayoutParams layoutParams;

    public final ViewGroup parentView;

    public final int childIndex;

    /**
     * Layout params and context are read before the parent check, and a missing or non-ViewGroup
     * parent throws before the view is detached.
     */
    public OverlayHolder(AdWebView view) throws OverlayCreationException {
        this.layoutParams = view.getLayoutParams();
        ViewParent parent = view.getParent();
        this.context = view.getHostContext();
        if (parent == null || !(parent instanceof ViewGroup)) {
            throw new OverlayCreationException("Could not get the parent of the WebView for an overlay.");
        }

        this.parentView = (ViewGroup) parent;
        // The index must be taken before removeView; after removal the view would no longer be
        // found.
        this.childIndex = this.parentView.indexOfChild(view.getView());
        this.parentView.removeView(view.getView());
        view.setOverlayMode(true);
    }

}
