package de.mineto.app.components.push.subscription.tracker

/**
 * Analytics hooks for the push subscription screen: page views and subscribe and unsubscribe
 * events.
 */
interface PushSubscriptionTracker {

    fun trackPageView()

    fun trackSubscribed()

    fun trackUnsubscribed()

}
