package de.mineto.presentation.partner.deliveryinfo.view

/**
 * The dialog flag arrives here already inverted from the checkbox state.
 */
interface PartnerDeliveryInfoView {

    /**
     * Called if user press the confirm button
     */
    fun onConfirmClicked()


    /**
     * Called when the user switches the checkbox checked state,
     *
     * @param showDialog Flag indicating the dialog is enabled or not
     */
    fun savePartnerDeliveryDialogState(showDialog: Boolean)

}
