/*
 * Image view that, when inflated with XML attributes, reads an initial colour from its styled
 * attributes and hands it to AppUtils.changeColor, falling back to the transparent colour resource
 * when the attribute is absent; without attributes nothing extra happens.
 */
package co.solvaza.library.views.customs;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.core.content.ContextCompat;
import co.solvaza.library.R;
import kotlin.jvm.internal.Intrinsics;
import unnamed.AppUtils;

public final class AppImageView extends AppCompatImageView {

    public AppImageView(Context context, AttributeSet attr) {
        super(context, attr);
        Intrinsics.checkNotNullParameter(context, "context");

        if (attr != null) {
            // The typed array is checked for null before use, so a null result fails here rather
            // than inside the colour call.
            TypedArray array = context.obtainStyledAttributes(attr, R.styleable.AppImageView, 0, 0);
            Intrinsics.checkNotNullExpressionValue(array, "context.obtainStyledAttr\u2026eView, 0, 0\n            )");
            try {
                AppUtils.changeColor(this, context, array.getColor(R.styleable.AppImageView_initColor, ContextCompat.getColor(context, R.color.transparent)), false);
            } finally {
                // Recycling in finally returns the typed array even if the colour call throws.
                array.recycle();
            }
        }

    }
}
