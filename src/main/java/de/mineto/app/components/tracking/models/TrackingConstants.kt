package de.mineto.app.components.tracking.models

/**
 * Default value of tracking object
 */
object TrackingConstants {

    /**
     * Defaults are ready-made strings; DEFAULT_DOUBLE matches PriceFormatter's two-decimal output.
     */
    const val DEFAULT_STRING : String = "not_set"
    const val DEFAULT_INT : String = "0"
    const val DEFAULT_DOUBLE : String = "0.00"

}
