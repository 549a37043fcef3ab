/*
 * Kotlin three-argument lambda that reacts to seek bar changes in a CastDetailView. invoke unboxes
 * the bar, the progress and the fromUser flag, then calls onSeek. onSeek may load a video frame of
 * the selected media item as a thumbnail and always updates the progress label. Progress is
 * treated as a count of seconds.
 */
package unnamed;

import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import co.solvaza.firestick.objects.MediaItem;
import co.solvaza.firestick.view.mainView.castTab.CastView.CastDetailView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SeekThumbnailLambda extends Lambda implements Function3 {
    public final CastDetailView castView;

    public SeekThumbnailLambda(CastDetailView castDetailView) {
        super(3);
        this.castView = castDetailView;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The casts expect a SeekBar, a Number and a Boolean in that order; other types throw
        // ClassCastException.
        onSeek((SeekBar) obj, ((Number) obj2).intValue(), ((Boolean) obj3).booleanValue());
        return Unit.INSTANCE;
    }

    public final void onSeek(SeekBar seekBar, int progress, boolean fromUser) {
        // Changes not made by the user reload the thumbnail only at multiples of 3, so progress 9
        // loads but 10 does not; user moves always load.
        if (fromUser || progress % 3 == 0) {
            // getOrNull gives null when selectedPosition is out of range, which skips the load.
            MediaItem item = CollectionsKt.getOrNull(castView.mediaList, castView.selectedPosition);
            // A progress of 5 requests the frame at 5,000,000 microseconds, which is 5 seconds in.
            if (item != null) {
                // Frame position is given in microseconds.
                Glide.with(this.castView).load(item.getPath()).apply(new RequestOptions().frame(1000000L * progress))
                        .transition(new DrawableTransitionOptions().crossFade(300))
                        .into((AppCompatImageView) this.castView.findCachedView(ResourceIds.thumpImage));
            }
        }
        AppCompatTextView appCompatTextView = (AppCompatTextView) this.castView.findCachedView(ResourceIds.currentProgressTextView);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "currentProgressTextView");
        // Runs on every call whether or not a thumbnail loaded; for example, progress 125 shows
        // 2:05.
        appCompatTextView.setText(String.format(Locale.US, "%d:%02d", progress / 60, progress % 60));
    }
}
