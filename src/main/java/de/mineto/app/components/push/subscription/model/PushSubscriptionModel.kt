/*
 * Contract for reading one push topic's subscription state and for subscribing or unsubscribing by
 * topic key, exposed as Rx Single and Completable.
 */
package de.mineto.app.components.push.subscription.model

import io.reactivex.Completable
import io.reactivex.Single

interface PushSubscriptionModel {
    fun fetchPushSubscriptionTopic(topic: String): Single<PushSubscriptionElement>

    fun subscribeToPushSubscription(topic: String): Completable

    fun unsubscribeFromPushSubscription(topic: String): Completable
}
