/*
 * Supplies a new KeyboardInputView on each call. The single shared instance is registered in
 * RemoteControlFragment.onCreate, and openKeyboard invokes it whenever the held keyboard fragment
 * is missing or being removed.
 */
package co.solvaza.firestick.view.mainView.remoteControlView;

import co.solvaza.firestick.view.mainView.keyboardInputView.KeyboardInputView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class KeyboardInputViewFactory extends Lambda<KeyboardInputView> implements Function0<KeyboardInputView> {
    public static final KeyboardInputViewFactory instance = new KeyboardInputViewFactory();

    public KeyboardInputViewFactory() {
        super(0);
    }

    @Override
    public final KeyboardInputView invoke() {
        return new KeyboardInputView();
    }
}
