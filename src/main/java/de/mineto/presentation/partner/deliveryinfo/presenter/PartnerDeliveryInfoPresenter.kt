package de.mineto.presentation.partner.deliveryinfo.presenter

import de.mineto.presentation.BasePresenter

/**
 * Presenter for the partner delivery info screen; start reports the view to analytics.
 */
interface PartnerDeliveryInfoPresenter : BasePresenter {

    /**
     * Called if user press the confirm button
     */
    fun onConfirmClick()


    /**
     * Called when the user switches the checkbox checked state, [showDialog] true if checkbox is checked when switching
     */
    fun onChecked(showDialog: Boolean)

}
