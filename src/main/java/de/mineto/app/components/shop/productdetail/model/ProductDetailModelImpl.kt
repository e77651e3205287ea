package de.mineto.app.components.shop.productdetail.model

import de.mineto.app.api.ApiError
import de.mineto.app.api.NewProductDetailApi
import de.mineto.app.api.responses.products.NewApiProductDetailResponse
import de.mineto.app.components.auth.CurrentAuthProvider
import de.mineto.app.components.shop.basket.BasketControllerProvider
import de.mineto.app.components.shop.basket.lineItemQuantity
import de.mineto.app.components.shop.basket.models.ViewBasket
import de.mineto.app.components.shop.basket.models.ViewBasketResponse
import de.mineto.app.components.shop.productdetail.ProductDetailMapper
import de.mineto.app.components.shop.productdetail.view.viewmodel.ProductDetail
import de.mineto.app.config.ShopPreferences
import de.mineto.app.models.Product
import de.mineto.app.models.isPartnerMerchant
import de.mineto.common.log.Logger
import de.mineto.common.rx.subscribeOnIO

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

/**
 * Implements ProductDetailModel on top of a detail API, the basket controller, auth state and shop
 * preferences. fetchShopProduct uses the listing-id request when a listing id is set and otherwise
 * the product-id request. The response is checked for an API error, its ids, title and order limit
 * are copied into product, and the result is mapped to a ProductDetail. basketCount and the basket
 * calls read product on each use, so they see the refreshed ids after a fetch. partnerName and
 * productImageUrl are fixed at construction.
 */
class ProductDetailModelImpl @Inject constructor(
    override var product: Product,
    private val productDetailApi: NewProductDetailApi,
    basketControllerProvider: BasketControllerProvider,
    currentAuthProvider: CurrentAuthProvider,
    private val shopPreferences: ShopPreferences
) : ProductDetailModel {

    private val log by lazy { Logger(this::class.java) }

    private val basketController = basketControllerProvider.basketController

    /**
     * Mapped once at construction; only the basket part of each ViewBasketResponse is emitted.
     */
    override val basket: Observable<ViewBasket> =
        basketController.getBasket().map(ViewBasketResponse::basket)

    /**
     * Set in init from product.viewProduct and not touched by later copies of product.
     */
    override val partnerName: String

    override val productImageUrl: String

    /**
     * Recomputed on every read, so it follows whichever product is current.
     */
    override val basketCount: Int
        get() = basketController.getLineItem(product).lineItemQuantity()

    init {
        with(product.viewProduct) {
            // Becomes an empty string when viewProduct, merchant or name is null;
            // shouldShowPartnerDialog treats empty as absent.
            partnerName = this?.merchant?.name.orEmpty()
            productImageUrl = this?.imageURL.orEmpty()
        }
    }

    /**
     * Read once when the model is created; a later login or logout is not reflected here.
     */
    override val isUserLoggedIn: Boolean = currentAuthProvider.isAuthorized()

    override fun fetchShopProduct(): Single<ProductDetail> {
        // Null when listingId is null. If productId is null too, the Error below is thrown
        // directly by this call rather than emitted through the Single.
        val listingApiSingle = product.listingId
            ?.let { listingId -> getByListingId(listingId) }

        // The product id is only used when no listing id is set
        val singleToDoRequest = listingApiSingle
            ?: product.productId?.let { productId -> getByProductId(productId) }
            ?: throw Error("Neither listingId nor productId are set.")

        // Requests run via subscribeOnIO; updateProductData has already replaced product before
        // ProductDetailMapper sees the response.
        return singleToDoRequest
            .subscribeOnIO()
            .map(ProductDetailMapper::map)
    }

    /**
     * blockingFirst holds the calling thread until the controller emits its first value.
     */
    override fun increaseProductOnBasket() =
        basketController.addProduct(product).blockingFirst()

    override fun decreaseProductOnBasket() =
        basketController.removeProduct(product).blockingFirst()

    /**
     * Every condition must hold; for example, a partner merchant with an empty image URL gets no
     * dialog.
     */
    override fun shouldShowPartnerDialog() =
            shopPreferences.showPartnerDeliveryInfoDialog
                    && product.viewProduct.isPartnerMerchant()
                    && partnerName.isNotEmpty()
                    && productImageUrl.isNotEmpty()

    private fun getByListingId(listingId: String): Single<NewApiProductDetailResponse> {
        // An API error is thrown inside map, so subscribers receive it through onError.
        return productDetailApi.fetchProductDetailByListingId(listingId).map { response ->
            ApiError.getErrorForResponse(response)?.let { apiError -> throw apiError }

            log.debug("Received $response")

            // updateProductData receives the body even when it is null and ignores it; only
            // afterwards does null become the "Product not found" error.
            response.body()
                .also { updateProductData(it) }
                ?: throw Error("Product not found")
        }
    }

    private fun getByProductId(productId: String): Single<NewApiProductDetailResponse> {
        // This endpoint returns a list; only the first entry is used, and an empty list counts as
        // no product.
        return productDetailApi.fetchProductDetail(productId).map { response ->
            ApiError.getErrorForResponse(response)?.let { apiError -> throw apiError }

            log.debug("Received $response")

            response.body()
                ?.firstOrNull()
                .also { updateProductData(it) }
                ?: throw Error("Product not found")
        }
    }

    /**
     * Runs inside the request's map, so product is written on the thread the Single runs on.
     */
    private fun updateProductData(body: NewApiProductDetailResponse?) {
        body?.product?.let { apiProduct ->
            val rawValues = apiProduct.rawValues
            val listingVersion = rawValues?.listingVersion
            val listingId = rawValues?.listingId
            val productId = rawValues?.productId
            val title = apiProduct.title

            // The listed fields are replaced even with null values from the response, while all
            // other fields, viewProduct included, keep their previous values.
            product = product.copy(
                listingId = listingId,
                listingVersion = listingVersion,
                name = title,
                orderLimit = rawValues?.orderLimit,
                productId = productId
            )
        }
    }
}
