package unnamed;

import android.view.View;

import co.solvaza.firestick.R;
import co.solvaza.firestick.view.mainView.MainActivity;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * MainActivity's page change: the tab left goes back to white, the tab selected takes the accent
 * colour, as the first tab does at start.
 */
public final class PageChangeListener extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final MainActivity activity;

    public PageChangeListener(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Integer position) {
        SmartTabLayout tabs = activity.findViewById(R.id.smartTabLayout);
        View previous = tabs.getTabAt(activity.getCurrentPageIndex());
        if (previous != null) {
            AppUtils.changeColor(previous.findViewById(R.id.icIcon), activity, R.color.main_color_white, true);
        }
        View current = tabs.getTabAt(position);
        if (current != null) {
            AppUtils.changeColor(current.findViewById(R.id.icIcon), activity, R.color.colorAccent, true);
        }
        activity.setCurrentPageIndex(position);
        return Unit.INSTANCE;
    }
}
