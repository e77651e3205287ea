/*
 * Forwards app tracking calls to the Adobe Mobile SDK. Construction loads the SDK config from an
 * asset and ties lifecycle data collection to activity pause and resume. The opt-in flag sets the
 * SDK privacy status. track normalises an event name and a string map, then routes them to
 * trackState, trackLocation or trackAction, which call Analytics directly.
 */
package de.mineto.app.components.tracking

import android.app.Activity
import android.app.Application
import android.location.Location
import com.adobe.mobile.Analytics
import com.adobe.mobile.Config
import com.adobe.mobile.MobilePrivacyStatus
import de.mineto.app.components.tracking.models.TrackingEvent
import de.mineto.common.log.Logger
import java.io.IOException
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton

class AdobeTracker @Inject constructor(
    application: Application
) {

    val log = Logger(javaClass)

    /**
     * The initial false is only a field value; the setter, and with it the privacy status call,
     * runs only when the property is later assigned.
     */
    var isTrackingEnabled = false
        set(value) {
            field = value
            setPrivacyStatusOptInt(value)
        }

    val visitorId: String?
        get() = Analytics.getTrackingIdentifier()

    init {
        Config.setContext(application)
        Config.setDebugLogging(false)
        try {
            // Both operands are fixed literals that differ, so the Prod config asset is the one
            // opened.
            val filename = if ("prod" == "dev") "DevADBMobileConfig.json" else "ProdADBMobileConfig.json"
            Config.overrideConfigStream(application.assets.open(filename))
        }
        catch (e: IOException) {
            // A missing asset is only logged; construction still completes and the lifecycle
            // callbacks are still registered.
            log.error("Error happened while loading config file", e)
        }

        application.registerActivityLifecycleCallbacks(object : LifecycleCallbacksAdapter() {

            override fun onActivityPaused(activity: Activity) {
                super.onActivityPaused(activity)
                // Collection is paused on every activity pause and restarted on every resume, with
                // the resumed activity passed to the SDK.
                Config.pauseCollectingLifecycleData()
            }

            override fun onActivityResumed(activity: Activity) {
                super.onActivityResumed(activity)
                Config.collectLifecycleData(activity)
            }

        })
    }

    fun track(event: String, input: Map<String, String>) {
        val parameter = HashMap<String, String>(input.size)
        var action = event
        for ((key, value) in input) {
            if (key == "page.name") {
                // For a page.name like "shop:basket:list", parts[1] gives page.channel "basket"
                // and parts[2] gives page.hierarchy "list"; a value without colons adds neither.
                val parts = value.split(":")
                if (parts.size >= 2) {
                    parameter["page.channel"] = parts[1]
                }
                if (parts.size >= 3) {
                    parameter["page.hierarchy"] = parts[2]
                }
            }
            if (key == TrackingEvent.KEY_CONTENT) {
                // these content values never replace the tracked action
                if (value !in listOf("purchase", "scCheckout", "prodView", "scView")) {
                    action = value
                }
            }
            // Every input entry is copied, including page.name and KEY_CONTENT themselves.
            parameter[key] = value
        }

        // Strips the prefix so Events constants like "event:click" are sent as "click".
        val trackedEvent = action.replace("event:", "")

        // Matching ignores case, so "VIEW" also reaches trackState, which needs a page.name entry
        // in the input.
        when (trackedEvent.lowercase(Locale.getDefault())) {
            "view" -> trackState(parameter["page.name"] as String, parameter)
            TRACKING_GEOLOCATION.lowercase(Locale.getDefault()) -> {
                // The geolocation branch copies the parameters into an insertion-ordered map for
                // trackLocation.
                val location = linkedMapOf<String, String>()
                parameter.forEach { (k, v) ->
                    location[k] = v.toString()
                }
                trackLocation(location)
            }
            else -> trackAction(trackedEvent, parameter)
        }
    }

    fun trackAction(action: String, data: Map<String, Any>) {
        Analytics.trackAction(action, data)
    }

    fun trackState(state: String, data: Map<String, Any>) {
        Analytics.trackState(state, data)
    }

    fun trackLocation(data: Map<String, String>) {
        // Coordinates come from the literal keys KEY_LATITUDE and KEY_LONGITUDE. A missing or
        // non-numeric value becomes 0.0, and all other entries are passed on as context.
        val latitude = data["KEY_LATITUDE"]
        val longitude = data["KEY_LONGITUDE"]

        val location = Location("")
        location.latitude = latitude?.toDoubleOrNull() ?: 0.0
        location.longitude = longitude?.toDoubleOrNull() ?: 0.0

        val context = LinkedHashMap<String, Any>()

        data.forEach { (k, v) ->
            if (k != "KEY_LATITUDE" && k != "KEY_LONGITUDE") {
                context[k] = v
            }
        }

        Analytics.trackLocation(location, context)
    }

    private fun setPrivacyStatusOptInt(optInt: Boolean) {
        val mobilePrivacyStatus = if (optInt) MobilePrivacyStatus.MOBILE_PRIVACY_STATUS_OPT_IN else MobilePrivacyStatus.MOBILE_PRIVACY_STATUS_OPT_OUT
        Config.setPrivacyStatus(mobilePrivacyStatus)
    }


    companion object {

        const val TRACKING_GEOLOCATION = "TRACKING_GEOLOCATION"

    }

}
