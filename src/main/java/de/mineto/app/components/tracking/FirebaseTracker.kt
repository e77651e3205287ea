/*
 * Sends user properties and events to Firebase Analytics. Each call except setEnvironment goes
 * through performTrackingIfEnabled, so it is dropped while isTrackingEnabled is false. The same
 * flag also switches Firebase collection itself. track translates Adobe-style event names and
 * product strings into Firebase event and parameter names.
 */
package de.mineto.app.components.tracking

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import de.mineto.app.components.shop.basket.models.LineItem
import javax.inject.Inject
import javax.inject.Singleton

@Singleton class FirebaseTracker @Inject constructor(context: Context) {

    /**
     * The setter uses firebaseAnalytics, which is declared below; this works because the setter
     * only runs after construction.
     */
    var isTrackingEnabled = false
        set(value) {
            field = value
            firebaseAnalytics.setAnalyticsCollectionEnabled(value)
        }

    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    fun setOnlineMarketId(marketId: String) {
        performTrackingIfEnabled {
            firebaseAnalytics.setUserProperty("OnlineMarketId", marketId)
        }
    }

    fun setOnlineMarketZip(zip: String) {
        performTrackingIfEnabled {
            firebaseAnalytics.setUserProperty("OnlineMarketZip", zip)
        }
    }

    fun setNumberOfOrders(numberOfOrders: String) {
        performTrackingIfEnabled {
            firebaseAnalytics.setUserProperty("NumberOfOrders", numberOfOrders)
        }
    }

    fun setEnvironment(isProd: Boolean) {
        // This call is not gated by the tracking flag, so the property is set even while tracking
        // is off.
        firebaseAnalytics.setUserProperty("Environment", if (isProd) "Prod" else "Pre")
    }

    fun setVersionCode() {
        performTrackingIfEnabled {
            // Sends a fixed string literal rather than a value read at runtime.
            firebaseAnalytics.setUserProperty("VersionCode", "19600497")
        }
    }

    fun trackPurchase(items: List<LineItem>) {
        performTrackingIfEnabled {
            // The second component of the helper's result is treated as a total in cents, so 1999
            // becomes a VALUE of 19.99 EUR.
            val totalPriceCts: Int = TrackingHelper.calcCountAndPrice(items).component2()
            val bundle = Bundle(2)
            bundle.putDouble(FirebaseAnalytics.Param.VALUE, totalPriceCts / 100.0)
            bundle.putString(FirebaseAnalytics.Param.CURRENCY, "EUR")
            firebaseAnalytics.logEvent("ecommerce_purchase", bundle)
        }
    }

    fun track(event: String, data: Map<String, String>) {
        performTrackingIfEnabled {

            // Unmapped names have every '.', '|' and ':' replaced by '_', so "event:click" becomes
            // "event_click".
            val eventName = when (event) {
                "productSearch" -> FirebaseAnalytics.Event.SEARCH
                "event:scRemove" -> FirebaseAnalytics.Event.REMOVE_FROM_CART
                "event:scAdd" -> FirebaseAnalytics.Event.ADD_TO_CART
                else -> event.replace("[.|:]".toRegex(), "_")
            }

            val bundle = Bundle()

            data.forEach { (k, v) ->
                when (k) {
                    "&&products" -> {
                        bundle.putLong(FirebaseAnalytics.Param.QUANTITY, 1)
                        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "no_category")
                        bundle.putString(FirebaseAnalytics.Param.CURRENCY, "EUR")

                        val idStartIndex = 1
                        // The value must hold a ';' after its first character, otherwise indexOf
                        // returns -1 and substring throws. For ";4711;..." the item ID is "4711".
                        val idEndIndex = v.indexOf(";", startIndex = 1)
                        val itemId = v.substring(idStartIndex, idEndIndex)
                        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId)

                        // Captures eVarN=value pairs whose value runs up to the next '|' or
                        // backslash. For example, "eVar83=Milk|eVar84=1.99" sets ITEM_NAME and
                        // ProductName to Milk and VALUE to 1.99.
                        val regex = Regex("(eVar\\d+)=([^\\\\|]+)")
                        for (match in regex.findAll(v)) {
                            when (match.groupValues[1]) {
                                "eVar83" -> {
                                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, match.groupValues[2])
                                    bundle.putString("ProductName", match.groupValues[2])
                                }
                                "eVar84" -> {
                                    // A non-numeric price falls back to 0.0 instead of failing the
                                    // event.
                                    bundle.putDouble(FirebaseAnalytics.Param.VALUE, match.groupValues[2].toDoubleOrNull() ?: 0.0)
                                }
                                "eVar10" -> bundle.putString("Context", match.groupValues[2])
                                "eVar44" -> bundle.putString("SavingsAmount", match.groupValues[2])
                                "eVar56" -> bundle.putString("SavingsPercent", match.groupValues[2])
                                "eVar89" -> bundle.putString("Type", match.groupValues[2])
                            }
                        }
                    }
                    "search_term" -> {
                        bundle.putString(FirebaseAnalytics.Param.SEARCH_TERM, v)
                    }
                    else -> {
                        // Other keys get the same character replacement as event names, so
                        // "page.name" becomes "page_name".
                        bundle.putString(k.replace("[.|:]".toRegex(), "_"), v)
                    }
                }
            }

            firebaseAnalytics.logEvent(eventName, bundle)
        }
    }

    private fun performTrackingIfEnabled(trackingFunc: () -> Unit) {
        if (isTrackingEnabled) {
            trackingFunc()
        }
    }

}
