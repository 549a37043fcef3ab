package unnamed;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import co.solvaza.firestick.R;

/**
 * Posted once the store's header is laid out: gives it the header image's aspect ratio at its
 * width.
 */
public final class OneViewHeaderRunnable implements Runnable {
    public final Activity activity;

    public OneViewHeaderRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        RelativeLayout headerLayout = activity.findViewById(R.id.headerLayout);
        Drawable pic = ContextCompat.getDrawable(activity, R.drawable.image_direct_store);
        headerLayout.setLayoutParams(new ConstraintLayout.LayoutParams(headerLayout.getWidth(),
                headerLayout.getWidth() * pic.getIntrinsicHeight() / pic.getIntrinsicWidth()));
    }
}
