/*
 * Saves one ShopServiceSelection in SharedPreferences as two strings, a type tag and the Moshi
 * JSON of the concrete subtype, and restores it from them. The write path runs the base class's
 * write first, then picks the adapter and tag for the subtype and stores both. The read path
 * requires both keys to be present, rejects data from an older serializer version, picks the
 * adapter from the stored tag and parses the JSON. Removal clears the base class's data and then
 * both keys.
 */
package de.mineto.app.config

import android.content.SharedPreferences
import com.squareup.moshi.Moshi
import de.mineto.app.components.shop.models.ShopServiceSelection
import de.mineto.common.extensions.isNotNullOrEmpty
import de.mineto.common.log.Logger
import javax.inject.Inject
import javax.inject.Named

class ShopServiceSelectionPreferenceSerializer @Inject constructor(
    @Named("SHOP") preferences: SharedPreferences,
    @Named("shared_prefs_persister") private val moshi: Moshi
) : AbstractPreferenceSerializer<ShopServiceSelection>(preferences) {

    private val logger by lazy { Logger(this.javaClass) }

    override val prefix = PREFIX

    /**
     * Compared with the stored version on read, so a stored version below 1 is not read back.
     */
    override val version = 1

    override fun removeFromPreferences() {
        super.removeFromPreferences()

        // Both keys are removed in one edit, so hasValue turns false once the edit applies.
        getEditor()
            .remove(KEY_DATA)
            .remove(KEY_TYPE)
            .apply()
    }

    override fun writeToPreferences(obj: ShopServiceSelection) {
        super.writeToPreferences(obj)

        // Each subtype is serialized with its own adapter, so the JSON holds that subtype's
        // fields, and the tag records which adapter must parse it again.
        val (serviceJsonString, serviceType) = when (obj) {
            is ShopServiceSelection.Delivery -> {
                moshi
                    .adapter(ShopServiceSelection.Delivery::class.java)
                    .toJson(obj) to TYPE_DELIVERY
            }
            is ShopServiceSelection.Pickup -> {
                moshi
                    .adapter(ShopServiceSelection.Pickup::class.java)
                    .toJson(obj) to TYPE_PICKUP
            }
            is ShopServiceSelection.Parcel -> {
                moshi
                    .adapter(ShopServiceSelection.Parcel::class.java)
                    .toJson(obj) to TYPE_PARCEL
            }
        }

        // Tag and JSON go into the same edit, so they are applied together.
        getEditor()
            .putString(KEY_TYPE, serviceType)
            .putString(KEY_DATA, serviceJsonString)
            .apply()
    }

    override fun readFromPreferences(): ShopServiceSelection? {
        if (!hasValue())
            return null

        // Data written by an older serializer version is not read
        val version = getSerializedVersion()
        // A missing stored version is still read; only a known lower version returns null.
        if (version != null && version < this.version)
            return null

        val serviceType = getString(KEY_TYPE)

        // An unknown or missing tag logs a warning and returns null instead of guessing a subtype.
        val serviceAdapter = when (serviceType) {
            TYPE_DELIVERY -> moshi.adapter(ShopServiceSelection.Delivery::class.java)
            TYPE_PICKUP -> moshi.adapter(ShopServiceSelection.Pickup::class.java)
            TYPE_PARCEL -> moshi.adapter(ShopServiceSelection.Parcel::class.java)
            else -> {
                logger.warn("Can't read shop service: unknown type - $serviceType")
                return null
            }
        }

        // The fallback is the JSON literal null, but hasValue has already required a non-empty
        // string under this key.
        return getString(KEY_DATA, "null")
            .let(serviceAdapter::fromJson)
    }

    /**
     * True only when both the JSON and the tag are non-empty; one key alone counts as no value.
     */
    override fun hasValue() =
        getString(KEY_DATA, null)
            .isNotNullOrEmpty() && getString(KEY_TYPE, null).isNotNullOrEmpty()

    private companion object {
        const val TYPE_DELIVERY = "TYPE_DELIVERY"
        const val TYPE_PICKUP = "TYPE_PICKUP"
        const val TYPE_PARCEL = "TYPE_PARCEL"

        const val PREFIX = "SERIALIZED_SHOP_SERVICE_SEALED"

        const val KEY_TYPE = "SELECTED_SHOP_SERVICE_TYPE"
        const val KEY_DATA: String = "SELECTED_SHOP_SERVICE_JSON_STRING"
    }
}
