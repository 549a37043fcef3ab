package co.solvaza.firestick.view.mainView.remoteControlView;

import co.solvaza.firestick.view.mainView.keyboardInputView.KeyboardInputView;

import unnamed.o97;
import unnamed.va7;

public final class KeyboardInputViewFactory extends va7 implements o97<KeyboardInputView> {
    public static final KeyboardInputViewFactory instance = new KeyboardInputViewFactory();

    public KeyboardInputViewFactory() {
        super(0);
    }

    @Override
    public final KeyboardInputView c() {
        return new KeyboardInputView();
    }
}
