/*
 * Fills one sub-order's body with its article count row and a set of price rows taken from the
 * sub-order summary. bind() drives the work and hands each summary entry's key and value to a
 * matching helper. Every price-row helper follows the same rule: it writes the title and price and
 * shows the row only when both strings are non-null, and otherwise hides it. The article count row
 * is the exception, because it is always shown and gets the products click listener. The helpers
 * share no state, so their call order in bind() only decides the sequence of view updates.
 */
package de.mineto.app.components.shop.orderhistory.details.viewbinder

import de.mineto.app.components.shop.orderhistory.details.views.OrderDetailClickListener
import de.mineto.app.components.shop.orderhistory.details.views.SubOrderBodyView
import de.mineto.domain.order.detail.model.SubOrder

internal class SubOrderBodyViewBinder(
    private val view: SubOrderBodyView,
    private val subOrder: SubOrder,
    private val orderDetailClickListener: OrderDetailClickListener
) {

    /**
     * Optional summary entries are read with safe calls, so a missing entry reaches its helper as
     * two nulls and that row is hidden. For example, a null deposit gives bindDeposit(view, null,
     * null), which calls hideDepositContainer().
     */
    fun bind() {
        bindArticleCount(
            view,
            subOrder.productCount,
            orderDetailClickListener.showProductsClickListener()
        )
        bindBasketInfo(view, subOrder.summary.headerTitle?.key, subOrder.summary.headerTitle?.value)
        bindDeposit(view, subOrder.summary.deposit?.key, subOrder.summary.deposit?.value)
        bindBoxDeposit(view, subOrder.summary.boxDepositFee?.key, subOrder.summary.boxDepositFee?.value)
        bindAdditionalDrinkCosts(view, subOrder.summary.additionalDrinkCosts?.key, subOrder.summary.additionalDrinkCosts?.value)
        bindDeliveryFee(view, subOrder.summary.deliveryFee?.key, subOrder.summary.deliveryFee?.value)
        bindCoupons(view, subOrder.summary.coupons?.key, subOrder.summary.coupons?.value)
        // totalPrice is read without safe calls, so the summary must always carry it, yet the
        // helper still hides the row if its key or value is null.
        bindSummaryTotal(view, subOrder.summary.totalPrice.key, subOrder.summary.totalPrice.value)
    }

    /**
     * Sets the count text, shows its container and registers the listener that bind() got from the
     * click listener; there is no hide branch.
     */
    private fun bindArticleCount(
        view: SubOrderBodyView,
        articleCount: String,
        onShowProductsClickListener: () -> Unit
    ) {
        with(view) {
            this.articleCount = articleCount
            showArticleCountContainer()
            addOnShowArticleViewClick(onShowProductsClickListener)
        }
    }

    /**
     * A row needs both title and value: a title with a null value, or the reverse, hides the whole
     * row instead of showing half of it.
     */
    private fun bindBasketInfo(
        view: SubOrderBodyView,
        headerTitle: String?,
        headerValue: String?
    ) {
        if (headerTitle != null && headerValue != null) {
            with(view) {
                basketInfoTitle = headerTitle
                basketInfoTotalPrice = headerValue
                showBasketInfoContainer()
            }
        } else {
            view.hideBasketInfoContainer()
        }
    }

    private fun bindDeposit(
        view: SubOrderBodyView,
        depositTitle: String?,
        depositValue: String?
    ) {
        if (depositTitle != null && depositValue != null) {
            with(view) {
                this.depositTitle = depositTitle
                depositPrice = depositValue
                showDepositContainer()
            }
        } else {
            view.hideDepositContainer()
        }
    }

    private fun bindBoxDeposit(
        view: SubOrderBodyView,
        boxDepositTitle: String?,
        boxDepositValue: String?
    ) {
        if (boxDepositTitle != null && boxDepositValue != null) {
            with(view) {
                this.boxDepositTitle = boxDepositTitle
                boxDepositPrice = boxDepositValue
                showBoxDepositContainer()
            }
        } else {
            view.hideBoxDepositContainer()
        }
    }

    private fun bindAdditionalDrinkCosts(
        view: SubOrderBodyView,
        additionalDrinkCostsTitle: String?,
        additionalDrinkCostsValue: String?
    ) {
        if (additionalDrinkCostsTitle != null && additionalDrinkCostsValue != null) {
            with(view) {
                this.additionalDrinkCostsTitle = additionalDrinkCostsTitle
                additionalDrinkCostsPrice = additionalDrinkCostsValue
                showAdditionalDrinkCostsContainer()
            }
        } else {
            view.hideAdditionalDrinkCostsContainer()
        }
    }

    private fun bindDeliveryFee(
        view: SubOrderBodyView,
        deliveryFeeTitle: String?,
        deliveryFeeValue: String?
    ) {
        if (deliveryFeeTitle != null && deliveryFeeValue != null) {
            with(view) {
                this.deliveryFeeTitle = deliveryFeeTitle
                this.deliveryFeeValue = deliveryFeeValue
                showDeliveryFeeContainer()
            }
        } else {
            view.hideDeliveryFeeContainer()
        }
    }

    private fun bindCoupons(view: SubOrderBodyView, couponsTitle: String?, couponsValue: String?) {
        if (couponsTitle != null && couponsValue != null) {
            with(view) {
                this.couponsTitle = couponsTitle
                this.couponsValue = couponsValue
                showCouponsContainer()
            }
        } else {
            view.hideCouponsContainer()
        }
    }

    private fun bindSummaryTotal(
        view: SubOrderBodyView,
        summaryTotalTitle: String?,
        summaryTotalValue: String?
    ) {
        if (summaryTotalTitle != null && summaryTotalValue != null) {
            with(view) {
                this.summaryTotalTitle = summaryTotalTitle
                this.summaryTotalValue = summaryTotalValue
                showSummaryTotalContainer()
            }
        } else {
            view.hideSummaryTotalContainer()
        }
    }
}
