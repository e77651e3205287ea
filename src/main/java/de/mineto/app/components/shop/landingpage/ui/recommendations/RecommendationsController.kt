package de.mineto.app.components.shop.landingpage.ui.recommendations

import de.mineto.app.api.ApiError
import de.mineto.app.api.RecommendationsApi
import de.mineto.app.api.models.shop.viewmodels.Product
import de.mineto.app.components.auth.AuthController
import de.mineto.app.components.shop.basket.BasketControllerProvider
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class RecommendationsController @Inject constructor(
    private val recommendationsApi: RecommendationsApi,
    private val basketControllerProvider: BasketControllerProvider,
    private val authController: AuthController
) {
    /**
     * The NAN string is built on subscribe, on an IO thread, so any blocking stays off the
     * caller's thread.
     */
    fun fetchRecommendations(): Single<List<Product>> =
        Single.defer {
            recommendationsApi.fetchRecommendations(
                basket = buildBasketNansString()
            )
        }.subscribeOn(Schedulers.io()).map { response ->
            ApiError.getErrorForResponse(response)?.let { throw it }
            response.body() ?: emptyList()
        }

    // Comma-separated NANs of all basket line items; null when not authorized or when there are none.
    private fun buildBasketNansString(): String? {
        if (!authController.isAuthorized()) return null
        // Blocks the calling thread until the basket emits.
        val basket = basketControllerProvider.basketController.getBasket().blockingFirst()
        val merchantBasket = basket.basket.merchantBaskets
        // For NANs "1", null and "2" this gives "1,2". If no NANs remain, it returns null.
        return merchantBasket
            .flatMap { it.lineItems }
            .map { it.product.nan ?: "" }
            .filter { it.isNotEmpty() }
            .joinToString(separator = ",")
            .takeIf { it.isNotEmpty() }
    }
}
