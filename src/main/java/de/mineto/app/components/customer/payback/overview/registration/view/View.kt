/*
 * Lists the commands the registration presenter can give its screen: switching between the
 * registration and activation layouts, adding teaser items, and starting the login, binding,
 * registration, number-entry and points flows.
 */
package de.mineto.app.components.customer.payback.overview.registration.view

import de.mineto.app.api.responses.payback.PaybackOverview
import de.mineto.app.components.customer.payback.AccountRemoveView

interface View : AccountRemoveView {
    fun showRegistrationViews()

    fun showActivationViews(paybackNumber: String)

    fun addTeaserItem(imageUrl: String, title: String, text: String)

    fun startLogin()

    fun startAccountBinding()

    fun startRegistration(url: String)

    fun showPaybackNumberDialog()

    fun startPointsInformation(points: PaybackOverview.Points, pointsOverviewUrl: String)
}
