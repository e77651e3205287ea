/*
 * Helpers for reading and searching basket data and for showing the order limit dialog. They look
 * up line items by listing id and find transactions. They check the motivation state and pick out
 * the merchant basket whose merchant type matches a fixed string. Two helpers and the Observable
 * quantity extension block the calling thread until a stream emits.
 */
package de.mineto.app.components.shop.basket

import android.content.Context
import de.mineto.app.R
import de.mineto.app.api.models.shop.basket.Basket
import de.mineto.app.components.shop.basket.Constants.DEFAULT_ORDER_LIMIT
import de.mineto.app.components.shop.basket.models.Transaction
import de.mineto.app.components.shop.basket.models.ViewBasket
import de.mineto.app.models.Product
import de.mineto.app.utils.DialogUtils

import de.mineto.common.rx.RxOptional

import io.reactivex.Observable

object BasketUtils {

    @JvmStatic
    fun showOrderLimitReachedDialog(context: Context, orderLimitOrNull: Int?) {
        // Fallback limit when none is given
        val limit = orderLimitOrNull ?: DEFAULT_ORDER_LIMIT

        // The resolved limit fills the format argument of the dialog message, e.g. a null limit
        // shows DEFAULT_ORDER_LIMIT.
        DialogUtils.dialogBuilder(context)
            .title(R.string.basket_order_limit_dialog_title)
            .content(context.getString(R.string.basket_order_limit_dialog_message, limit))
            .positiveText(R.string.ok)
            .show()
    }

    fun findLineItemForProduct(basket: Basket, product: Product): Basket.MerchantBasket.LineItem? {
        val merchantBaskets = basket.merchantBaskets
        val lineItemsLists = ArrayList<List<Basket.MerchantBasket.LineItem>>()

        // Null merchant lists or null line item lists are skipped, so an empty or partial basket
        // yields null instead of failing.
        merchantBaskets?.forEach { merchantBasket ->
            merchantBasket.lineItems?.let {
                lineItemsLists.add(it)
            }
        }

        // Returns the first line item whose product's listing id equals the product's;
        // destructuring takes the fourth component as the product.
        return lineItemsLists
            .flatten()
            .find { (_, _, _, lineItemProduct) ->
                lineItemProduct?.rawValues?.listingId == product.listingId
            }
    }

    /**
     * findLast makes the latest matching transaction win when several share a listing id.
     */
    fun findTransaction(listingId: String?, transactions: Iterable<Transaction>) =
        transactions.findLast { it.listingId == listingId }

    /**
     * A null motivation or state compares unequal, so the result is false.
     */
    fun isMinimumOrderAmountReached(viewBasket: ViewBasket) =
        viewBasket.basket.motivation?.state.let {
            it == Basket.MotivationState.MINIMUM_ORDER_VALUE_REACHED
        }


    @JvmStatic
    fun getMostRecentBasket(basketControllerProvider: BasketControllerProvider): ViewBasket {
        // Blocks the calling thread until basketUpdates emits at least once.
        val basketResponse = basketControllerProvider.basketUpdates.blockingFirst()

        return basketResponse.basket
    }

    /**
     * Returns the first merchant basket with the matching merchant type, or null for a null list
     * or no match.
     */
    fun reweMerchant(merchants: List<ViewBasket.ViewMerchantBasket>?): ViewBasket.ViewMerchantBasket? {
        merchants?.forEach { merchant ->
            if (merchant.merchantBasket.merchant?.merchantType == "REWE") {
                return merchant
            }
        }
        return null
    }

    fun reweApiMerchant(merchants: List<Basket.MerchantBasket>?): Basket.MerchantBasket? {
        merchants?.forEach { merchant ->
            if (merchant.merchant?.merchantType == "REWE") {
                return merchant
            }
        }
        return null
    }

    fun findReweMerchantBasket(basket: Basket): Basket.MerchantBasket? =
        basket.merchantBaskets?.find { it.merchant?.merchantType == "REWE" }
}


/**
 * An empty optional counts as quantity 0.
 */
fun RxOptional<ViewBasket.ViewMerchantBasket.ViewLineItem>.lineItemQuantity(): Int =
    value?.quantity ?: 0

/**
 * Blocks until the stream's first emission, then reads its quantity the same way.
 */
fun Observable<RxOptional<ViewBasket.ViewMerchantBasket.ViewLineItem>>.lineItemQuantity(): Int =
    blockingFirst().lineItemQuantity()
