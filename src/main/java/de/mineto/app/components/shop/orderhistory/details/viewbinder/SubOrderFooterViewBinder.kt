/*
 * Builds a sub-order footer with up to two action buttons from a list of action strings. bind()
 * first hides both slots and sets the footer height from whether any actions exist. It then walks
 * the list and sends each known action to a helper, which picks the left or right slot from its
 * index and the list size and attaches the listener taken from the click listener. Strings that
 * match no constant hit no branch and add nothing. The merchant type only matters for the re-buy
 * action, which partners never get.
 */
package de.mineto.app.components.shop.orderhistory.details.viewbinder

import android.widget.LinearLayout

import de.mineto.app.components.shop.orderhistory.details.views.OrderDetailClickListener
import de.mineto.app.components.shop.orderhistory.details.views.SubOrderFooterView
import de.mineto.app.extensions.dpInPx

internal class SubOrderFooterViewBinder(
    private val view: SubOrderFooterView,
    private val actions: List<String>,
    private val orderDetailClickListener: OrderDetailClickListener,
    private val merchantType: String
) {

    fun bind() {
        // Both slots start hidden so that a slot no action claims stays hidden.
        view.hideLeftAction()
        view.hideRightAction()

        // Any action gives the 50 dp footer and an empty list gives the 15 dp one; bindReBuy may
        // later shrink it again.
        if (actions.size > 0) {
            fullSizeFooter()
        } else {
            smallSizeFilter()
        }

        // Every helper uses the same placement rule: index 0 goes left only when the list holds
        // more than one action, and every other case goes right. For example, [REWE_MODIFY,
        // TRACKING] puts modify on the left and tracking on the right, while a single [RE_BUY]
        // puts re-buy on the right. With three or more actions, indexes 1 and up all bind the
        // right slot one after another.
        actions.forEachIndexed { index, action ->
            when (action) {
                REWE_MODIFY -> bindReweModify(
                    view,
                    index,
                    orderDetailClickListener.orderModifyClickListener(),
                    actions.size
                )
                REWE_CANCEL -> bindCancelOrder(
                    view,
                    index,
                    orderDetailClickListener.orderCancelClickListener(),
                    actions.size
                )
                TRACKING -> bindTracking(
                    view,
                    index,
                    orderDetailClickListener.trackingClickListener(),
                    actions.size
                )
                RE_BUY -> bindReBuy(
                    view,
                    index,
                    merchantType,
                    orderDetailClickListener.reBuyOrderClickListener(),
                    actions.size
                )
                PARTNER_CANCEL -> bindCancelInfo(
                    view,
                    index,
                    orderDetailClickListener.cancelInfoClickListener(),
                    actions.size
                )
            }
        }
    }

    /**
     * Sets a fixed height of 50 dp at full width by replacing the view's layout params with a new
     * LinearLayout.LayoutParams object.
     */
    private fun fullSizeFooter() {
        view.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            view.context.dpInPx(50)
        )
    }

    /**
     * Same as fullSizeFooter but 15 dp high; it is used for an empty list and for a partner's lone
     * re-buy action.
     */
    private fun smallSizeFilter() {
        view.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            view.context.dpInPx(15)
        )
    }

    private fun bindReweModify(
        view: SubOrderFooterView,
        index: Int,
        orderModifyClickListener: () -> Unit,
        actionsCount: Int
    ) {
        if (index == 0 && actionsCount > 1 && actionsCount > 1) {
            with(view) {
                leftAction = buttonModifyOrder()
                addOnLeftActionClick(orderModifyClickListener)
                showLeftAction()
            }
        } else {
            with(view) {
                rightAction = buttonModifyOrder()
                addOnActionRightClick(orderModifyClickListener)
                showRightAction()
            }
        }
    }

    private fun bindTracking(
        view: SubOrderFooterView,
        index: Int,
        trackingClickListener: () -> Unit,
        actionsCount: Int
    ) {
        if (index == 0 && actionsCount > 1) {
            with(view) {
                leftAction = buttonTrackOrder()
                addOnLeftActionClick(trackingClickListener)
                showLeftAction()
            }
        } else {
            with(view) {
                rightAction = buttonTrackOrder()
                addOnActionRightClick(trackingClickListener)
                showRightAction()
            }
        }
    }

    /**
     * For a PARTNER merchant no button is bound. When re-buy is the only action, the footer that
     * bind() already set to 50 dp is shrunk back to 15 dp, since it shows nothing. For a partner
     * with more actions the height stays, and the other actions keep their slots.
     */
    private fun bindReBuy(
        view: SubOrderFooterView,
        index: Int,
        merchantType: String,
        reBuyOrderClickListener: () -> Unit,
        actionsCount: Int
    ) {
        if (merchantType != MERCHANT_TYPE_PARTNER) {
            if (index == 0 && actionsCount > 1) {
                with(view) {
                    leftAction = buttonReBuy()
                    addOnLeftActionClick(reBuyOrderClickListener)
                    showLeftAction()
                }
            } else {
                with(view) {
                    rightAction = buttonReBuy()
                    addOnActionRightClick(reBuyOrderClickListener)
                    showRightAction()
                }
            }
        } else if (actionsCount == 1) {
            smallSizeFilter()
        }
    }

    private fun bindCancelOrder(
        view: SubOrderFooterView,
        index: Int,
        cancelOrderClickListener: () -> Unit,
        actionsCount: Int
    ) {
        if (index == 0 && actionsCount > 1) {
            with(view) {
                leftAction = buttonCancel()
                addOnLeftActionClick(cancelOrderClickListener)
                showLeftAction()
            }
        } else {
            with(view) {
                rightAction = buttonCancel()
                addOnActionRightClick(cancelOrderClickListener)
                showRightAction()
            }
        }
    }

    private fun bindCancelInfo(
        view: SubOrderFooterView,
        index: Int,
        cancelInfoClickListener: () -> Unit,
        actionsCount: Int
    ) {
        if (index == 0 && actionsCount > 1) {
            with(view) {
                leftAction = buttonCancelInfo()
                addOnLeftActionClick(cancelInfoClickListener)
                showLeftAction()
            }
        } else {
            with(view) {
                rightAction = buttonCancelInfo()
                addOnActionRightClick(cancelInfoClickListener)
                showRightAction()
            }
        }
    }

    /**
     * Action strings are compared exactly against the list entries; the merchant type constant is
     * the one that suppresses re-buy.
     */
    companion object {
        private const val REWE_CANCEL = "storno"
        private const val TRACKING = "packageTracking"
        private const val RE_BUY = "rebuy"
        private const val REWE_MODIFY = "modify"
        private const val PARTNER_CANCEL = "mplStorno"
        private const val MERCHANT_TYPE_PARTNER = "PARTNER"
    }
}
