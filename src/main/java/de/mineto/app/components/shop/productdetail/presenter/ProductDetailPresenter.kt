/*
 * Declares the presenter contract for the product detail screen. buildDetailPage receives both the
 * domain Product and its ProductDetail view model. Every other member is a user action or
 * selection for a subclass to handle. It extends AbstractDisposableCompositePresenter, and all
 * behavior lives in subclasses.
 */
package de.mineto.app.components.shop.productdetail.presenter

import de.mineto.app.components.shop.productdetail.view.viewmodel.ProductDetail
import de.mineto.app.models.Product
import de.mineto.app.utils.mvp.AbstractDisposableCompositePresenter

abstract class ProductDetailPresenter : AbstractDisposableCompositePresenter() {

    abstract fun buildDetailPage(product: Product, viewModel: ProductDetail)

    abstract fun onUrlClick(url: String)

    abstract fun onShippingFeesClick()

    abstract fun onBulkyGoodsClick()

    /**
     * Overrides inherit this false default and, by Kotlin's rules, cannot declare their own, so a
     * call without an argument passes false.
     */
    abstract fun onIncreaseProductInBasketClick(showDialog: Boolean = false)

    abstract fun onDecreaseProductInBasketClick()

    abstract fun onConfirmDeleteFromBasketClick()

    abstract fun onErrorRetryButtonClick()

    abstract fun onVariantSelected(variant: ProductDetail.VariantCollection.Variant)

    abstract fun onProductImageClicked(url: String)

    abstract fun onPartnerProductsTileClick()

    abstract fun showSelectedVariant(variant: ProductDetail.VariantCollection.Variant)

    abstract fun onVariantSelectorClick()
}
