/*
 * Binds the REWE merchant's basket summary into its summary row. The Binder fills the headline,
 * drink surcharge, deposit, minimum-order state and box deposit from the summary. It lets the
 * surcharge helper set up the surcharge icon against the given fragment, always hides coupons, and
 * shows a subtotal only when the basket holds several merchants.
 */
package de.mineto.app.components.shop.basket.ui

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import de.mineto.app.components.shop.basket.models.ViewBasket
import de.mineto.app.components.shop.basket.ui.widgets.ReweMerchantSummaryView
import de.mineto.app.components.shop.ui.SurchargeDialogHelper

class ReweMerchantSummaryViewHolder( private val reweMerchantSummaryView: ReweMerchantSummaryView)
    :RecyclerView.ViewHolder(reweMerchantSummaryView) {
    
   
    class Binder(private val surchargeDialogHelper: SurchargeDialogHelper){
        fun bind(fragment: Fragment,
            viewHolder: ReweMerchantSummaryViewHolder,
            viewMerchantBasket: ViewBasket.ViewMerchantBasket,
            singleMerchant: Boolean
        ){

            viewHolder.reweMerchantSummaryView.apply {
                
                val merchantBasket = viewMerchantBasket.merchantBasket
                val summary = merchantBasket.summary
                
                basketItemSummary = summary?.headerTitle?.title
                merchantSummaryBasketPrice = summary?.headerTitle?.value
                beverageSurchargeText = summary?.additionalDrinkCosts?.title
                beverageSurchargePrice = summary?.additionalDrinkCosts?.value
                // The helper needs the caller's fragment, and it configures the icon again on
                // every bind.
                surchargeDialogHelper.configureSurchargeIcon(fragment, beverageSurchargeIcon)
                refundText = summary?.deposit?.title
                refundPrice = summary?.deposit?.value
                // A missing summary counts as threshold not reached, and a missing minimum order
                // amount is passed as 0.
                setMinimumBasketValueInfo(summary?.thresholdReached ?: false,
                        merchantBasket.rawValues?.minimumOrderAmount ?: 0)
                setBoxDeposit(summary?.boxDepositFee)
                // Coupons are hidden on every bind, whatever the summary contains.
                hideCoupons()
             
                // With one merchant the subtotal row is hidden. Otherwise it is shown and filled
                // from totalPrice.
                if( singleMerchant )
                    hideSummarySubtotal()
                else{
                    showSummarySubtotal()
                    summarySubtotalText = summary?.totalPrice?.title
                    summarySubtotalPrice = summary?.totalPrice?.value
                }
                
                isUpdating = viewMerchantBasket.isUpdating
            }
        }
    }
    
    
}
