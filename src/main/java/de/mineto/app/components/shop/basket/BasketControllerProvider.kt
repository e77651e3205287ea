/*
 * Holds one BasketController at a time, created by the factory either for the default basket or
 * for changing an existing order. It relays each basket response from the current controller into
 * a single BehaviorSubject. Callers subscribe to basketUpdates once and keep receiving updates
 * when the controller is switched, and new subscribers get the latest response replayed. Each
 * switch replaces the controller and then runs setupNewController, which disposes the old
 * subscription before subscribing to the new controller, so only the current controller feeds the
 * subject.
 */
package de.mineto.app.components.shop.basket

import android.content.Context
import de.mineto.app.components.shop.basket.models.ViewBasketResponse
import de.mineto.app.rx.Rx.safeDispose
import de.mineto.app.utils.NetworkUtils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Provides the active [BasketController] and forwards its basket updates through a [BehaviorSubject].
 */
@Singleton
class BasketControllerProvider @Inject
constructor(
    private val context: Context,
    private val basketControllerFactory: BasketControllerFactory
) {

    var basketController: BasketController = basketControllerFactory.createBasketController()
        private set

    private var basketOperationDisposable: Disposable? = null

    private val basketSubject: BehaviorSubject<ViewBasketResponse> = BehaviorSubject.create()

    // A null orderId and an empty orderId both count as the default basket, so
    // switchToDefaultBasket does nothing while no order is being modified.
    private val isDefaultBasket: Boolean
        get() {
            val activeOrderId = basketController.orderId
            return activeOrderId == null || activeOrderId.isEmpty()
        }

    val basketUpdates: Observable<ViewBasketResponse>
        get() = basketSubject.hide()

    // One consumer instance is reused for every controller's subscription; it only pushes values
    // into the subject.
    private val basketConsumer by lazy {
        Consumer<ViewBasketResponse> { basketViewModel ->
            basketSubject.onNext(basketViewModel)
        }
    }

    init {
        setupNewController()
    }

    fun switchToDefaultBasket() {
        if (!isDefaultBasket) {
            basketController = basketControllerFactory.createBasketController()
            setupNewController()
        }
    }

    fun switchToOrderModification(orderId: String) {
        // Passing the orderId that is already active keeps the current controller and its
        // subscription untouched.
        if (isNewOrderModification(orderId)) {
            basketController = basketControllerFactory.createBasketController(orderId)
            setupNewController()
        }
    }

    private fun addSubscription(basketController: BasketController): Disposable {
        return basketController.getBasket().subscribe(basketConsumer)
    }

    private fun isNewOrderModification(orderId: String): Boolean {
        return orderId != basketController.orderId
    }

    private fun setupNewController() {
        // The previous controller's subscription must be dropped first, otherwise both the old and
        // the new controller would push responses into the shared subject.
        basketOperationDisposable = safeDispose(basketOperationDisposable)
        // The network state is read once, each time a controller is set up, and is not tracked
        // afterwards.
        basketController.hasActiveNetwork = NetworkUtils.hasActiveNetwork(context)
        basketOperationDisposable = addSubscription(basketController)
    }
}
