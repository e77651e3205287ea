/*
 * Checks, after a half-second delay, whether the current shop service is valid, and warns on the
 * view when it is not. start launches the check, with the use case subscribed on the IO scheduler
 * and results delivered on the injected observe scheduler. stop clears the shared
 * CompositeDisposable, so a pending timer or use case result never reaches the view after
 * stopping. The two proceed handlers forward the user's answer to the warning straight to the
 * view.
 */
package de.mineto.presentation.shop.servicechecker

import de.mineto.common.log.Logger
import de.mineto.common.rx.ObserveOnScheduler
import de.mineto.common.rx.subscribeOnIO
import de.mineto.domain.shop.service.CheckValidShopServiceUseCase
import de.mineto.domain.shop.service.ShopServiceValidity

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class ServiceCheckerPresenterImpl
@Inject constructor(
    override val view: ServiceCheckerView,
    private val usecase: CheckValidShopServiceUseCase,
    @ObserveOnScheduler private val observeOnScheduler: Scheduler
) : ServiceCheckerPresenter {

    private val logger = Logger(javaClass)
    // Created on first use. stop calls clear rather than dispose, so the same container still
    // accepts a new check on the next start.
    private val disposables by lazy { CompositeDisposable() }

    @Deprecated("use start and stop only")
    override fun create() = super.create()

    @Deprecated("use start and stop only")
    override fun destroy() = super.destroy()

    override fun start() {
        super.start()
        checkShopService()
    }

    override fun stop() {
        super.stop()
        disposables.clear()
    }

    private fun checkShopService() {
        // checks the shop service after a short delay
        disposables += Single.timer(500, TimeUnit.MILLISECONDS)
            .flatMap { usecase.execute() }
            .subscribeOnIO()
            .observeOn(observeOnScheduler)
            .subscribeBy(
                onError = { logger.error("Can't check local service", it) },
                onSuccess = {
                    when (it) {
                        // A valid service leaves the view untouched. Only the two invalid results
                        // show the warning, passing true for InvalidIsLSFK and false for
                        // InvalidParcelUnavailable.
                        ShopServiceValidity.Valid -> { /* expected behavior, avoid any further inputs */
                        }
                        ShopServiceValidity.InvalidIsLSFK -> view.showUnsupportedServiceWarning(true)
                        ShopServiceValidity.InvalidParcelUnavailable -> view.showUnsupportedServiceWarning(
                            false
                        )
                    }
                }
            )
    }

    override fun onProceedWithUnsupported() {
        view.continueWithUnsupported()
    }

    override fun onProceedToValidService() {
        view.showServiceChooser()
    }
}
