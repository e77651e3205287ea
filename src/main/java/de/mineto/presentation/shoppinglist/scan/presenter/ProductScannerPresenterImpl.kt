/*
 * Drives the barcode scanner screen. create() subscribes twice to the view's barcode stream: once
 * to signal each new code at once, and once to look it up and add it to the shopping list. Results
 * come back on observeOnScheduler, where the view is updated and the search is tracked. All
 * subscriptions, including the reset timers, share one CompositeDisposable, and destroy() clears
 * it, which ends both barcode streams and any pending reset.
 */
package de.mineto.presentation.shoppinglist.scan.presenter

import de.mineto.common.log.Logger
import de.mineto.common.rx.ObserveOnScheduler
import de.mineto.common.rx.observeOnIO
import de.mineto.domain.product.model.ProductSearchTrackingData
import de.mineto.presentation.shoppinglist.scan.interactor.ProductScannerInteractor
import de.mineto.presentation.shoppinglist.scan.view.ProductScannerView

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import java.util.concurrent.TimeUnit

import javax.inject.Inject

internal class ProductScannerPresenterImpl @Inject constructor(
    private val interactor: ProductScannerInteractor,
    private val view: ProductScannerView,
    private val tracker: ShoppingListScanTracker,
    @ObserveOnScheduler
    private val observeOnScheduler: Scheduler
) : ProductScannerPresenter {

    private companion object {

        @Deprecated(message = "https://tracker.example/browse/GRP-332")
        private const val SCAN_RESET_DELAY_MILLIS = 1000L
    }

    val log: Logger = Logger(javaClass)

    /**
     * Lazily created so that create(), the result handler and destroy() all use the same
     * container. clear() leaves it usable, so anything added afterwards is still subscribed.
     */
    private val disposables by lazy { CompositeDisposable() }

    override fun stop() {
        super.stop()
    }

    override fun create() {
        // distinctUntilChanged drops consecutive repeats of the same code, so a barcode held in
        // view fires once. Scanning A, A, B yields A then B, and A after B counts as new again.
        disposables += view.getBarcode()
            .distinctUntilChanged()
            .observeOn(observeOnScheduler)
            .subscribeBy(
                onError = { log.error(msg = "Error while scanning a barcode", cause = it) },
                onNext = { view.showBarcodeDetected() }
            )

        // Progress is shown on observeOnScheduler, then lookup and add run on IO. A lookup or add
        // error becomes NoProductFound instead of ending the stream. A found product is added by
        // name before Success is emitted.
        disposables += view.getBarcode()
            .distinctUntilChanged()
            .observeOn(observeOnScheduler)
            .doOnNext { view.showProgress() }
            .observeOnIO()
            .flatMapSingle { ean ->
                interactor.searchProductByEan(ean)
                    .map<Result> { Result.Success(ean, it.name) }
                    .onErrorReturn { Result.NoProductFound(ean) }
                    .flatMap { result ->
                        when (result) {
                            is Result.NoProductFound -> Single.just(result)
                            is Result.Success -> interactor.addShoppingListItem(title = result.name)
                                .toSingle<Result> { result }
                                .doOnError { log.error(msg = "Cannot add product to shopping list", cause = it) }
                                .onErrorReturn { Result.NoProductFound(ean) }
                        }
                    }
            }
            .observeOn(observeOnScheduler)
            .subscribeBy(
                onError = { log.error(msg = "Cannot find product to add to shopping list", cause = it) },
                onNext = { result ->

                    view.hideProgress()

                    if (result is Result.NoProductFound) {

                        // A failed add is also tracked here as zero results, because both lookup
                        // and add errors become NoProductFound.
                        tracker.trackScanSearch(
                            ProductSearchTrackingData(
                                term = result.ean,
                                method = "scan",
                                nrOfResults = 0
                            )
                        )

                        view.showProductNotFound()
                    } else if (result is Result.Success) {

                        tracker.trackScanSearch(
                            ProductSearchTrackingData(
                                term = result.ean,
                                method = "scan",
                                nrOfResults = 1
                            )
                        )

                        tracker.trackAddFromScan()

                        view.showProductAdded(result.name)

                        // After a successful add, scanning resets by itself after
                        // SCAN_RESET_DELAY_MILLIS (1000 ms). Single.timer emits on RxJava's
                        // default computation scheduler, so the result is moved back to
                        // observeOnScheduler before it touches the view.
                        disposables += Single.timer(SCAN_RESET_DELAY_MILLIS, TimeUnit.MILLISECONDS)
                            .observeOn(observeOnScheduler)
                            .subscribeBy(
                                onError = { log.error(msg = "Failed to reset scanning", cause = it) },
                                onSuccess = { view.resetScanning() }
                            )
                    }
                }
            )
    }

    /**
     * Tracks the screen view on every start, apart from the scanning subscriptions made in
     * create().
     */
    override fun start() {
        tracker.trackView()
    }

    /**
     * Resets at once. After a not-found result no timer is started, so the view stays as it is
     * until a reset happens.
     */
    override fun onContinueScanningClicked() {
        view.resetScanning()
    }

    override fun destroy() {
        disposables.clear()
    }

    /**
     * Outcome of one scanned code. Both cases carry the EAN for tracking, and only Success carries
     * the product name to add and show.
     */
    private sealed class Result {
        data class Success(val ean: String, val name: String) : Result()
        data class NoProductFound(val ean: String) : Result()
    }
}
