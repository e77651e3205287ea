/*
 * Holds a Long request constant tied to delivery address errors.
 */
package de.mineto.app.components.shop.address.delivery.chooser

object Constants {
    const val REQUEST_ERROR_DELIVERY_ADDRESS = 1L

}
