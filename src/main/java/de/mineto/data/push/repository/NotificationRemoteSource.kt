/*
 * Remote calls that subscribe to or unsubscribe from a topic, each emitting one Boolean.
 */
package de.mineto.data.push.repository

import io.reactivex.Single

interface NotificationRemoteSource {
    fun subscribe(topic: String): Single<Boolean>
    fun unsubscribe(topic: String): Single<Boolean>
}
