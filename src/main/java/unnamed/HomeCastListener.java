/*
 * Callback contract for attaching a HomeCastView to a listener.
 */
package unnamed;

import co.solvaza.firestick.view.mainView.castTab.homeCastView.HomeCastView;

public interface HomeCastListener {

    void attachView(HomeCastView receiverView);

}
