/*
 * Declares what a product detail screen must implement. Paired show/hide calls switch the progress
 * and error states. The update calls redraw one section of the page, mostly from the ProductDetail
 * view model, sometimes alongside the Product. The show calls open dialogs, images, sheets or
 * another variant. updateBasket takes a ViewBasket rather than the view model.
 */
package de.mineto.app.components.shop.productdetail.view

import de.mineto.app.components.shop.basket.models.ViewBasket
import de.mineto.app.components.shop.productdetail.view.viewmodel.ProductDetail
import de.mineto.app.models.Product

interface ProductDetailView {

    fun showProgressView()
    fun hideProgressView()
    fun showErrorView()
    fun hideErrorView()

    fun updatePaybackButton()
    fun updateIndexing(viewModel: ProductDetail)
    fun updateHeader(product: Product, viewModel: ProductDetail)
    fun updateWarningView(viewModel: ProductDetail)
    fun updateDetailInfo(viewModel: ProductDetail)
    fun updateAdditionalInfo()
    fun updateDetailTables(viewModel: ProductDetail)
    fun updateDeliveryView(viewModel: ProductDetail)
    fun updatePartnerProductsTile(viewModel: ProductDetail)
    fun updateAccordionView(viewModel: ProductDetail)
    fun updateSafetyAndDataSheetView(viewModel: ProductDetail)
    fun updateVariantInfo(product: Product, viewModel: ProductDetail)
    fun updateFavIcon(product: Product)
    fun updateBulkyGoods()
    fun updateBasketIncrease()
    fun updateBasketDecrease()

    /**
     * The parameter is named it, so implementations and named-argument callers see that name.
     */
    fun updateBasket(it: ViewBasket)

    /**
     * openVariant takes a whole Variant object, while showVariant below takes only a listing id
     * string.
     */
    fun openVariant(variant: ProductDetail.VariantCollection.Variant)

    fun showDeleteDialog()
    fun showBulkyGoodsDialog()
    /**
     * The limit is nullable, so an implementation must render the dialog even when no number is
     * given.
     */
    fun showShowOrderLimitReachedDialog(orderLimit: Int?)
    fun showPartnerDeliveryInfo(partnerName: String, imageUrl: String)
    fun showLogInDialog()
    /**
     * Despite the parameter name, this receives the whole ProductDetail view model, not a Product.
     */
    fun showShippingFees(product: ProductDetail)
    fun showProductImage(product: ProductDetail.Product, url: String)
    fun showBasketCount(count: Int)
    fun showSafetyDataSheet(url: String)
    fun showVariant(listingId: String)
    fun showVariantSelector()

}
