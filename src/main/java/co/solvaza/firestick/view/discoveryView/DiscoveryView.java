package co.solvaza.firestick.view.discoveryView;

import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import co.solvaza.firestick.R;
import co.solvaza.firestick.database.MySharePreference;
import co.solvaza.firestick.management.QuotaManager;
import co.solvaza.library.managers.AdsManager;
import co.solvaza.library.managers.BillingClientManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.DeviceClickHandler;
import unnamed.FireTvDevice;
import unnamed.ResourceIds;

/**
 * The device list: the TVs found on the network and those cached from earlier runs, by name and
 * address. A tap connects to the TV over ADB behind the loading view, then opens MainActivity
 * (unnamed.DeviceClickHandler, unnamed.AdbStatusObserver).
 */
public final class DiscoveryView extends Hilt_DiscoveryView {
    // Set by the component (AppComponent2.injectDiscoveryView).
    public AdsManager adsManager;
    public MySharePreference sharedPreference;
    public QuotaManager quotaManager;
    public BillingClientManager billingClientManager;
    /** MainActivity may open the direct store after this screen's first connection only. */
    public boolean requestOpenDsWhenSuccess = true;
    public DiscoveryViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.discovery_view;
    }

    @Override
    public void setupView(ViewDataBinding viewDataBinding, Bundle bundle) {
        final DeviceListRecycleAdapter adapter = new DeviceListRecycleAdapter(new ArrayList<FireTvDevice>());
        adapter.setRecycleView((RecyclerView) findViewById(ResourceIds.listDevice), RecyclerView.VERTICAL);
        adapter.setOnItemClick(new DeviceClickHandler(this));
        getViewModel().startDiscovery(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // Discovery reports its failure on its own thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(DiscoveryView.this, R.string.discovery_failed, Toast.LENGTH_LONG).show();
                    }
                });
                return Unit.INSTANCE;
            }
        }).observe(this, new Observer<List<FireTvDevice>>() {
            @Override
            public void onChanged(List<FireTvDevice> devices) {
                adapter.updateList(devices);
            }
        });
    }

    /** The screen's model, which also holds the state of the connection in progress. */
    public final DiscoveryViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(DiscoveryViewModel.class);
        }
        return viewModel;
    }
}
