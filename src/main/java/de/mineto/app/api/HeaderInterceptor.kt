/*
 * An OkHttp interceptor that copies each outgoing request and adds client, device, visitor,
 * authorization, shop-context and correlation headers before passing it down the chain. The shop
 * headers come from one service selection. That selection is the order under modification when one
 * exists, otherwise the currently selected shop service, and the stored market fills gaps. The
 * device id and basket id are read with blocking calls, so intercept holds its calling thread
 * until both sources emit. Two constructor flags, fixed per instance, switch the shop headers and
 * the Accept header on or off.
 */
package de.mineto.app.api

import de.mineto.app.components.auth.AuthPreferencesSerializer
import de.mineto.app.components.auth.toAuthorizationHeaderValue
import de.mineto.app.components.shop.OrderHolder
import de.mineto.app.components.shop.SelectedShopServiceProvider
import de.mineto.app.components.shop.models.ShopServiceSelection
import de.mineto.app.components.tracking.AdobeTracker
import de.mineto.app.components.tracking.DeviceIdentifierManager
import de.mineto.app.config.MarketPreferences
import java.util.UUID
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeaderInterceptor(
    private val userAgentProvider: UserAgentProvider,
    private val deviceIdentifierManager: DeviceIdentifierManager,
    private val selectedShopServiceProvider: SelectedShopServiceProvider,
    private val marketPreferences: MarketPreferences,
    private val orderHolder: OrderHolder,
    private val authPreferencesSerializer: AuthPreferencesSerializer,
    private val adobeTracker: AdobeTracker,
    private val withShopHeaders: Boolean = true,
    private val withAcceptHeader: Boolean = false,
    private val basketIdBus: BasketIdBus,
) : Interceptor {

    /**
     * An order being modified takes precedence over the user's current shop service selection.
     */
    private fun getServiceSelection(): ShopServiceSelection? = when {
        orderHolder.isOrderModification() -> orderHolder.shopServiceSelection
        else -> selectedShopServiceProvider.getShopServiceSelection()
    }

    private fun getMarketId(): String? =
        when (val selection = getServiceSelection()) {
            // Only the no-selection case falls back to the stored market; a Parcel selection sends
            // no market id even when a market is stored.
            null -> marketPreferences.selectedMarket?.id
            is ShopServiceSelection.Delivery -> selection.storeId
            is ShopServiceSelection.Pickup -> selection.storeId
            is ShopServiceSelection.Parcel -> null
        }

    /**
     * The trailing elvis covers every branch, so a null zip code also falls back; for example, a
     * Parcel selection with a null customerZipCode yields the stored market's postal code.
     */
    private fun getPostalCode(): String? =
        when (val selection = getServiceSelection()) {
            null -> null
            is ShopServiceSelection.Delivery -> selection.customerZipCode
            is ShopServiceSelection.Pickup -> selection.storeZipCode
            is ShopServiceSelection.Parcel -> selection.customerZipCode
        } ?: marketPreferences.selectedMarket?.address?.postalCode

    private fun getServiceType(): String? = when (val selection = getServiceSelection()) {
        null -> null
        is ShopServiceSelection.Delivery -> {
            // With includeParcel true, both service types go into the one header as a comma-joined
            // list.
            when (selection.includeParcel) {
                true -> "DELIVERY,PARCEL"
                false -> "DELIVERY"
            }
        }
        is ShopServiceSelection.Pickup -> "PICKUP"
        is ShopServiceSelection.Parcel -> "PARCEL"
    }

    /**
     * Waits for the first emission of the basket id stream; a null value there means no basket
     * header is sent.
     */
    private fun getBasketId(): String? = basketIdBus.basketId.blockingFirst().value

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()

        if (withAcceptHeader) {
            builder.header(HEADER_ACCEPT, HEADER_ACCEPT_VALUE)
        }
        // header() replaces any value the caller already set under this name, unlike
        // headerIfMissing, which keeps the caller's value.
        builder.header(HEADER_USER_AGENT, userAgentProvider.userAgent)
        builder.header(HEADER_RDFA, deviceIdentifierManager.getOrCreateDeviceId().blockingGet())
        adobeTracker.visitorId?.let {
            builder.header(HEADER_RDAVI, it)
        }

        // A caller-supplied Authorization header wins; the stored authorization is formatted only
        // when the header is absent.
        authPreferencesSerializer.readFromPreferences()?.let { authorization ->
            builder.headerIfMissing(request, HEADER_AUTHORIZATION) {
                authorization.toAuthorizationHeaderValue()
            }
        }

        if (withShopHeaders) {
            // Each shop header is skipped when its value resolves to null.
            getMarketId()?.let { builder.header(HEADER_RD_MARKET_ID, it) }
            getPostalCode()?.let { builder.header(HEADER_RD_POSTCODE, it) }
            getServiceType()?.let { builder.header(HEADER_RD_SERVICE_TYPE, it) }
            getBasketId()?.let { builder.header(HEADER_RD_BASKET_ID, it) }
        }

        // Every request without a caller-set correlation id gets a fresh random UUID.
        builder.headerIfMissing(request, HEADER_CORRELATION_ID) {
            UUID.randomUUID().toString()
        }
        val builtRequest = builder.build()
        return chain.proceed(builtRequest)
    }

    /**
     * Checks the original request, not the builder, so headers added earlier in intercept do not
     * count as present, and the value lambda runs only when the header is absent.
     */
    private fun Request.Builder.headerIfMissing(
        request: Request,
        headerName: String,
        valueProvider: () -> String
    ) {
        if (request.header(headerName) == null) {
            header(headerName, valueProvider())
        }
    }

    companion object {
        private const val HEADER_ACCEPT = "Accept"
        private const val HEADER_ACCEPT_VALUE = "application/vnd+rewe.mobile+json"
        private const val HEADER_USER_AGENT = "User-Agent"
        private const val HEADER_RDFA = "rdfa"
        private const val HEADER_RDAVI = "rdavi"
        private const val HEADER_AUTHORIZATION = "Authorization"
        private const val HEADER_CORRELATION_ID = "Correlation-Id"
        private const val HEADER_RD_MARKET_ID = "rd-market-id"
        private const val HEADER_RD_POSTCODE = "rd-postcode"
        private const val HEADER_RD_SERVICE_TYPE = "rd-service-types"
        private const val HEADER_RD_BASKET_ID = "rd-basket-id"
    }
}
