/*
 * Singleton DelayClass given "WatchDelay", an orange color and an orange info drawable.
 */
package de.mineto.app.components.shop.orderhistory.models

import de.mineto.app.R

object WatchDelay : DelayClass("WatchDelay", R.color.app_orange, R.drawable.ic_info_big_orange)
