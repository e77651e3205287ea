/*
 * Declares a read-only, nullable market id that market views expose.
 */
package de.mineto.app.components.storefinder.ui.widgets

interface MarketId {
    val marketId: String?
}
