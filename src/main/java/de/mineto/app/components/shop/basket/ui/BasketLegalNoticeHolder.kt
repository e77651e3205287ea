package de.mineto.app.components.shop.basket.ui

import androidx.recyclerview.widget.RecyclerView

import de.mineto.app.R
import de.mineto.app.components.shop.basket.models.ViewBasket
import de.mineto.app.components.shop.basket.ui.widgets.BasketLegalNoticeView
import de.mineto.common.extensions.CharSequenceExtensions

class BasketLegalNoticeHolder(private val basketLegalNoticeView: BasketLegalNoticeView) : RecyclerView.ViewHolder(basketLegalNoticeView) {
    class Binder {
        fun bind(viewHolder: BasketLegalNoticeHolder, viewBasket: ViewBasket) {
            viewHolder.basketLegalNoticeView.apply {
                // A fixed tobacco notice is shown whenever the basket has any non-empty tobacco
                // message. The message itself is never displayed, and null hides the info.
                val info = if (CharSequenceExtensions.isNotNullOrEmpty(viewBasket.basket.tobaccoInfoMessage)) {
                    context.getString(R.string.basket_legal_notice_tobacco)
                } else {
                    null
                }
                this.info = info
            }
        }
    }
}
