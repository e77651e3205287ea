/*
 * Converts domain service type names into presentation enum values, the inverse of
 * TypeServicePresentationToDomainMapper.
 */
package de.mineto.presentation.shop.servicechooser

import de.mineto.common.Mapper
import de.mineto.presentation.shop.servicechooser.ServiceChooserModel.AvailableService

import javax.inject.Inject

/**
 * Maps a domain service type name to [AvailableService]
 */
class TypeServiceDomainToPresentationMapper @Inject constructor() :
    Mapper<String, AvailableService> {
    /**
     * Matching is exact and case-sensitive, so an input such as "delivery" or any unknown name
     * throws IllegalArgumentException instead of being skipped.
     */
    override fun map(from: String): AvailableService = when (from) {
        "DELIVERY" -> AvailableService.DELIVERY
        "PICKUP" -> AvailableService.PICKUP
        "PARCEL" -> AvailableService.PARCEL
        else -> throw IllegalArgumentException("Value `$from` is unsupported")
    }
}
