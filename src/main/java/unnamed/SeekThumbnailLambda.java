package unnamed;

import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import co.solvaza.firestick.objects.MediaItem;
import co.solvaza.firestick.view.mainView.castTab.CastView.CastDetailView;

import java.util.Objects;

public final class SeekThumbnailLambda extends va7 implements ea7 {
    public final CastDetailView castView;

    public SeekThumbnailLambda(CastDetailView castDetailView) {
        super(3);
        this.castView = castDetailView;
    }

    @Override
    public Object g(Object obj, Object obj2, Object obj3) {
        onSeek((SeekBar) obj, ((Number) obj2).intValue(), ((Boolean) obj3).booleanValue());
        return f87.a;
    }

    public final void onSeek(SeekBar seekBar, int progress, boolean fromUser) {
        MediaItem item;
        if (fromUser || progress % 3 == 0) {
            CastDetailView castDetailView = this.castView;
            item = l87.d(castDetailView.mediaItems, castDetailView.selectedPosition);
            if (item != null) {
                // Frame position is given in microseconds.
                la0 options = new pa0().l(i80.d, 1000000L * progress);
                ua7.d(options, "RequestOptions().frame((\u2026tion * 1000000).toLong())");
                d20 request = x10.c(this.castView.componentContext).g(this.castView).j(item.getPath()).a((pa0) options);
                f20 transition = new o80();
                transition.f = new bb0(300, false);
                Objects.requireNonNull(request);
                request.J = transition;
                request.M = false;
                request.w((AppCompatImageView) this.castView.findViewCached(ResourceIds.thumpImage));
            }
        }
        AppCompatTextView appCompatTextView = (AppCompatTextView) this.castView.findViewCached(ResourceIds.currentProgressTextView);
        ua7.d(appCompatTextView, "currentProgressTextView");
        appCompatTextView.setText((progress / 60) + ":" + (progress % 60));
    }
}
