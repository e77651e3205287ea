/*
 * Carries the url from an active banner config, exposed here as deeplink.
 */
package de.mineto.app.components.coupon_banner

data class JaCouponBannerData(
  val deeplink: String
)
