package co.solvaza.firestick.view.mainView.settingTabView.settingView;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Resolves the owner from ownerProducer on each call and returns its view model store. The owner
 * must be a ViewModelStoreOwner.
 */
public final class ViewModelStoreLambda extends Lambda implements Function0 {
    @Override
    public Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerProducer.invoke();
        return owner.getViewModelStore();
    }

    public final Function0 ownerProducer;

    public ViewModelStoreLambda(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
