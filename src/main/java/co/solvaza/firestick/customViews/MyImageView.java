/*
 * Image view that reads a tint colour from its styled attributes and applies it through
 * AppUtils.changeColor during construction. No tint is applied when attrs is null.
 */
package co.solvaza.firestick.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.AppUtils;
import androidx.core.content.ContextCompat;
import co.solvaza.firestick.R;

public final class MyImageView extends AppCompatImageView {

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.MyImageView, 0, 0);

            try {
                // Index 0 is the first attribute of the styleable; when it is unset, the fallback
                // colour resource is used.
                int colorTint = attributes.getColor(0, ContextCompat.getColor(context, 2131034312));
                AppUtils.changeColor(this, context, colorTint, false);
            } finally {
                // Recycling in finally releases the attributes even if changeColor throws.
                attributes.recycle();
            }
        }
    }
}
