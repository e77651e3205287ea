/*
 * Loads one market by the id in its state, shows its details on the view, and handles the view's
 * map, call, navigate and rate events. start wires every subscription into one
 * CompositeDisposable, and stop clears them. The loaded market is pushed into a BehaviorSubject,
 * so click and map streams can take the current market once. Streams that fire before loading wait
 * for it. Loading subscribes on IO, and every view update is delivered on the injected scheduler.
 */
package de.mineto.presentation.stationary.market.presenter

import de.mineto.common.log.Logger
import de.mineto.common.rx.ObserveOnScheduler
import de.mineto.common.rx.subscribeOnIO
import de.mineto.domain.market.repository.MarketNotFoundException
import de.mineto.presentation.stationary.market.interactor.StationarySelectedMarketInteractor
import de.mineto.presentation.stationary.market.model.PresentationAdditionalMarketInformationMarketType
import de.mineto.presentation.stationary.market.model.PresentationMarket
import de.mineto.presentation.stationary.market.view.StationarySelectedMarketView
import io.reactivex.Scheduler
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class StationarySelectedMarketPresenterImpl @Inject constructor(
    private val interactor: StationarySelectedMarketInteractor,
    private val view: StationarySelectedMarketView,
    private val state: StationarySelectedMarketPresenter.PresenterState,
    private val tracker: StationarySelectedMarketTracker,
    @ObserveOnScheduler private val observeOnScheduler: Scheduler
) : StationarySelectedMarketPresenter {

    private companion object {
        /**
         * Minimum gap in milliseconds between two handled clicks of the same button; throttleFirst
         * drops further clicks inside it, so a double tap acts once.
         */
        const val CLICK_TIMEOUT = 500L
    }

    private val log = Logger(javaClass)

    /**
     * Replays the latest loaded market to late subscribers; firstOrError waits for the first value
     * if none has arrived yet.
     */
    private val market: BehaviorSubject<PresentationMarket> = BehaviorSubject.create()


    private val disposables: CompositeDisposable by lazy { CompositeDisposable() }

    override fun start() {
        getMarket()
        trackCallMarket()
        addMarketRating()
        trackNavigateToMarket()
        addMarketMarker()
    }

    private fun addMarketMarker() {
        // The market marker is added once, after both the map and the market are ready; a failure
        // is only logged.
        disposables += view.mapReady
            .flatMap { market.firstOrError() }
            .observeOn(observeOnScheduler)
            .subscribeBy(
                onError = {
                    log.error("Cannot update map", it)
                },
                onSuccess = { it ->
                    view.addMarketMarker(it.location, it.type)
                }
            )
    }

    private fun trackNavigateToMarket() {
        // A click before loading waits until the market arrives, then hands its latitude and
        // longitude to the view after tracking.
        disposables += view.navigateClick
            .throttleFirst(CLICK_TIMEOUT, TimeUnit.MILLISECONDS)
            .flatMapSingle { market.firstOrError() }
            .map { it.location }
            .observeOn(observeOnScheduler)
            .subscribeBy(
                onError = { log.error("Cannot call a market", it) },
                onNext = { location ->
                    tracker.trackNavigateToMarket()
                    view.navigate(location.latitude, location.longitude)
                }
            )

    }

    private fun addMarketRating() {
        disposables += view.rateClick
            .throttleFirst(CLICK_TIMEOUT, TimeUnit.MILLISECONDS)
            .observeOn(observeOnScheduler)
            .subscribeBy(
                onError = { log.error("Cannot start rating", it) },
                onNext = { view.startMarketRating() }
            )
    }

    private fun trackCallMarket() {
        // For a market without a phone, the click does nothing: filter drops it before the
        // non-null assertion, so !! cannot throw.
        disposables += view.callClick
            .throttleFirst(CLICK_TIMEOUT, TimeUnit.MILLISECONDS)
            .flatMapSingle { market.firstOrError() }
            .filter { it.phone != null }
            .map { it.phone!! }
            .observeOn(observeOnScheduler)
            .subscribeBy(
                onError = { log.error("Cannot call a market", it) },
                onNext = { phone ->
                    tracker.trackCallMarket()
                    view.call(phone)
                }
            )
    }

    private fun getMarket() {
        // Only doOnSuccess feeds the subject, so the click and map streams act only after a
        // successful load. A MarketNotFoundException asks the view to reselect, and other errors
        // are only logged.
        disposables += interactor.getMarketById(state.marketId)
            .subscribeOnIO()
            .observeOn(observeOnScheduler)
            .doOnSuccess { market.onNext(it) }
            .subscribeBy(
                onError = {
                    log.error("cannot load market details.", it)
                    when (it) {
                        is MarketNotFoundException -> view.reselectMarket()
                    }
                },
                onSuccess = { onMarketLoaded(it) }
            )

    }

    private fun onMarketLoaded(market: PresentationMarket) {
        // Null optional fields leave their view rows unset, while the call button is explicitly
        // enabled or disabled by phone presence.
        view.onLoadingFinished()

        market.name?.let { view.setName(it) }
        market.companyName?.let { view.setCompanyName(it) }

        market.openingInformation.apply {
            view.setOpenStatus(
                this.currentStateText,
                this.currentStateColor
            )
        }
        market.address?.let { view.setAddress(it) }
        market.phone?.let { view.setTelephone(it) }
        view.setCallEnabled(market.phone != null)

        market.fax?.let { view.setFax(it) }

        market.regularOpeningTimes.apply {
            view.setRegularOpeningTimes(this.first, this.second)
        }

        // Special opening times are optional; when they are null, the view's setter is not called.
        market.specialOpeningTimes?.apply {
            view.setSpecialOpeningTimes(this.first, this.second)
        }

        // Clearing first keeps a repeated load from duplicating entries; each info goes to the
        // section for its type, and INVALID is only logged.
        view.clearAdditionalInformation()
        market.additionalInformation.forEach { info ->
            when (info.type) {
                PresentationAdditionalMarketInformationMarketType.MARKET -> view.setMarketAdditionalInfo(info)
                PresentationAdditionalMarketInformationMarketType.SERVICE -> view.setServiceAdditionalInfo(info)
                PresentationAdditionalMarketInformationMarketType.HIGHLIGHTS -> view.setHighlightsAdditionalInfo(info)
                PresentationAdditionalMarketInformationMarketType.PACKET -> view.setPacketAdditionalInfo(info)
                PresentationAdditionalMarketInformationMarketType.INVALID -> log.warn("Unknown market info type received!")
            }
        }
    }

    override fun stop() {
        // clear disposes every subscription but keeps the container usable, so a later start can
        // subscribe again; the subject keeps its last market.
        disposables.clear()
    }
}
