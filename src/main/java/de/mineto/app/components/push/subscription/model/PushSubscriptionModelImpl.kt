/*
 * Implements the model by reading topic groups from PushController and handing subscription
 * changes to domain use cases. The topic lookup flattens every group's elements and maps the first
 * match into a PushSubscriptionElement. Subscribe and unsubscribe turn the use cases' Boolean
 * result into a Completable that fails on false.
 */
package de.mineto.app.components.push.subscription.model

import de.mineto.app.components.push.PushController
import de.mineto.domain.push.usecase.SubscribeToNotificationUseCase
import de.mineto.domain.push.usecase.UnsubscribeFromNotificationUseCase

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class PushSubscriptionModelImpl @Inject constructor(
    private val pushController: PushController,
    private val subscribeUseCase: SubscribeToNotificationUseCase,
    private val unsubscribeUseCase: UnsubscribeFromNotificationUseCase
) : PushSubscriptionModel {

    override fun fetchPushSubscriptionTopic(topic: String): Single<PushSubscriptionElement> {
        return pushController.topics()
            .map { topicGroups ->
                topicGroups.flatMap {
                    it.elements
                }.firstOrNull {
                    it.topic == topic
                }?.let {
                    PushSubscriptionElement(
                        topic = it.topic,
                        title = it.switchTitle,
                        description = it.explanation,
                        subscribed = it.subscribed
                    )
                }
                    ?: throw IllegalArgumentException("Topic $topic not found")
            }
    }

    override fun subscribeToPushSubscription(topic: String): Completable {
        return subscribeUseCase.execute(param = SubscribeToNotificationUseCase.Params(topic))
            .flatMapCompletable {
                // A false result becomes an error, so callers see the failure through onError
                // instead of a silent completion.
                if (it) {
                    Completable.complete()
                } else {
                    Completable.error(IllegalStateException("Subscription not successful"))
                }
            }
    }

    override fun unsubscribeFromPushSubscription(topic: String): Completable {
        return unsubscribeUseCase.execute(param = UnsubscribeFromNotificationUseCase.Params(topic))
            .flatMapCompletable {
                // Same mapping as subscribe: true completes, and false errors with
                // IllegalStateException.
                if (it) {
                    Completable.complete()
                } else {
                    Completable.error(IllegalStateException("Unsubscription not successful"))
                }
            }
    }
}
