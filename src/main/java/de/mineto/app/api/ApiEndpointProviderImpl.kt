/*
 * Resolves base URLs for the mobile API, hub images and web shop from the API mode held in
 * ApiPreferences. Each property reads the mode again on every access and nothing is cached here,
 * so a mode change applies from the next read. Custom mode builds the mobile URL from a stored
 * endpoint, while images and shop fall back to the pre-production URLs.
 */
package de.mineto.app.api

import de.mineto.app.config.ApiPreferences
import javax.inject.Inject

class ApiEndpointProviderImpl @Inject constructor(
        private val apiPreferences: ApiPreferences
) : ApiEndpointProvider {

    /**
     * Both getter and setter pass straight through to ApiPreferences, which owns the stored value.
     */
    @ApiEndpointProvider.ApiMode
    override var apiMode: Int
        get() = apiPreferences.apiMode
        set(@ApiEndpointProvider.ApiMode value) { apiPreferences.apiMode = value }

    override val mobileApiEndpoint: String
        get() = when (apiMode) {
            // A mode value outside the four constants falls through to the else branch and gets
            // production.
            ApiEndpointProvider.API_MODE_INT -> BASE_URL_INT
            ApiEndpointProvider.API_MODE_PRE -> BASE_URL_PRE
            ApiEndpointProvider.API_MODE_PROD -> BASE_URL_PROD
            ApiEndpointProvider.API_MODE_CUSTOM -> {
                val customEndpoint = apiPreferences.customApiEndpoint ?: throw IllegalArgumentException("Custom API endpoint not specified")
                StringBuilder().apply {
                    if (!customEndpoint.startsWith("http")) append("http://")
                    append(customEndpoint)
                    if (!customEndpoint.endsWith("/")) append("/")
                }.toString()
            }
            else -> BASE_URL_PROD
        }

    override val hubImageEndpoint: String
        get() = when (apiMode) {
            ApiEndpointProvider.API_MODE_INT -> HUB_IMAGE_BASE_URL_INT
            ApiEndpointProvider.API_MODE_PRE -> HUB_IMAGE_BASE_URL_PRE
            ApiEndpointProvider.API_MODE_PROD -> HUB_IMAGE_BASE_URL_PROD
            // Custom mode only replaces the mobile API URL; images come from the pre-production
            // assets.
            ApiEndpointProvider.API_MODE_CUSTOM -> HUB_IMAGE_BASE_URL_PRE
            else -> HUB_IMAGE_BASE_URL_PROD
        }

    override val webviewShopEndpoint: String
            get() = when (apiMode) {
            ApiEndpointProvider.API_MODE_INT -> WEBVIEW_SHOP_ENDPOINT_URL_INT
            ApiEndpointProvider.API_MODE_PRE -> WEBVIEW_SHOP_ENDPOINT_URL_PRE
            ApiEndpointProvider.API_MODE_PROD -> WEBVIEW_SHOP_ENDPOINT_URL_PROD
            // As with images, custom mode pairs with the pre-production shop.
            ApiEndpointProvider.API_MODE_CUSTOM -> WEBVIEW_SHOP_ENDPOINT_URL_PRE
            else -> WEBVIEW_SHOP_ENDPOINT_URL_PROD
        }

    private companion object {
        @Deprecated("")
        private const val BASE_URL_INT = "https://mobile-api.int.shop-test.example/"
        @Deprecated("")
        private const val BASE_URL_PRE = "https://mobile-api.pre.shop-test.example/"
        @Deprecated("")
        private const val BASE_URL_PROD = "https://mobile-api.shop.example/"

        @Deprecated("")
        private const val HUB_IMAGE_BASE_URL_INT = "https://static.shop.example/mobile/grocery-app/android-assets/int/"
        @Deprecated("")
        private const val HUB_IMAGE_BASE_URL_PRE = "https://static.shop.example/mobile/grocery-app/android-assets/pre/"
        @Deprecated("")
        private const val HUB_IMAGE_BASE_URL_PROD = "https://static.shop.example/mobile/grocery-app/android-assets/prod/"

        @Deprecated("")
        private const val WEBVIEW_SHOP_ENDPOINT_URL_INT = "https://shop.int.shop-test.example/"
        @Deprecated("")
        private const val WEBVIEW_SHOP_ENDPOINT_URL_PRE = "https://shop.pre.shop-test.example/"
        @Deprecated("")
        private const val WEBVIEW_SHOP_ENDPOINT_URL_PROD = "https://shop.example"
    }

}
