package de.mineto.app.components.shop.basket.ui

import androidx.recyclerview.widget.RecyclerView
import de.mineto.app.components.shop.basket.adapter.BasketAdapter
import de.mineto.app.components.shop.basket.models.ViewBasket
import de.mineto.app.components.shop.basket.ui.widgets.PartnerMerchantSummaryView
import de.mineto.app.components.shop.partner.model.BasketMapper

class PartnerMerchantSummaryViewHolder(private val partnerMerchantSummaryView: PartnerMerchantSummaryView)
    : RecyclerView.ViewHolder(partnerMerchantSummaryView) {
    
    class Binder(private val partnerDeliveryFeeClickListener: BasketAdapter.OnPartnerDeliveryFeeClickListener?){
        
        fun bind(viewHolder:PartnerMerchantSummaryViewHolder, viewMerchantBasket: ViewBasket.ViewMerchantBasket, singleMerchant: Boolean){
            
            viewHolder.partnerMerchantSummaryView.apply {
                
                val merchantBasket = viewMerchantBasket.merchantBasket
                val summary = merchantBasket.summary
                
                // A missing summary or entry passes null to each setter rather than skipping it.
                setBasketItemSummary(summary?.headerTitle?.title)
                setMerchantSummaryBasketPrice(summary?.headerTitle?.value)
                setShippingText(summary?.deliveryFee?.title)
                setShippingPrice(summary?.deliveryFee?.value)
                setShippingFreeInfo(summary?.headerSubtitle?.title)
                
                // With a single merchant the subtotal row is hidden; with several, each merchant
                // summary shows its own totalPrice.
                if( singleMerchant )
                    hideSummarySubtotal()
                else{
                    showSummarySubtotal()
                    setSummarySubtotalText(summary?.totalPrice?.title)
                    setSummarySubtotalPrice(summary?.totalPrice?.value)
                }
                
                // The lambda captures this bind's merchantBasket, and the cost tables are mapped
                // only when the fee is clicked. Without a partner listener a click does nothing.
                setDeliveryFeeClickListener {
                    partnerDeliveryFeeClickListener?.let {
                        it.onPartnerDeliveryFeeClickListener(BasketMapper.from(
                                merchantBasket.costTables), merchantBasket.merchant?.imageURL,
                                merchantBasket.merchant?.title, merchantBasket.merchant?.subtitle)
                    }
                }
                
                setUpdating(viewMerchantBasket.isUpdating)
                
            }
        }
        
        
        
    }
    
    
}
