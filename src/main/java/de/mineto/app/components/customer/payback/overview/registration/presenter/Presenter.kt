package de.mineto.app.components.customer.payback.overview.registration.presenter

import de.mineto.app.components.customer.payback.AccountRemovePresenter

interface Presenter : AccountRemovePresenter {

    fun onViewReady()

    fun onAccountBindingButtonClick()
    fun onRegistrationButtonClick()
    /**
     * Called once login has finished, after startLogin was shown.
     */
    fun onLoggedIn()
    fun onPaybackNumberEntered()

    fun onPointsInformationClick()
}
