/*
 * Defines the confirmation screen's presenter: its state holds the API order confirmation, and its
 * methods answer user actions.
 */
package de.mineto.app.components.shop.checkout.confirmation.presenter

import de.mineto.api.order.confirmation.model.ApiOrderConfirmation
import de.mineto.presentation.BasePresenter

interface CheckoutConfirmationPresenter : BasePresenter {

    data class PresenterState(
        val orderConfirmation: ApiOrderConfirmation
    )

    fun onBackToShopClicked()

    fun onRatingYesClick()

    fun onRatingNoClick()

    fun saveDateToCalendarClicked()

    /**
     * isChecked decides whether the given topic is subscribed or unsubscribed.
     */
    fun onTopicToggleChange(topic: String, isChecked: Boolean)

}
