/*
 * Groups the presentation types of the service chooser: a store selection and the service kinds.
 */
package de.mineto.presentation.shop.servicechooser

interface ServiceChooserModel {

    data class ShopServiceSelection(
        val storeId: String,
        val storeZipCode: String,
        val types: List<String>
    )

    enum class AvailableService { DELIVERY, PICKUP, PARCEL }
}
