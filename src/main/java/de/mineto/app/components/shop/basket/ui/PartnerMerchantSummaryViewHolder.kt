/*
 * Binds one partner merchant's basket summary into a summary row. The Binder fills the headline,
 * delivery fee and free-shipping text from the summary lines, and shows a subtotal only when the
 * basket holds several merchants. Taps on the delivery fee are passed to the adapter's listener
 * along with the merchant's cost tables, image, title and subtitle.
 */
package de.mineto.app.components.shop.basket.ui

import androidx.recyclerview.widget.RecyclerView
import de.mineto.app.components.shop.basket.adapter.BasketAdapter
import de.mineto.app.components.shop.basket.models.ViewBasket
import de.mineto.app.components.shop.basket.ui.widgets.PartnerMerchantSummaryView
import de.mineto.app.components.shop.partner.model.BasketMapper

class PartnerMerchantSummaryViewHolder(private val partnerMerchantSummaryView: PartnerMerchantSummaryView)
    : RecyclerView.ViewHolder(partnerMerchantSummaryView) {
    
    /**
     * The listener may be null, and delivery-fee taps then do nothing.
     */
    class Binder(private val partnerDeliveryFeeClickListener: BasketAdapter.OnPartnerDeliveryFeeClickListener?){
        
        fun bind(viewHolder:PartnerMerchantSummaryViewHolder, viewMerchantBasket: ViewBasket.ViewMerchantBasket, singleMerchant: Boolean){
            
            viewHolder.partnerMerchantSummaryView.apply {
                
                val merchantBasket = viewMerchantBasket.merchantBasket
                val summary = merchantBasket.summary
                
                // A missing summary or summary line leaves the matching field null instead of
                // failing.
                basketItemSummary = summary?.headerTitle?.title
                merchantSummaryBasketPrice = summary?.headerTitle?.value
                shippingText = summary?.deliveryFee?.title
                shippingPrice = summary?.deliveryFee?.value
                shippingFreeInfo = summary?.headerSubtitle?.title
                
                // With one merchant the subtotal row is hidden and its text is left unchanged.
                // Otherwise it is shown and filled from totalPrice.
                if( singleMerchant )
                    hideSummarySubtotal()
                else{
                    showSummarySubtotal()
                    summarySubtotalText = summary?.totalPrice?.title
                    summarySubtotalPrice = summary?.totalPrice?.value
                }
                
                // The click lambda captures this bind's merchantBasket, and BasketMapper.from runs
                // on its cost tables only when a tap happens.
                setDeliveryFeeClickListener {
                    partnerDeliveryFeeClickListener?.let {
                        it.onPartnerDeliveryFeeClickListener(BasketMapper.from(
                                merchantBasket.costTables), merchantBasket.merchant?.imageURL,
                                merchantBasket.merchant?.title, merchantBasket.merchant?.subtitle)
                    }
                }
                
                isUpdating = viewMerchantBasket.isUpdating
                
            }
        }
        
        
        
    }
    
    
}
