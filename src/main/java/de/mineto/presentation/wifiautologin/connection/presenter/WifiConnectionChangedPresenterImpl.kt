package de.mineto.presentation.wifiautologin.connection.presenter

import de.mineto.common.log.Logger
import de.mineto.common.rx.ObserveOnScheduler
import de.mineto.common.rx.subscribeOnIO
import de.mineto.presentation.wifiautologin.connection.interactor.WifiConnectionChangedInteractor
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class WifiConnectionChangedPresenterImpl @Inject constructor(
        private val interactor: WifiConnectionChangedInteractor,
        @ObserveOnScheduler private val observeOnScheduler: Scheduler) : WifiConnectionChangedPresenter {

    /**
     * Keeps the latest subscription.
     */
    private var disposable: Disposable? = null

    private val log by lazy { Logger(javaClass) }

    override fun registerWithNetwork() {
        // Work is subscribed on the IO scheduler and results are observed on the injected
        // scheduler. Both outcomes only log and release their own subscription. A false result is
        // logged as a failure, not an error.
        var current: Disposable? = null
        current = interactor.registerWithNetwork()
                .subscribeOnIO()
                .observeOn(observeOnScheduler)
                .subscribeBy(
                        onSuccess = {
                            log.debug("Wifi auto connect ${if (it) "successful" else "failed"}")
                            current?.dispose()
                        },
                        onError = {
                            log.error("Wifi auto connect error: ${it.message}", it.cause)
                            current?.dispose()
                        }
                )
        disposable = current
    }
}
