/*
 * Reports a device location as two tracking entries, latitude and longitude, each converted with
 * Double.toString.
 */
package de.mineto.app.components.tracking.models

import android.location.Location
import de.mineto.domain.tracking.TrackingObject

data class TrackingGeo(private val location: Location) : TrackingObject {

    /**
     * Double.toString can switch to exponent form for very small values; for example, 0.0001
     * becomes 1.0E-4.
     */
    override fun toMap(): Map<String, String> {
        return mapOf(
            KEY_LATITUDE to location.latitude.toString(),
            KEY_LONGITUDE to location.longitude.toString()
        )
    }

    companion object {
        const val KEY_LONGITUDE = "KEY_LONGITUDE"
        const val KEY_LATITUDE = "KEY_LATITUDE"
    }
}
