/*
 * Contract for a screen that shows and toggles one push topic's subscription, chosen by
 * SubscriptionType.
 */
package de.mineto.app.components.push.subscription.presenter

interface PushSubscriptionPresenter {

    fun onViewReady()

    fun onResume()

    fun onStop()

    fun onToggleChange(isChecked: Boolean)

    fun onErrorViewRetryClick()

    enum class SubscriptionType {
        MARKET_OFFER,
        BENEFIT_OFFER
    }

}
