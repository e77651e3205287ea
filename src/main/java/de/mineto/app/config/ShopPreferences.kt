/*
 * Keeps the user's shop service selection and a few shop dialog flags in the shop preferences
 * file. The selection itself goes through ShopServiceSelectionPreferenceSerializer, and every
 * stored change or clear is announced on ShopEventBus as a Store event, so listeners follow the
 * persisted state. Dialog and tooltip flags are plain boolean keys that default to true.
 */
package de.mineto.app.config

import android.content.SharedPreferences
import de.mineto.app.components.shop.ShopEventBus
import de.mineto.app.components.shop.models.ShopServiceSelection
import de.mineto.app.components.shop.models.Store
import javax.inject.Inject
import javax.inject.Named

/**
 * Preferences for storing selected service type, pickup and delivery methods.
 */
class ShopPreferences @Inject
constructor(
    @Named(NAME) sharedPreferences: SharedPreferences,
    private val shopServiceSelectionPreferenceSerializer: ShopServiceSelectionPreferenceSerializer,
    private val shopEventBus: ShopEventBus
) : BasePreferences(sharedPreferences) {

    var shopServiceSelection: ShopServiceSelection?
        get() = shopServiceSelectionPreferenceSerializer.readFromPreferences()
        set(service) {
            // Assigning null does nothing: the stored selection stays and no event is sent.
            service?.apply {
                shopServiceSelectionPreferenceSerializer.writeToPreferences(this)
                // Delivery and Pickup report their store and its zip code; Parcel has no store, so
                // the event carries an empty store id with the customer's zip code.
                val (storeId, zipCode) = when (this) {
                    is ShopServiceSelection.Delivery -> storeId to storeZipCode
                    is ShopServiceSelection.Pickup -> storeId to storeZipCode
                    is ShopServiceSelection.Parcel -> "" to customerZipCode
                }
                shopEventBus.newEvent().store(Store(storeId, zipCode)).submit()
            }
        }

    fun clearShopServiceSelection() {
        // Returning early when nothing is stored avoids publishing a null store event for a
        // selection that did not exist.
        if (!shopServiceSelectionPreferenceSerializer.hasValue()) {
            return
        }
        shopServiceSelectionPreferenceSerializer.removeFromPreferences()
        shopEventBus.newEvent().store(null).submit()
    }

    var showPartnerDeliveryInfoDialog: Boolean
        get() = sharedPreferences.getBoolean(PREF_SHOW_PARTNER_DELIVERY_DIALOG, true)
        set(enabled) = sharedPreferences.edit().putBoolean(PREF_SHOW_PARTNER_DELIVERY_DIALOG, enabled).apply()

    var showTimeslotTooltip: Boolean
        get() = sharedPreferences.getBoolean(PREF_INFO_TEXT_FOR_TIMESLOT, true)
        set(enabled) = sharedPreferences.edit().putBoolean(PREF_INFO_TEXT_FOR_TIMESLOT, enabled).apply()

    fun clearInfoTextForDeliveryDriver() {
        sharedPreferences.edit().remove(PREF_INFO_TEXT_FOR_DELIVERY_DRIVER).apply()
    }

    companion object {
        const val NAME = "SHOP"
        private const val PREF_INFO_TEXT_FOR_DELIVERY_DRIVER = "PREF_INFO_TEXT_FOR_DELIVERY_DRIVER"
        private const val PREF_SHOW_PARTNER_DELIVERY_DIALOG = "PREF_SHOW_PARTNER_DELIVERY_DIALOG"
        private const val PREF_INFO_TEXT_FOR_TIMESLOT = "PREF_INFO_TEXT_FOR_TIMESLOT"
    }
}
