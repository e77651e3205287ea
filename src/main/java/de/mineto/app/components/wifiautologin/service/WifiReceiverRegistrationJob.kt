/*
 * Job run by Firebase JobDispatcher that registers both Wi-Fi receivers again and requests a scan.
 * All of its work finishes inside onStartJob, so that method returns false, meaning nothing is
 * left running; onStopJob returns true, asking for a retry if the job is stopped.
 */
package de.mineto.app.components.wifiautologin.service

import android.os.Build
import com.firebase.jobdispatcher.JobParameters
import com.firebase.jobdispatcher.JobService

class WifiReceiverRegistrationJob : JobService() {

    companion object {
        private const val FINISH = true
        private const val INCOMPLETE = false
    }

    /**
     * Registers the Wi-Fi receivers and requests a scan; executes only on >= M.
     */
    override fun onStartJob(job: JobParameters): Boolean {
        // Below API level M nothing is registered, and the job still reports that no work is
        // pending.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return INCOMPLETE

        ReweWifiAutoLoginHandler.registerConnectionChangedReceiver(applicationContext)
        ReweWifiAutoLoginHandler.registerWifiScanResultReceiverAndRequestScan(applicationContext)
        return INCOMPLETE
    }

    override fun onStopJob(job: JobParameters): Boolean = FINISH
}
