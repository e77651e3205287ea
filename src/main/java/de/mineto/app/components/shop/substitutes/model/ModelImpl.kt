/*
 * Implements the substitute model on top of a basket controller and the auth provider. The
 * single-item calls convert the product with toOldProduct and pass a quantity to addProduct or
 * changeProduct. useSubstitute runs both and then waits on the basket stream until the basket has
 * settled. The controller is fetched once, lazily, and all calls share it.
 */
package de.mineto.app.components.shop.substitutes.model

import de.mineto.app.components.auth.CurrentAuthProvider
import de.mineto.app.components.shop.basket.BasketControllerProvider
import de.mineto.app.components.shop.basket.models.ViewBasket
import de.mineto.app.components.shop.basket.models.ViewBasketResponse
import de.mineto.app.models.ParcelableSubstituteData
import de.mineto.app.models.toOldProduct
import de.mineto.common.rx.RxOptional

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

import javax.inject.Inject

class ModelImpl @Inject constructor(
    private val basketControllerProvider: BasketControllerProvider,
    private val currentAuthProvider: CurrentAuthProvider,
    override val substituteDataList: List<ParcelableSubstituteData>
) : Model {

    /**
     * Resolved from the provider on first access and reused afterwards.
     */
    private val basketController by lazy { basketControllerProvider.basketController }

    override val isUserLoggedIn: Boolean get() = currentAuthProvider.isAuthorized()
    override val basket: Observable<ViewBasketResponse> get() = basketController.getBasket()

    override fun updateAlternativeProductOnBasket(alternative: AlternativeProductViewModel): Observable<RxOptional<ViewBasket.ViewMerchantBasket.ViewLineItem>> =
        basketController.addProduct(
            alternative.product.toOldProduct(),
            alternative.quantity
        )

    /**
     * Sends availableQuantity minus basketQuantity as the new quantity. For example, available 5
     * and basket 2 sends 3.
     */
    override fun reduceProductQuantityOnBasket(substitute: ParcelableSubstituteData): Observable<RxOptional<ViewBasket.ViewMerchantBasket.ViewLineItem>> =
        basketController.changeProduct(
            substitute.productToBeSubstituted.toOldProduct(),
            substitute.availableQuantity - substitute.basketQuantity
        )

    /**
     * Builds one AlternativeProduct per substitute, with maxQuantity set to availableQuantity, and
     * emits only the responses whose basket is not updating.
     */
    override fun reduceProductQuantityOnBasket(substitutes: List<ParcelableSubstituteData>): Observable<ViewBasketResponse> =
        basketController
            .addAllProducts(
                substitutes
                    .map {
                        AlternativeProduct(
                            it.productToBeSubstituted.toOldProduct(),
                            it.availableQuantity - it.basketQuantity,
                            it.availableQuantity
                        )
                    }
            )
            .filter { !it.basket.isUpdating }

    override fun useSubstitute(
        alternative: AlternativeProductViewModel,
        substitute: ParcelableSubstituteData
    ): Single<ViewBasketResponse> {
        // combineLatest emits only after both calls have emitted. Their values are dropped, and
        // each emission subscribes to basket. The first non-updating response is taken, and
        // singleOrError fails if the stream completes without one.
        return Observable
            .combineLatest(
                updateAlternativeProductOnBasket(alternative),
                reduceProductQuantityOnBasket(substitute),
                BiFunction { _:RxOptional<ViewBasket.ViewMerchantBasket.ViewLineItem>, _: RxOptional<ViewBasket.ViewMerchantBasket.ViewLineItem> -> Unit }
            )
            .flatMap { basket }
            .filter { !it.basket.isUpdating }
            .take(1)
            .singleOrError()

    }
}
