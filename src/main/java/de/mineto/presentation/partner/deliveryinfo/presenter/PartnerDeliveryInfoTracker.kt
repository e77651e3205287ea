package de.mineto.presentation.partner.deliveryinfo.presenter

/**
 * Analytics hook for this screen; the presenter calls trackView on every start.
 */
interface PartnerDeliveryInfoTracker {

    /**
     * Notifies analytics system that view is visible.
     */
    fun trackView()

}
