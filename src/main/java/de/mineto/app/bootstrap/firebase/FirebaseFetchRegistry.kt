/*
 * Contract for fetching remote config and notifying listeners after success.
 */
package de.mineto.app.bootstrap.firebase

interface FirebaseFetchRegistry {

    fun fetchAndNotify()
}
