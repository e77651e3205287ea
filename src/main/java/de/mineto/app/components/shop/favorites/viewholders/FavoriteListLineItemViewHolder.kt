/*
 * Binds one favorite-list line item into a draggable, swipeable `ProductListBulkLineItemView`. The
 * `Binder` keeps the fragment and two helpers and, for each bind, writes the text and quantities,
 * chooses the price area from market availability, shows or hides delivery by merchant type,
 * applies a discount when there is one, loads the image through Glide and sets up the bulky-goods
 * icon. Clicks are wired only when a listener is passed. The swipe library moves the view's main
 * container.
 */
package de.mineto.app.components.shop.favorites.viewholders

import androidx.fragment.app.Fragment
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableSwipeableItemViewHolder
import de.mineto.app.api.models.shop.favorites.FavoriteListLineItem
import de.mineto.app.components.products.ui.widgets.ProductListBulkLineItemView
import de.mineto.app.components.shop.basket.BasketItemViewUtils
import de.mineto.app.components.shop.favorites.adapters.FavoriteListLineItemsAdapter
import de.mineto.app.components.shop.ui.BulkyGoodsIconVisibilityHelper
import de.mineto.app.components.shop.ui.SurchargeDialogHelper
import de.mineto.app.ui.widgets.SmartProductImageView
import de.mineto.app.utils.CategoryIdIconMapper
import de.mineto.app.utils.images.GlideApp

class FavoriteListLineItemViewHolder(
    private val lineItemView: ProductListBulkLineItemView
) : AbstractDraggableSwipeableItemViewHolder(lineItemView) {

    /**
     * The fragment ties each Glide image load to the fragment's lifecycle and also serves as the
     * host for the surcharge icon.
     */
    class Binder(
        private val fragment: Fragment,
        private val surchargeDialogHelper: SurchargeDialogHelper,
        private val bulkyGoodsIconVisibilityHelper: BulkyGoodsIconVisibilityHelper
    ) {

        fun bind(
            viewHolder: FavoriteListLineItemViewHolder,
            lineItem: FavoriteListLineItem,
            listener: FavoriteListLineItemsAdapter.Listener?
        ) {
            with(viewHolder.lineItemView) {
                val product = lineItem.viewProduct
                setName(product.title)
                setDepositLabel(product.depositLabel)
                setInfo(product.subtitle)
                // The favorite quantity goes through the shared helper, which also receives the
                // decrease control.
                BasketItemViewUtils.setQuantity(
                    productCountView,
                    decreaseView,
                    lineItem.quantity
                )

                // The basket count is kept separate from the favorite quantity and is shown by the
                // basket control.
                basketControl.count = lineItem.basketQuantity

                // Unavailable items get no price and the not-available area. A discount on such an
                // item is ignored below.
                if (lineItem.isAvailableInMarket) {
                    setPrice(product.price)
                    showProductRegularArea()
                } else {
                    setPrice(null)
                    showProductNotAvailableArea()
                }

                // With no merchant, the delivery view is hidden.
                product.merchant?.let {
                    // Only the exact type string "PARTNER" shows the delivery view. Every other
                    // type hides it.
                    if (it.type == "PARTNER") {
                        this.showDeliveryView()
                    } else {
                        this.hideDeliveryView()
                    }
                } ?: this.hideDeliveryView()

                // This runs after the availability block, so a discount on an available item sets
                // both prices: the regular price in the price field, the current price as the discount price.
                product.discount?.takeIf { lineItem.isAvailableInMarket }?.let {
                    // For example, a current price of 1.99 and a regular price of 2.49 show 2.49
                    // in the price field and 1.99 as the discount price.
                    this.showProductDiscountArea()
                    this.setPrice(it.regularPrice)
                    this.setDiscountPrice(product.price)
                    this.setProductDiscount(it.savings)
                    this.setProductOfferUntil(it.validTo)
                }

                // set image
                val productImageView: SmartProductImageView = productImageView
                // The placeholder comes from `lineItem.product` rather than `viewProduct`. It is
                // used both while the image loads and when loading fails.
                val placeholderResId: Int =
                    CategoryIdIconMapper.getPlaceholderForProduct(lineItem.product, true)
                GlideApp.with(fragment)
                    .load(product.imageURL)
                    .apply(
                        RequestOptions
                            .placeholderOf(placeholderResId)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .let {
                                it.error(placeholderResId)
                            }
                    )
                    .into(productImageView)

                // The surcharge icon is set up again on every bind. Its visibility then follows
                // the item's bulky-goods flag.
                surchargeDialogHelper.configureSurchargeIcon(fragment, bulkyGoodsIconView)
                bulkyGoodsIconVisibilityHelper.visibility(
                    bulkyGoodsIconView,
                    lineItem.isBulkyGoodsProduct
                )

                // With a null listener nothing is wired, and listeners left from an earlier bind
                // of this recycled holder stay in place.
                listener?.let { listener ->
                    setOnClickListener {
                        listener.onItemClick(
                            lineItem,
                            productImageView
                        )
                    }

                    basketControl.onAddClickListener = {
                        listener.onBasketAddClick(lineItem)
                    }
                    basketControl.onIncreaseClickListener = {
                        listener.onBasketIncreaseClick(lineItem)
                    }
                    basketControl.onDecreaseClickListener = {
                        listener.onBasketDecreaseClick(lineItem)
                    }
                    // These controls change the favorite quantity, while the basket control
                    // callbacks above change the basket.
                    increaseView.setOnClickListener {
                        listener.onIncreaseClick(lineItem)
                    }
                    decreaseView.setOnClickListener {
                        listener.onDecreaseClick(lineItem)
                    }
                }
            }
        }
    }

    /**
     * The swipe library moves this container when the row is swiped.
     */
    override fun getSwipeableContainerView() =
        lineItemView.mainContainer
}
