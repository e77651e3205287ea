/*
 * Request body carrying a single coupon code, which may be null.
 */
package de.mineto.app.api.models

data class ApiCouponRequestBody(val couponCode: String?)
