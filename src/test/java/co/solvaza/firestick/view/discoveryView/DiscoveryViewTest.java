package co.solvaza.firestick.view.discoveryView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import co.solvaza.firestick.R;
import co.solvaza.firestick.database.MySharePreference;
import co.solvaza.firestick.di.ApplicationModule;
import co.solvaza.firestick.di.ApplicationModule_ProvideAdsManagerFactory;
import co.solvaza.firestick.di.ApplicationModule_ProvideBillingClientFactory;
import co.solvaza.firestick.di.ApplicationModule_ProvideEventTrackingManagerFactory;
import co.solvaza.firestick.management.QuotaManager_Factory;
import co.solvaza.library.managers.BillingClientManager;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Collections;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInTv;
import unnamed.RemoteDeviceManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = DiscoveryViewTest.App.class)
public class DiscoveryViewTest {

    // The screens' Hilt component as AppComponent2 (issue 6) will give it: managers from ApplicationModule.
    public static class App extends Application implements GeneratedComponentManager<Object>,
            ActivityRetainedComponentManager.LifecycleComponentBuilderEntryPoint, ActivityRetainedComponentBuilder,
            ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, ActivityComponentBuilder,
            ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, DiscoveryView_GeneratedInjector {
        final ApplicationModule module = new ApplicationModule();
        BillingClientManager billing;

        @Override
        public Object generatedComponent() {
            return this;
        }

        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return this;
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return this;
        }

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            return this;
        }

        @Override
        public App build() {
            return this;
        }

        @Override
        public Set<ViewModelProvider.Factory> getActivityViewModelFactory() {
            return Collections.singleton(new ViewModelProvider.Factory() {
                @SuppressWarnings("unchecked")
                @Override
                public <T extends ViewModel> T create(Class<T> modelClass) {
                    return (T) DiscoveryViewModel_AssistedFactory_Factory.newInstance(() -> App.this, () -> billing).create(null);
                }
            });
        }

        @Override
        public void injectDiscoveryView(DiscoveryView view) {
            billing = ApplicationModule_ProvideBillingClientFactory.provideBillingClient(module, this);
            view.adsManager = ApplicationModule_ProvideAdsManagerFactory.provideAdsManager(module, this);
            view.sharedPreference = new MySharePreference(this);
            view.deviceSettings = QuotaManager_Factory.newInstance(this, ApplicationModule_ProvideEventTrackingManagerFactory.provideEventTrackingManager(module), view.sharedPreference);
            view.billingClientManager = billing;
        }
    }

    @Before
    public void startTv() throws Exception {
        StandInTv.start();
    }

    @After
    public void stopTv() throws Exception {
        StandInTv.stop();
        RemoteDeviceManager.instance = null;
    }

    // Discovery and the ADB connection answer on their own threads: let the main looper run until the condition holds.
    private static void await(String what, BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
        }
        fail("timed out waiting for " + what);
    }

    @Test
    public void listsTheTvOnTheNetworkAndATapConnectsAndOpensTheRemote() throws Exception {
        DiscoveryView view = Robolectric.buildActivity(DiscoveryView.class).setup().get();
        RecyclerView list = view.findViewById(R.id.listDevice);
        await("the TV in the list", () -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() == 1;
        });
        TextView name = list.getChildAt(0).findViewById(R.id.deviceNameTextView);
        TextView address = list.getChildAt(0).findViewById(R.id.deviceInfoTextView);
        assertEquals(StandInTv.device("127.0.0.1").friendlyName, name.getText().toString());
        assertEquals("Amazon - 127.0.0.1", address.getText().toString());

        // The row's ripple hands the tap to the list's click handler.
        DeviceListRecycleAdapter adapter = (DeviceListRecycleAdapter) list.getAdapter();
        adapter.getOnItemClick().invoke(0, adapter.getListItem().get(0));
        await("the remote to open", () -> shadowOf(view).peekNextStartedActivity() != null);
        Intent next = shadowOf(view).getNextStartedActivity();
        assertEquals("co.solvaza.firestick.view.mainView.MainActivity", next.getComponent().getClassName());
        assertEquals(true, next.getBooleanExtra("REQUEST_OPEN_DS_WHEN_SUCCESS", false));
        assertEquals(Boolean.TRUE, RemoteDeviceManager.instance.adbConnected.getValue());
    }
}
