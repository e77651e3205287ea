/*
 * Defines the bundle keys for passing addresses and a customer between address screens. It builds
 * the bundle for editing one address and the bundle for the delivery address chooser, and it
 * checks an incoming single-address bundle. newAddressBundle fills both keys that
 * assertBundleIntegrity checks, plus the invoice flag.
 */
package de.mineto.app.components.shop.address

import android.os.Bundle
import android.os.Parcelable
import de.mineto.app.components.shop.address.models.Address
import de.mineto.app.components.shop.models.Customer
import de.mineto.app.utils.BundleUtils
import kotlin.jvm.JvmStatic

object Bundles {
    const val BUNDLE_EXTRA_ADDRESS = "BUNDLE_EXTRA_ADDRESS"
    const val BUNDLE_EXTRA_ADDRESSES = "BUNDLE_EXTRA_ADDRESSES"
    const val BUNDLE_EXTRA_CUSTOMER = "BUNDLE_EXTRA_CUSTOMER"
    const val BUNDLE_EXTRA_ADDRESS_IS_INVOICE = "BUNDLE_EXTRA_ADDRESS_IS_INVOICE"
    const val BUNDLE_EXTRA_CAN_USER_SELECT_ADDRESS = "BUNDLE_EXTRA_CAN_USER_SELECT_ADDRESS"

    @JvmStatic
    @Throws(IllegalArgumentException::class)
    fun assertBundleIntegrity(bundle: Bundle?) {
        // Customer is checked before address, so when both are absent only BUNDLE_EXTRA_CUSTOMER
        // is passed to missingBundleData.
        val parcel = bundle?.apply {
            if (getParcelable<Parcelable>(BUNDLE_EXTRA_CUSTOMER) == null) {
                BundleUtils.missingBundleData(BUNDLE_EXTRA_CUSTOMER)
            } else if (getParcelable<Parcelable>(BUNDLE_EXTRA_ADDRESS) == null) {
                BundleUtils.missingBundleData(BUNDLE_EXTRA_ADDRESS)
            }
        }
        // apply returns the bundle itself, so parcel is null only when bundle was null. In that
        // case requireNotNull throws IllegalArgumentException with "Bundle is null".
        requireNotNull(parcel) { "Bundle is null" }
    }

    @JvmStatic
    fun newAddressBundle(
            address: Address,
            customer: Customer,
            isInvoice: Boolean
    ): Bundle {
        val bundle = Bundle()
        bundle.putParcelable(BUNDLE_EXTRA_ADDRESS, address)
        bundle.putParcelable(BUNDLE_EXTRA_CUSTOMER, customer)
        bundle.putBoolean(BUNDLE_EXTRA_ADDRESS_IS_INVOICE, isInvoice)
        return bundle
    }

    /**
     * The chooser bundle carries a list under BUNDLE_EXTRA_ADDRESSES instead of
     * BUNDLE_EXTRA_ADDRESS, so assertBundleIntegrity's address check does not apply to it.
     */
    @JvmName(name = "newDeliveryAddressChooserBundle")
    fun newDeliveryAddressChooserBundle(
            addresses: Collection<Address>,
            customer: Customer,
            canUserSelectAddress: Boolean
    ): Bundle {
        return Bundle().apply {
            // The addresses are copied into an ArrayList because putParcelableArrayList accepts
            // only an ArrayList.
            putParcelableArrayList(BUNDLE_EXTRA_ADDRESSES, ArrayList(addresses))
            putParcelable(BUNDLE_EXTRA_CUSTOMER, customer)
            // The chooser always marks the address as a delivery address, never an invoice one.
            putBoolean(BUNDLE_EXTRA_ADDRESS_IS_INVOICE, false)
            putBoolean(BUNDLE_EXTRA_CAN_USER_SELECT_ADDRESS, canUserSelectAddress)
        }

    }
}
