/*
 * Passes received push messages on to the handler and loads push topic sections for the current
 * Firebase token, keeping only active notifications.
 */
package de.mineto.app.components.push

import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.RemoteMessage
import de.mineto.api.push.PushApi
import de.mineto.api.push.model.ApiNotification
import de.mineto.api.push.model.ApiPushTopicSection
import de.mineto.app.api.ApiError
import de.mineto.common.rx.singleOf
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Deprecated(message = "replace with domain logic")
@Singleton
class PushController @Inject constructor(
    private val pushApi: PushApi,
    private val pushRemoteMessageHandler: PushRemoteMessageHandler
) {
    fun onMessageReceived(message: RemoteMessage) {
        pushRemoteMessageHandler.onMessageReceived(message)
    }

    /**
     * Without a Firebase token this returns a failed Single rather than throwing; otherwise an API
     * error is thrown inside flatMap, so it becomes the Single's error, and a missing body fails
     * with IllegalArgumentException.
     */
    fun topics(): Single<List<ApiPushTopicSection>> =
        FirebaseInstanceId.getInstance().token
            ?.let {
                pushApi.topics(it)
                    .flatMap { response ->
                        ApiError.getErrorForResponse(response)?.run { throw this }
                            ?: (response.body() ?: throw IllegalArgumentException("Mandatory response body missing"))
                                .singleOf()
                    }
                    .map(::filterActiveSections)
            }
            ?: Single.error(IllegalStateException("No Firebase token available"))

    /**
     * Filters each section's elements to active ones, then drops sections left empty; e.g. a
     * section with one active and one inactive element keeps one, while a section with only
     * inactive elements is removed.
     */
    private fun filterActiveSections(topics: List<ApiPushTopicSection>): List<ApiPushTopicSection> =
        topics
            .map { it.copy(elements = it.elements.filter(ApiNotification::active)) }
            .filter { it.elements.isNotEmpty() }
}
