/*
 * Contract for subscribing and unsubscribing to a topic, each reporting a Boolean result.
 */
package de.mineto.domain.push.repository

import io.reactivex.Single

interface NotificationRepository {
    fun subscribe(topic: String): Single<Boolean>
    fun unsubscribe(topic: String): Single<Boolean>
}
