package unnamed;

import android.content.Intent;

import co.solvaza.firestick.view.mainView.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Runs when the user comes back from Play's subscription page that MainActivity opened next to a
 * lifetime purchase: the subscription may have been cancelled there, so the purchases are read again.
 */
public final class ManageSubscriptionCallback extends Lambda<Unit> implements Function2<Integer, Intent, Unit> {
    public final MainActivity activity;

    public ManageSubscriptionCallback(MainActivity activity) {
        // Arity 2: the activity result code and its data.
        super(2);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Integer resultCode, Intent data) {
        activity.billingClientManager.reloadSkuList();
        return Unit.INSTANCE;
    }
}
