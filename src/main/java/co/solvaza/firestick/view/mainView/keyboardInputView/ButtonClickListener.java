/*
 * Handles clicks on the Go and Back buttons of KeyboardInputView, choosing the behaviour from the
 * action code given at construction. Both branches look up the edit text through the fragment's
 * findCachedView. The Go branch passes the text to the fragment's lazily provided
 * RemoteDeviceManager, so the first Go click is also what creates that manager.
 */
package co.solvaza.firestick.view.mainView.keyboardInputView;

import android.view.View;

import co.solvaza.firestick.customViews.MyAppCompatEditText;

import kotlin.text.StringsKt;

import unnamed.Log2;
import unnamed.ResourceIds;
import unnamed.RemoteDeviceManager;

// action 0 sends the typed text, action 1 clears the field and closes the dialog
public final class ButtonClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Kept as Object and cast to KeyboardInputView on every click, so a wrong owner type fails
     * only when a button is pressed.
     */
    public final Object owner;

    public ButtonClickListener(int action, Object owner) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                KeyboardInputView fragment = (KeyboardInputView) owner;
                final MyAppCompatEditText appCompatEditText = (MyAppCompatEditText) fragment.findCachedView(ResourceIds.inputEditText);
                String raw = String.valueOf(appCompatEditText.getText());
                // spaces are sent as "%s"
                String text = StringsKt.replace(raw, " ", "%s", false);
                // The keyboard is hidden before sending, whether or not a manager is available.
                Log2.hideKeyboard(fragment);
                RemoteDeviceManager remoteDeviceManager = (RemoteDeviceManager) fragment.remoteDeviceManagerLazy.getValue();
                // The lazy provider can yield null when the activity has no Application and no
                // shared instance exists yet; the text is then silently dropped.
                if (remoteDeviceManager != null) {
                    RemoteDeviceManager.sendInput$default(remoteDeviceManager, text, "text", false, 4);
                }
                // The field is emptied even when nothing was sent, so the typed text is lost in
                // that case.
                MyAppCompatEditText editText = (MyAppCompatEditText) ((KeyboardInputView) owner).findCachedView(ResourceIds.inputEditText);
                editText.setText("");
                break;
            case 1:
                ((MyAppCompatEditText) ((KeyboardInputView) owner).findCachedView(ResourceIds.inputEditText)).setText("");
                Log2.hideKeyboard((KeyboardInputView) owner);
                ((KeyboardInputView) owner).dismiss();
                break;
            default:
                // Any action other than 0 or 1 ends in a NullPointerException.
                throw null;
        }
    }
}
