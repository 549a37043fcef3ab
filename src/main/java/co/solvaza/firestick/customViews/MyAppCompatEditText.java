/*
 * Edit text that moves the cursor back to the end of its text whenever the selection lands
 * anywhere else.
 */
package co.solvaza.firestick.customViews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MyAppCompatEditText extends AppCompatEditText {
    public MyAppCompatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        CharSequence text = this.getText();
        // Keep the cursor pinned at the end of the text
        if (text != null && (selStart != text.length() || selEnd != text.length())) {
            // setSelection triggers onSelectionChanged again at the end, and that call reaches
            // super. For example, text "abc" with selection (1,1) becomes (3,3).
            this.setSelection(text.length(), text.length());
            return;
        }

        super.onSelectionChanged(selStart, selEnd);
    }
}
