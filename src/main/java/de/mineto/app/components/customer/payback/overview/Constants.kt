/*
 * Holds the bundle argument key for a Payback overview response.
 */
package de.mineto.app.components.customer.payback.overview

object Constants {
    const val BUNDLE_ARGS_PAYBACK_OVERVIEW_RESPONSE = "BUNDLE_ARGS_PAYBACK_OVERVIEW_RESPONSE"
}
