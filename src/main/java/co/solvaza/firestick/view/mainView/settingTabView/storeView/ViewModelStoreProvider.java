/*
 * Kotlin no-argument function that calls the wrapped function on every invoke and returns the
 * ViewModelStore of the owner it yields. The fragment's view-model lazy uses it as its store
 * source.
 */
package co.solvaza.firestick.view.mainView.settingTabView.storeView;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Function0 owner;

    public ViewModelStoreProvider(Function0 function0) {
        super(0);
        this.owner = function0;
    }

    @Override
    public Object invoke() {
        ViewModelStore storeHolder = ((ViewModelStoreOwner) this.owner.invoke()).getViewModelStore();
        return storeHolder;
    }
}
