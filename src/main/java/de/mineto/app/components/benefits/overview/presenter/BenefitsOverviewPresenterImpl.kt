/*
 * Drives the benefits overview screen. start tracks the page view and loads benefits, stop clears
 * pending subscriptions, and the click handlers either forward to a view navigation method or run
 * a use case. Every use case call here subscribes on the IO scheduler, delivers on the injected
 * observe scheduler, and adds its disposable to one shared CompositeDisposable, so stop cancels
 * all of them at once. A successful non-empty load leads into setRedeemButtonVisibility, which
 * hides the progress indicator. A successful activation toggle leads into both that refresh and
 * tracking.
 */
package de.mineto.app.components.benefits.overview.presenter

import de.mineto.app.components.benefits.overview.view.BenefitsOverviewView
import de.mineto.app.components.benefits.usecases.GetActivatedBenefitsCountUseCase
import de.mineto.app.components.benefits.usecases.GetBenefitUseCase
import de.mineto.app.components.benefits.usecases.GetBenefitsUseCase
import de.mineto.app.components.benefits.usecases.UpdateBenefitUseCase
import de.mineto.app.data.models.benefits.internal.Benefit
import de.mineto.common.log.Logger
import de.mineto.common.rx.ObserveOnScheduler
import de.mineto.common.rx.subscribeOnIO

import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

class BenefitsOverviewPresenterImpl @Inject constructor(
        internal val view: BenefitsOverviewView,
        private val tracker: BenefitsOverviewTracker,
        @ObserveOnScheduler private val observeOnScheduler: Scheduler,
        private val getBenefits: GetBenefitsUseCase,
        private val updateBenefit: UpdateBenefitUseCase,
        private val getBenefit: GetBenefitUseCase,
        private val getActivatedBenefitsCount: GetActivatedBenefitsCountUseCase
) : BenefitsOverviewPresenter {

    /**
     * Created lazily and only cleared in stop, not disposed, so it keeps accepting new
     * subscriptions when start runs again.
     */
    private val disposables: CompositeDisposable by lazy { CompositeDisposable() }
    private val log: Logger by lazy { Logger(this::class.java) }

    override fun start() {
        tracker.trackView()
        loadBenefits()
    }

    override fun stop() {
        disposables.clear()
    }

    override fun onReloadClick() = loadBenefits()

    override fun onUpdateBenefitActivation(benefit: Benefit) {
        // The passed benefit is mutated in place before the update is sent. On error the flag is
        // flipped back and the view is redrawn with the restored value. For example, an active
        // benefit is set inactive here and set active again if the update fails.
        disposables += updateBenefit(benefit.apply { isActivated = !isActivated })
                .subscribeOnIO()
                .observeOn(observeOnScheduler)
                .subscribeBy(
                        onError = {
                            log.error("Failed to activate benefit!")
                            benefit.isActivated = !benefit.isActivated
                            view.updateBenefit(benefit)
                            view.showErrorStateView()
                        },
                        onSuccess = {
                            setRedeemButtonVisibility()
                            trackBenefit(it)
                        }
                )
    }

    override fun onHeaderClicked() = view.showBenefitsFaqPage()

    override fun onFooterClicked() = view.showPaybackPage()

    override fun onRedeemButtonClick() = view.showCouponCode()

    override fun onBenefitClicked(benefit: Benefit) = view.showBenefitDetails(benefit.id)

    /**
     * Refetches a single benefit by id and pushes it to the view, so the list entry reflects its
     * current state after returning from the details screen. A failure is only logged and leaves
     * the list as it was.
     */
    override fun onSwitchToBenefitOverview(benefitId: String) {
        disposables += getBenefit(benefitId)
                .subscribeOnIO()
                .observeOn(observeOnScheduler)
                .subscribeBy(
                        onError = { log.error("Error happened while switching back to benefit overview", it) },
                        onSuccess = { benefit -> view.updateBenefit(benefit) }
                )
    }

    /**
     * Runs after a successful non-empty load and after each successful activation change. It hides
     * progress on both its success and error paths. For example, a count of 3 sets the button
     * count to 3 and shows the button, while a count of 0 hides it.
     */
    internal fun setRedeemButtonVisibility() {
        disposables += getActivatedBenefitsCount()
                .subscribeOnIO()
                .observeOn(observeOnScheduler)
                .subscribeBy(
                        onError = {
                            log.error("Error happened while setting redeem button visibility", it)
                            view.showErrorStateView()
                            view.hideProgress()
                        },
                        onSuccess = {
                            // if the user has at least one active benefit, show the redeem button
                            if (it > 0) {
                                view.updateRedeemButtonCount(it)
                                view.showRedeemBenefitButton()
                            }
                            // otherwise hide it - this can happen when the user has no active benefits
                            else {
                                view.hideRedeemBenefitButton()
                            }
                            view.hideProgress()
                        })
    }

    /**
     * Resets the empty and error states and shows progress before fetching. The connectivity flag
     * is read once and used both as the use case argument and in the empty-result check. Progress
     * is hidden here only on error or an empty list. A non-empty list leaves that to
     * setRedeemButtonVisibility.
     */
    private fun loadBenefits() {
        prepareLoadingViewStates()
        val deviceHasConnectivity = view.deviceConnectivity()
        disposables += getBenefits(deviceHasConnectivity)
                .subscribeOnIO()
                .observeOn(observeOnScheduler)
                .subscribeBy(
                        onError = {
                            log.error("Error happened while loading benefits", it)
                            view.showErrorStateView()
                            view.hideProgress()
                        },
                        onSuccess = {
                            if (it.isEmpty()) {
                                // an empty result while offline is shown as an error
                                if (deviceHasConnectivity) {
                                    view.showEmptyStateView()
                                } else {
                                    view.showErrorStateView()
                                }
                                view.hideProgress()
                            } else {
                                // successful loading
                                view.showBenefits(it)
                                setRedeemButtonVisibility()
                            }
                        }
                )
    }

    /**
     * Fetches the activated count in its own request, separate from the one in
     * setRedeemButtonVisibility, and passes it with the benefit to the tracker. A failure is only
     * logged, so tracking never changes the view.
     */
    private fun trackBenefit(benefit: Benefit) {
        disposables += getActivatedBenefitsCount()
                .subscribeOnIO()
                .observeOn(observeOnScheduler)
                .subscribeBy(
                        onError = { log.error("Error happened while collecting activated benefits", it) },
                        onSuccess = { tracker.trackBenefit(benefit, it) }
                )
    }

    private fun prepareLoadingViewStates() {
        with(view) {
            hideEmptyStateView()
            hideErrorStateView()
            showProgress()
        }
    }

}
