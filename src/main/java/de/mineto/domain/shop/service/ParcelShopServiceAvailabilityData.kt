/*
 * Holds one boolean availability flag for the parcel shop service.
 */
package de.mineto.domain.shop.service

class ParcelShopServiceAvailabilityData(val available: Boolean)
