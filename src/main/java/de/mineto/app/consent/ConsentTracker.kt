/*
 * Tracks consent view display and the user's choice, which the processor runs lazily.
 */
package de.mineto.app.consent

import io.reactivex.Completable

interface ConsentTracker {
    fun trackView()
    fun trackChoice(acceptAll: Boolean): Completable
}
