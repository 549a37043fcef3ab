package unnamed;

import co.solvaza.firestick.view.mainView.appTab.AppTabViewModel;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

/**
 * The apps tab's side stages: kind 0 stores the app list version once the list is stored
 * (AppListVersionObserver), 1 logs how many apps were checked on the TV, 2 ends the load (loadState
 * 100, which hides the progress bar).
 */
public final class AppListConsumer<T> implements Consumer {
    public final int kind;
    public final AppTabViewModel viewModel;

    public AppListConsumer(int kind, AppTabViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object value) {
        if (kind == 0) {
            new AppListVersionObserver<>(viewModel).accept(value);
        } else if (kind == 1) {
            Log2.log("Checked " + ((List<?>) value).size() + " apps on the TV", null, 1);
        } else if (kind == 2) {
            viewModel.loadState.postValue(100);
        } else {
            // Any other kind throws a NullPointerException.
            throw null;
        }
    }
}
