/*
 * Mutable error holder: message, code and type all default to null.
 */
package de.mineto.app.api.responses.shop.couponing

data class CouponingErrorResponse(
    var message: String? = null,
    var code: String? = null,
    var type: String? = null
)
