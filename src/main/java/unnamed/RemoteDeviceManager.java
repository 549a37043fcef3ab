/*
 * Tracks the TV devices found by media discovery, the selected one, and an ADB connection to it,
 * publishing changes through LiveData. The media listener keeps devices, devicesLive and the
 * database cache in step, while the install listener attaches the first matching install service
 * to the selected device and stops install discovery. connectAdb chains a port check, an ADB check
 * and a connect step with RxJava and reports the final Boolean to a callback. disconnect zips
 * three stop steps and reports once. sendInput$default pushes commands into commandQueue only
 * while adbConnected is TRUE, and they go on to CommandSender.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import co.solvaza.firestick.adbLibs.ADBDeviceConnection;
import co.solvaza.firestick.database.AppDatabase;
import co.solvaza.firestick.database.CachedRemoteDevice;
import co.solvaza.firestick.database.MyDao;

import com.amazon.whisperlink.service.Device;
import com.amazon.whisperplay.fling.media.controller.DiscoveryController;
import com.amazon.whisperplay.fling.media.controller.RemoteMediaPlayer;
import com.amazon.whisperplay.install.InstallDiscoveryController;
import com.amazon.whisperplay.install.RemoteInstallService;

import co.solvaza.library.extension.NetworkExtensionsKt;
import co.solvaza.library.extension.ThreadExtensionsKt;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;
import io.reactivex.rxjava3.internal.operators.observable.ObservableJust;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorReturn;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Future;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteDeviceManager {

    public static RemoteDeviceManager instance;
    public final Application app;
    /**
     * Keyed by each player's unique identifier; after each change the listeners post a fresh list
     * copy of the values to devicesLive.
     */
    public HashMap<String, FireTvDevice> devices = new HashMap<>();
    public MutableLiveData<List<FireTvDevice>> devicesLive = new MutableLiveData<>();
    /**
     * Replaced on every startDiscovery call; the media listener invokes whichever one is current
     * when discovery fails.
     */
    public Function0<Unit> discoveryFailureCallback;
    /**
     * Subscribed once in the constructor; each onNext becomes one command handed to CommandSender.
     */
    public BehaviorSubject<String> commandQueue = BehaviorSubject.create();
    /**
     * Read through this field by DiscoveryStopper and StatusConsumer too; when it is null,
     * connectAdb reports false and the install listener ignores services.
     */
    public FireTvDevice selectedDevice;
    /**
     * Set by the connect step of connectAdb and cleared only inside the stop callback in
     * disconnect.
     */
    public ADBDeviceConnection adbClient;
    /**
     * Gate for sendInput$default: only a value equal to TRUE lets commands into the queue, and
     * null counts as disconnected.
     */
    public MutableLiveData<Boolean> adbConnected = new MutableLiveData<>();
    public final AppDatabase database;
    /**
     * Null means media discovery is not running; startDiscovery creates it and DiscoveryStopper
     * kind 0 stops and clears it.
     */
    public DiscoveryController mediaDiscovery;
    public MutableLiveData<FireTvDevice> selectedDeviceLive = new MutableLiveData<>();
    /**
     * Stopped by the install listener after a match, but set to null only by DiscoveryStopper kind
     * 1.
     */
    public InstallDiscoveryController installDiscovery;
    public Function1<? super RemoteInstallService, Unit> installServiceCallback;
    /**
     * Set at the start of disconnect, after which checkInstalledApp answers with its default.
     */
    public boolean stopping;
    public static int sessionId;
    /** Live activities; the last one to go disconnects. */
    public static int activityCount;
    /**
     * Created once, so every start of media discovery reuses the same listener and the same
     * devices map.
     */
    public final DiscoveryController.IDiscoveryListener mediaListener;
    public InstallDiscoveryController.IInstallDiscoveryListener installListener;

    public RemoteDeviceManager(Application app) {
        Intrinsics.checkNotNullParameter(app, "app");
        this.app = app;
        this.database = AppDatabase.Companion.getInstance(app);
        // Discovery reports on its own threads, so the listeners post their LiveData values and
        // may write the cache there.
        this.mediaListener = new DiscoveryController.IDiscoveryListener() {
            @Override
            public void discoveryFailure() {
                Function0<Unit> function0 = RemoteDeviceManager.this.discoveryFailureCallback;
                if (function0 != null) {
                    function0.invoke();
                }
            }

            @Override
            public void playerDiscovered(RemoteMediaPlayer player, Device device) {
                Intrinsics.checkNotNullParameter(device, "device");
                // An existing entry is updated in place, so a FireTvDevice already held as
                // selectedDevice picks up the new player and Device without being replaced.
                FireTvDevice fireTvDevice = devices.get(player.getUniqueIdentifier());
                if (fireTvDevice != null) {
                    fireTvDevice.remoteMediaPlayer = player;
                    fireTvDevice.device = device;
                    fireTvDevice.isLoadDeviceFromCached = false;
                } else {
                    String uniqueIdentifier = player.getUniqueIdentifier();
                    Intrinsics.checkNotNullExpressionValue(uniqueIdentifier, "uniqueIdentifier");
                    devices.put(uniqueIdentifier, new FireTvDevice(player, device, false));
                }
                // The comparison uses the entry found before insertion, so the selected device is
                // re-posted when it was the one just updated in place.
                if (Intrinsics.areEqual(fireTvDevice, selectedDevice)) {
                    selectedDeviceLive.postValue(selectedDevice);
                }
                Collection<FireTvDevice> values = devices.values();
                Intrinsics.checkNotNullExpressionValue(values, "deviceList.values");
                devicesLive.postValue(CollectionsKt.toList(values));
                // Every discovery report, new or repeated, writes a cache row built from the
                // Device.
                database.myDao().insertCachedRemoteDevice(new CachedRemoteDevice(device));
            }

            @Override
            public void playerLost(RemoteMediaPlayer player) {
                // A lost player is removed from the map, the posted list and the cache, in that
                // order.
                devices.remove(player.getUniqueIdentifier());
                Collection<FireTvDevice> values = devices.values();
                Intrinsics.checkNotNullExpressionValue(values, "deviceList.values");
                devicesLive.postValue(CollectionsKt.toList(values));
                MyDao myDao = database.myDao();
                String uniqueIdentifier = player.getUniqueIdentifier();
                Intrinsics.checkNotNullExpressionValue(uniqueIdentifier, "it.uniqueIdentifier");
                myDao.deleteCachedRemoteDevice(uniqueIdentifier);
                String lostIdentifier = player.getUniqueIdentifier();
                FireTvDevice fireTvDevice = selectedDevice;
                Device selectedInfo;
                // The lost identifier is compared with the selected device's Device.uuid. Example:
                // when the selected TV drops off, it stays selected but is flagged
                // isLoadDeviceFromCached and re-posted.
                if (Intrinsics.areEqual(lostIdentifier, (fireTvDevice == null || (selectedInfo = fireTvDevice.device) == null) ? null : selectedInfo.uuid)) {
                    FireTvDevice selected = selectedDevice;
                    if (selected != null) {
                        selected.isLoadDeviceFromCached = true;
                    }
                    selectedDeviceLive.postValue(selected);
                }
            }
        };
        this.installListener = new InstallDiscoveryController.IInstallDiscoveryListener() {
            @Override
            public void installServiceDiscovered(RemoteInstallService remoteInstallService) {
                RemoteMediaPlayer remoteMediaPlayer;
                FireTvDevice fireTvDevice = selectedDevice;
                // Only the first matching service counts: once the selected device has an install
                // service, later reports are ignored.
                if (fireTvDevice == null || fireTvDevice.installService != null) {
                    return;
                }
                // A service is matched to the selected device by comparing the media player's
                // unique identifier with the service's; a device without a player never matches a
                // non-null identifier.
                if (!Intrinsics.areEqual((remoteMediaPlayer = fireTvDevice.remoteMediaPlayer) == null ? null : remoteMediaPlayer.getUniqueIdentifier(), remoteInstallService.getUniqueIdentifier())) {
                    return;
                }
                // The callback runs before the service is stored on the device.
                Function1<? super RemoteInstallService, Unit> serviceCallback = installServiceCallback;
                if (serviceCallback != null) {
                    serviceCallback.invoke(remoteInstallService);
                }
                FireTvDevice selected = selectedDevice;
                if (selected != null) {
                    selected.installService = remoteInstallService;
                }
                // Discovery is stopped here, but the field keeps its controller until
                // DiscoveryStopper kind 1 clears it.
                InstallDiscoveryController discovery = installDiscovery;
                if (discovery != null) {
                    discovery.stop();
                }
            }

            @Override
            public void installServiceLost(RemoteInstallService remoteInstallService) {
            }

            @Override
            public void discoveryFailure() {
            }
        };
        // Every queued command is handed on as it arrives.
        this.commandQueue.flatMap(new CommandSender<>(this)).subscribe(ValueLogger.INSTANCE, ErrorPrinter.INSTANCE, Functions.EMPTY_ACTION);
    }

    // Bit 2 of the mask marks a defaulted type, bit 4 a defaulted prefix flag.
    public static boolean sendInput$default(RemoteDeviceManager remoteDeviceManager, String command, String type, boolean blockInput, int mask) {
        if ((mask & 2) != 0) {
            type = "keyevent";
        }
        if ((mask & 4) != 0) {
            blockInput = true;
        }
        Intrinsics.checkNotNullParameter(command, "command");
        Intrinsics.checkNotNullParameter(type, "type");
        // Only a state of exactly TRUE passes; null or FALSE drops the command, and the method
        // returns false.
        boolean areEqual = Intrinsics.areEqual(remoteDeviceManager.adbConnected.getValue(), Boolean.TRUE);
        if (areEqual) {
            // Example with both defaults: command "3" is queued as "input keyevent 3"; with
            // blockInput false, the command string is queued unchanged.
            if (blockInput) {
                remoteDeviceManager.commandQueue.onNext("input " + type + ' ' + command);
            } else {
                remoteDeviceManager.commandQueue.onNext(command);
            }
        }
        // The result says the command was queued, not that the device ran it.
        return areEqual;
    }

    /**
     * The port argument reaches only AdbConnectLogger; the port check and the connection both use
     * 5555. Stages run via runOnNewThread, and the callback, which may be null, receives the final
     * Boolean.
     */
    public final void connectAdb(final int port, final Function1<? super Boolean, Unit> callback) {
        // With no selection and a null callback, the method goes on, finds no address and returns
        // without doing anything.
        if (this.selectedDevice == null && callback != null) {
            callback.invoke(Boolean.FALSE);
            return;
        }
        FireTvDevice fireTvDevice = this.selectedDevice;
        String ipAddress;
        if (fireTvDevice != null) {
            ipAddress = NetworkExtensionsKt.getIpAddress(fireTvDevice.device);
        } else {
            ipAddress = null;
        }
        // Without an IP address for the selected device's Device, the method reports false and
        // does no network work.
        if (ipAddress == null) {
            if (callback != null) {
                callback.invoke(Boolean.FALSE);
            }
        } else {
            Intrinsics.checkNotNullParameter(ipAddress, "ip");
            PortCheckSource portCheckSource = new PortCheckSource<>(ipAddress, 5555, 1000);
            ObservableCreate portCheckCreate = new ObservableCreate<>(portCheckSource);
            Intrinsics.checkNotNullExpressionValue(portCheckCreate, "Observable\n        .crea\u2026)\n            }\n        }");
            Observable portCheck = ThreadExtensionsKt.runOnNewThread(portCheckCreate);
            PrintStackTraceFunction fallback = PrintStackTraceFunction.INSTANCE;
            // A failed port check becomes a value through PrintStackTraceFunction instead of
            // ending the chain; PortCheckFunction sees each result along with the address and
            // port.
            Observable observable = new ObservableOnErrorReturn<>(portCheck, fallback).doOnNext(new PortCheckFunction<>(ipAddress, 5555));
            Intrinsics.checkNotNullExpressionValue(observable, "Observable\n        .crea\u2026 result: $it\".showLog() }");
            final String ip = ipAddress;
            Function function = new Function() {
                @Override
                public Object apply(Object o) {
                    Boolean it = (Boolean) o;
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    Observable from;
                    // An open port runs AdbCheckSource with this manager. A closed port passes
                    // false straight on, so the next stage also yields false and the callback gets
                    // false.
                    if (it) {
                        AdbCheckSource checkSource = new AdbCheckSource<>(RemoteDeviceManager.this, it);
                        Observable created = RxJavaPlugins.onAssembly(new ObservableCreate<>(checkSource));
                        Intrinsics.checkNotNullExpressionValue(created, "Observable.create<Boolea\u2026                        }");
                        from = ThreadExtensionsKt.runOnNewThread(created);
                    } else {
                        from = RxJavaPlugins.onAssembly(new ObservableJust<>(it));
                    }
                    return from;
                }
            };
            Function flatMap = new Function() {
                @Override
                public Object apply(Object o) {
                    Boolean it = (Boolean) o;
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    Observable just;
                    if (it) {
                        // The new client is stored before connecting, so disconnect can reach it
                        // while the connect is still running.
                        RemoteDeviceManager.this.adbClient = new ADBDeviceConnection(RemoteDeviceManager.this.app, ip, 5555);
                        ADBDeviceConnection client = RemoteDeviceManager.this.adbClient;
                        if (client != null) {
                            // The status listener is attached before the connect starts, so no
                            // status change from that connection is missed.
                            client.adbStatusListener = new AdbStatusListener(RemoteDeviceManager.this);
                        }
                        if (client != null) {
                            AdbConnectSource connectSource = new AdbConnectSource<>(client);
                            Observable connect = RxJavaPlugins.onAssembly(new ObservableCreate<>(connectSource)).doOnNext(new AdbConnectLogger<>(client, port));
                            Intrinsics.checkNotNullExpressionValue(connect, "Observable\n            .\u2026          }\n            }");
                            Observable scheduled = ThreadExtensionsKt.runOnNewThread(connect);
                            if (scheduled != null) {
                                Observable recovered = scheduled.onErrorReturn(PrintStackTraceFunction.INSTANCE);
                                if (recovered != null) {
                                    // Connect results, including values produced by onErrorReturn,
                                    // pass through AdbConnectedPublisher with this manager.
                                    just = recovered.doOnNext(new AdbConnectedPublisher<>(RemoteDeviceManager.this));
                                    if (just != null) {
                                        return just;
                                    }
                                }
                            }
                        }
                        // Fallback when any of the null checks above fails.
                        just = Observable.just(Boolean.FALSE);
                    } else {
                        just = Observable.just(Boolean.FALSE);
                    }
                    return just;
                }
            };
            // StatusConsumer kind 0 records the port-check result on the selected device's
            // deviceState before the ADB stages run.
            Observable connection = observable.doOnNext(new StatusConsumer<>(0, this)).flatMap(function).flatMap(flatMap);
            Intrinsics.checkNotNullExpressionValue(connection, "checkPortOpen(ip, 5555, \u2026      }\n                }");
            // Errors here are only printed, so the callback is not called on that path;
            // AdbStatusLogger logs the final value before StatusConsumer kind 1 hands it to the
            // callback.
            ThreadExtensionsKt.runOnNewThread(connection).doOnNext(AdbStatusLogger.INSTANCE).subscribe(new StatusConsumer<>(1, callback), ErrorPrinter.INSTANCE, Functions.EMPTY_ACTION);
        }
    }

    public final void disconnect(final Function1<? super Boolean, Unit> callback) {
        // Set first, so checkInstalledApp answers with its default while the stop steps are still
        // running.
        this.stopping = true;
        ObservableOnSubscribe<Unit> adbStopper = new ObservableOnSubscribe<Unit>() {
            @Override
            public final void subscribe(final ObservableEmitter<Unit> emitter) throws IOException {
                ADBDeviceConnection client = RemoteDeviceManager.this.adbClient;
                if (client != null) {
                    // The Unit is emitted from inside the stop callback, so the zip below waits
                    // until the ADB client has stopped.
                    client.stop(new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            Log2.log("Stopped ADB", null, 1);
                            RemoteDeviceManager.this.adbClient = null;
                            Unit unit = Unit.INSTANCE;
                            emitter.onNext(unit);
                            emitter.onComplete();
                            return unit;
                        }
                    });
                } else {
                    // With no client, this step emits at once.
                    Unit unit = Unit.INSTANCE;
                    emitter.onNext(unit);
                    emitter.onComplete();
                }
            }
        };
        // Each step has its own ErrorLogger that turns an error into Unit. Example: if stopping
        // media discovery throws, mediaStop logs it and still emits Unit, so zip gets three values
        // and the callback gets true.
        ObservableOnErrorReturn onErrorReturn = new ObservableOnErrorReturn<>(new ObservableCreate<>(adbStopper), ErrorLogger.adbStop);
        ObservableOnErrorReturn onErrorReturn2 = new ObservableOnErrorReturn<>(new ObservableCreate<>(new DiscoveryStopper<>(0, this)), ErrorLogger.mediaStop);
        ObservableOnErrorReturn onErrorReturn3 = new ObservableOnErrorReturn<>(new ObservableCreate<>(new DiscoveryStopper<>(1, this)), ErrorLogger.installStop);
        // zip emits once per set of three values, and TripleCombiner reduces each set to Unit.
        Observable zipped = Observable.zipArray(Functions.toFunction(TripleCombiner.INSTANCE), false, Flowable.bufferSize(), onErrorReturn, onErrorReturn2, onErrorReturn3);
        Intrinsics.checkNotNullExpressionValue(zipped, "Observable\n            .\u2026_ -> Unit }\n            )");
        Observable scheduled = ThreadExtensionsKt.runOnNewThread(zipped);
        // printStop maps any remaining error to Unit as well, so errors from the steps reach
        // DisconnectSuccess; DisconnectError is reached only if a mapper itself throws.
        new ObservableOnErrorReturn<>(scheduled, ErrorLogger.printStop).subscribe(new DisconnectSuccess<>(callback), new DisconnectError<>(callback), Functions.EMPTY_ACTION);
    }

    /**
     * Starts media discovery once; later calls only replace the failure callback. Discovered TVs
     * arrive in devicesLive, which is returned.
     */
    public final MutableLiveData<List<FireTvDevice>> startDiscovery(Function0<Unit> onDiscoveryFailure) {
        this.discoveryFailureCallback = onDiscoveryFailure;
        // DiscoveryStopper kind 0 resets this field to null, so a call after disconnect starts a
        // new controller.
        if (this.mediaDiscovery == null) {
            this.mediaDiscovery = new DiscoveryController(this.app);
            this.mediaDiscovery.start(this.mediaListener);
            Log2.log("Start discovery", null, 1);
        }
        return this.devicesLive;
    }

    /**
     * Emits whether the selected TV has the package installed; defaultInfo when there is no
     * package name, once disconnecting, or while the TV's install service is not known.
     */
    public final Observable<Boolean> checkInstalledApp(final String packageName, final boolean defaultInfo) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(final ObservableEmitter<Boolean> emitter) {
                FireTvDevice fireTvDevice = selectedDevice;
                RemoteInstallService service = fireTvDevice != null ? fireTvDevice.installService : null;
                // Observable.create defers this check to subscription, so the selection, the
                // service and the stopping flag are read when subscribed, not when the method is
                // called.
                if (packageName == null || stopping || service == null) {
                    emitter.onNext(defaultInfo);
                    emitter.onComplete();
                    return;
                }
                service.getInstalledPackageVersion(packageName).getAsync(new RemoteInstallService.FutureListener<String>() {
                    @Override
                    public void futureIsNow(Future<String> future) {
                        try {
                            // Any version string other than PACKAGE_NOT_INSTALLED counts as
                            // installed, including null.
                            emitter.onNext(!"PACKAGE_NOT_INSTALLED".equals(future.get()));
                        } catch (Exception e) {
                            emitter.onError(e);
                        }
                        // After onError this onComplete has no effect, since the emitter has
                        // already terminated.
                        emitter.onComplete();
                    }
                });
            }
        });
    }
}
