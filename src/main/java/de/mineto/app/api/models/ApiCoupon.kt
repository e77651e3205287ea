/*
 * One coupon entry; every field is optional and defaults to null.
 */
package de.mineto.app.api.models

data class ApiCoupon(
        val code: String? = null,
        val description: String? = null,
        val type: String? = null)
