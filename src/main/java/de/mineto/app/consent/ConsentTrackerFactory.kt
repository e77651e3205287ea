/*
 * Builds a new ConsentTrackerImpl for each consent view, binding the given origin to the shared
 * injected Tracker.
 */
package de.mineto.app.consent

import de.mineto.app.components.tracking.Tracker
import javax.inject.Inject

class ConsentTrackerFactory @Inject constructor(private val tracker: Tracker) {
    fun create(consentOrigin: ConsentOrigin): ConsentTracker = ConsentTrackerImpl(
            consentOrigin,
            tracker
    )
}
