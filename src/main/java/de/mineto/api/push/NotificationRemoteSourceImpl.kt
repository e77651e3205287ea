/*
 * Subscribes or unsubscribes this device's push token to a topic through PushApi and reports
 * whether the HTTP response was successful. When the provider returns no token, no request is sent
 * and the Single fails with NoPushNotificationTokenException.
 */
package de.mineto.api.push

import de.mineto.data.push.repository.NotificationRemoteSource
import io.reactivex.Single
import javax.inject.Inject

class NotificationRemoteSourceImpl @Inject constructor(
    private val pushApi: PushApi,
    private val tokenProvider: PushNotificationTokenProvider
) : NotificationRemoteSource {

    override fun subscribe(topic: String): Single<Boolean> =
        tokenProvider.getToken()?.let {
            pushApi.subscribe(it, topic)
                .flatMap {
                    // A non-2xx response yields false rather than an error, while transport
                    // failures still arrive as errors.
                    Single.just(it.isSuccessful)
                }
        } ?: Single.error(NoPushNotificationTokenException("No Firebase token available"))

    override fun unsubscribe(topic: String): Single<Boolean> =
        tokenProvider.getToken()?.let {
            pushApi.unsubscribe(it, topic)
                .flatMap {
                    Single.just(it.isSuccessful)
                }
        } ?: Single.error(NoPushNotificationTokenException("No Firebase token available"))
}
