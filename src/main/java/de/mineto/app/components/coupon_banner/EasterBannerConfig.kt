/*
 * Holds the parsed Easter banner JSON: a url and an active window in epoch seconds.
 */
package de.mineto.app.components.coupon_banner

internal data class EasterBannerConfig(
  val url: String,
  val startDate: Long,
  val endDate: Long
)
