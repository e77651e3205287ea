/*
 * Moshi model of a customer's Payback number with nested opt-in and binding flags.
 */
package de.mineto.app.api.models.shop.customer

import com.squareup.moshi.Json

data class ApiPayback(
    val paybackNumber: String?,
    @Json(name = "_embedded")
    val embedded: Embedded? = null
) {

    data class Embedded(
        val accountBindingExists: Boolean?,
        val ebon: Ebon?,
        val ewe16: Ewe16?
    ) {

        data class Ebon(
            val optIn: Boolean?
        )

        data class Ewe16(
            val optIn: Boolean?
        )

    }


}
