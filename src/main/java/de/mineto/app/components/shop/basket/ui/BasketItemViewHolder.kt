/*
 * Fills one BasketItemView row of the basket list from either a merchant basket's ViewLineItem or
 * a ParcelableLineItem. Binder holds the surcharge and bulky-goods helpers and an optional click
 * listener. When that listener is null, the row is marked immutable and no click handlers are
 * attached. When both a listener and a product exist, increase, decrease and item clicks go to
 * OnBasketItemClickListener with a Product built from the line item.
 */
package de.mineto.app.components.shop.basket.ui

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import de.mineto.app.R
import de.mineto.app.components.shop.basket.models.ViewBasket
import de.mineto.app.components.shop.basket.ui.widgets.BasketItemView
import de.mineto.app.components.shop.ui.BulkyGoodsIconVisibilityHelper
import de.mineto.app.components.shop.ui.SurchargeDialogHelper
import de.mineto.app.models.ParcelableLineItem
import de.mineto.app.models.ParcelableViewProduct
import de.mineto.app.models.Product
import de.mineto.app.models.toOldProduct
import de.mineto.app.ui.widgets.SmartProductImageView
import de.mineto.app.utils.CategoryIdIconMapper

class BasketItemViewHolder(val basketItemView: BasketItemView) : RecyclerView.ViewHolder(basketItemView) {

    class Binder(
        val surchargeDialogHelper: SurchargeDialogHelper,
        val bulkyGoodsIconVisibilityHelper: BulkyGoodsIconVisibilityHelper,
        val listener: OnBasketItemClickListener?
    ) {
        /**
         * Reads every value through nullable chains, so a ViewLineItem with no line item or
         * product leaves the text fields null and the price empty instead of failing.
         */
        fun bind(fragment: Fragment, viewHolder: BasketItemViewHolder, viewLineItem: ViewBasket.ViewMerchantBasket.ViewLineItem) {
            viewHolder.basketItemView.apply {
                val lineItem = viewLineItem.lineItem
                val product = lineItem?.product

                info = product?.subtitle
                productName = product?.title
                this.depositLabel = product?.depositLabel
                this.pricePerUnit = product?.price
                // The line total falls back to an empty string when the line item is missing,
                // while pricePerUnit above is the product's own price.
                this.price = viewLineItem.lineItem?.totalPrice ?: ""
                priceIsUpdating = viewLineItem.isUpdating

                // The image is set only when a URL exists, and the placeholder is always the one
                // for the fixed category UNDEFINED, whatever the product's category.
                product?.imageURL?.let { imageURL ->
                    setImageData(CategoryIdIconMapper.getPlaceholderByCategory("UNDEFINED", true), imageURL)
                }

                this.setQuantity(viewLineItem.quantity)
                // A null listener is the only thing that makes the row read-only.
                this.isImmutable = listener == null
                val clickListener = listener
                val lineItemProduct = viewLineItem.lineItem?.product
                // Handlers are attached only when both a listener and a product are present, and
                // all three capture the same converted Product instance.
                if (clickListener != null && lineItemProduct != null) {
                    val oldProduct: Product = lineItemProduct.toOldProduct()
                    setOnIncreaseButtonClickListener { clickListener.onBasketItemIncreaseButtonClick(oldProduct) }
                    setOnDecreaseButtonClickListener { clickListener.onBasketItemDecreaseButtonClick(oldProduct) }
                    setOnItemClickListener { clickListener.onBasketItemClick(oldProduct, imageView) }
                }
                val itemDiscountValidUntil = product?.discount?.validTo
                this.showDiscount(itemDiscountValidUntil)
                // Bulky goods are recognised by the literal tag bulkyGood, and a null tag list
                // counts as not bulky.
                val itemHasBulkyGoods = product?.tags?.contains("bulkyGood") ?: false
                // The elvis operator binds tighter than &&, so this reads itemHasBulkyGoods &&
                // (amountReached ?: false). For example, a tagged product with amountReached null
                // gives false, and one with amountReached true gives true.
                val shouldShowBulkyGoodsSurchargeInfo = itemHasBulkyGoods && viewLineItem.lineItem?.bulkyGoodsAmountReached ?: false
                this.showBulkyGoodsView(shouldShowBulkyGoodsSurchargeInfo)

                surchargeDialogHelper.configureSurchargeIcon(fragment, this.bulkyGoodsIconView)
                // The icon's visibility follows the tag alone, while the surcharge view above also
                // needs the bulky amount to be reached.
                bulkyGoodsIconVisibilityHelper.visibility(this.bulkyGoodsIconView, itemHasBulkyGoods)
            }
        }

        /**
         * This variant handles parcelled line items, whose product and total price are read
         * without null checks.
         */
        fun bind(fragment: Fragment, viewHolder: BasketItemViewHolder, lineItem: ParcelableLineItem) {
            viewHolder.basketItemView.apply {
                val product = lineItem.product
                info = product.subtitle
                productName = product.title
                this.pricePerUnit = product.price
                this.price = lineItem.totalPrice
                this.isImmutable = listener == null
                // This overwrites the title set above and relies on isImmutable being assigned
                // first. Read-only rows show quantity and title through the
                // checkout_basket_lineitem_title format string, while editable rows keep the plain
                // title.
                productName = (
                    if (isImmutable) {
                        fragment.getString(R.string.checkout_basket_lineitem_title, lineItem.quantity, product.title)
                    } else {
                        product.title
                    }
                )

                product.imageURL?.let { imageURL ->
                    setImageData(CategoryIdIconMapper.getPlaceholderByCategory("UNDEFINED", true), imageURL)
                }

                this.setQuantity(lineItem.quantity)
                // Only the merchant name is carried into the Product's view product.
                val merchant = ParcelableViewProduct.ParcelableMerchant(lineItem.product.merchant?.name)
                val clickListener = listener
                val lineItemProduct = lineItem.product
                if (clickListener != null && lineItemProduct != null) {
                    // Builds the Product by hand from the product's raw values, so every raw-value
                    // field becomes null when rawValues is null.
                    val oldProduct = Product(
                        articleId = lineItemProduct.rawValues?.articleId,
                        productId = lineItemProduct.rawValues?.productId,
                        name = lineItemProduct.title,
                        imageUrl = lineItemProduct.imageURL,
                        listingId = lineItemProduct.rawValues?.listingId,
                        listingVersion = lineItemProduct.rawValues?.listingVersion,
                        nan = lineItemProduct.rawValues?.nan,
                        viewProduct = ParcelableViewProduct(merchant = merchant)
                    )
                    setOnIncreaseButtonClickListener { clickListener.onBasketItemIncreaseButtonClick(oldProduct) }
                    setOnDecreaseButtonClickListener { clickListener.onBasketItemDecreaseButtonClick(oldProduct) }
                    setOnItemClickListener { clickListener.onBasketItemClick(oldProduct, imageView) }
                }
                // Here both the surcharge view and the icon visibility depend only on
                // bulkyGoodsAmountReached, with null treated as false, and no tag is checked.
                this.showBulkyGoodsView(lineItem.bulkyGoodsAmountReached ?: false)

                surchargeDialogHelper.configureSurchargeIcon(fragment, this.bulkyGoodsIconView)
                bulkyGoodsIconVisibilityHelper.visibility(this.bulkyGoodsIconView, lineItem.bulkyGoodsAmountReached ?: false)
            }
        }
    }

    /**
     * Callbacks for basket rows plus the checkout button, which BasketSummaryHolder also reports
     * through this interface.
     */
    interface OnBasketItemClickListener {
        fun onBasketItemIncreaseButtonClick(product: Product)
        fun onBasketItemDecreaseButtonClick(product: Product)
        fun onBasketItemClick(product: Product, imageView: SmartProductImageView)
        fun onCheckoutButtonClick()
    }

}
