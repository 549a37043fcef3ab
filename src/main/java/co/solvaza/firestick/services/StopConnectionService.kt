/*
 * Hilt-injected service that, on each start, stops the billing client, closes all application
 * connections, then stops itself from the completion callback.
 */
package co.solvaza.firestick.services

import android.content.Intent
import co.solvaza.firestick.utils.stopAllConnections
import co.solvaza.library.extension.showLog
import co.solvaza.library.managers.BillingClientManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class StopConnectionService : Hilt_StopConnectionService() {
    @Inject
    lateinit var billingClientManager: BillingClientManager

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        showLog("Disconnecting...")
        billingClientManager.stop()
        // stopSelf runs inside this callback, so the service ends when stopAllConnections invokes
        // it, not when onStartCommand returns.
        application.stopAllConnections {
            stopSelf()
        }
        return super.onStartCommand(intent, flags, startId)
    }
}
