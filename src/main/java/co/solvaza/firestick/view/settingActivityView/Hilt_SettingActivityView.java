/*
 * Makes SettingActivityView an injectable activity on top of BaseActivity. onCreate asks
 * generatedComponent for the activity component, casts it to this screen's injector and fills the
 * subclass's fields before the base onCreate runs. The component manager is built lazily once and
 * then shared by every later call. ViewModel lookups prefer the factory Hilt supplies for this
 * activity.
 */
package co.solvaza.firestick.view.settingActivityView;

import android.os.Bundle;

import co.solvaza.firestick.base.BaseActivity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_SettingActivityView extends BaseActivity implements GeneratedComponentManager<Object> {

    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check under componentManagerLock stops two racing threads from each creating
        // a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Inject hilt
        SettingActivityView_GeneratedInjector injector =
                ((SettingActivityView_GeneratedInjector) generatedComponent());
        injector.injectSettingActivityView((SettingActivityView) this);

        // Injection runs first so the injected fields are already set when the base onCreate, and
        // anything it triggers, reads them.
        super.onCreate(savedInstanceState);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
        // A null factory means Hilt supplied none, so the superclass default is used instead.
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }


}
