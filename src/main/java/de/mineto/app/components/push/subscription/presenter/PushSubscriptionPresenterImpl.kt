/*
 * Drives the push subscription screen: it loads one topic's state into the view, then subscribes
 * or unsubscribes when the user flips the toggle. The topic string is fixed at construction from
 * the injected SubscriptionType and is passed to every model call. onViewReady and the error
 * view's retry start the load. onToggleChange starts the subscribe or unsubscribe call and reports
 * success to the tracker before the view is updated. All pending calls share one
 * CompositeDisposable, which onStop disposes.
 */
package de.mineto.app.components.push.subscription.presenter

import de.mineto.app.components.push.subscription.model.PushSubscriptionModel
import de.mineto.app.components.push.subscription.tracker.PushSubscriptionTracker
import de.mineto.app.components.push.subscription.view.PushSubscriptionView
import de.mineto.app.rx.extensions.observeOnMainThread
import de.mineto.app.rx.extensions.safeDispose
import de.mineto.common.log.Logger
import de.mineto.common.rx.subscribeOnIO
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class PushSubscriptionPresenterImpl @Inject constructor(
    private val subscriptionType: PushSubscriptionPresenter.SubscriptionType,
    private val model: PushSubscriptionModel,
    private val view: PushSubscriptionView,
    private val tracker: PushSubscriptionTracker
) : PushSubscriptionPresenter {

    private val log = Logger(javaClass)

    private var disposable = CompositeDisposable()

    /**
     * MARKET_OFFER maps to the market offer topic and BENEFIT_OFFER to the benefits topic; the
     * when is exhaustive, so a new SubscriptionType will not compile until it is mapped here.
     */
    private val subscriptionTopic = when (subscriptionType) {
        PushSubscriptionPresenter.SubscriptionType.MARKET_OFFER -> MARKET_OFFER_TOPIC
        PushSubscriptionPresenter.SubscriptionType.BENEFIT_OFFER -> BENEFIT_OFFER_TOPIC
    }

    override fun onViewReady() {
        fetchMarketOfferTopic()
    }

    override fun onResume() {
        tracker.trackPageView()
    }

    override fun onStop() {
        disposable.safeDispose()
        // A disposed CompositeDisposable disposes anything added to it at once, so a fresh one is
        // needed for calls made after the screen comes back.
        disposable = CompositeDisposable()
    }

    private fun fetchMarketOfferTopic() {
        // The progress view stays up until onSuccess hides it; on error the error view replaces
        // it, and its retry calls this method again.
        view.showProgressView()
        disposable += model.fetchPushSubscriptionTopic(subscriptionTopic)
            .observeOnMainThread()
            .subscribeBy(
                onSuccess = { topic ->
                    view.apply {
                        // The header and the toggle both show the topic title, and the toggle
                        // starts from the subscribed state the model returns.
                        headerTitle = topic.title
                        toggleTitle = topic.title
                        toggleDescription = topic.description
                        toggleChecked = topic.subscribed
                        hideProgressView()
                    }
                },
                onError = { e ->
                    log.error("Error happened while fetching market offer topic", e)
                    view.showErrorView()
                }
            )
    }

    override fun onToggleChange(isChecked: Boolean) {
        view.showProgressView()
        // isChecked is the new toggle state: true subscribes and false unsubscribes. Tracking sits
        // in doOnComplete, so only a call that completes is tracked, and it runs before the view
        // callbacks below.
        disposable += when (isChecked) {
            true -> model.subscribeToPushSubscription(subscriptionTopic)
                .doOnComplete { tracker.trackSubscribed() }
            else -> model.unsubscribeFromPushSubscription(subscriptionTopic)
                .doOnComplete { tracker.trackUnsubscribed() }
        }
            .subscribeOnIO()
            .observeOnMainThread()
            .subscribeBy(
                onComplete = {
                    view.apply {
                        hideProgressView()
                        // The snack follows the requested state, e.g. checking the toggle shows
                        // the subscribe success snack.
                        when (isChecked) {
                            true -> showSubscribeSuccessSnack()
                            else -> showUnsubscribeSuccessSnack()
                        }
                    }
                },
                onError = { e ->
                    log.error("Error happened while changing toggle state", e)
                    view.apply {
                        // Only the progress view and an error snack change here; the toggle itself
                        // is left as the user set it.
                        hideProgressView()
                        showErrorSnack()
                    }
                }
            )
    }

    companion object {
        /**
         * These topic names are repeated in PushSubscriptionTrackerImpl for tracking, so a change
         * here must be made there too.
         */
        private const val MARKET_OFFER_TOPIC = "marketing_notifications_market_offer"
        private const val BENEFIT_OFFER_TOPIC = "marketing_notifications_benefits"
    }

    override fun onErrorViewRetryClick() {
        fetchMarketOfferTopic()
    }
}
