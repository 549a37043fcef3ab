/*
 * Function that looks up a view-model store on demand. Each call asks the wrapped producer for an
 * owner and returns that owner's store, so the lookup is deferred until the lazy view model is
 * first read.
 */
package co.solvaza.firestick.view.mainView.castTab.homeCastView;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
  public final Function0 ownerProducer;
  
  public ViewModelStoreProvider(Function0 paramOwnerProducer) {
    super(0);
    ownerProducer = paramOwnerProducer;
  }
  
  @Override
  public final Object invoke() {
    // The producer's result is cast to ViewModelStoreOwner, so any other type throws
    // ClassCastException.
    ViewModelStore viewModelStore = ((ViewModelStoreOwner)ownerProducer.invoke()).getViewModelStore();
    Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "ownerProducer().viewModelStore");
    return viewModelStore;
  }
}
