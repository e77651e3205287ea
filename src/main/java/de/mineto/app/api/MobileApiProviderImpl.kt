/*
 * Supplies every endpoint by asking the injected builder provider for a configured builder,
 * building it, and letting it generate an implementation of the requested interface. All
 * properties are computed getters that delegate to createEndpoint, so each read builds a new
 * client and proxy. Nothing is cached here, and a caller that reads a property repeatedly pays
 * that cost each time. Only the two header flags vary between endpoints, and most endpoints take
 * the defaults of shop headers on and accept header off.
 */
package de.mineto.app.api

import de.mineto.api.category.CategoryApi
import de.mineto.api.hub.HubApi
import de.mineto.api.offer.OfferApi
import de.mineto.api.order.history.OrderHistoryApi
import de.mineto.api.order.history.detail.OrderHistoryDetailApi
import de.mineto.api.product.ProductApi
import de.mineto.api.productsfavlist.ProductsFavListsApi
import de.mineto.api.push.PushApi
import de.mineto.api.shop.service.ShopServiceApi
import de.mineto.api.shoppinglist.ShoppingListApi
import de.mineto.api.store.StoreRefresherApi
import de.mineto.app.api.endpoint.AuthApi
import de.mineto.app.api.endpoint.CmsApi
import de.mineto.app.api.endpoint.CustomerDataApi
import de.mineto.app.api.endpoint.DeeplinkApi
import de.mineto.app.api.endpoint.FavoritesApi
import de.mineto.app.api.endpoint.LegacyProductApi
import de.mineto.app.api.endpoint.MarketApi
import de.mineto.app.api.endpoint.OrderApi
import de.mineto.app.api.endpoint.RecipesApi
import de.mineto.app.api.endpoint.SearchApi
import de.mineto.app.api.endpoint.ThemesApi
import de.mineto.app.api.endpoint.TimeSlotApi
import de.mineto.app.data.benefits.remote.BenefitsApi

import javax.inject.Inject

@SuppressWarnings("TooManyFunctions")
class MobileApiProviderImpl @Inject constructor(
    private val retrofitBuilderProvider: RetrofitBuilderProvider
) : MobileApiProvider {

    override val cmsApi: CmsApi
        get() = createEndpoint()

    override val authApi: AuthApi
        get() = createEndpoint()

    override val hubApi: HubApi
        get() = createEndpoint()

    override val basketApi: BasketApi
        get() = createEndpoint()

    override val categoryApi: CategoryApi
        get() = createEndpoint()

    override val couponingApi: CouponingApi
        get() = createEndpoint()

    override val customerDataApi: CustomerDataApi
        get() = createEndpoint()

    override val favoritesApi: FavoritesApi
        get() = createEndpoint()

    override val handoutApi: HandoutApi
        get() = createEndpoint()

    override val shopServiceApi: ShopServiceApi
        get() = createEndpoint()

    /**
     * The only endpoint that flips both flags: it calls provideRetrofitBuilder(withShopHeaders =
     * false, withAcceptHeader = true), whereas cmsApi uses (true, false).
     */
    override val marketApi: MarketApi
        get() = createEndpoint(withAcceptHeader = true, withShopHeaders = false)

    override val storeRefresherApi: StoreRefresherApi
        get() = createEndpoint()

    /**
     * Drops the shop headers but keeps the accept header off, unlike the older marketApi above.
     */
    override val newMarketApi: de.mineto.api.market.MarketApi
        get() = createEndpoint(withShopHeaders = false)

    override val orderApi: OrderApi
        get() = createEndpoint()

    override val orderHistoryApi: OrderHistoryApi
        get() = createEndpoint()

    override val orderHistoryDetailApi: OrderHistoryDetailApi
        get() = createEndpoint()

    override val paymentApi: PaymentApi
        get() = createEndpoint()

    override val newPaymentApi: de.mineto.api.payment.PaymentApi
        get() = createEndpoint()

    /**
     * legacyProductApi, staticContentApi and supportApi are the endpoints that keep shop headers
     * while turning the accept header on.
     */
    override val legacyProductApi: LegacyProductApi
        get() = createEndpoint(withAcceptHeader = true)

    override val searchApi: SearchApi
        get() = createEndpoint()

    override val staticContentApi: StaticContentApi
        get() = createEndpoint(withAcceptHeader = true)

    override val supportApi: SupportApi
        get() = createEndpoint(withAcceptHeader = true)

    override val timeSlotApi: TimeSlotApi
        get() = createEndpoint()

    override val recipesApi: RecipesApi
        get() = createEndpoint()

    override val recommendationsApi: RecommendationsApi
        get() = createEndpoint()

    override val themesApi: ThemesApi
        get() = createEndpoint()

    override val surveysApi: SurveysApi
        get() = createEndpoint()

    override val pushApi: PushApi
        get() = createEndpoint()

    override val deeplinkApi: DeeplinkApi
        get() = createEndpoint()

    override val productRecallApi: ProductRecallApi
        get() = createEndpoint()

    override val shoppingListApi: ShoppingListApi
        get() = createEndpoint()

    override val addressApi: AddressApi
        get() = createEndpoint()

    override val newAddressApi: de.mineto.api.address.AddressApi
        get() = createEndpoint()

    override val paybackApi: PaybackApi
        get() = createEndpoint()

    override val checkoutApi: CheckoutApi
        get() = createEndpoint()

    override val newProductDetailApi: NewProductDetailApi
        get() = createEndpoint()

    override val newProductApi: ProductApi
        get() = createEndpoint()

    override val offerApi: OfferApi
        get() = createEndpoint()

    override val benefitsApi: BenefitsApi
        get() = createEndpoint()

    override val productsFavListApi: ProductsFavListsApi
        get() = createEndpoint()

    /**
     * Being inline with a reified T lets T::class.java name the interface at each call site, so a
     * getter only states its property type and the compiler infers T from it. Every call runs the
     * full chain of provideRetrofitBuilder, build and create. Flags that are not given fall back
     * to shop headers on and accept header off. If T were not an interface, Retrofit's create
     * would throw when the getter is read, not at injection time.
     */
    private inline fun <reified T> createEndpoint(
        withShopHeaders: Boolean = true,
        withAcceptHeader: Boolean = false
    ): T = retrofitBuilderProvider
        .provideRetrofitBuilder(
            withShopHeaders = withShopHeaders,
            withAcceptHeader = withAcceptHeader
        )
        .build()
        .create(T::class.java)
}
