/*
 * Takes no input: toMap returns the same two fixed build and version strings under the meta keys
 * on every call.
 */
package de.mineto.app.components.tracking.models

import de.mineto.domain.tracking.TrackingObject

class TrackingMeta : TrackingObject {

    override fun toMap() = mapOf(
        KEY_BUILD_NUMBER to "19600497",
        KEY_VERSION_NUMBER to "3.4.59-5"
    )

    private companion object {
        const val KEY_BUILD_NUMBER = "meta.buildnr"
        const val KEY_VERSION_NUMBER = "meta.versionnr"
    }
}
