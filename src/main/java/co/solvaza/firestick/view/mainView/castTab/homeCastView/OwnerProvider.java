package co.solvaza.firestick.view.mainView.castTab.homeCastView;

import unnamed.ArityLambda;
import unnamed.Fragment;
import unnamed.NoArgFunction;

/**
 * Hands out the fragment given at construction, which serves as the ViewModel store owner on every
 * call.
 */
public final class OwnerProvider extends ArityLambda implements NoArgFunction {
  public final Fragment owner;
  
  public OwnerProvider(Fragment paramFragment) {
    super(0);
    owner = paramFragment;
  }
  
  @Override
  public final Object invoke() {
    return owner;
  }
}
