/*
 * Flattens a ViewBasket into one list of RecyclerView rows: each merchant's line items followed by
 * a footer, then an optional legal notice and a closing summary. Assigning basket rebuilds the
 * private row list and refreshes the whole adapter. The adapter callbacks then read that list by
 * position. The flags on each Item pick the view type, the holder that is created and the binder
 * that fills it. Sticky headers group rows under a numeric id taken from the merchant title, and
 * each row kind is drawn by a binder that is built once in the constructor and reused.
 */
package de.mineto.app.components.shop.basket.adapter

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter

import de.mineto.app.components.shop.basket.models.ViewBasket
import de.mineto.app.components.shop.basket.models.hasLegalNotice
import de.mineto.app.components.shop.basket.ui.BasketItemViewHolder
import de.mineto.app.components.shop.basket.ui.BasketLegalNoticeHolder
import de.mineto.app.components.shop.basket.ui.BasketSummaryHolder
import de.mineto.app.components.shop.basket.ui.MerchantHeaderViewHolder
import de.mineto.app.components.shop.basket.ui.PartnerMerchantSummaryViewHolder
import de.mineto.app.components.shop.basket.ui.ReweMerchantSummaryViewHolder
import de.mineto.app.components.shop.basket.ui.widgets.BasketItemView
import de.mineto.app.components.shop.basket.ui.widgets.BasketLegalNoticeView
import de.mineto.app.components.shop.basket.ui.widgets.BasketSummaryView
import de.mineto.app.components.shop.basket.ui.widgets.MerchantHeaderItemView
import de.mineto.app.components.shop.basket.ui.widgets.PartnerMerchantSummaryView
import de.mineto.app.components.shop.basket.ui.widgets.ReweMerchantSummaryView
import de.mineto.app.components.shop.partner.deliverycost.model.DetailTable
import de.mineto.app.components.shop.ui.BulkyGoodsIconVisibilityHelper
import de.mineto.app.components.shop.ui.SurchargeDialogHelper
import de.mineto.app.extensions.abs

import kotlin.properties.Delegates

/**
 * The helpers and listeners are not stored as fields; they are passed straight into the binders
 * below, while fragment is kept for the line item and REWE summary binders.
 */
class BasketAdapter(
    private val fragment: Fragment,
    surchargeDialogHelper: SurchargeDialogHelper,
    bulkyGoodsIconVisibilityHelper: BulkyGoodsIconVisibilityHelper,
    listener: BasketItemViewHolder.OnBasketItemClickListener?,
    partnerDeliveryFeeClickListener: OnPartnerDeliveryFeeClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    StickyRecyclerHeadersAdapter<MerchantHeaderViewHolder> {

    /**
     * Shared with getHeaderId; -1 is also the literal id the summary row gets, so both kinds of
     * header-less rows report the same value.
     */
    private companion object {
        private const val NO_HEADER = -1
    }

    /**
     * Every assignment runs this observer, even when the same basket is assigned again. Example:
     * two merchants with 3 and 1 line items plus a legal notice give 4 + 2 + 1 + 1 = 8 rows. A
     * null basket or null merchantBaskets gives no rows.
     */
    var basket: ViewBasket? by Delegates.observable(
        null as ViewBasket?,
        { _, _, new ->
            data = new?.merchantBaskets?.let { merchantsBaskets ->
                mutableListOf<Item>().apply {
                    // A merchant with no line items still contributes its footer row.
                    merchantsBaskets.forEach { viewMerchantBasket ->
                        viewMerchantBasket.lineItems.forEach { viewLineItem ->
                            add(
                                Item(
                                    viewBasket = null,
                                    viewMerchantBasket = viewMerchantBasket,
                                    viewLineItem = viewLineItem,
                                    isFooter = false,
                                    isLegalNotice = false,
                                    isSummary = false
                                )
                            )
                        }
                        // Footer rows carry the merchant basket but no line item, which is how
                        // getItemViewType and getFooterViewType tell them apart.
                        add(
                            Item(
                                viewBasket = null,
                                viewMerchantBasket = viewMerchantBasket,
                                viewLineItem = null,
                                isFooter = true,
                                isLegalNotice = false,
                                isSummary = false
                            )
                        )
                    }

                    // Inside apply, this is the list being built; it is non-empty whenever there
                    // is at least one merchant basket, so an empty merchantBaskets list yields no
                    // legal notice and no summary.
                    if (this.isNotEmpty()) {
                        // new is non-null here because merchantBaskets was reached through new?.
                        if (new.hasLegalNotice) {
                            add(
                                Item(
                                    viewBasket = new,
                                    viewMerchantBasket = null,
                                    viewLineItem = null,
                                    isFooter = false,
                                    isLegalNotice = true,
                                    isSummary = false
                                )
                            )
                        }
                        // The summary is always the last row whenever any rows exist.
                        add(
                            Item(
                                viewBasket = new,
                                viewMerchantBasket = null,
                                viewLineItem = null,
                                isFooter = false,
                                isLegalNotice = false,
                                isSummary = true
                            )
                        )
                    }
                }
            } ?: emptyList()

            // Called after data is replaced so the RecyclerView reads the new size and rows.
            notifyDataSetChanged()
        }
    )

    /**
     * Backing list for all positions; it is only replaced by the basket observer.
     */
    private var data: List<Item> = emptyList()

    /**
     * Binders are created once, so the same helper and listener instances serve every bound row.
     */
    private val basketViewHolderBinder = BasketItemViewHolder.Binder(
        surchargeDialogHelper,
        bulkyGoodsIconVisibilityHelper,
        listener
    )
    private val basketLegalNoticeHolderBinder = BasketLegalNoticeHolder.Binder()
    /**
     * The summary binder receives the same item click listener as the line item binder.
     */
    private val basketSummaryHolderBinder = BasketSummaryHolder.Binder(listener = listener)
    private val merchantViewHolderBinder = MerchantHeaderViewHolder.Binder()
    private val reweMerchantSummaryViewHolderBinder = ReweMerchantSummaryViewHolder.Binder(
        surchargeDialogHelper
    )
    private val partnerMerchantSummaryViewHolderBinder = PartnerMerchantSummaryViewHolder.Binder(
        partnerDeliveryFeeClickListener
    )

    override fun getItemCount(): Int = this.data.size

    /**
     * Only an exact, case-sensitive "REWE" merchant type gets the REWE footer; any other type, or
     * a missing merchant, falls to PARTNER_FOOTER.
     */
    private fun getFooterViewType(item: Item) =
        if (item.viewMerchantBasket?.merchantBasket?.merchant?.merchantType == "REWE") {
            ViewType.REWE_FOOTER
        } else {
            ViewType.PARTNER_FOOTER
        }

    /**
     * The flags are checked in order footer, legal notice, summary; a row with none set is a line
     * item. The enum ordinal is returned, and onCreateViewHolder and onBindViewHolder compare
     * against the same ordinals.
     */
    override fun getItemViewType(position: Int): Int {
        return data[position].let { item ->
            (when {
                item.isFooter -> getFooterViewType(item = item)
                item.isLegalNotice -> ViewType.LEGAL_NOTICE
                item.isSummary -> ViewType.SUMMARY
                else -> ViewType.LINE_ITEM
            }).ordinal
        }
    }

    /**
     * The view type is recomputed from the position. Legal notice and summary rows bind from the
     * current basket property rather than from Item.viewBasket, which holds the same object once
     * the observer has run.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val itemViewType = getItemViewType(position = position)
        when (itemViewType) {
            // isSingleMerchant is true only when the basket has exactly one merchant basket; the
            // same rule is used for partner footers.
            ViewType.REWE_FOOTER.ordinal -> getMerchantBasket(position = position)?.let { merchantBasket ->
                bindReweSummary(
                    viewHolder = viewHolder,
                    viewMerchantBasket = merchantBasket,
                    isSingleMerchant = basket?.merchantBaskets?.size == 1
                )
            }
            ViewType.PARTNER_FOOTER.ordinal -> getMerchantBasket(position = position)?.let { merchantBasket ->
                bindPartnerSummary(
                    viewHolder = viewHolder,
                    viewMerchantBasket = merchantBasket,
                    isSingleMerchant = basket?.merchantBaskets?.size == 1
                )
            }
            ViewType.LEGAL_NOTICE.ordinal ->
                bindLegalNotice(
                    viewHolder = viewHolder,
                    viewBasket = basket
                )
            ViewType.SUMMARY.ordinal ->
                bindSummary(
                    viewHolder = viewHolder,
                    viewBasket = basket
                )
            else -> getLineItem(position = position)?.let { lineItem -> bindLineItem(viewHolder, lineItem) }
        }
    }

    /**
     * Each holder wraps a freshly built widget on the parent's context, and any unmatched type int
     * becomes a line item holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ViewType.REWE_FOOTER.ordinal -> ReweMerchantSummaryViewHolder(ReweMerchantSummaryView(parent.context))
            ViewType.PARTNER_FOOTER.ordinal -> PartnerMerchantSummaryViewHolder(PartnerMerchantSummaryView(parent.context))
            ViewType.LEGAL_NOTICE.ordinal -> BasketLegalNoticeHolder(BasketLegalNoticeView(parent.context))
            ViewType.SUMMARY.ordinal -> BasketSummaryHolder(BasketSummaryView(parent.context))
            else -> BasketItemViewHolder(BasketItemView(parent.context))
        }
    }

    /**
     * StickHeader callbacks.
     */

    override fun getHeaderId(position: Int) =
        if (data[position].isSummary) {
            -1L
        } else {
            // Rows with the same merchant title get the same id, so a merchant's line items and
            // footer share one sticky header. Legal notice rows have no merchant basket and fall
            // back to NO_HEADER. The hash passes through the abs extension before widening to
            // Long.
            data[position].viewMerchantBasket?.merchantBasket?.merchant?.title?.hashCode()?.abs()?.toLong()
                ?: NO_HEADER.toLong()
        }

    /**
     * Header holders are created with a new MerchantHeaderItemView and filled by
     * onBindHeaderViewHolder.
     */
    override fun onCreateHeaderViewHolder(parent: ViewGroup) =
        MerchantHeaderViewHolder(MerchantHeaderItemView(parent.context))

    /**
     * Binds the merchant of the row at this position; ?: Unit keeps the return type Unit when the
     * row has no merchant and nothing is bound.
     */
    override fun onBindHeaderViewHolder(holder: MerchantHeaderViewHolder?, position: Int) =
        getMerchantBasket(position = position)?.merchantBasket?.merchant?.let { merchant ->
            merchantViewHolderBinder.bind(viewHolder = holder as MerchantHeaderViewHolder, merchantBasketInfo = merchant)
        } ?: Unit


    /**
     * Binding methods
     */

    private fun bindLineItem(
        viewHolder: RecyclerView.ViewHolder,
        viewLineItem: ViewBasket.ViewMerchantBasket.ViewLineItem
    ) = basketViewHolderBinder.bind(
        fragment = this@BasketAdapter.fragment,
        viewHolder = viewHolder as BasketItemViewHolder,
        viewLineItem = viewLineItem
    )

    /**
     * Unlike the partner binder, the REWE summary binder also receives the fragment.
     */
    private fun bindReweSummary(
        viewHolder: RecyclerView.ViewHolder,
        viewMerchantBasket: ViewBasket.ViewMerchantBasket,
        isSingleMerchant: Boolean
    ) = reweMerchantSummaryViewHolderBinder.bind(
        fragment = this@BasketAdapter.fragment,
        viewHolder = viewHolder as ReweMerchantSummaryViewHolder,
        viewMerchantBasket = viewMerchantBasket,
        singleMerchant = isSingleMerchant
    )

    /**
     * The partner summary binder is the only one that holds the delivery fee listener.
     */
    private fun bindPartnerSummary(
        viewHolder: RecyclerView.ViewHolder,
        viewMerchantBasket: ViewBasket.ViewMerchantBasket,
        isSingleMerchant: Boolean
    ) = partnerMerchantSummaryViewHolderBinder.bind(
        viewHolder = viewHolder as PartnerMerchantSummaryViewHolder,
        viewMerchantBasket = viewMerchantBasket,
        singleMerchant = isSingleMerchant
    )

    /**
     * A null basket skips binding.
     */
    private fun bindLegalNotice(viewHolder: RecyclerView.ViewHolder, viewBasket: ViewBasket?) =
        viewBasket?.let { basket ->
            basketLegalNoticeHolderBinder.bind(
                viewHolder = viewHolder as BasketLegalNoticeHolder,
                viewBasket = basket
            )
        }

    /**
     * Same null handling as bindLegalNotice.
     */
    private fun bindSummary(viewHolder: RecyclerView.ViewHolder, viewBasket: ViewBasket?) =
        viewBasket?.let {basket ->
            basketSummaryHolderBinder.bind(
                viewHolder = viewHolder as BasketSummaryHolder,
                viewBasket = basket
            )
        }

    /**
     * Utility methods
     */

    private fun getMerchantBasket(position: Int) = data[position].viewMerchantBasket

    /**
     * Returns null for footer, legal notice and summary rows, which makes onBindViewHolder skip
     * binding.
     */
    private fun getLineItem(position: Int) = data[position].viewLineItem

    /**
     * Ids equal positions, so an id follows the slot rather than the content in it.
     */
    override fun getItemId(position: Int) = position.toLong()

    /**
     * Declaration order fixes the ordinals used as view type ints, so reordering the constants
     * changes those values.
     */
    private enum class ViewType {

        LINE_ITEM,
        REWE_FOOTER,
        PARTNER_FOOTER,
        LEGAL_NOTICE,
        SUMMARY
    }

    /**
     * One row of the flattened list. Line item rows set viewMerchantBasket and viewLineItem,
     * footers set only viewMerchantBasket, and legal notice and summary rows set only viewBasket.
     */
    internal data class Item(
        val viewBasket: ViewBasket? = null,
        val viewMerchantBasket: ViewBasket.ViewMerchantBasket? = null,
        val viewLineItem: ViewBasket.ViewMerchantBasket.ViewLineItem? = null,
        val isFooter: Boolean = false,
        val isLegalNotice: Boolean = false,
        val isSummary: Boolean = false
    )

    /**
     * Supplied through the constructor and handed only to the partner summary binder, which
     * decides when it is called.
     */
    interface OnPartnerDeliveryFeeClickListener {
        fun onPartnerDeliveryFeeClickListener(
            costTable: ArrayList<DetailTable>?,
            partnerLogoUrl: String?,
            partnerName: String?,
            deliveryService: String?
        )
    }
}
