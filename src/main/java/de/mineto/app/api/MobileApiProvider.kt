/*
 * Exposes one endpoint interface per backend area, so callers get HTTP clients through a single
 * injectable type instead of building them themselves. The implementation decides how each client
 * is built; this contract only fixes the property names and their types. Some areas appear twice,
 * typed by interfaces from two packages, so a caller picks the variant by property name.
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

@SuppressWarnings("TooManyFunctions", "LongParameterList")
interface MobileApiProvider {

    val cmsApi: CmsApi

    val authApi: AuthApi

    val hubApi: HubApi

    /**
     * BasketApi, CouponingApi, HandoutApi and the other unimported types resolve to interfaces in
     * this same package.
     */
    val basketApi: BasketApi

    val categoryApi: CategoryApi

    val couponingApi: CouponingApi

    val customerDataApi: CustomerDataApi

    val favoritesApi: FavoritesApi

    val handoutApi: HandoutApi

    val shopServiceApi: ShopServiceApi

    val marketApi: MarketApi

    val storeRefresherApi: StoreRefresherApi

    /**
     * Fully qualified because the imported MarketApi from the endpoint package already takes the
     * simple name; marketApi and newMarketApi are separate interfaces.
     */
    val newMarketApi: de.mineto.api.market.MarketApi

    val orderApi: OrderApi

    val orderHistoryApi: OrderHistoryApi

    val orderHistoryDetailApi: OrderHistoryDetailApi

    val paymentApi: PaymentApi

    /**
     * Qualified for the same reason as newMarketApi: PaymentApi without a package means the one in
     * this package.
     */
    val newPaymentApi: de.mineto.api.payment.PaymentApi

    val legacyProductApi: LegacyProductApi

    val searchApi: SearchApi

    val staticContentApi: StaticContentApi

    val supportApi: SupportApi

    val timeSlotApi: TimeSlotApi

    val recipesApi: RecipesApi

    val recommendationsApi: RecommendationsApi

    val themesApi: ThemesApi

    val surveysApi: SurveysApi

    val pushApi: PushApi

    val deeplinkApi: DeeplinkApi

    val productRecallApi: ProductRecallApi

    val shoppingListApi: ShoppingListApi

    val addressApi: AddressApi

    /**
     * Likewise qualified, since AddressApi alone resolves to this package's interface behind
     * addressApi.
     */
    val newAddressApi: de.mineto.api.address.AddressApi

    val paybackApi: PaybackApi

    val checkoutApi: CheckoutApi

    val productsFavListApi: ProductsFavListsApi

    val newProductDetailApi: NewProductDetailApi

    val newProductApi: ProductApi

    val offerApi: OfferApi

    val benefitsApi: BenefitsApi
}
