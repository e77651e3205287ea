/*
 * Singleton delay class with key "InTime", shown with the app_notice_blue color and ic_info_big
 * drawable.
 */
package de.mineto.app.components.shop.orderhistory.models

import de.mineto.app.R

object InTime : DelayClass("InTime", R.color.app_notice_blue, R.drawable.ic_info_big)
