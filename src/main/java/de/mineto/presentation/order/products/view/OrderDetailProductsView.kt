/*
 * Declares what a presenter can ask the order products screen to do: close, wire up or hide the
 * basket, refresh line items and show two dialogs.
 */
package de.mineto.presentation.order.products.view

import de.mineto.domain.order.detail.model.LineItem

interface OrderDetailProductsView {

    fun closeView()

    fun initBasketClickListener()

    fun hideBasketView()

    fun updateLineItems(lineItems: List<LineItem>)

    fun showServiceChooserDialog()

    fun showAddAllToBasketDialog()

}
