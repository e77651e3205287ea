/*
 * Gates the Wi-Fi job on the stored auto-login setting. The interactor supplies the flag, and the
 * view starts the job.
 */
package de.mineto.presentation.bootcompleted.presenter

import de.mineto.presentation.bootcompleted.interactor.BootCompletedInteractor
import de.mineto.presentation.bootcompleted.view.BootCompletedView
import javax.inject.Inject

class BootCompletedPresenterImpl @Inject constructor(
    private val interactor: BootCompletedInteractor,
    private val view: BootCompletedView
) : BootCompletedPresenter {

    override fun onBootCompleted() {
        // When the flag is false, the call does nothing and no job is started.
        if (interactor.isWifiAutoLoginEnabled()) {
            view.startWifiJob()
        }
    }
}
