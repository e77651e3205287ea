package de.mineto.app.components.shop.basket

import android.content.Context
import de.mineto.app.R
import de.mineto.app.components.auth.CurrentAuthProvider
import de.mineto.app.components.login.LoginUtils
import de.mineto.app.components.shop.basket.models.ViewBasket
import de.mineto.app.models.Product
import de.mineto.common.rx.RxOptional
import io.reactivex.Observable

/**
 * Defers adds until the basket has an id, asking the user to log in meanwhile.
 */
class BasketControllerLoginDecorator(private val currentAuthProvider: CurrentAuthProvider,
                                     private val controller: BasketController) {

    /**
     * False until a basket emission carries an id, and set false again whenever an emission has
     * none.
     */
    private var initialized = false

    /**
     * Only one pending product is held; a second add before initialization replaces the first and
     * its quantity.
     */
    private var restrainedProduct: Product? = null
    private var restrainedProductQuantity = 0

    init {
        controller.basket.subscribe { response ->
            initialized = response.basket.basket.id != null
            if (!initialized) return@subscribe
            restrainedProduct?.let { product ->
                restrainedProduct = null
                controller.addProduct(product, restrainedProductQuantity)
                restrainedProductQuantity = 0
            }
        }
    }

    /**
     * Add product to the basket. While the basket has no id yet, the product is kept
     * and added once the basket is initialized.
     *
     * @param context  - context used to show the login dialog
     * @param product  - product to add
     * @param quantity - quantity of the product
     * @return [Observable] with [RxOptional] with [ViewBasket.ViewMerchantBasket.ViewLineItem]
     */
    fun addProduct(context: Context,
                   product: Product,
                   quantity: Int = 1): Observable<RxOptional<ViewBasket.ViewMerchantBasket.ViewLineItem>> {
        return if (initialized) {
            controller.addProduct(product, quantity)
        } else {
            restrainedProduct = product
            restrainedProductQuantity = quantity

            // Returns the current line item, not an add result; the product is added only after
            // the basket gets an id.
            val lineItem = controller.getLineItem(product)

            // The product stays pending whether or not the login dialog is shown.
            if (!currentAuthProvider.isAuthorized()) {
                LoginUtils.showLoginDialog(context, R.string.login_add_product_to_cart)
            }

            lineItem
        }
    }
}
