package de.mineto.app.components.shop.basket

import de.mineto.app.api.models.shop.basket.ApiLineItem
import de.mineto.app.api.models.shop.basket.Basket
import de.mineto.app.api.models.shop.basket.BasketAction
import de.mineto.app.api.models.shop.basket.BasketDeleteAction
import de.mineto.app.api.models.shop.basket.BasketModifyAction
import de.mineto.app.api.models.shop.viewmodels.Product
import de.mineto.app.components.shop.basket.models.LineItem
import de.mineto.app.components.shop.basket.models.Transaction
import de.mineto.app.components.shop.basket.models.ViewBasket
import de.mineto.app.components.shop.basket.models.ViewBasket.ViewMerchantBasket
import de.mineto.app.components.shop.basket.models.ViewBasket.ViewMerchantBasket.ViewLineItem
import de.mineto.app.components.shop.basket.models.actions.Action
import de.mineto.app.components.shop.basket.models.actions.DeleteLineItemAction
import de.mineto.app.components.shop.basket.models.actions.ModifyLineItemAction
import de.mineto.app.models.ProductFactory
import de.mineto.app.models.toOldProduct
import javax.inject.Inject

class BasketFactory @Inject constructor(private val productFactory: ProductFactory) {

    /**
     * The casts assume the type matches the subclass; a mismatch throws ClassCastException.
     */
    fun createApiAction(action: Action): BasketAction = when (action.type) {
        Action.Type.MODIFY -> {
            action as ModifyLineItemAction
            BasketModifyAction(
                    lineItem = BasketModifyAction.LineItem(
                            listing = BasketModifyAction.LineItem.Listing(action.listingId, action.listingVersion),
                            quantity = action.quantity
                    ),
                    merchantName = action.merchantId)
        }
        Action.Type.DELETE -> {
            action as DeleteLineItemAction
            BasketDeleteAction(listingId = action.listingId, merchantName = action.merchantId)
        }
    }

    /**
     * isTransaction is true whenever any transaction is passed, even one matching no line item.
     */
    fun createViewBasket(basket: Basket, transactions: Collection<Transaction> = emptyList()): ViewBasket {
        // A null merchantBaskets list is treated as empty.
        val merchantBaskets = basket.merchantBaskets ?: emptyList()
        val viewMerchantBaskets = merchantBaskets
                .mapNotNull { createViewMerchantBasket(it, transactions) }

        return ViewBasket(
                basket = basket,
                merchantBaskets = viewMerchantBaskets,
                isUpdating = transactions.isNotEmpty())
    }

    /**
     * Returns null when no visible line items remain, so merchant baskets holding only incomplete
     * or removed items drop out of the view.
     */
    private fun createViewMerchantBasket(merchantBasket: Basket.MerchantBasket, transactions: Collection<Transaction>): ViewMerchantBasket? {
        val merchantLineItems = merchantBasket.lineItems ?: emptyList()
        val viewLineItems = merchantLineItems
                .mapNotNull { createViewLineItem(it, transactions) }

        return ViewMerchantBasket(
                merchantBasket = merchantBasket,
                lineItems = viewLineItems)
                .takeIf { it.lineItems.isNotEmpty() }
    }

    /**
     * Returns null when product or quantity is missing, or when a pending transaction sets
     * quantity to 0.
     */
    private fun createViewLineItem(lineItem: Basket.MerchantBasket.LineItem, transactions: Collection<Transaction>): ViewLineItem? {
        val product: Product? = lineItem.product
        val quantity: Int? = lineItem.quantity

        if (product == null || quantity == null) {
            return null
        }

        val transaction = BasketUtils.findTransaction(product.rawValues?.listingId, transactions)
        // a pending transaction with quantity 0 means the item is being removed
        if (transaction != null && transaction.quantity == 0) {
            return null
        }

        // A pending transaction's quantity overrides the server's: server 2 with pending 5 shows
        // 5, marked isTransaction.
        return ViewLineItem(
                product = createProduct(product),
                quantity = transaction?.quantity ?: quantity,
                isUpdating = transaction != null,
                lineItem = lineItem
        )
    }

    /**
     * Maps one to one in order; unlike the view path, nothing is filtered.
     */
    fun createInternalLineItems(lineItems: List<ApiLineItem>) = lineItems.map {
        LineItem(
                product = productFactory.createProduct(it),
                quantity = it.quantity,
                totalDeposit = it.totalDeposit,
                totalPrice = it.totalPrice)
    }

    private fun createProduct(product: Product) = product.toOldProduct()
}
