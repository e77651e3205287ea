/*
 * Handles the system boot broadcast by building a Dagger component that injects a presenter into
 * this receiver, then passing the boot event to that presenter, which calls back into the receiver
 * as its view. The broadcast's context is held only until startWifiJob uses it to schedule the
 * Wi-Fi job.
 */
package de.mineto.app

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import de.mineto.app.components.wifiautologin.service.ReweWifiAutoLoginHandler
import de.mineto.presentation.bootcompleted.presenter.BootCompletedPresenter
import de.mineto.presentation.bootcompleted.view.BootCompletedView
import javax.inject.Inject

class BootCompletedReceiver : BroadcastReceiver(), BootCompletedView {

    @BootCompletedScope
    @Inject
    lateinit var presenter: BootCompletedPresenter

    /**
     * Set on each broadcast so startWifiJob, which takes no arguments, can reach a context; it is
     * cleared after the job starts.
     */
    var context: Context? = null

    override fun onReceive(context: Context, intent: Intent) {
        this.context = context
        // Must run before the presenter is touched, because the lateinit property is unset until
        // inject fills it.
        initDependencyInjection(context)
        if (Intent.ACTION_BOOT_COMPLETED == intent.action) {
            presenter.onBootCompleted()
        }
    }

    override fun startWifiJob() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return
        }
        context?.let {
            ReweWifiAutoLoginHandler.startJob(it)
            // Clearing here makes a repeated call a no-op, and on releases below M the context is
            // kept.
            context = null
        }
    }

    private fun initDependencyInjection(context: Context) =
            DaggerBootCompletedComponent.builder()
                    .applicationComponent(ReweApp.component(context))
                    .bootCompletedModule(BootCompletedModule(this))
                    .build()
                    .inject(this)
}
