package de.mineto.presentation.common

/**
 * Presenter containing callback for basket button click events.
 */
interface BasketPresenter {
    /**
     * Called when user clicks on the basket button.
     */
    fun onBasketItemCountClick()
}
