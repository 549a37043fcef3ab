package unnamed;

import androidx.lifecycle.Observer;

import co.solvaza.library.views.base.CommonBaseFragment;

/**
 * Shows the screen's loading dialog with the message while there is one, and hides it when the
 * message is cleared.
 */
public final class LoadingMessageObserver<T extends String> implements Observer<T> {
    public final CommonBaseFragment owner;

    public LoadingMessageObserver(CommonBaseFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(T message) {
        if (message != null) {
            Log2.showLoading(owner, message);
        } else {
            Log2.hideLoading(owner, null, 1);
        }
    }
}
