/*
 * Holds one merchant header row of the basket list. Its nested Binder copies the merchant's title
 * and subtitle into the header widget and chooses the background colour from the merchant type.
 */
package de.mineto.app.components.shop.basket.ui

import androidx.recyclerview.widget.RecyclerView
import de.mineto.app.R
import de.mineto.app.api.models.shop.basket.Basket
import de.mineto.app.components.shop.basket.ui.widgets.MerchantHeaderItemView

class MerchantHeaderViewHolder (private val merchantHeaderItemView: MerchantHeaderItemView):RecyclerView.ViewHolder(merchantHeaderItemView) {

    class Binder(){
        fun bind(viewHolder: MerchantHeaderViewHolder,merchantBasketInfo: Basket.MerchantBasket.Merchant){
            viewHolder.merchantHeaderItemView.apply {
                merchantTitle = merchantBasketInfo.title
                shippingInfo = merchantBasketInfo.subtitle
                // Only the exact string "REWE" selects the REWE colour; every other merchantType
                // value falls back to the partner background.
                setBackgroundResource(if (merchantBasketInfo.merchantType == "REWE")
                    R.color.basket_merchant_header_rewe_background
                else R.color.basket_merchant_header_partner_background)

            }
        }
    }
}
