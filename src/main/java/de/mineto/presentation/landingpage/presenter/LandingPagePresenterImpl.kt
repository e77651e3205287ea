/*
 * Drives the landing page. It loads the checkout overview and the categories through the
 * interactor on the io scheduler and delivers results to the view on the injected observe
 * scheduler. Clicks go straight to view navigation. All load subscriptions share one
 * CompositeDisposable, so stop cancels any pending load begun by start or landingPageDataPrepared.
 */
package de.mineto.presentation.landingpage.presenter

import de.mineto.common.log.Logger
import de.mineto.common.rx.ObserveOnScheduler
import de.mineto.presentation.category.model.PresentationCategory
import de.mineto.presentation.landingpage.interactor.LandingPageInteractor
import de.mineto.presentation.landingpage.view.LandingPageView
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class LandingPagePresenterImpl @Inject constructor(
        private val interactor: LandingPageInteractor,
        private val view: LandingPageView,
        @ObserveOnScheduler
        private val observeOnScheduler: Scheduler
) : LandingPagePresenter {

    private val log = Logger(javaClass)
    private val disposables by lazy {
        CompositeDisposable()
    }

    @Deprecated("use start and stop only")
    override fun create() {
        super<LandingPagePresenter>.create()
    }

    @Deprecated("use start and stop only")
    override fun destroy() {
        super<LandingPagePresenter>.destroy()
    }

    override fun start() {
        // Runs on every start; a failed checkout load is only logged, and the view gets no error
        // state.
        disposables += interactor.getCheckoutOverview()
                .subscribeOn(Schedulers.io())
                .observeOn(observeOnScheduler)
                .subscribeBy(
                        onSuccess = view::setCheckoutOverview,
                        onError = { log.error("Failed to load checkout data.", it) }
                )
    }

    override fun stop() {
        // clear rather than dispose keeps the container usable, so a later start or
        // landingPageDataPrepared can still subscribe.
        disposables.clear()
    }

    override fun landingPageDataPrepared() {
        // Categories load only when this is called, not in start; a failure also switches the view
        // to its error state.
        disposables += interactor.getCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(observeOnScheduler)
                .subscribeBy(
                        onSuccess = view::setCategories,
                        onError = {
                            log.error("Failed to load categories.", it)
                            view.showErrorStateView()
                        }
                )
    }

    override fun onCategoryClick(item: PresentationCategory) {
        view.showCategory(item)
    }

    override fun onThemesClick() {
        view.showThemes()
    }

    override fun onOffersClick() {
        view.showOffers()
    }
}
