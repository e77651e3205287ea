/*
 * Reads the current shop service selection from ShopPreferences each time it is asked.
 */
package de.mineto.app.components.shop

import de.mineto.app.config.ShopPreferences

import javax.inject.Inject

class SelectedShopServiceProvider @Inject constructor(private val shopPreferences: ShopPreferences) {

    fun getShopServiceSelection() = shopPreferences.shopServiceSelection
}
