/*
 * Helpers for address screens: they format an address into display strings, end an activity with
 * an optional address result, derive the numeric customer type and validate a set of form fields.
 */
package de.mineto.app.components.shop.address

import android.app.Activity
import android.content.Intent
import de.mineto.app.components.shop.OrderHolder
import de.mineto.app.components.shop.address.models.Address
import de.mineto.app.components.shop.models.Customer
import de.mineto.app.utils.StringUtils
import de.mineto.common.extensions.emptyToNull
import kotlin.jvm.JvmStatic

object AddressUtils {
    private const val CUSTOMER_TYPE_BUSINESS = "BUSINESS"

    fun buildFirstAndLastName(address: Address): String {
        return StringUtils.combineStrings(address.firstName, address.lastName)
    }

    fun buildStreetAndCity(address: Address, streetCitySeparator: String): String {
        val streetAndHouseNr = StringUtils.combineStrings(address.street, address.houseNumber).emptyToNull()
        val cityWithZip = StringUtils.combineStrings(address.postalCode, address.city).emptyToNull()

        // listOfNotNull drops any part that emptyToNull turned into null, so only the remaining
        // parts are joined. For example, parts "A" and "B" with separator ", " give "A, B".
        val addressParts = listOfNotNull(
                streetAndHouseNr,
                cityWithZip
        )
        return addressParts.joinToString(separator = streetCitySeparator)
    }

    @JvmStatic
    fun finishActivityWithResult(activity: Activity, resultCode: Int, address: Address) {
        val returnIntent = Intent()
        // The caller reads the address back from the result intent under the key ADDRESS.
        returnIntent.putExtra("ADDRESS", address)
        activity.setResult(resultCode, returnIntent)
        activity.finish()
    }

    @JvmStatic
    fun finishActivityWithResult(activity: Activity, resultCode: Int) {
        activity.setResult(resultCode)
        activity.finish()
    }

    // 1 for business customers, 0 otherwise
    @JvmStatic
    fun getCustomerType(customer: Customer?): Int {
        // component3 is Customer's third destructuring component. Only an exact match with
        // BUSINESS gives 1, and a null customer gives 0.
        return if (customer != null && CUSTOMER_TYPE_BUSINESS == customer.component3()) 1 else 0
    }

    fun getDeliveryOrInvoiceAddress(orderHolder: OrderHolder): Address? {
        // The delivery address wins and the invoice address is the fallback. The result is null
        // only when both are missing.
        return orderHolder.deliveryAddress ?: orderHolder.invoiceAddress
    }

    @JvmStatic
    fun validate(items: Collection<AddressItem>): Boolean {
        var allValid = true
        for (item in items) {
            // The non-short-circuit and keeps calling validate on every item after one fails, so
            // every field runs its validators. An empty collection counts as valid.
            allValid = allValid and item.validate()
        }
        return allValid
    }

    fun newInvoiceAddress(customer: Customer?): Address {
        // Only customerType is set; every other field keeps its Address default.
        return Address(customerType = getCustomerType(customer))

    }
}
