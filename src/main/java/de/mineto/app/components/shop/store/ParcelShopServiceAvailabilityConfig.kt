/*
 * Holds the parsed remote config flag for parcel shop service availability.
 */
package de.mineto.app.components.shop.store

internal data class ParcelShopServiceAvailabilityConfig(val available: Boolean)
