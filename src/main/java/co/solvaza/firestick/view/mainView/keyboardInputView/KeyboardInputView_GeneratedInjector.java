/*
 * Declares the single hook through which a component injects a KeyboardInputView.
 */
package co.solvaza.firestick.view.mainView.keyboardInputView;

public interface KeyboardInputView_GeneratedInjector {
  void injectKeyboardInputView(KeyboardInputView keyboardInputView);
}
