/*
 * Contract through which the presenter sets texts, toggle state, and progress, success and error
 * feedback on screen.
 */
package de.mineto.app.components.push.subscription.view

interface PushSubscriptionView {
    var headerTitle: String

    var toggleTitle: String

    var toggleDescription: String

    var toggleChecked: Boolean

    fun showProgressView()
    fun hideProgressView()

    fun showSubscribeSuccessSnack()
    fun showUnsubscribeSuccessSnack()

    fun showErrorView()
    fun showErrorSnack()
}
