/*
 * Supplies the click actions for the order detail screen: each method returns a no-argument
 * callback rather than handling the click itself.
 */
package de.mineto.app.components.shop.orderhistory.details.views

interface OrderDetailClickListener {
    fun cancelInfoClickListener(): () -> Unit
    fun collapsibleClickListener(): () -> Unit
    fun orderCancelClickListener(): () -> Unit
    fun orderModifyClickListener(): () -> Unit
    fun reBuyOrderClickListener(): () -> Unit
    fun showProductsClickListener(): () -> Unit
    fun trackingClickListener(): () -> Unit
}
