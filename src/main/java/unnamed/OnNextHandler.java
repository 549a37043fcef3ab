/*
 * A consumer at the end of an Rx chain: each emitted list of category-name and item-list pairs is
 * written to the view model's mediaGroups LiveData.
 */
package unnamed;

import co.solvaza.firestick.objects.MediaItem;
import co.solvaza.firestick.view.mainView.castTab.CastView.CastDetailViewModel;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import kotlin.Pair;

/**
 * Hands the loaded media categories to the screen.
 */
public final class OnNextHandler implements Consumer<List<Pair<String, List<MediaItem>>>> {
    public final CastDetailViewModel viewModel;

    public OnNextHandler(CastDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(List<Pair<String, List<MediaItem>>> groups) {
        // LiveData's setValue works only on the main thread, so the chain must deliver here on it.
        viewModel.mediaGroups.setValue(groups);
    }
}
