package co.solvaza.firestick.view.mainView.castTab.homeCastView;

import unnamed.ArityLambda;
import unnamed.NoArgFunction;
import unnamed.NullChecks;
import unnamed.ViewModelStore;
import unnamed.ViewModelStoreOwner;

/**
 * The store is fetched when invoked, not at construction, so it always comes from the owner's
 * current state.
 */
public final class ViewModelStoreProvider extends ArityLambda implements NoArgFunction {
  public final NoArgFunction ownerProducer;
  
  public ViewModelStoreProvider(NoArgFunction paramOwnerProducer) {
    super(0);
    ownerProducer = paramOwnerProducer;
  }
  
  @Override
  public final Object invoke() {
    // The producer's result must be a ViewModelStoreOwner, or the cast throws.
    ViewModelStore viewModelStore = ((ViewModelStoreOwner)ownerProducer.invoke()).getViewModelStore();
    NullChecks.checkExpressionValueIsNotNull(viewModelStore, "ownerProducer().viewModelStore");
    return viewModelStore;
  }
}
