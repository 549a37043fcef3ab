package co.solvaza.library.views.customs;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.Colors;
import unnamed.Styleables;
import unnamed.ua7;
import unnamed.Log2;

/**
 * Without initColor in the XML, the fallback is the transparent color resource.
 */
public final class AppImageView extends AppCompatImageView {

    public AppImageView(Context context, AttributeSet attr) {
        super(context, attr);
        ua7.e(context, "context");

        if (attr != null) {
            TypedArray array = context.obtainStyledAttributes(attr, Styleables.AppImageView, 0, 0);
            ua7.d(array, "context.obtainStyledAttr\u2026eView, 0, 0\n            )");
            try {
                Log2.applyColor(this, context, array.getColor(Styleables.AppImageView_initColor, Log2.getColorCompat(context, Colors.transparent)), false);
            } finally {
                // Recycled in finally so the array is released even if applying the color throws.
                array.recycle();
            }
        }

    }
}
