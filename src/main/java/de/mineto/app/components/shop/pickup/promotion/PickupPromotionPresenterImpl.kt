/*
 * Runs the pickup promotion screen's single action: switching the current shop to the pickup
 * service. The injected pickup selection supplies the store and zip codes for the request.
 * onChangeService chains two use cases off the main thread and reports progress, errors and
 * completion to the view on the main thread. The pending request lives in a shared disposable
 * container that stop clears.
 */
package de.mineto.app.components.shop.pickup.promotion

import de.mineto.app.components.shop.models.ShopServiceSelection
import de.mineto.app.rx.extensions.observeOnMainThread
import de.mineto.common.log.Logger
import de.mineto.common.rx.subscribeOnIO
import de.mineto.domain.shop.infolayer.MutePickupInfoLayerUseCase
import de.mineto.domain.shop.service.SelectShopServiceUseCase
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

/**
 * Implementation of [PickupPromotionPresenter].
 */
class PickupPromotionPresenterImpl @Inject constructor(
    override val shopService: ShopServiceSelection.Pickup,
    private val view: PickupPromotionView,
    private val selectShopServiceUseCase: SelectShopServiceUseCase,
    private val mutePickupInfoLayerUseCase: MutePickupInfoLayerUseCase
) : PickupPromotionPresenter {

    private val logger = Logger(javaClass)
    /**
     * Created on first use; it holds the request started by onChangeService until stop or
     * completion.
     */
    private val disposables: CompositeDisposable by lazy { CompositeDisposable() }

    override fun start() {
    }

    override fun stop() {
        // clear disposes the running request so none of its callbacks reach the view after stop,
        // while keeping the container usable for a later onChangeService.
        disposables.clear()
    }

    override fun onChangeService() {

        // Only the pickup type is requested, for the store and zip codes taken from the selection
        // passed to this presenter.
        val useCaseParams = SelectShopServiceUseCase.Params(
            serviceTypes = listOf("PICKUP"),
            storeId = shopService.storeId,
            storeZipCode = shopService.storeZipCode,
            customerZipCode = shopService.customerZipCode
        )

        // defer postpones calling the mute use case until the select call has completed, so the
        // info layer is muted only after a successful service change, and an error from either
        // step lands in onError.
        disposables += selectShopServiceUseCase
            .execute(params = useCaseParams)
            .andThen(Completable.defer { mutePickupInfoLayerUseCase.execute() })
            .subscribeOnIO()
            .observeOnMainThread()
            .doOnSubscribe { view.showProgress(true) }
            .subscribeBy(
                onError = {
                    logger.warn("Service change failed", it)
                    view.showProgress(false)
                    view.showGenericError {}
                },
                onComplete = {
                    logger.info("Service changed")
                    view.complete()
                }
            )
    }

}
