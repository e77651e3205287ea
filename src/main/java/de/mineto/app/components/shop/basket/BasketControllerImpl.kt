/*
 * Keeps a local shopping basket in step with a remote basket service by turning quantity changes
 * into optimistic transactions and queued batch updates. Each change records a Transaction for
 * immediate display and pushes an Action into a buffer. Once no action arrives for
 * PREPARE_QUEUE_TIMEOUT_MS, the buffered actions are reduced to the last one per grouping key and
 * appended to actionQueue as one batch. processQueue sends batches with the current basket id and
 * version, and BasketChangeSuccessAction takes over each result and calls processQueue again until
 * the queue is empty. Login, store and network events decide whether the basket is queried, reset,
 * paused or resumed, and views read the merged state through a BehaviorSubject.
 */
package de.mineto.app.components.shop.basket

import android.content.Context

import de.mineto.app.api.ApiError
import de.mineto.app.api.BasketIdBus
import de.mineto.app.api.models.shop.basket.Basket
import de.mineto.app.api.models.shop.basket.BasketActions
import de.mineto.app.components.shop.SelectedShopServiceProvider
import de.mineto.app.components.shop.ShopEventBus
import de.mineto.app.components.shop.basket.Constants.DEFAULT_ORDER_LIMIT
import de.mineto.app.components.shop.basket.models.Transaction
import de.mineto.app.components.shop.basket.models.ViewBasket
import de.mineto.app.components.shop.basket.models.ViewBasket.ViewMerchantBasket
import de.mineto.app.components.shop.basket.models.ViewBasketResponse
import de.mineto.app.components.shop.basket.models.actions.Action
import de.mineto.app.components.shop.basket.models.actions.DeleteLineItemAction
import de.mineto.app.components.shop.basket.models.actions.ModifyLineItemAction
import de.mineto.app.components.shop.models.ProductWithQuantity
import de.mineto.app.components.shop.models.ShopServiceSelection
import de.mineto.app.components.shop.models.Store
import de.mineto.app.components.tracking.AdjustTracker
import de.mineto.app.models.Product
import de.mineto.app.rx.extensions.observeOnMainThread
import de.mineto.app.utils.NetworkUtils
import de.mineto.common.extensions.isNotNullOrEmpty
import de.mineto.common.log.Logger
import de.mineto.common.rx.RxOptional

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.net.HttpURLConnection
import java.util.ArrayDeque
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write
import kotlin.math.min

/**
 * Takes an optional orderId; when it is non-empty, queryOrCreateBasket looks the basket up by that
 * order instead of querying or creating the current one.
 */
class BasketControllerImpl(
    private val context: Context,
    private val basketApiManager: BasketApiManager,
    private val basketFactory: BasketFactory,
    private val shopEventBus: ShopEventBus,
    private val selectedShopServiceProvider: SelectedShopServiceProvider,
    private val adjustTracker: AdjustTracker,
    private val basketIdBus: BasketIdBus,
    override val orderId: String?
) : BasketController {

    private val log by lazy {
        Logger(this.javaClass)
    }
    private val disposables by lazy {
        CompositeDisposable()
    }

    /**
     * Only a false-to-true transition restarts queue processing, and any false value pauses
     * polling; setting true while already true only logs. Both reactions are scheduled on
     * queueScheduler so they run in order with other queue work.
     */
    override var hasActiveNetwork = false
        set(value) {
            log.debug("Changed network state to $value")
            val hasNetworkChanged = !field && value
            field = value

            // Pending batched actions may have been retained after polling was paused due to a lost
            // connection. Once the network connection is re-established, polling is initiated again
            // for processing those actions.
            if (hasNetworkChanged) {
                queueScheduler.scheduleDirect { processQueue() }
            } else if (!value) {
                queueScheduler.scheduleDirect { disablePolling() }
            }
        }

    /**
     * Last basket taken over from the server, or the placeholder from emptyBasket, which has no id
     * and so counts as uninitialized. While actions are pending, only its version is updated from
     * responses.
     */
    internal var internalBasket = emptyBasket()

    /**
     * Set on the caller's thread in addAction and cleared on queueScheduler when the buffer window
     * closes, so BasketChangeSuccessAction can tell that changes exist which have not reached
     * actionQueue yet.
     */
    @Volatile
    private var hasBufferPendingActions = false // items which are being processed and not yet submitted / enqueued
    private val actionBufferSubject = PublishSubject.create<Action>()

    /**
     * Each entry is one batch sent in a single update request; failed batches go back to the head
     * with addFirst so their order against later batches is kept.
     */
    private val actionQueue = ArrayDeque<List<Action>>()
    /**
     * True while batches are being sent one after another; PrepareQueueAction starts processQueue
     * only when this is false, so a new batch does not open a second send chain.
     */
    private var isPollingQueue = false // flag to avoid superfluous polling

    /**
     * Optimistic quantities not yet confirmed by the server, in insertion order; guarded by
     * transactionsLock because callers change it on their own thread while queue work changes it
     * on queueScheduler.
     */
    private val transactions = LinkedHashSet<Transaction>()
    private val transactionsLock = ReentrantReadWriteLock()

    /**
     * Built from viewBasket during construction, so it must stay declared after internalBasket,
     * transactions and transactionsLock, which that getter reads. The subject replays the latest
     * response to each new subscriber.
     */
    private val internalBasketSubject = BehaviorSubject.createDefault(ViewBasketResponse.success(viewBasket))

    /**
     * Single-thread executor that serializes queue work: the network setter, the enqueue consumer
     * and processQueue's request chain are moved onto it.
     */
    private val queueScheduler = Schedulers.from(Executors.newSingleThreadExecutor())

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this block must
     * stay below the subjects and scheduler that these subscriptions use.
     */
    init {
        subscribeForShopEvents()
        initializeQueueProcessing()
    }

    /**
     * Every product is tracked as added before delegating; the given quantities are added to the
     * current quantities, not set as totals.
     */
    override fun <T : ProductWithQuantity> addAllProducts(productsWithQuantities: Iterable<T>): Observable<ViewBasketResponse> {
        productsWithQuantities.forEach { productWithQuantity ->
            adjustTracker.trackAddToBasket(productWithQuantity.product.productId)
        }
        return changeAllProducts(productsWithQuantities)
    }

    override fun addProduct(product: Product): Observable<RxOptional<ViewMerchantBasket.ViewLineItem>> {
        adjustTracker.trackAddToBasket(product.productId)
        return changeProduct(product, QUANTITY_INCREASE)
    }

    override fun addProduct(product: Product, quantity: Int): Observable<RxOptional<ViewMerchantBasket.ViewLineItem>> {
        adjustTracker.trackAddToBasket(product.productId)
        return changeProduct(product, quantity)
    }

    /**
     * Applies all changes without emitting, then publishes a single response for the whole set,
     * marked offline when there is no network, and returns the shared basket stream rather than
     * per-product results.
     */
    override fun <T : ProductWithQuantity> changeAllProducts(productsWithQuantities: Iterable<T>): Observable<ViewBasketResponse> {
        productsWithQuantities.forEach { productWithQuantity ->
            changeProductDontNotify(productWithQuantity.product, productWithQuantity.quantity)
        }
        notifyBasketChanged(basketResponseForNetworkState)
        return getBasket()
    }

    /**
     * quantity is a delta added to the current quantity. Emitting after queuing the change means a
     * subscriber to the returned stream starts from the updated basket, because the subject
     * replays its latest value.
     */
    override fun changeProduct(product: Product, quantity: Int): Observable<RxOptional<ViewMerchantBasket.ViewLineItem>> {
        val productObservable = changeProductDontNotify(product, quantity)
        notifyBasketChanged(basketResponseForNetworkState)
        return productObservable
    }

    /**
     * Uses the first store from the bus; a missing store value fails in the map step and a missing
     * service selection fails in flatMap, and both end in BasketChangeErrorAction. A created
     * basket is taken over by BasketChangeSuccessAction.
     */
    override fun createBasket() {
        disposables += shopEventBus.store()
            .take(1)
            .singleOrError()
            .map { store -> store.value!! }
            .flatMap { store ->
                val shopServiceSelection: ShopServiceSelection? = selectedShopServiceProvider.getShopServiceSelection()
                val selectedShopService: String = when (shopServiceSelection) {
                    is ShopServiceSelection.Delivery -> "DELIVERY"
                    is ShopServiceSelection.Pickup -> "PICKUP"
                    is ShopServiceSelection.Parcel -> "PARCEL"
                    null -> throw IllegalArgumentException("Basket can't be created for unknown shop service")
                }

                basketApiManager.createBasket(
                    storeId = store.storeId,
                    zipCode = store.storeZipCode,
                    serviceType = selectedShopService
                )
            }
            .mapTransformBasket()
            .subscribe(
                BasketChangeSuccessAction(),
                BasketChangeErrorAction()
            )
    }

    override fun getBasket(): Observable<ViewBasketResponse> {
        // hide() keeps callers from casting back to the subject and pushing their own values.
        return internalBasketSubject.hide()
    }

    override fun getLineItem(product: Product): Observable<RxOptional<ViewMerchantBasket.ViewLineItem>> {
        // Emits the product's line item for each basket response, resolved against the
        // transactions under their read lock so pending quantities are included.
        return internalBasketSubject
            .flatMap(ViewBasketToViewLineItemFunc(product, transactions, transactionsLock.readLock()))
    }

    override fun refreshBasket() {
        // Subscribes and observes on queueScheduler so the taken-over basket is handled in order
        // with queue work.
        disposables += shopEventBus.store()
            .firstOrError()
            .flatMap { queryOrCreateBasket() }
            .subscribeOn(queueScheduler)
            .observeOn(queueScheduler)
            .subscribe(
                BasketChangeSuccessAction(),
                BasketChangeErrorAction()
            )
    }

    override fun removeProduct(product: Product): Observable<RxOptional<ViewMerchantBasket.ViewLineItem>> {
        return changeProduct(product, QUANTITY_DECREASE)
    }

    /**
     * Sends an empty patch for the current basket version and refreshes the basket state in the UI.
     */
    override fun fixBasketChanges(): Completable {
        // Throws when called, not on subscription, if the basket has no id. The update carries no
        // actions, only the current version, and a returned basket with a non-empty id replaces
        // the local one.
        return internalBasket
            .id?.let { basketId ->
                basketApiManager
                    .updateBasket(basketId, emptyPatchBody(internalBasket.version))
                    .flatMapCompletable { basketResponse ->
                        if (basketResponse.basket.id.isNotNullOrEmpty()) {
                            internalBasket = basketResponse.basket
                            notifyBasketChanged(ViewBasketResponse.success(viewBasket))
                            Completable.complete()
                        } else {
                            throw IllegalStateException("Cannot refresh basket")
                        }
                    }
            }
            ?: throw IllegalStateException("No Basket ID available")
    }

    /**
     * Add any action to action buffer
     */
    private fun addAction(action: Action) {
        // Marked before emitting so BasketChangeSuccessAction sees pending changes even before the
        // debounce window closes.
        hasBufferPendingActions = true
        actionBufferSubject.onNext(action)
    }

    /**
     * Creates action for product change. Related to [internalBasket] version etc. appended later while batch processing.
     */
    private fun addActionForProduct(product: Product, quantity: Int) {
        // Products without listing id or version yield no action, so nothing is emitted into the
        // buffer for them.
        createActionForProduct(product, quantity)?.let { action ->
            addAction(action)
        }
    }

    /**
     * Removing an equal entry before adding moves the newest transaction to the end of the
     * LinkedHashSet; add alone would keep the old element in its old position.
     */
    private fun addTransaction(product: Product, quantity: Int) {
        transactionsLock.write {
            val transaction = Transaction(product, quantity)
            with(transactions) {
                remove(transaction)
                add(transaction)
            }
        }
    }

    /**
     * Remove transactions in process to prevent double booking.
     * This is necessary to prevent displaying the product twice when the basket returned in [BasketChangeSuccessAction]
     */
    internal fun removeTransactionsInProcess() {
        // Removal goes through the iterator because removing from the set inside a for loop would
        // throw ConcurrentModificationException.
        transactionsLock.write {
            val iterator = transactions.iterator()
            while (iterator.hasNext()) {
                val transaction = iterator.next()
                if (transaction.isInProcess) {
                    iterator.remove()
                }
            }
        }
    }

    private fun changeProductDontNotify(product: Product, quantity: Int): Observable<RxOptional<ViewMerchantBasket.ViewLineItem>> {
        val productQuantity = quantityOfProduct(product)
        // Example with orderLimit 5: current 3 and delta +1 give 4, a transaction and a modify
        // action; current 5 and delta +1 hit isLimitReached and emit a flagged line item without
        // queuing; current 0 and delta -1 give -1 and emit an empty value first; current 1 and
        // delta -1 give 0, which becomes a delete. A null orderLimit falls back to
        // DEFAULT_ORDER_LIMIT.
        val newQuantity = min(productQuantity + quantity, product.orderLimit ?: DEFAULT_ORDER_LIMIT)
        val productLineItemObservable =
            internalBasketSubject
                .flatMap(ViewBasketToViewLineItemFunc(product, transactions, transactionsLock.readLock()))
        val orderLimit = product.orderLimit ?: DEFAULT_ORDER_LIMIT
        // The check uses the quantity before the change, so an increase from one below the limit
        // still passes and is capped at the limit by min above.
        val isLimitReached = quantity > 0 && productQuantity == orderLimit
        val isQuantityOutOfLimit = newQuantity < 0

        return when {
            isQuantityOutOfLimit -> return Observable.concat(Observable.just(RxOptional.empty()), productLineItemObservable)
            isLimitReached -> return Observable.concat(
                Observable.just(
                    RxOptional.of(
                        ViewMerchantBasket.ViewLineItem(
                            product = product,
                            quantity = productQuantity,
                            hasReachedOrderLimit = true
                        )
                    )
                ),
                productLineItemObservable
            )

            else -> {
                // Add optimistic transaction in case of success
                addTransaction(product, newQuantity)

                // Add action to trigger the change
                addActionForProduct(product, newQuantity)

                // Return for UI interaction
                productLineItemObservable
            }
        }
    }

    /**
     * A pending transaction wins over the server line item, so quick repeated taps build on the
     * optimistic quantity; no match in either gives 0.
     */
    private fun quantityOfProduct(product: Product): Int {
        return transactionsLock.read {
            (BasketUtils.findTransaction(product.listingId, transactions)
                ?.quantity
                ?: BasketUtils.findLineItemForProduct(internalBasket, product)?.quantity
                ?: 0)
        }
    }

    /**
     * Quantities below 1 become a delete, others a modify carrying the absolute quantity; the
     * merchant name is passed when the product's view data has one.
     */
    private fun createActionForProduct(product: Product, quantity: Int): Action? {
        val listingId = product.listingId
        val listingVersion = product.listingVersion

        return if (listingId == null || listingVersion == null) {
            null
        } else {
            if (quantity < 1) {
                DeleteLineItemAction(listingId, listingVersion, product.viewProduct?.merchant?.name)
            } else {
                ModifyLineItemAction(listingId, listingVersion, product.viewProduct?.merchant?.name, quantity)
            }
        }.also {
            if (it == null) {
                log.warn("Product is missing mandatory listingId & listingVersion" + " -> Ignoring!")
            }
        }
    }

    private fun disablePolling() {
        isPollingQueue = false
    }

    private fun enablePolling() {
        isPollingQueue = true
    }

    /**
     * Queries or creates the basket once and publishes the basket's store if it differs from the selected one.
     */
    private fun initialize() {
        // A non-empty basket id means initialization already happened, so repeated login or store
        // events do not query again.
        if (isInitialized) {
            return
        }

        disposables += queryOrCreateBasket()
            .doOnSuccess { basket ->
                val storeIdFromShopServiceSelection: String? = when (val shopServiceSelection: ShopServiceSelection? = selectedShopServiceProvider.getShopServiceSelection()) {
                    is ShopServiceSelection.Delivery -> shopServiceSelection.storeId
                    is ShopServiceSelection.Pickup -> shopServiceSelection.storeId
                    else -> null
                }
                val storeIdFromBasketStore: String? = basket.rawValues.storeId

                val isStoreIdEqual: Boolean = storeIdFromBasketStore == storeIdFromShopServiceSelection

                // When the server basket names another store than the selection, that store is
                // published on the bus, with fallback values where the basket lacks them.
                if (!isStoreIdEqual) {
                    val store = Store(
                        storeId = basket.rawValues.storeId ?: "",
                        storeZipCode = basket.rawValues.zipCode ?: "0"
                    )
                    shopEventBus.newEvent().store(store).submit()
                }
            }
            .subscribe(
                BasketChangeSuccessAction(),
                BasketChangeErrorAction()
            )
    }

    /**
     * True only once a basket with a non-empty id has been taken over; the one from emptyBasket
     * has none.
     */
    private val isInitialized: Boolean
        get() = internalBasket.id?.isNotEmpty() ?: false

    private fun emptyBasket(): Basket {
        // Version 1 and no id; reset puts this back, which makes isInitialized false and stops
        // processQueue from sending.
        return Basket(version = 1, rawValues = Basket.RawValues(storeId = "0", zipCode = "0", serviceType = "DELIVERY"))
    }

    private val basketResponseForNetworkState: ViewBasketResponse
        get() = if (hasActiveNetwork) ViewBasketResponse.success(viewBasket) else ViewBasketResponse.offline(viewBasket)

    /**
     * Recomputed on each read by merging internalBasket with the transactions under the read lock,
     * so pending quantities show before the server confirms them.
     */
    internal val viewBasket: ViewBasket
        get() {
            return transactionsLock.read {
                basketFactory.createViewBasket(
                    basket = internalBasket,
                    transactions = transactions
                )
            }
        }

    internal fun notifyBasketChanged(basketResponse: ViewBasketResponse) {
        internalBasketSubject.onNext(basketResponse)
    }

    private val hasQueuePendingActions
        get() = !actionQueue.isEmpty()

    /**
     * Sends only the head batch and relies on BasketChangeSuccessAction calling back here, so
     * batches go out one at a time; an empty queue stops polling. Before sending, matching
     * transactions are marked in process so the success handler can drop them afterwards.
     */
    internal fun processQueue() {
        if (!isInitialized) {
            // This guard might be weak because it does not consider a pending queue.
            // If basket is reset, we should clear the queue.

            // We will call [processQueue] again upon initialization
            // i.e. when this method is called by network state change.

            return
        }

        // Offline the batch stays queued; the hasActiveNetwork setter calls back here when the
        // connection returns.
        if (!hasActiveNetwork) {
            return
        }

        if (!hasQueuePendingActions) {
            disablePolling()
            return
        }
        enablePolling()

        val actions = actionQueue.poll()

        disposables += Observable
            .fromIterable(actions)
            .subscribeOn(queueScheduler)
            .observeOn(queueScheduler)
            .doOnNext { action ->
                transactionsLock.write {
                    // Every transaction for the action's listing is replaced by an in-process copy
                    // while the write lock is held.
                    val lineItemsToUpdate = transactions.filter { transaction ->
                        transaction.listingId == action.listingId
                    }
                    for (lineItem in lineItemsToUpdate) {
                        transactions.remove(lineItem)
                        // lineItem.copy means: same product and quantity, but isInProcess = true
                        transactions.add(lineItem.copy(isInProcess = true))
                    }
                }
            }
            .map { action -> basketFactory.createApiAction(action) }
            .toList()
            .flatMap { basketActions ->
                // Append current [Basket] id to batch update
                val basketId = internalBasket.id!!
                // Id and version are read when the batch is sent, not when the action was
                // buffered, so each batch carries the version from the latest response.
                val basketVersion = internalBasket.version

                // Append a [Basket] version to protect us from conflicts with server or other clients
                val action = BasketActions(basketActions, basketVersion)

                log.debug("Sending actions to basket service: $action")

                basketApiManager.updateBasket(basketId, action)
            }
            .doOnError { error ->
                val isConnected = NetworkUtils.hasActiveNetwork(context)

                // Offline, the batch goes back to the head and polling pauses until the network
                // setter sees the connection again; the error still continues to
                // BasketChangeErrorAction.
                if (!isConnected) {
                    log.debug("Lost network connection. Reading last actions to queue: $actions")

                    // Add actions in the same order to beginning of queue
                    actionQueue.addFirst(actions)

                    disablePolling()
                    return@doOnError
                }

                // For error type 4 the batch is kept and polling pauses, leaving recovery to
                // BasketChangeErrorAction; for other types the batch is not re-added and
                // processQueue moves on to the next one.
                when (ApiError.getErrorForThrowable(error).errorType) {
                    4 -> {
                        // Re-add the actions to the beginning of the queue and pause polling
                        actionQueue.addFirst(actions)

                        disablePolling()
                    }
                    else -> {
                        processQueue()
                    }
                }
            }
            .doOnSuccess { (_, statusCode) ->
                // Re-add in case of eventual consistency:
                // On a successful basket update, the response might result in a 409
                // due to an inconsistent basket version
                if (statusCode == HttpURLConnection.HTTP_CONFLICT) actionQueue.addFirst(actions)
            }
            .mapTransformBasket()
            .subscribe(
                BasketChangeSuccessAction(),
                BasketChangeErrorAction()
            )
    }

    /**
     * Queries the basket with the current app context and creates one if none is available.
     */
    private fun queryOrCreateBasket(): Single<Basket> {
        val upstream = if (orderId.isNotNullOrEmpty())
            // With an order id the basket is looked up for that order, passing the current basket
            // id, which is null before initialization.
            basketApiManager.queryBasketWithOrderId(orderId!!, internalBasket.id, -1)
        else
            basketApiManager.queryOrCreateBasket()

        return upstream.mapTransformBasket()
    }

    /**
     * Resets all values to initial state.
     */
    private fun reset() {
        // A logout before any basket was loaded therefore emits nothing and leaves state
        // untouched.
        if (!isInitialized) {
            return // Ignore reset call if an uninitialized controller has been instantiated.
        }
        // Transactions, the queue and the basket are reset.
        transactionsLock.write { transactions.clear() }
        // Batches still waiting in the queue are dropped without being sent.
        actionQueue.clear()
        internalBasket = emptyBasket()
        notifyBasketChanged(ViewBasketResponse.success(viewBasket))
    }

    private fun subscribeForShopEvents() {
        // combineLatest waits for both a login state and a store, then reacts to every later
        // change of either: logged in with a store initializes, anything else resets.
        disposables += Observable
            .combineLatest(shopEventBus.loginState(), shopEventBus.store(), BiFunction { loginState: Boolean, store: RxOptional<Store> ->
                loginState to store
            })
            .subscribe { (loginState, store) ->
                log.debug("User is logged in: $loginState")
                log.debug("Store: ${store.value}")

                when {
                    // User logged in and store selected
                    loginState && store.value != null -> {
                        initialize()
                    }
                    // User logged out or reset store
                    else -> {
                        reset()
                    }
                }
            }
    }

    /**
     * Destructuring keeps the first component, the basket, and drops the status code that
     * processQueue checks.
     */
    private fun Single<BasketWithStatusCode>.mapTransformBasket(): Single<Basket> {
        return this.map { (basket) ->
            basket
        }
    }

    private fun initializeQueueProcessing() {
        val sharedActions = actionBufferSubject
            .share() // Perform only one upstream subscription
        // share() gives the window and its boundary one upstream subscription. The debounced
        // stream emits only after PREPARE_QUEUE_TIMEOUT_MS without a new action, closing the
        // window; actions at 0, 400 and 900 ms land in one window closed at about 1900 ms.
        val timeLimit = sharedActions.debounce(PREPARE_QUEUE_TIMEOUT_MS, TimeUnit.MILLISECONDS)

        // Prepare queue if buffer times out
        disposables += sharedActions
            .window(timeLimit)
            .observeOn(queueScheduler)
            .doOnNext { hasBufferPendingActions = false }
            .subscribe(PrepareQueueAction())
    }

    /**
     * Observes actions from action buffer; called by buffer;
     * prepares queue items to guarantee the correct order of items to be processed.
     */
    internal inner class PrepareQueueAction : Consumer<Observable<Action>> {
        /**
         * Within one window only the last action per grouping key survives, so three modify
         * actions sharing a key with quantities 1, 2 and 3 send just the 3. Grouping runs on the
         * computation scheduler; enqueueing and the polling check run on queueScheduler.
         */
        override fun accept(actions: Observable<Action>) {
            disposables += actions
                .groupBy { action -> action.getGroupingKey() }
                .flatMapSingle { it.lastOrError() }
                .toList()
                .doOnSuccess { actionsToEnqueue ->
                    log.debug("Adding actions to queue: $actionsToEnqueue")
                }
                .subscribeOn(Schedulers.computation())
                .observeOn(queueScheduler)
                .subscribe { actionsToEnqueue ->
                    actionQueue.add(actionsToEnqueue)

                    // When a send chain is already running, its success callback picks up this
                    // batch through processQueue.
                    if (!isPollingQueue) {
                        processQueue()
                    }
                }
        }
    }

    private inner class BasketChangeSuccessAction : Consumer<Basket> {
        override fun accept(basket: Basket) {
            // Both checks are needed: a batch may still sit in the debounce window after the queue
            // has drained, and taking over the returned basket then would hide those local
            // changes.
            val isProcessingQueue = hasQueuePendingActions || hasBufferPendingActions

            removeTransactionsInProcess()

            if (isProcessingQueue) {
                // Do not use returned basket while actions are still pending,
                // only take over its version; the pending changes are batched later.
                internalBasket = internalBasket.copy(version = basket.version)
            } else {
                // Only a full takeover publishes the basket id on basketIdBus.
                internalBasket = basket
                basketIdBus.newEvent()
                    .basketId(basket.id)
                    .submit()
            }

            notifyBasketChanged(ViewBasketResponse.success(viewBasket))

            // Continues the send loop: the next batch goes out, or polling stops if the queue is
            // empty.
            processQueue()
        }
    }

    internal inner class BasketChangeErrorAction : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            log.error("Error happened in Basketcontroller", throwable)
            // Error type 3 is only logged. Type 4 pauses polling, queries or creates a basket for
            // the current store and on success swaps it in, drops in-process transactions and
            // restarts the queue; a failure there, like any other type, reaches the view as an
            // error response with the current view basket.
            when (ApiError.getErrorForThrowable(throwable).errorType) {
                3 -> {
                    // Nothing to do for this error type
                }
                4 -> {
                    disablePolling()

                    val singleCreateBasket: Single<BasketWithStatusCode> =
                        shopEventBus.store()
                            .firstOrError()
                            .flatMap { storeOptional ->
                                storeOptional.assertIsPresent()
                                basketApiManager.queryOrCreateBasket()
                            }

                    singleCreateBasket
                        .observeOnMainThread()
                        .mapTransformBasket()
                        .subscribeBy(
                            onSuccess = { basket ->
                                internalBasket = basket

                                // Remove transactions in process to prevent double booking.
                                removeTransactionsInProcess()
                                enablePolling()
                                processQueue()
                            },
                            onError = { error ->
                                log.error("Error in BasketController", error)
                                notifyBasketChanged(ViewBasketResponse.error(viewBasket, error))
                            }
                        )
                }
                else -> {
                    // Notify view
                    log.error("Error in BasketController", throwable)
                    notifyBasketChanged(ViewBasketResponse.error(viewBasket, throwable))
                }
            }
        }
    }

    private companion object {
        /**
         * Deltas used by addProduct and removeProduct.
         */
        const val QUANTITY_INCREASE = 1
        const val QUANTITY_DECREASE = -1

        /* If no further action is added to the action buffer within this timeout, the buffered actions are enqueued and sent as a batch update. */
        const val PREPARE_QUEUE_TIMEOUT_MS = 1000L

        /**
         * A batch without actions, used by fixBasketChanges so the response returns the basket for
         * the given version.
         */
        fun emptyPatchBody(version: Int): BasketActions {
            return BasketActions(emptyList(), version)
        }

        fun RxOptional<Store>.assertIsPresent() {
            // Thrown inside flatMap, so the failure travels down the Single instead of escaping to
            // the caller.
            if (!this.isPresent()) {
                throw IllegalStateException("Store not present")
            }
        }
    }
}
