/*
 * Function that returns the fragment it was built with on every call, supplying the view-model
 * store owner for HomeCastView.
 */
package co.solvaza.firestick.view.mainView.castTab.homeCastView;

import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;

public final class OwnerProvider extends Lambda implements Function0 {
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
