/*
 * Resolves the ViewModelStore for the remote control view model lazily. Each call asks
 * ownerProvider for the owner, casts it to ViewModelStoreOwner and returns that owner's store. The
 * cast throws ClassCastException if the owner is not a store owner, and a null store fails the
 * null check.
 */
package co.solvaza.firestick.view.mainView.remoteControlView;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Function0 ownerProvider;

    public ViewModelStoreProvider(Function0 ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    @Override
    public ViewModelStore invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerProvider.invoke();
        ViewModelStore viewModelStore = owner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
