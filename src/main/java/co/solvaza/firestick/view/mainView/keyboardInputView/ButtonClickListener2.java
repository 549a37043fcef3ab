/*
 * Handles the Go and Back buttons of KeyboardInputView2 in the same way as the listener for
 * KeyboardInputView does, with the owner cast to KeyboardInputView2 instead. The action code fixed
 * at construction picks the branch. The Go branch reads the field through the fragment's
 * findCachedView and gets the manager from the fragment's remoteDeviceManagerLazy. Because of
 * this, the first Go click triggers creation of the shared RemoteDeviceManager.
 */
package co.solvaza.firestick.view.mainView.keyboardInputView;

import android.view.View;

import co.solvaza.firestick.customViews.MyAppCompatEditText;

import kotlin.text.StringsKt;

import unnamed.Log2;
import unnamed.ResourceIds;
import unnamed.RemoteDeviceManager;

// action 0 sends the typed text, action 1 clears the field and closes the dialog
public final class ButtonClickListener2 implements View.OnClickListener {
    public final int action;
    /**
     * Cast to KeyboardInputView2 on every click; any other owner type throws ClassCastException
     * only when a button is pressed.
     */
    public final Object owner;

    public ButtonClickListener2(int action, Object owner) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                KeyboardInputView2 fragment = (KeyboardInputView2) owner;
                final MyAppCompatEditText appCompatEditText = (MyAppCompatEditText) fragment.findCachedView(ResourceIds.inputEditText);
                String raw = String.valueOf(appCompatEditText.getText());
                // spaces are sent as "%s"
                String text = StringsKt.replace(raw, " ", "%s", false);
                Log2.hideKeyboard(fragment);
                RemoteDeviceManager remoteDeviceManager = (RemoteDeviceManager) fragment.remoteDeviceManagerLazy.getValue();
                // Null when the provider found no Application and no existing instance; the text
                // is then not sent at all.
                if (remoteDeviceManager != null) {
                    RemoteDeviceManager.sendInput$default(remoteDeviceManager, text, "text", false, 4);
                }
                // Cleared unconditionally, so text is discarded even if it could not be sent.
                MyAppCompatEditText editText = (MyAppCompatEditText) ((KeyboardInputView2) owner).findCachedView(ResourceIds.inputEditText);
                editText.setText("");
                break;
            case 1:
                ((MyAppCompatEditText) ((KeyboardInputView2) owner).findCachedView(ResourceIds.inputEditText)).setText("");
                Log2.hideKeyboard((KeyboardInputView2) owner);
                ((KeyboardInputView2) owner).dismiss();
                break;
            default:
                // An action outside 0 and 1 raises a NullPointerException.
                throw null;
        }
    }
}
