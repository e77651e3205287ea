/*
 * Sends analytics for the push subscription screen through the shared Tracker. The injected
 * SubscriptionType fixes both the page name and the topic name at construction, and every event
 * carries them. Each method creates a TrackingPage from the page name, asks the Tracker for the
 * matching event and calls publish() on the result.
 */
package de.mineto.app.components.push.subscription.tracker

import de.mineto.app.components.push.subscription.presenter.PushSubscriptionPresenter
import de.mineto.app.components.tracking.Tracker
import de.mineto.app.components.tracking.models.TrackingPage
import de.mineto.app.components.tracking.models.TrackingPush
import javax.inject.Inject

class PushSubscriptionTrackerImpl @Inject constructor(
    private val subscriptionType: PushSubscriptionPresenter.SubscriptionType,
    private val tracker: Tracker
) : PushSubscriptionTracker {

    private val trackingPage = when (subscriptionType) {
        PushSubscriptionPresenter.SubscriptionType.MARKET_OFFER -> "angebote:angebotsalarm"
        PushSubscriptionPresenter.SubscriptionType.BENEFIT_OFFER -> "benefits:couponalarm"
    }

    /**
     * Must match the topic constants in PushSubscriptionPresenterImpl, so that subscribe and
     * unsubscribe events name the same topic the model changed.
     */
    private val subscriptionTopic = when (subscriptionType) {
        PushSubscriptionPresenter.SubscriptionType.MARKET_OFFER -> "marketing_notifications_market_offer"
        PushSubscriptionPresenter.SubscriptionType.BENEFIT_OFFER -> "marketing_notifications_benefits"
    }

    override fun trackPageView() {
        tracker.trackView(TrackingPage.create(trackingPage))
            .publish()
    }

    override fun trackSubscribed() {
        // Subscribe and unsubscribe events differ only in the on flag; the presenter calls them
        // only after the model call has completed.
        tracker.trackTogglePush(
            TrackingPage.create(trackingPage),
            TrackingPush(subscriptionTopic),
            on = true
        )
            .publish()
    }

    override fun trackUnsubscribed() {
        tracker.trackTogglePush(
            TrackingPage.create(trackingPage),
            TrackingPush(subscriptionTopic),
            on = false
        )
            .publish()
    }
}
