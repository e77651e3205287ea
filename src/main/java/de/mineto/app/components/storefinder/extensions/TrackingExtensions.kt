/*
 * Adds a Tracker extension that records a click on the call button of the market result page and
 * publishes it straight away.
 */
@file:JvmName("TrackingExtensions")

package de.mineto.app.components.storefinder.extensions

import de.mineto.app.components.tracking.Tracker
import de.mineto.app.components.tracking.models.TrackingEvent
import de.mineto.app.components.tracking.models.TrackingPage

/**
 * Tracking the click on call button for market result
 */
internal fun Tracker.trackCallMarket() {
  trackClick(TrackingPage.create("marktsuche", "ergebnis_marktseite"))
      .add(TrackingEvent("callMarket"))
      .publish()
}
