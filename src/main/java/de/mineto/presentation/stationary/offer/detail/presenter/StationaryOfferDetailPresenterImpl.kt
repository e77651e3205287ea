/*
 * Drives the offer detail screen. create loads the offer, taken from state when already present or
 * fetched by offerId, and wires the image and retry clicks. The shopping-list status and toggle
 * streams start only after the offer has loaded, because they read state.title and state.offer.
 * start reports a view to the tracker, and destroy clears every subscription in the shared
 * CompositeDisposable. Click streams pass at most one event per CLICK_DELAY window.
 */
package de.mineto.presentation.stationary.offer.detail.presenter

import de.mineto.common.log.Logger
import de.mineto.common.rx.ObserveOnScheduler
import de.mineto.common.rx.subscribeOnIO
import de.mineto.presentation.stationary.offer.detail.interactor.StationaryOfferDetailInteractor
import de.mineto.presentation.stationary.offer.detail.view.StationaryOfferDetailView
import de.mineto.presentation.stationary.offer.model.PresentationOffer
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * state is a var because loadOffer replaces it with a copy holding the loaded offer and title;
 * every stream reads it when an event arrives.
 */
class StationaryOfferDetailPresenterImpl @Inject constructor(
    private val interactor: StationaryOfferDetailInteractor,
    private val view: StationaryOfferDetailView,
    private var state: StationaryOfferDetailPresenter.PresenterState,
    private val tracker: StationaryOfferDetailTracker,
    @ObserveOnScheduler
    private val observeOnScheduler: Scheduler
) : StationaryOfferDetailPresenter {

    private val log = Logger(javaClass)

    /**
     * destroy calls clear rather than dispose, so the container stays usable and later
     * subscriptions are still tracked.
     */
    private val disposables: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    override fun create() {
        loadOffer()
        subscribeOfferImageClick()
        subscribeErrorRetryClick()
    }

    override fun start() {
        tracker.trackView()
    }

    override fun destroy() {
        disposables.clear()
    }

    /**
     * On success, state is updated before the shopping-list subscriptions start, since both read
     * the offer and title from it.
     */
    private fun loadOffer() {
        view.hideErrorView()
        view.showProgressView()

        (state.offer
            ?.let { Single.just(it) }
            ?: interactor.getOfferById(state.offerId))
            .subscribeOnIO()
            .observeOn(observeOnScheduler)
            .subscribeBy(
                onError = {
                    view.hideProgressView()
                    view.showErrorView()
                },
                onSuccess = { offer ->
                    state = state.copy(
                        offer = offer,
                        title = offer.title
                    )

                    subscribeIsOnShoppingList()
                    subscribeAddToShoppingListClick()
                    updateView(offer)
                }
            )
            .addTo(disposables)
    }

    /**
     * Image and title are always set; each nullable field reaches the view only when non-null, so
     * a missing field leaves the view as it was. Progress is hidden last.
     */
    private fun updateView(presentationProductDetail: PresentationOffer) {
        view.setOfferImage(presentationProductDetail.imageUrl)
        view.setTitle(presentationProductDetail.title)

        presentationProductDetail.subtitle
            ?.let(view::setSubtitle)

        presentationProductDetail.brand
            ?.let(view::setBrand)

        presentationProductDetail.price
            ?.let(view::setPrice)

        presentationProductDetail.regularPrice
            ?.let(view::setDiscount)

        presentationProductDetail.validTo
            ?.let(view::setOfferValidUntil)

        presentationProductDetail.articleNumber
            ?.let(view::setArticleNumber)

        presentationProductDetail.additionalInformation
            ?.let(view::setAdditionalInformation)

        presentationProductDetail.disclaimer
            ?.let(view::setDisclaimer)

        view.hideProgressView()
    }

    /**
     * Zoom runs only for a fetched offer with a non-null imageUrl; fetch errors never reach
     * onError here because they are swallowed inside flatMapMaybe.
     */
    private fun subscribeOfferImageClick() = view.offerImageClick
        .throttleFirst(CLICK_DELAY, TimeUnit.MILLISECONDS)
        .flatMapMaybe {
            // Fetches the offer again on every click that passes the throttle. An error is logged
            // and that click is dropped; later image clicks are still handled.
            interactor.getOfferById(state.offerId)
                .toMaybe()
                .doOnError { t -> log.error("Cannot show offer image", t) }
                .onErrorComplete()
        }
        .observeOn(observeOnScheduler)
        .subscribeBy(
            onError = { t ->
                log.error("Cannot show offer image", t)
            },
            onNext = { offer ->
                offer.imageUrl?.let { view.zoomOnOfferImage(it) }
            }
        )
        .addTo(disposables)

    /**
     * Each emitted boolean goes straight to the view; an error ends this stream after logging.
     */
    private fun subscribeIsOnShoppingList() = interactor.isOfferOnShoppingList(state.title).subscribeOnIO()
        .observeOn(observeOnScheduler)
        .subscribeBy(
            onError = { log.error("Cannot get offer state", it) },
            onNext = view::setIsOnShoppingList
        )
        .addTo(disposables)

    /**
     * Without a stored offer a click fails with IllegalStateException and ends the click stream;
     * this is subscribed only after loadOffer has stored one.
     */
    private fun subscribeAddToShoppingListClick() = view.addToShoppingListClick
        .throttleFirst(CLICK_DELAY, TimeUnit.MILLISECONDS)
        .flatMapSingle { state.offer?.let { Single.just(it) } ?: Single.error(IllegalStateException()) }
        .flatMapMaybe {
            // Toggle errors are logged and completed empty, so one failed click keeps the stream
            // alive; true maps to the add event, false to remove.
            interactor.toggleOnShoppingList(
                title = it.title,
                categoryId = it.categoryId,
                imageUrl = it.imageUrl
            )
                .toMaybe()
                .doOnError { t -> log.error("Cannot update shopping list state", t) }
                .onErrorComplete()
        }
        .subscribeBy(
            onError = { log.error("Cannot update shopping list state", it) },
            onNext = {
                when (it) {
                    true -> tracker.trackAddOfferToShoppingList()
                    false -> tracker.trackRemoveOfferFromShoppingList()
                }
            }
        ).addTo(disposables)

    /**
     * Each throttled retry calls loadOffer again, which hides the error view and shows progress.
     */
    private fun subscribeErrorRetryClick() = view.errorRetryClick
        .throttleFirst(CLICK_DELAY, TimeUnit.MILLISECONDS)
        .observeOn(observeOnScheduler)
        .subscribeBy(
            onError = { t -> log.error("Cannot reload offer", t) },
            onNext = { loadOffer() }
        ).addTo(disposables)

    companion object {

        // Milliseconds: after one click passes, further clicks within 500 ms are dropped.
        const val CLICK_DELAY = 500L
    }
}
