/*
 * Singleton DelayClass given "TooEarly", a notice-blue color and an info drawable.
 */
package de.mineto.app.components.shop.orderhistory.models

import de.mineto.app.R

object TooEarly : DelayClass("TooEarly", R.color.app_notice_blue, R.drawable.ic_info_big)
