package de.mineto.presentation.customer.address.view

/**
 * Handles all operations internally related to delete an address.
 */
interface DeleteDeliveryAddressView {

    /**
     * Show dialog to request a confirmation from the user.
     */
    fun showConfirmationDialog()

    /**
     * Close everything related to this feature.
     */
    fun close()

    /**
     * Hide the error view.
     */
    fun hideErrorView()

    /**
     * Show an error view; [retryAction] is invoked when the user retries.
     */
    fun showErrorView(retryAction: () -> Unit)
}
