/*
 * Drives the benefit detail screen. On start it loads the benefit for the injected id and shows
 * it, and at the same time gathers that benefit with the activated count to report a page view.
 * Toggling activation flips the benefit, saves it, and on success tracks the change with a newly
 * read activated count; on failure it flips the benefit back and shows it again. Every Rx chain
 * subscribes on IO and delivers on the injected observe scheduler. All subscriptions share one
 * CompositeDisposable that stop clears, so results arriving after stop are dropped.
 */
package de.mineto.app.components.benefits.detail.presenter

import de.mineto.app.components.benefits.detail.view.BenefitsDetailView
import de.mineto.app.components.benefits.usecases.GetActivatedBenefitsCountUseCase
import de.mineto.app.components.benefits.usecases.GetBenefitIdUseCase
import de.mineto.app.components.benefits.usecases.GetBenefitUseCase
import de.mineto.app.components.benefits.usecases.UpdateBenefitUseCase
import de.mineto.app.data.models.benefits.internal.Benefit
import de.mineto.common.log.Logger
import de.mineto.common.rx.ObserveOnScheduler
import de.mineto.common.rx.subscribeOnIO
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class BenefitsDetailPresenterImpl @Inject constructor(
    private val view: BenefitsDetailView,
    private val tracker: BenefitsDetailTracker,
    @ObserveOnScheduler private val observeOnScheduler: Scheduler,
    private val updateBenefit: UpdateBenefitUseCase,
    private val getBenefit: GetBenefitUseCase,
    private val getActivatedBenefitsCount: GetActivatedBenefitsCountUseCase,
    private val getBenefitId: GetBenefitIdUseCase
) : BenefitsDetailPresenter {

    /**
     * clear() in stop leaves this container usable, so a later start can add new subscriptions to
     * it.
     */
    private val disposables: CompositeDisposable by lazy { CompositeDisposable() }

    private val log by lazy { Logger(this.javaClass) }

    @Deprecated("use start and stop only")
    override fun create() {
        super.create()
    }

    @Deprecated("use start and stop only")
    override fun destroy() {
        super.destroy()
    }

    /**
     * trackView and loadBenefit each build their own getBenefit Single for the same id.
     */
    override fun start() {
        trackView()
        loadBenefit()
    }

    override fun stop() {
        disposables.clear()
    }

    override fun onUpdateBenefitActivation(benefit: Benefit) {
        // Flips the caller's object in place before saving, and back if the update fails.
        benefit.isActivated = !benefit.isActivated

        // On success the view is not redrawn, because the flag was already flipped. On error the
        // flag is restored and the benefit is shown again, so a failed save leaves the screen as
        // it was. Tracking gets the benefit returned by the use case, not the caller's object.
        disposables += updateBenefit(benefit)
            .subscribeOnIO()
            .observeOn(observeOnScheduler)
            .subscribeBy(
                onError = {
                    log.error("Error happened while activating benefit", it)
                    benefit.isActivated = !benefit.isActivated
                    view.showBenefit(benefit)
                },
                onSuccess = { updatedBenefit : Benefit ->
                    trackBenefit(updatedBenefit)
                }
            )
    }

    private fun loadBenefit() {
        disposables += getBenefit(getBenefitId())
            .subscribeOnIO()
            .observeOn(observeOnScheduler)
            .subscribeBy(
                onError = {
                    log.error("Error happened while getting benefit", it)
                },
                onSuccess = { benefit : Benefit ->
                    view.showBenefit(benefit)
                }
            )
    }

    private fun trackView() {
        // zip emits only when both sources succeed. For example, a benefit and a count of 3 become
        // Pair(benefit, 3) and then trackView(benefit, 3). If either fails, only the error is
        // logged and no view is tracked.
        disposables += Single.zip(getBenefit(getBenefitId()), getActivatedBenefitsCount()) { benefit, activeBenefits -> return@zip Pair(benefit, activeBenefits)}
            .subscribeOnIO()
            .observeOn(observeOnScheduler)
            .subscribeBy(
                onError = {
                    log.error("Error happened while collecting data for tracking", it)
                },
                onSuccess = { input : Pair<Benefit, Int> ->
                    tracker.trackView(input.first, input.second)
                }
            )
    }

    private fun trackBenefit(updatedBenefit: Benefit) {
        // The count is requested only after the save has succeeded. If this read fails, the
        // activation change is not tracked.
        disposables += getActivatedBenefitsCount()
            .subscribeOnIO()
            .observeOn(observeOnScheduler)
            .subscribeBy(
                onError = {
                    log.error("Error happened while collecting activated benefits", it)
                },
                onSuccess = { activeBenefitsCount : Int ->
                    tracker.trackBenefit(updatedBenefit, activeBenefitsCount)
                }
            )
    }
}
