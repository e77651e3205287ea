/*
 * Returns a discount's savings or validTo text, null for a null discount, and tests whether an
 * image list holds two or more entries.
 */
package de.mineto.app.components.shop.productdetail.view.viewbinder

import de.mineto.app.components.shop.productdetail.view.viewmodel.ProductDetail

fun createDiscount(discount: ProductDetail.Product.Discount?): String? {
    return discount?.savings
}

fun createOfferValidUntilText(discount: ProductDetail.Product.Discount?): String? {
    return discount?.validTo
}

fun List<String>?.hasMultiImages(): Boolean {
    return this != null && this.size > 1
}
