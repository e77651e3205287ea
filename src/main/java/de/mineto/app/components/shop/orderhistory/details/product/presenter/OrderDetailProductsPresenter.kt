package de.mineto.app.components.shop.orderhistory.details.product.presenter

import de.mineto.presentation.BasePresenter

/**
 * Receives the clicks of the order detail products screen.
 */
interface OrderDetailProductsPresenter : BasePresenter {

    /**
     * User clicks add to basket action
     */
    fun onAddToBasketClick()

    /**
     * Dialog for adding all items from the order to the basket confirmed
     */
    fun onAddAllToBasketDialogPositiveClick()
}
