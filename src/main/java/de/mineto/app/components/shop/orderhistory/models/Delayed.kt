/*
 * Singleton delay class with key "Delayed", shown with the app_red color and ic_alert_big_red
 * drawable.
 */
package de.mineto.app.components.shop.orderhistory.models

import de.mineto.app.R

object Delayed : DelayClass("Delayed", R.color.app_red, R.drawable.ic_alert_big_red)
