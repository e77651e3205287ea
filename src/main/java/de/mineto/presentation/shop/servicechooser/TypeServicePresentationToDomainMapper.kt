/*
 * Converts the presentation service enum back into the domain type name string.
 */
package de.mineto.presentation.shop.servicechooser

import de.mineto.common.Mapper
import de.mineto.presentation.shop.servicechooser.ServiceChooserModel.AvailableService

import javax.inject.Inject

/**
 * Maps from [AvailableService] to the domain service type name
 */
class TypeServicePresentationToDomainMapper @Inject constructor() :
    Mapper<AvailableService, String> {
    /**
     * The when covers every enum constant, so adding an AvailableService value fails to compile
     * until a name is added here. These names are exactly those the reverse mapper parses.
     */
    override fun map(from: AvailableService): String = when (from) {
        AvailableService.DELIVERY -> "DELIVERY"
        AvailableService.PICKUP -> "PICKUP"
        AvailableService.PARCEL -> "PARCEL"
    }
}
