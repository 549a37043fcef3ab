/*
 * Finds Fire TV devices on the local network, opens an ADB link to the selected one and sends it
 * shell commands. Fling discovery fills deviceList and posts it through deviceListLiveData.
 * Install-service discovery then attaches a RemoteInstallService to the selected device, which
 * checkInstalledApp uses. connectAdb probes the device's IP address before it builds an
 * ADBDeviceConnection, and the result goes into isAdbConnected. runCommand checks isAdbConnected
 * before it pushes text into commandHandler, whose pipeline runs each command on a new thread.
 * stopAll tears down the connection and both discovery controllers, and sets isStopped.
 */
package co.solvaza.firestick.management.FireTV

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.solvaza.firestick.adbLibs.ADBDeviceConnection
import co.solvaza.firestick.appConfig.ADB_PORT
import co.solvaza.library.extension.checkPortOpen
import co.solvaza.library.extension.runOnNewThread
import co.solvaza.library.extension.showLog
import com.amazon.whisperlink.service.Device
import com.amazon.whisperplay.fling.media.controller.DiscoveryController
import com.amazon.whisperplay.fling.media.controller.RemoteMediaPlayer
import com.amazon.whisperplay.install.InstallDiscoveryController
import com.amazon.whisperplay.install.RemoteInstallService
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.Future

/**
 * Kept as a single shared object through getInstance in the companion, so the discovery
 * controllers and the ADB connection live as long as that instance does.
 */
class FireTVManager(val app: Application) {
    private var myDiscoveryController: DiscoveryController? = null
    var installDiscoveryController: InstallDiscoveryController? = null
    /**
     * Set only by selectDevice; the install-service lookup, checkInstalledApp and connectAdb all
     * act on this device.
     */
    var selectedFireTVDevice: FireTVDevice? = null
    var deviceList = mutableListOf<FireTVDevice>()
    var deviceListLiveData: MutableLiveData<List<FireTVDevice>> = MutableLiveData()
    var onInstallServiceDiscovery: ((RemoteInstallService?) -> Unit)? = null
    var onDiscoveryFailure: (() -> Unit)? = null
    var onInstallServiceLoss: ((RemoteInstallService?) -> Unit)? = null

    /**
     * The init block subscribes a pipeline to this subject; each string pushed here becomes one
     * sendCommand call.
     */
    var commandHandler = BehaviorSubject.create<String>()
    var adbDeviceConnection: ADBDeviceConnection? = null
    val compositeDisposable: CompositeDisposable = CompositeDisposable()
    var isAdbConnected: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Set by stopAll and never reset here, so checkInstalledApp keeps answering with its default
     * from then on.
     */
    var isStopped = false

    init {
        initCommandHandler()
    }

    fun startDiscoveryInstallService(onInstallServiceDiscovery: (RemoteInstallService?) -> Unit) {
        // A device that already holds an install service answers at once, and no discovery is
        // started.
        if (selectedFireTVDevice?.remoteInstallService != null) {
            onInstallServiceDiscovery(selectedFireTVDevice?.remoteInstallService)
        } else {
            this.onInstallServiceDiscovery = onInstallServiceDiscovery
            // An earlier discovery that found nothing yet is stopped before the new one starts.
            installDiscoveryController?.stop()
            installDiscoveryController = InstallDiscoveryController(app)
            installDiscoveryController?.start(installDiscoveryListener)
        }
    }

    //the listener that will receive events when services have been discovered or lost
    var installDiscoveryListener: InstallDiscoveryController.IInstallDiscoveryListener =
        object : InstallDiscoveryController.IInstallDiscoveryListener {
            override fun installServiceDiscovered(remoteInstallService: RemoteInstallService?) {
                // Only a selected device that still lacks a service is filled; services from other
                // devices are ignored and discovery keeps running.
                if (selectedFireTVDevice != null && selectedFireTVDevice?.remoteInstallService == null) {
                    if (selectedFireTVDevice?.remoteMediaPlayer?.uniqueIdentifier ==
                        remoteInstallService?.uniqueIdentifier
                    ) {
                        // The caller is notified before the service is stored, and the controller
                        // stops only after a match.
                        onInstallServiceDiscovery?.invoke(remoteInstallService)
                        selectedFireTVDevice?.remoteInstallService = remoteInstallService
                        installDiscoveryController?.stop()
                    }
                }
            }

            override fun installServiceLost(remoteInstallService: RemoteInstallService?) {
                // Every lost service is forwarded, whether or not it belongs to the selected
                // device.
                onInstallServiceLoss?.invoke(remoteInstallService)
            }

            override fun discoveryFailure() {
                //do nothing now
            }
        }

    //Fling discovery
    fun startDiscovery(onDiscoveryFailure: (() -> Unit)? = null): MutableLiveData<List<FireTVDevice>> {
        this.onDiscoveryFailure = onDiscoveryFailure
        // Discovery starts only while no controller exists, so repeat calls just replace the
        // failure callback and return the same LiveData; after stopAll clears the controller, the
        // next call restarts it with an empty list.
        if (myDiscoveryController == null) {
            myDiscoveryController = DiscoveryController(app)
            //start discovery
            myDiscoveryController?.start(mediaDiscoveryListener)
            showLog("Start discovery")
            deviceList = mutableListOf()
            deviceListLiveData.postValue(deviceList)
        }
        return deviceListLiveData
    }

    //the listener that will receive events when services have been discovered or lost
    val mediaDiscoveryListener: DiscoveryController.IDiscoveryListener =
        object : DiscoveryController.IDiscoveryListener {
            override fun playerDiscovered(
                remoteMediaPlayer: RemoteMediaPlayer?,
                device: Device
            ) {
                remoteMediaPlayer?.let {
                    val foundDevice =
                        deviceList.find { fireTVDevice -> fireTVDevice.remoteMediaPlayer.uniqueIdentifier == it.uniqueIdentifier }
                    if (foundDevice == null) {
                        showLog("Found new device")
                        deviceList.add(FireTVDevice(it, device))
                        deviceListLiveData.postValue(deviceList)
                    }
                }
            }

            override fun playerLost(remoteMediaPlayer: RemoteMediaPlayer?) {
                // A new list replaces the old one, so a list posted earlier is not changed; a null
                // player removes nothing.
                deviceList = deviceList.filter {
                    remoteMediaPlayer == null || it.device.uuid != remoteMediaPlayer.uniqueIdentifier
                }.toMutableList()
                deviceListLiveData.postValue(deviceList)
            }

            override fun discoveryFailure() {
                onDiscoveryFailure?.invoke()
            }
        }

    fun checkInstalledApp(
        packageName: String?,
        defaultInfo: Boolean,
    ): Observable<Boolean> {
        // Emits defaultInfo without asking the device when packageName is null, after stopAll, or
        // when no install service is attached yet.
        return Observable.create {
            if (packageName == null) {
                it.onNext(defaultInfo)
                it.onComplete()
            } else if (isStopped) {
                it.onNext(defaultInfo)
                it.onComplete()
            } else {
                if (selectedFireTVDevice?.remoteInstallService != null) {
                    val isInstalled =
                        selectedFireTVDevice?.remoteInstallService?.getInstalledPackageVersion(
                            packageName
                        )
                    isInstalled?.getAsync(object :
                            RemoteInstallService.FutureListener<String> {
                            override fun futureIsNow(future: Future<String>) {
                                try {
                                    // The device reports a version string; any answer other than
                                    // "PACKAGE_NOT_INSTALLED" counts as installed.
                                    it.onNext(
                                        future.get() != "PACKAGE_NOT_INSTALLED"
                                    )
                                } catch (e: Exception) {
                                    it.onError(e)
                                }
                                it.onComplete()
                            }
                        })
                } else {
                    it.onNext(defaultInfo)
                    it.onComplete()
                }
            }
        }
    }

    /**
     * Each call returns a new LiveData that receives false when there is no device or IP address,
     * or else the final connection result.
     */
    fun connectAdb(): LiveData<Boolean> {
        val connectionStatus = MutableLiveData<Boolean>()
        if (selectedFireTVDevice == null) {
            connectionStatus.postValue(false)
        }
        val ipAddress = selectedFireTVDevice?.getIpAddress()

        if (ipAddress == null) {
            connectionStatus.postValue(false)
        } else {

            val connectObservable: Observable<Boolean> = checkPortOpen(ipAddress, 5555)
                .doOnNext {
                    showLog("ADB status: $it")
                    // The probe result is also stored on the device itself, whether or not a
                    // connection follows.
                    selectedFireTVDevice?.isAdbOpened?.postValue(it)
                }
                .flatMap {
                    if (it) {
                        // A new connection replaces the field, and runCommand and stopAll then use
                        // it.
                        adbDeviceConnection = ADBDeviceConnection(app, ipAddress, ADB_PORT)
                        // Closing the connection, by stopAdbConnecting or stopAll, makes it false.
                        adbDeviceConnection?.adbStatusListener = { isAdbConnected.postValue(it) }
                        runOnNewThread(
                            adbDeviceConnection?.startConnect()
                                ?.onErrorReturn { throwable ->
                                    throwable.printStackTrace()
                                    // A failed connect becomes a false result instead of an error,
                                    // so connectionStatus still receives a value.
                                    false
                                }
                                ?.doOnNext { result ->
                                    isAdbConnected.postValue(result)
                                }
                                ?: Observable.just(false)
                        )
                    } else {
                        Observable.just(false)
                    }
                }
            runOnNewThread(connectObservable)
                .doOnNext {
                    showLog("Adb connection status: $it")
                }
                .subscribe({
                    connectionStatus.postValue(it)
                }, {
                    // Errors that reach this point are only printed, and connectionStatus then
                    // never gets a value.
                    it.printStackTrace()
                })
        }
        return connectionStatus
    }

    fun selectDevice(fireTVDevice: FireTVDevice) {
        selectedFireTVDevice = fireTVDevice
    }

    fun stopAdbConnecting(): MutableLiveData<Unit> {
        val status = MutableLiveData<Unit>()
        val connectObservable = Observable.create<Unit> {
            // The field is not cleared here, so a later command still goes to this closed
            // connection and yields false.
            adbDeviceConnection?.close()
            it.onComplete()
        }
        runOnNewThread(connectObservable).subscribe({
        }, {
            it.printStackTrace()
            // Unit is posted whether closing fails or completes, so the caller is always told that
            // the attempt has ended.
            status.postValue(Unit)
        }, {
            status.postValue(Unit)
        })
        return status
    }

    fun isDeviceSelected(): Boolean {
        return selectedFireTVDevice != null
    }

    private fun initCommandHandler() {
        compositeDisposable.add(
            commandHandler.flatMap { command ->
                runOnNewThread(
                    Observable.create<Boolean> {
                        // With no connection the status is false; the status is only logged and
                        // not returned to whoever called runCommand.
                        val status = adbDeviceConnection?.sendCommand(command) ?: false
                        showLog("$command - $status")
                        it.onNext(status)
                        it.onComplete()
                    }
                )
            }.subscribe(
                {},
                { it.printStackTrace() }
            )
        )
    }

    fun runCommand(command: String, type: String = "keyevent", applyPattern: Boolean = true): Boolean {
        // isAdbConnected is filled with postValue, so value shows a result only after the main
        // thread has delivered it.
        if (isAdbConnected.value == true) {
            if (applyPattern) {
                // For example, runCommand("3") queues "input keyevent 3", while applyPattern=false
                // sends the text exactly as given.
                commandHandler.onNext("input $type $command")
            } else {
                commandHandler.onNext(command)
            }
        } else {
            return false
        }
        return true
    }

    companion object {
        private var instance: FireTVManager? = null
        /**
         * With createNew=false the method returns the existing instance or null and never builds a
         * new one.
         */
        fun getInstance(app: Application, createNew: Boolean = true): FireTVManager? {
            if (instance == null && createNew) {
                instance = FireTVManager(app)
            }
            return instance
        }

        fun releaseInstance() {
            // Only the reference is dropped; call stopAll first, or the connection and the
            // discovery controllers keep running.
            instance = null
        }
    }

    fun stopAll(callback: ((Boolean) -> Unit)? = null) {
        // Clearing disposes the command pipeline, and nothing re-subscribes it; runCommand returns
        // false once closing the connection below has made isAdbConnected false.
        compositeDisposable.clear()
        isStopped = true
        // zip emits once, after all three teardowns have each emitted; onErrorReturn on each of
        // them turns a failure into Unit, so one failing step still lets the others complete.
        runOnNewThread(
            Observable.zip(
                Observable.create<Unit> {
                    adbDeviceConnection?.close()
                    adbDeviceConnection = null
                    showLog("Stopped ADB")
                    it.onNext(Unit)
                    it.onComplete()
                }.onErrorReturn {
                    showLog("Stop ADB error")
                    it.printStackTrace()
                },
                Observable.create<Unit> {
                    myDiscoveryController?.stop()
                    myDiscoveryController = null
                    showLog("Stopped media discovery")
                    it.onNext(Unit)
                    it.onComplete()
                }.onErrorReturn {
                    showLog("Stop media discovery error")
                    it.printStackTrace()
                },
                Observable.create<Unit> {
                    installDiscoveryController?.stop()
                    installDiscoveryController = null
                    showLog("Stopped install discovery")
                    it.onNext(Unit)
                    it.onComplete()
                }.onErrorReturn {
                    showLog("Stop install discovery error")
                    it.printStackTrace()
                },
                { _: Unit, _: Unit, _: Unit -> Unit }
            )
        ).onErrorReturn {
            it.printStackTrace()
        }.subscribe({
            showLog("Disconnected")
            // The callback receives true once all three steps have finished, even if some of them
            // failed and were only logged.
            callback?.invoke(true)
        }, {
            it.printStackTrace()
            showLog("Failed to disconnect")
            callback?.invoke(false)
        })
    }
}
