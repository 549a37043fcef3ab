package co.solvaza.firestick.view.discoveryView;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import co.solvaza.firestick.base.BaseViewModel;
import co.solvaza.firestick.database.CachedRemoteDevice;
import co.solvaza.firestick.database.MySharePreference;
import co.solvaza.library.extension.ThreadExtensionsKt;
import co.solvaza.library.managers.BillingClientManager;

import com.amazon.whisperlink.service.Device;
import com.amazon.whisperplay.fling.media.controller.RemoteMediaPlayer;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.DiscoveryConnectionCallback;
import unnamed.FireTvDevice;
import unnamed.RemoteDeviceManager;

/**
 * The device list's model: the TVs that RemoteDeviceManager discovers, with the ones cached from
 * earlier runs, and the ADB connection to the one the user picks.
 */
public final class DiscoveryViewModel extends BaseViewModel {
    public final BillingClientManager billingClientManager;
    public final MySharePreference sharedPreference;
    public final RemoteDeviceManager connectionManager;
    /** Set when the user closes the loading view: the pending connection result opens no screen. */
    public boolean suppressNavigation;

    public DiscoveryViewModel(Application app, BillingClientManager billingClientManager) {
        super(app);
        this.billingClientManager = billingClientManager;
        this.sharedPreference = new MySharePreference(app);
        // The shared RemoteDeviceManager is created once, by whichever screen comes first.
        if (RemoteDeviceManager.instance == null) {
            RemoteDeviceManager.instance = new RemoteDeviceManager(app);
        }
        this.connectionManager = RemoteDeviceManager.instance;
    }

    /**
     * Lists the cached TVs (flagged as loaded from cache until discovery finds them again), then
     * starts discovery; the list arrives in the returned LiveData.
     */
    public final LiveData<List<FireTvDevice>> startDiscovery(final Function0<Unit> onDiscoveryFailure) {
        final RemoteDeviceManager manager = connectionManager;
        Observable<List<CachedRemoteDevice>> cached = Observable.fromCallable(new Callable<List<CachedRemoteDevice>>() {
            @Override
            public List<CachedRemoteDevice> call() {
                return manager.database.myDao().getAllCachedDevices();
            }
        });
        getCompositeDisposable().add(ThreadExtensionsKt.runOnNewThread(cached).subscribe(new Consumer<List<CachedRemoteDevice>>() {
            @Override
            public void accept(List<CachedRemoteDevice> devices) {
                for (CachedRemoteDevice cachedDevice : devices) {
                    Device device = cachedDevice.getDevice();
                    // A cached TV has no player from discovery yet: it gets one of its own cached Device.
                    if (!manager.devices.containsKey(cachedDevice.getUuid())) {
                        manager.devices.put(cachedDevice.getUuid(), new FireTvDevice(new RemoteMediaPlayer(device), device, true));
                    }
                }
                manager.devicesLive.setValue(new ArrayList<>(manager.devices.values()));
                manager.startDiscovery(onDiscoveryFailure);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                throwable.printStackTrace();
                manager.startDiscovery(onDiscoveryFailure);
            }
        }));
        return manager.devicesLive;
    }

    /**
     * Selects the TV and connects to it over ADB on the saved port, unless it is the TV already
     * connected; the returned LiveData gets true once connected, false when that failed.
     */
    public final LiveData<Boolean> connect(FireTvDevice device) {
        MutableLiveData<Boolean> state = new MutableLiveData<>();
        boolean connected = device == connectionManager.selectedDevice && Boolean.TRUE.equals(connectionManager.adbConnected.getValue());
        connectionManager.selectedDevice = device;
        connectionManager.selectedDeviceLive.setValue(device);
        new DiscoveryConnectionCallback(this, state).invoke(!connected);
        return state;
    }
}
