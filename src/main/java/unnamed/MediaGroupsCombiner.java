package unnamed;

import co.solvaza.firestick.objects.MediaItem;

import io.reactivex.rxjava3.functions.BiFunction;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * Puts the images and the videos together as the gallery's categories, in the order that the
 * category list shows them: "Photos" first, then "Videos".
 */
public final class MediaGroupsCombiner implements BiFunction<List<MediaItem>, List<MediaItem>, List<Pair<String, List<MediaItem>>>> {
    public static final MediaGroupsCombiner INSTANCE = new MediaGroupsCombiner();

    @Override
    public List<Pair<String, List<MediaItem>>> apply(List<MediaItem> images, List<MediaItem> videos) {
        List<Pair<String, List<MediaItem>>> result = new ArrayList<>();
        result.add(new Pair<>("Photos", images));
        result.add(new Pair<>("Videos", videos));
        return result;
    }
}
