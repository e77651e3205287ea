/*
 * Declares the events a basket screen hands to its presenter: menu creation, swipe refresh,
 * quantity buttons, delivery fee taps and basket-change confirmation, plus a settable flag for the
 * basket failure dialog.
 */
package de.mineto.app.components.shop.basket.presenter

import de.mineto.app.components.shop.partner.deliverycost.model.DetailTable
import de.mineto.app.models.Product
import de.mineto.presentation.BasePresenter

import java.util.ArrayList

interface BasketPresenter: BasePresenter {

    var basketFailureDialogVisible: Boolean

    fun checkForBasketChanges()

    fun onOptionMenuCreated()

    fun onSwipeRefresh()

    fun onPartnerDeliveryFeeClicked(
        costTable: ArrayList<DetailTable>?,
        partnerLogoUrl: String?,
        partnerName: String?,
        deliveryService: String?
    )

    fun onProductIncreaseClick(product: Product)

    fun onProductDecreaseClick(product: Product)

    fun onBasketChangeDialogConfirmation()
}
