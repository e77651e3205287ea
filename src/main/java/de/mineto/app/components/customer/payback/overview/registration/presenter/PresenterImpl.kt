/*
 * Drives the registration screen from the Model. onViewReady adds teaser rows and picks the
 * activation or registration layout. Actions that need an account first send the user to login.
 * They continue only once the model reports a logged-in user. Reload callbacks hand control back
 * to the view.
 */
package de.mineto.app.components.customer.payback.overview.registration.presenter

import de.mineto.app.components.customer.payback.overview.registration.model.Model
import de.mineto.app.components.customer.payback.overview.registration.view.View
import javax.inject.Inject

class PresenterImpl @Inject constructor(
    override val model: Model,
    override val view: View
) : Presenter {

    override fun onViewReady() {

        // Unpacks each TeaserItem by its first three components. A null list adds nothing.
        model.teaserItems?.forEach { (icon, title, text) ->
            view.addTeaserItem(icon, title, text)
        }

        val paybackNumber = model.paybackNumber
        when {
            // Activation needs both conditions. A logged-in user with a null number still sees
            // registration.
            model.isLoggedIn && paybackNumber != null -> view.showActivationViews(paybackNumber)
            else -> view.showRegistrationViews()
        }
    }

    override fun onAccountBindingButtonClick() {
        startLoginIfNotLoggedIn {
            val number = model.paybackNumber
            when {
                // A blank number such as " " counts as missing and opens the number dialog.
                number.isNullOrBlank() -> view.showPaybackNumberDialog()
                else -> view.startAccountBinding()
            }
        }
    }

    override fun onRegistrationButtonClick() {
        startLoginIfNotLoggedIn {
            // With no registration URL, nothing is tracked and registration does not start.
            model.registrationUrl?.let {
                model.trackRegistrationClick()
                view.startRegistration(it)
            }
        }
    }

    override fun onLoggedIn() {
        view.reload()
    }

    override fun onPaybackNumberEntered() {
        view.reload(true)
    }

    override fun onPointsInformationClick() {
        val (points, url) = model.points to model.pointsOverviewUrl
        // Both values are required. If either is null, the click is ignored.
        if (points != null && url != null) {
            view.startPointsInformation(
                points = points,
                pointsOverviewUrl = url
            )
        }
    }

    /**
     * Runs the action only for a logged-in user. Otherwise it starts login, and the action is not
     * run afterwards.
     */
    private fun startLoginIfNotLoggedIn(runElse: () -> Unit) {
        if (!model.isLoggedIn) {
            view.startLogin()
        } else {
            runElse()
        }
    }
}
