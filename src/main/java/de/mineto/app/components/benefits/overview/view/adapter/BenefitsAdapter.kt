/*
 * Feeds a RecyclerView with a fixed header, one row per benefit and a fixed footer, and passes
 * user actions to a Callback supplied by the owner. getItemViewType maps positions to view types,
 * onCreateViewHolder builds the matching view and holder, and onBindViewHolder wires the callback.
 * For content rows it also binds the benefit at position minus one. Assigning a new benefits list
 * refreshes everything, while updateActivationState changes one row's activation flag in place and
 * refreshes only that position.
 */
package de.mineto.app.components.benefits.overview.view.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import de.mineto.app.data.models.benefits.internal.Benefit
import de.mineto.common.log.Logger

import kotlin.properties.Delegates

class BenefitsAdapter(private val callback: Callback) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val log: Logger by lazy { Logger(this.javaClass) }

    /**
     * Any assignment, even of an equal list, calls notifyDataSetChanged, so every visible row is
     * bound again.
     */
    var benefits: List<Benefit> by Delegates.observable(listOf()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                val header = BenefitsHeaderView(parent.context)
                HeaderViewHolder(header)
            }
            VIEW_TYPE_CONTENT -> {
                val content = BenefitContentView(parent.context)
                ContentViewHolder(content)
            }
            VIEW_TYPE_FOOTER -> {
                val footer = BenefitsFooterView(parent.context)
                FooterViewHolder(footer)
            }
            else -> {
                throw IllegalStateException("")
            }
        }
    }

    override fun getItemCount(): Int {
        // Two extra positions hold the header and footer: three benefits give five items, and an
        // empty list still gives two.
        return benefits.size + ADAPTER_OFFSET
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderViewHolder) {
            holder.bind(callback::onHeaderClicked)
        } else if (holder is ContentViewHolder) {
            if (benefits.isNotEmpty()) {
                // Content position p shows benefits[p - 1]: with four benefits, position 4 shows
                // index 3 and position 5 is the footer.
                holder.bind(benefits[position - 1], callback)
            }
        } else if (holder is FooterViewHolder) {
            holder.bind(callback::onFooterClicked)
        } else {
            log.info("Nothing to bind for holder type ${holder.javaClass}")
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> VIEW_TYPE_HEADER
            // The footer comes right after the last benefit, so with an empty list position 1 is
            // the footer and no content row exists.
            benefits.size + 1 -> VIEW_TYPE_FOOTER
            else -> VIEW_TYPE_CONTENT
        }
    }

    fun updateActivationState(benefit: Benefit) {
        // indexOf matches by equals, so the passed benefit need not be the stored instance; an
        // unknown benefit leaves the list untouched.
        val indexOfBenefit = benefits.indexOf(benefit)
        if(indexOfBenefit != -1) {
            // The stored item is changed rather than the list replaced, so the observable delegate
            // does not fire and only this row is refreshed.
            benefits[indexOfBenefit].apply {
                isActivated = benefit.isActivated
                // adapter position is shifted by one because of the header
                notifyItemChanged(indexOfBenefit + 1)
            }
        }
    }

    class HeaderViewHolder(val headerView: BenefitsHeaderView) :
        RecyclerView.ViewHolder(headerView) {

        fun bind(headerClickListener: () -> Unit) {
            headerView.setHeaderButtonClickListener(headerClickListener)
        }
    }

    class ContentViewHolder(val contentView: BenefitContentView) :
        RecyclerView.ViewHolder(contentView) {

        fun bind(benefit: Benefit, callback: Callback) {
            // Listeners are set again on every bind, so a recycled view reports the benefit it now
            // shows.
            contentView.setOnClickListener {
                callback.onBenefitSelected(benefit)
            }
            contentView.setButtonClickListener {
                callback.onUpdateBenefit(benefit)
            }
            contentView.setBannerTitle(benefit.banner)
            contentView.setProductImageView(benefit.imageUrl)
            contentView.setProductTitle(benefit.title)
            contentView.setProductSubtitle(benefit.subtitle)
            contentView.setValidUntil(benefit.validity)
            contentView.setButtonState(benefit.isActivated)
        }
    }

    class FooterViewHolder(private val footerView: BenefitsFooterView) :
        RecyclerView.ViewHolder(footerView) {

        fun bind(footerClickListener: () -> Unit) {
            footerView.setFooterClickListener(footerClickListener)
        }
    }

    interface Callback {
        fun onHeaderClicked()
        fun onFooterClicked()
        fun onBenefitSelected(benefit: Benefit)
        fun onUpdateBenefit(benefit: Benefit)
    }

    companion object {
        private const val ADAPTER_OFFSET: Int = 2

        /** View types: **/
        private const val VIEW_TYPE_HEADER: Int = 0
        private const val VIEW_TYPE_CONTENT: Int = 1
        private const val VIEW_TYPE_FOOTER: Int = 2
    }
}
