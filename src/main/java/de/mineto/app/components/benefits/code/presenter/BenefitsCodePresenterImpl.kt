/*
 * Loads the user's coupon when the screen starts and shows a progress view until the coupon
 * arrives. It also fetches the coupon a second time, separately, to report a page view. Both
 * requests run on the IO scheduler and deliver their results on the injected observe-on scheduler.
 * Their subscriptions are collected in one composite that stop clears, so a later start subscribes
 * anew.
 */
package de.mineto.app.components.benefits.code.presenter

import de.mineto.app.components.benefits.code.view.BenefitsCodeView
import de.mineto.app.components.benefits.usecases.GetCouponUseCase
import de.mineto.common.log.Logger
import de.mineto.common.rx.ObserveOnScheduler
import de.mineto.common.rx.subscribeOnIO

import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

class BenefitsCodePresenterImpl @Inject constructor(
        private val view: BenefitsCodeView,
        private val tracker: BenefitsCodeTracker,
        @ObserveOnScheduler private val observeOnScheduler: Scheduler,
        private val getCoupon: GetCouponUseCase
) : BenefitsCodePresenter {

    private val log: Logger by lazy { Logger(javaClass) }

    private val disposables: CompositeDisposable by lazy { CompositeDisposable() }

    override fun start() {
        // Tracking runs its own getCoupon call, so each start triggers two coupon requests. A
        // tracking failure is only logged and leaves the view untouched.
        trackView()
        loadCoupon()
    }

    override fun stop() {
        disposables.clear()
    }

    override fun onScanIssueClick() {
        view.showBenefitsFaq()
    }

    private fun loadCoupon() {
        view.showProgressView()
        disposables += getCoupon()
                .subscribeOnIO()
                .observeOn(observeOnScheduler)
                .subscribeBy(
                        onSuccess = { coupon ->
                            view.showCouponCode(coupon)
                            view.hideProgressView()
                        },
                        onError = {
                            cause -> log.error("Failed to get coupon code identifier.", cause)
                            view.hideProgressView()
                        })
    }

    private fun trackView() {
        disposables += getCoupon()
                .subscribeOnIO()
                .observeOn(observeOnScheduler)
                .subscribeBy(
                        onSuccess = { coupon ->
                            tracker.trackView(coupon)
                        },
                        onError = {
                            log.error("Error happened while tracking coupon code view", it)
                        })
    }
}
