package unnamed;

import co.solvaza.firestick.view.mainView.appTab.AppTabViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * A failed load (catalogue, database or TV) prints its trace and ends the load, so the progress bar
 * hides and a pull can try again; the list shown stays as it was.
 */
public final class AppListErrorConsumer<T> implements Consumer {
    public final AppTabViewModel viewModel;

    public AppListErrorConsumer(AppTabViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object value) {
        ((Throwable) value).printStackTrace();
        viewModel.loadState.postValue(100);
    }
}
