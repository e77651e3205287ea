package de.mineto.app.components.tracking

import android.app.Application
import android.net.Uri
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import de.mineto.app.config.TrackingPreferences
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
@SuppressWarnings("detekt.TooManyFunctions")
class AdjustTracker @Inject constructor(
    private val application: Application,
    private val trackingPreferences: TrackingPreferences,
    private val adjustLifecycleCallbacks: AdjustLifecycleCallbacks,
    private val adobeTracker: AdobeTracker
) {

    fun init() {
        val config = AdjustConfig(application, APP_TOKEN, ENVIRONMENT)
        // The listener is attached before onCreate so it is part of the config Adjust starts with.
        config.setOnAttributionChangedListener { attribution ->
            val attributionMap = mapOf(
                "Adjust Network" to attribution.network,
                "Adjust Campaign" to attribution.campaign,
                "Adjust Adgroup" to attribution.adgroup,
                "Adjust Creative" to attribution.creative
            )
            adobeTracker.trackAction(
                action = "Adjust Campaign Data Received",
                data = attributionMap
            )
        }
        Adjust.onCreate(config)
        // Applies the stored marketing preference to the SDK on every start, since the SDK is
        // created enabled by default here.
        enableInternally(enabled)
        application.registerActivityLifecycleCallbacks(adjustLifecycleCallbacks)
    }

    /**
     * The getter reads the preference on each access. The setter stores the value and pushes it to
     * the SDK, so a change lasts across restarts.
     */
    var enabled: Boolean
        get() = trackingPreferences.isMarketingTrackingEnabled
        set(value) {
            trackingPreferences.setMarketingTrackingEnabled(value)
            enableInternally(value)
        }

    private fun enableInternally(enable: Boolean) {
        Adjust.setEnabled(enable)
    }

    fun trackProductDetails(productId: String) {
        trackIfEnabled {
            trackEvent(
                name = EVENT_CONTENT_VIEW,
                contentType = CONTENT_TYPE_PRODUCT,
                value = productId,
                useFBKeys = true
            )
        }
    }

    fun trackCategory(categoryId: String) {
        trackIfEnabled {
            trackEvent(
                name = EVENT_CONTENT_VIEW,
                contentType = CONTENT_TYPE_CATEGORY,
                value = categoryId
            )
        }
    }

    fun trackAddToBasket(productId: String) {
        trackIfEnabled {
            trackEvent(
                name = EVENT_ADD_TO_CART,
                contentType = CONTENT_TYPE_PRODUCT,
                value = productId,
                useFBKeys = true
            )
        }
    }

    fun trackAddToFavoriteList() {
        trackIfEnabled {
            trackEvent(EVENT_ADD_TO_WISHLIST)
        }
    }

    fun trackRegistration() {
        trackIfEnabled {
            trackEvent(EVENT_REGISTRATION)
        }
    }

    fun trackInitiatedCheckout() {
        trackIfEnabled {
            trackEvent(EVENT_INITIATED_CHECKOUT)
        }
    }

    fun trackPurchase(productIds: List<String>, revenue: Double) {
        trackIfEnabled {
            // Revenue goes out twice: as the "value" parameter and as event revenue in EUR. For
            // example, ids ["1", "2"] with 9.5 send value "9.5".
            AdjustEvent(EVENT_PURCHASE).run {
                addParameter(KEY_FB_CONTENT_TYPE, CONTENT_TYPE_PRODUCT)
                addParameter(
                    key = KEY_FB_CONTENT_ID,
                    value = productIds.toJson()
                )
                addParameter(
                    KEY_VALUE,
                    revenue.toString()
                )
                addParameter(
                    KEY_FB_CURRENCY,
                    CURRENCY_EUR
                )
                setRevenue(revenue, CURRENCY_EUR)
                track()
            }
        }
    }

    fun trackSearch() {
        trackIfEnabled {
            trackEvent(EVENT_SEARCH)
        }
    }

    fun trackLogin() {
        trackIfEnabled {
            trackEvent(EVENT_LOGIN)
        }
    }

    fun trackLogout() {
        trackIfEnabled {
            trackEvent(EVENT_LOGOUT)
        }
    }

    /**
     * Not gated by enabled; the SDK setting alone decides whether the URL is used.
     */
    fun appWillOpenUrl(uriString: String) {
        val uri = Uri.parse(uriString)
        Adjust.appWillOpenUrl(uri)
    }

    /**
     * Parameters are added only when contentType is not blank, so events with no type go out with
     * no parameters. A null value is sent as "". useFBKeys picks the fb_-prefixed key names.
     */
    private fun trackEvent(
        name: String,
        contentType: String? = null,
        value: String? = "",
        useFBKeys: Boolean = false
    ) {
        AdjustEvent(name).run {
            if (!contentType.isNullOrBlank()) {
                addParameter(
                    key = if (useFBKeys) KEY_FB_CONTENT_TYPE else KEY_CONTENT_TYPE,
                    value = contentType
                )
                addParameter(
                    key = if (useFBKeys) KEY_FB_CONTENT_ID else KEY_CONTENT_ID,
                    value = value.orEmpty()
                )
            }
            track()
        }
    }

    /**
     * Checked at call time, so turning tracking off stops events at once.
     */
    private fun trackIfEnabled(event: () -> Unit) {
        if (enabled) event()
    }

    private companion object {
        private const val APP_TOKEN = "YOUR_ADJUST_APP_TOKEN"
        private val ENVIRONMENT = "production"
        private const val EVENT_CONTENT_VIEW = "65iq0p"
        private const val EVENT_ADD_TO_CART = "jutjlb"
        private const val EVENT_ADD_TO_WISHLIST = "u8yvvd"
        private const val EVENT_REGISTRATION = "ymgc7f"
        private const val EVENT_INITIATED_CHECKOUT = "p9fyy1"
        private const val EVENT_PURCHASE = "npja77"
        private const val EVENT_SEARCH = "xw5760"
        private const val EVENT_LOGIN = "77d6mr"
        private const val EVENT_LOGOUT = "2oy5q6"
        private const val CONTENT_TYPE_PRODUCT = "product"
        private const val CONTENT_TYPE_CATEGORY = "category"
        private const val KEY_FB_CONTENT_ID = "fb_content_id"
        private const val KEY_FB_CONTENT_TYPE = "fb_content_type"
        private const val KEY_CONTENT_TYPE = "content_type"
        private const val KEY_CONTENT_ID = "content_id"
        private const val KEY_VALUE = "value"
        private const val KEY_FB_CURRENCY = "fb_currency"
        private const val CURRENCY_EUR = "EUR"
    }
}
