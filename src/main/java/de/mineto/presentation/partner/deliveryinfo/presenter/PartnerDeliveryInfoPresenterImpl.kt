/*
 * Forwards presenter events to the view: start reports the screen to the tracker, and the confirm
 * click and checkbox changes go straight to the view.
 */
package de.mineto.presentation.partner.deliveryinfo.presenter

import de.mineto.presentation.partner.deliveryinfo.view.PartnerDeliveryInfoView

import javax.inject.Inject

class PartnerDeliveryInfoPresenterImpl @Inject constructor(
        private val view: PartnerDeliveryInfoView,
        private val tracker: PartnerDeliveryInfoTracker
) : PartnerDeliveryInfoPresenter {

    override fun start() = tracker.trackView()

    override fun onConfirmClick() = view.onConfirmClicked()

    /**
     * Inverts the flag, so checking the box (showDialog true) saves false as the dialog state.
     */
    override fun onChecked(showDialog: Boolean) = view.savePartnerDeliveryDialogState(showDialog.not())

}
