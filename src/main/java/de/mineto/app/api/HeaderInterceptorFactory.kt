/*
 * Injected holder of every dependency HeaderInterceptor needs, so callers choose only the two
 * header flags when they build an interceptor. The defaults of create match the interceptor's own:
 * shop headers on, Accept header off.
 */
package de.mineto.app.api

import de.mineto.app.components.auth.AuthPreferencesSerializer
import de.mineto.app.components.shop.OrderHolder
import de.mineto.app.components.shop.SelectedShopServiceProvider
import de.mineto.app.components.tracking.AdobeTracker
import de.mineto.app.components.tracking.DeviceIdentifierManager
import de.mineto.app.config.MarketPreferences
import javax.inject.Inject

class HeaderInterceptorFactory @Inject constructor(
    private val userAgentProvider: UserAgentProvider,
    private val deviceIdentifierManager: DeviceIdentifierManager,
    private val selectedShopServiceProvider: SelectedShopServiceProvider,
    private val marketPreferences: MarketPreferences,
    private val orderHolder: OrderHolder,
    private val adobeTracker: AdobeTracker,
    private val authPreferencesSerializer: AuthPreferencesSerializer,
    private val basketIdBus: BasketIdBus
) {

    /**
     * Each call returns a new interceptor. Arguments are passed by position, so their order must
     * follow the interceptor's constructor, which lists authPreferencesSerializer before
     * adobeTracker.
     */
    fun create(withShopHeaders: Boolean = true, withAcceptHeader: Boolean = false) = HeaderInterceptor(
        userAgentProvider,
        deviceIdentifierManager,
        selectedShopServiceProvider,
        marketPreferences,
        orderHolder,
        authPreferencesSerializer,
        adobeTracker,
        withShopHeaders,
        withAcceptHeader,
        basketIdBus
    )

}
