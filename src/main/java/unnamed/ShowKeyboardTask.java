package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Focuses the text field and opens the soft keyboard for it.
 */
public final class ShowKeyboardTask implements Runnable {
    public final View view;

    public ShowKeyboardTask(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.requestFocus();
        ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
