/*
 * Drives the shop-service chooser screen. A postal code is sent to a use case that lists the
 * available services. The result is mapped, tracked, and then shown as "no service", opened
 * directly when only one service exists, or offered in a chooser. Picking a service loads its
 * store data, and confirming a store saves it and closes the view. Every request subscribes on IO,
 * delivers on the injected scheduler, shows progress while running, and joins one shared
 * CompositeDisposable that stop() clears. On failure, most calls log and offer a retry that
 * re-runs the same method with the same arguments.
 */
package de.mineto.presentation.shop.servicechooser

import de.mineto.common.Mapper
import de.mineto.common.log.Logger
import de.mineto.common.mapmany
import de.mineto.common.rx.ObserveOnScheduler
import de.mineto.common.rx.subscribeOnIO
import de.mineto.domain.market.usecase.GetMarketByIdUseCase
import de.mineto.domain.shop.service.DomainPickupMarket
import de.mineto.domain.shop.service.DomainShopService
import de.mineto.domain.shop.service.FetchAvailableShopServiceUseCase
import de.mineto.domain.shop.service.FetchDeliveryShopServiceUseCase
import de.mineto.domain.shop.service.FetchParcelShopServiceUseCase
import de.mineto.domain.shop.service.FetchPickupMarketsUseCase
import de.mineto.domain.shop.service.SelectShopServiceUseCase
import de.mineto.domain.shop.service.SendEmailToSubscribeWenServicesAvailableUseCase
import de.mineto.presentation.shop.servicechooser.ServiceChooserModel.AvailableService
import de.mineto.presentation.shop.servicechooser.ServiceChooserModel.ShopServiceSelection
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

/**
 * All view callbacks of the reactive chains below run on observeOnScheduler. Each use case gets a
 * Param or Params object built from the postal code, the market id or the chosen selection.
 */
class ServiceChooserPresenterImpl @Inject constructor(
    private val view: ServiceChooserView,
    private val fetchAvailableUseCase: FetchAvailableShopServiceUseCase,
    private val fetchDeliveryShopServiceUseCase: FetchDeliveryShopServiceUseCase,
    private val fetchParcelShopServiceUseCase: FetchParcelShopServiceUseCase,
    private val fetchPickupMarketsUseCase: FetchPickupMarketsUseCase,
    private val fetchPickupMarketDetailsUseCase: GetMarketByIdUseCase,
    private val selectShopServiceUseCase: SelectShopServiceUseCase,
    private val emailUseCase: SendEmailToSubscribeWenServicesAvailableUseCase,
    private val servicesToPresentationMapper: TypeServiceDomainToPresentationMapper,
    private val tracker: ServiceChooserTracker,
    @param:ObserveOnScheduler private val observeOnScheduler: Scheduler
) : ServiceChooserPresenter {
    /**
     * Both deprecated hooks only forward to the interface defaults. The presenter's own setup and
     * teardown happen in start() and stop().
     */
    @Deprecated("use start and stop only")
    override fun create() {
        super.create()
    }

    @Deprecated("use start and stop only")
    override fun destroy() {
        super.destroy()
    }

    private val logger = Logger(javaClass)
    /**
     * Created on first access. stop() calls clear() rather than dispose(), so the container stays
     * usable and requests made after a stop/start cycle can still be added.
     */
    private val disposables by lazy { CompositeDisposable() }

    override fun start() {
        // Starts no request. Loading begins only once the view reports a postal code through
        // onPostalCode.
        view.showPostalCodeEntryIfEmpty()
    }

    override fun stop() {
        // Disposes every pending request, so results that arrive after this point never reach the
        // view.
        disposables.clear()
    }

    override fun onPostalCode(postalCode: String) {
        // doOnSubscribe shows progress, and doOnEvent hides it on either success or error. On
        // error the generic dialog's action is view.showNoError(), not a retry, unlike the
        // selection calls below.
        disposables += fetchAvailableUseCase.execute(FetchAvailableShopServiceUseCase.Param(postalCode))
            .subscribeOnIO()
            .observeOn(observeOnScheduler)
            .doOnSubscribe { view.showProgress(true) }
            .doOnEvent { _, _ -> view.showProgress(false) }
            .subscribeBy(
                onError = {
                    logger.error("Can't fetch shop service info", it)
                    view.showGenericError { view.showNoError() }
                },
                onSuccess = { domain ->
                    val serviceTypes = servicesToPresentationMapper.mapmany(domain)
                    tracker.trackSearchAvailableServices(postalCode, serviceTypes)
                    when {
                        // no service available
                        serviceTypes.isEmpty() -> view.showNoAvailableServices(postalCode)

                        // track the view before switching screens
                        else -> {
                            // The view event is tracked for both the single-service and the
                            // multi-service branch. For example, if only DELIVERY is available,
                            // tracking runs first and then the delivery fetch starts at once
                            // without showing the chooser.
                            tracker.trackViewAvailableServices(serviceTypes)
                            when {
                                // only 1 service is available -> present it directly
                                serviceTypes.size == 1 -> onServiceSelected(postalCode, serviceTypes.first())

                                // multiple services -> present them in a chooser screen
                                else -> view.showAvailableService(postalCode, serviceTypes)
                            }
                        }
                    }
                }
            )
    }

    override fun onServiceSelected(postalCode: String, service: AvailableService) {
        // Each branch loads the data its service path needs, and its error retry calls this method
        // again with the same postal code and service. Any other AvailableService value starts no
        // request and shows no progress.
        when (service) {
            AvailableService.DELIVERY -> {
                // Turns the delivery store's id, zip code and service types into a
                // ShopServiceSelection. The view is expected to return it through
                // onDeliveryServiceChosen.
                disposables += fetchDeliveryShopServiceUseCase.execute(FetchDeliveryShopServiceUseCase.Param(postalCode))
                    .subscribeOnIO()
                    .observeOn(observeOnScheduler)
                    .doOnSubscribe { view.showProgress(true) }
                    .doOnEvent { _, _ -> view.showProgress(false) }
                    .subscribeBy(
                        onError = {
                            logger.error("Can't fetch delivery market for selection", it)
                            view.showGenericError { onServiceSelected(postalCode, service) }
                        },
                        onSuccess = { domain: DomainShopService ->
                            view.showDeliveryServicePath(
                                postalCode,
                                ShopServiceSelection(domain.storeId, domain.storeZipCode, domain.serviceTypes)
                            )
                        }
                    )
            }

            AvailableService.PICKUP -> {
                // Returns a list of pickup markets rather than one store. A concrete market is
                // chosen afterwards through onPickupMarketSelected.
                disposables += fetchPickupMarketsUseCase.execute(FetchPickupMarketsUseCase.Param(postalCode))
                    .subscribeOnIO()
                    .observeOn(observeOnScheduler)
                    .doOnSubscribe { view.showProgress(true) }
                    .doOnEvent { _, _ -> view.showProgress(false) }
                    .subscribeBy(
                        onError = {
                            logger.error("Can't fetch pickup markets for selection", it)
                            view.showGenericError { onServiceSelected(postalCode, service) }
                        },
                        onSuccess = { domains: List<DomainPickupMarket> ->
                            view.showPickupServicePath(postalCode, domains)
                        }
                    )
            }

            // Same flow as delivery, but the selection is sent to the parcel path and comes back
            // through onParcelServiceChosen.
            AvailableService.PARCEL -> {
                disposables += fetchParcelShopServiceUseCase.execute(FetchParcelShopServiceUseCase.Param(postalCode))
                    .subscribeOnIO()
                    .observeOn(observeOnScheduler)
                    .doOnSubscribe { view.showProgress(true) }
                    .doOnEvent { _, _ -> view.showProgress(false) }
                    .subscribeBy(
                        onError = {
                            logger.error("Can't fetch parcel market for selection", it)
                            view.showGenericError { onServiceSelected(postalCode, service) }
                        },
                        onSuccess = { domain: DomainShopService ->
                            view.showParcelServicePath(
                                postalCode,
                                ShopServiceSelection(domain.storeId, domain.storeZipCode, domain.serviceTypes)
                            )
                        }
                    )
            }

            else -> {
                // NO-OP
            }
        }
    }

    /**
     * Closes the screen without saving anything, and no request is made.
     */
    override fun onNoServiceChosen() {
        view.finishWithNothingChosen()
    }

    override fun onPickupMarketSelected(postalCode: String, id: String) {
        // Loads the details of the tapped market. The resulting selection uses the market's id,
        // the customer's postal code as the store zip code, and the fixed type list ["PICKUP"].
        // Delivery and parcel instead take the zip code and types from the fetched store.
        disposables += fetchPickupMarketDetailsUseCase.execute(GetMarketByIdUseCase.Params(id))
            .subscribeOnIO()
            .observeOn(observeOnScheduler)
            .doOnSubscribe { this.view.showProgress(true) }
            .doOnEvent { _, _ -> this.view.showProgress(false) }
            .subscribeBy(
                onError = {
                    logger.error("Error happened while loading market details", it)
                    view.showGenericError { onPickupMarketSelected(postalCode, id) }
                },
                onSuccess = {
                    val storeSelection = ShopServiceSelection(it.id, postalCode, listOf("PICKUP"))
                    view.showPickupServiceMarket(it, storeSelection)
                }
            )
    }

    /**
     * The three public "chosen" entry points differ only in the AvailableService value they pass
     * to onServiceChosen.
     */
    override fun onDeliveryServiceChosen(postalCode: String, shopService: ShopServiceSelection) =
        onServiceChosen(AvailableService.DELIVERY, postalCode, shopService)

    override fun onPickUpServiceChosen(postalCode: String, shopService: ShopServiceSelection) =
        onServiceChosen(AvailableService.PICKUP, postalCode, shopService)

    override fun onParcelServiceChosen(postalCode: String, shopService: ShopServiceSelection) =
        onServiceChosen(AvailableService.PARCEL, postalCode, shopService)

    private fun onServiceChosen(forService: AvailableService, postalCode: String, byShopService: ShopServiceSelection) {
        // Tracking happens before the save is attempted, so failed saves are tracked too. Each
        // retry tracks the choice again because it re-enters through the public method.
        tracker.trackServiceChosen(forService)
        // The save completes without a value, so the result is handled in onComplete instead of
        // onSuccess. The selection's store fields and the customer's postal code are passed
        // separately, so the store zip and the customer zip can differ.
        disposables += selectShopServiceUseCase.execute(SelectShopServiceUseCase.Params(
            serviceTypes = byShopService.types,
            storeId = byShopService.storeId,
            storeZipCode = byShopService.storeZipCode,
            customerZipCode = postalCode
        ))
            .subscribeOnIO()
            .observeOn(observeOnScheduler)
            .doOnSubscribe { this@ServiceChooserPresenterImpl.view.showProgress(true) }
            .doOnEvent { view.showProgress(false) }
            .subscribeBy(
                onError = {
                    logger.error("Error happened while saving market", it)
                    // retry the same choice for the service that failed
                    val retryAction = when(forService) {
                        // The retry lambda repeats the failed choice through its matching public
                        // method with the same postal code and selection. For example, a failed
                        // PARCEL save retries onParcelServiceChosen.
                        AvailableService.DELIVERY -> { { onDeliveryServiceChosen(postalCode, byShopService) } }
                        AvailableService.PICKUP -> { { onPickUpServiceChosen(postalCode, byShopService) } }
                        AvailableService.PARCEL -> { { onParcelServiceChosen(postalCode, byShopService) } }
                    }
                    view.showServiceSaveError(retryAction)
                },
                onComplete = {
                    logger.debug("ShopService chosen")
                    tracker.trackShopServiceSelected(byShopService)
                    view.finishWithServiceChosen(postalCode, forService)
                }
            )
    }

    /**
     * Sends the postal code and email so the user can be told when services become available.
     * Failure shows a dedicated error with no retry action, and success is tracked before the view
     * finishes.
     */
    override fun onNoServiceSubscribeEmail(postalCode: String, email: String) {
        disposables += emailUseCase.execute(SendEmailToSubscribeWenServicesAvailableUseCase.Params(postalCode, email))
            .subscribeOnIO()
            .observeOn(observeOnScheduler)
            .doOnSubscribe { this.view.showProgress(true) }
            .doOnEvent { view.showProgress(false) }
            .subscribeBy(
                onError = {
                    logger.error("Error while sending feedback form to subscribe email", it)
                    view.showEmailSubscriptionError()
                },
                onComplete = {
                    logger.debug("Sent a feedback form to subscribe email")
                    tracker.trackEmailSubscribed()
                    view.finishWithEmailSubscribed()
                }
            )
    }
}
