package co.solvaza.library.extension

import android.app.Application
import android.content.Context
import android.net.wifi.WifiManager
import com.amazon.whisperlink.service.Device
import io.reactivex.rxjava3.core.Observable
import unnamed.PortCheckFunction
import unnamed.PortCheckSource

/** Emits whether ip:port accepts a TCP connection within timeout ms; a failed check emits false. */
fun checkPortOpen(ip: String, port: Int, timeout: Int = 1000): Observable<Boolean> =
    runOnNewThread(Observable.create(PortCheckSource<Any>(ip, port, timeout)))
        .onErrorReturn {
            it.printStackTrace()
            false
        }
        .doOnNext(PortCheckFunction<Any>(ip, port))

/** The phone's address on the Wi-Fi network, as the TV reaches it. */
fun Application.getIpAddress(): String {
    val ip = (getSystemService(Context.WIFI_SERVICE) as WifiManager).connectionInfo.ipAddress
    return "${ip and 0xff}.${ip shr 8 and 0xff}.${ip shr 16 and 0xff}.${ip shr 24 and 0xff}"
}

/** The TV's IPv4 address from its "inet" route; null when it has none. */
fun Device.getIpAddress(): String? = routes?.get("inet")?.ipv4
