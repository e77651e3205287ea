/*
 * Implements the domain notification repository by passing each topic straight to the injected
 * remote source and returning its Single unchanged, with no caching, mapping or error handling.
 */
package de.mineto.data.push.repository

import de.mineto.domain.push.repository.NotificationRepository
import io.reactivex.Single
import javax.inject.Inject

class NotificationRepositoryImpl @Inject constructor(
    private val remoteSource: NotificationRemoteSource
) : NotificationRepository {

    override fun subscribe(topic: String): Single<Boolean> {
        return remoteSource.subscribe(topic)
    }

    override fun unsubscribe(topic: String): Single<Boolean> {
        return remoteSource.unsubscribe(topic)
    }
}
