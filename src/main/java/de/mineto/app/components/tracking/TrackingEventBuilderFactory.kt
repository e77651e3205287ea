/*
 * Creates a TrackingEventBuilder for an event name, giving each one the injected TrackingManager.
 */
package de.mineto.app.components.tracking

import javax.inject.Inject

class TrackingEventBuilderFactory @Inject constructor(
        val trackingManager: TrackingManager
) {

    fun create(eventString: String) = TrackingEventBuilder(trackingManager, eventString)

}
