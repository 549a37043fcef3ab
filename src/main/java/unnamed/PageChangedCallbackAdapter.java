package unnamed;

import androidx.viewpager.widget.ViewPager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Hands a ViewPager's page changes to AppUtils.addPageChangedListener's callbacks: the scroll
 * callback (may be null) gets position, offset and offset in pixels, the other one the selected page.
 */
public final class PageChangedCallbackAdapter implements ViewPager.OnPageChangeListener {
    private final Function3<? super Integer, ? super Float, ? super Integer, Unit> onScrolled;
    private final Function1<? super Integer, Unit> onSelected;

    public PageChangedCallbackAdapter(Function3<? super Integer, ? super Float, ? super Integer, Unit> onScrolled,
            Function1<? super Integer, Unit> onSelected) {
        this.onScrolled = onScrolled;
        this.onSelected = onSelected;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (onScrolled != null) {
            onScrolled.invoke(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (onSelected != null) {
            onSelected.invoke(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
