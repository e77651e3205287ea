/*
 * Records a view of the order history screen when its presenter starts.
 */
package de.mineto.presentation.order.history.presenter

interface OrderHistoryTracker {
    fun trackView()
}
