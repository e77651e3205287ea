/*
 * Shows a flat list of push topic headers and items in a RecyclerView, with each item drawn as a
 * toggle. getItemViewType picks one of three view types per entry, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills the holder from the entry at the same position. An
 * item that directly follows a header gets its own layout. Toggle changes are reported to the
 * caller as the item's topic string and the new checked state.
 */
package de.mineto.app.components.appsettings.notification.view

import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import de.mineto.app.R
import de.mineto.app.components.appsettings.notification.interactor.PushTopicSection
import de.mineto.app.components.appsettings.notification.interactor.PushTopicSectionHeader
import de.mineto.app.components.appsettings.notification.interactor.PushTopicSectionItem
import de.mineto.app.components.appsettings.view.widgets.AppSettingsToggleView
import de.mineto.app.extensions.inflate

/**
 * No method here changes this list or notifies the RecyclerView, so showing different topics needs
 * a new adapter.
 */
internal class TopicsAdapter(
    private val topics: List<PushTopicSection>,
    private val onTopicToggleChangeListener: (String, Boolean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Any other PushTopicSection subtype lands in the else branch and throws, so a new subtype
     * needs a view type here and a layout in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int) = when (topics[position]) {
        is PushTopicSectionHeader -> VIEW_TYPE_SECTION_HEADER
        is PushTopicSectionItem -> {
            when {
                // For [header, item, item], position 1 gets VIEW_TYPE_SECTION_ITEM_FIRST and
                // position 2 gets VIEW_TYPE_SECTION_ITEM.
                isFirstItemOfSection(position) -> VIEW_TYPE_SECTION_ITEM_FIRST
                else -> VIEW_TYPE_SECTION_ITEM
            }
        }
        else ->
            throw IllegalArgumentException(
                "Unknown view type for position $position"
            )
    }

    override fun getItemCount() = topics.size

    /**
     * The casts assume each layout's root view is a TextView or an AppSettingsToggleView; any
     * other root throws ClassCastException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_SECTION_HEADER -> SectionHeaderViewHolder(
                parent.inflate(R.layout.component_notification_settings_section_header) as TextView
            )
            VIEW_TYPE_SECTION_ITEM_FIRST -> SectionItemViewHolder(
                parent.inflate(R.layout.component_notification_settings_section_item_first) as AppSettingsToggleView
            )
            VIEW_TYPE_SECTION_ITEM -> SectionItemViewHolder(
                parent.inflate(R.layout.component_notification_settings_section_item) as AppSettingsToggleView
            )
            else ->
                throw IllegalArgumentException(
                    "Unknown view type $viewType"
                )
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch is by holder class, so both item view types share one branch; the casts rely on
        // getItemViewType having classified the same entry at this position.
        when (viewHolder) {
            is SectionHeaderViewHolder -> {
                val item = topics[position] as PushTopicSectionHeader
                viewHolder.headerView.text = item.title
            }
            is SectionItemViewHolder -> {
                val item = topics[position] as PushTopicSectionItem
                viewHolder.toggleView.apply {
                    title = item.title
                    description = item.description
                    isChecked = item.subscribed
                    // The listener is replaced on every bind, so a recycled holder reports the
                    // topic of the item it currently shows.
                    onToggleChangeListener = {
                        onTopicToggleChangeListener(item.topic, it)
                    }
                }
            }
            else ->
                throw IllegalArgumentException(
                    "Unknown view holder ${viewHolder.javaClass.name}"
                )
        }
    }

    /**
     * Position 0 has no entry before it, so an item there counts as not first and uses the plain
     * item layout.
     */
    private fun isFirstItemOfSection(position: Int) = when {
        position > 0 -> topics[position - 1] is PushTopicSectionHeader
        else -> false
    }

    /**
     * The numbers only need to differ from one another; they are used only inside this adapter.
     */
    private companion object {
        private const val VIEW_TYPE_SECTION_HEADER = 0
        private const val VIEW_TYPE_SECTION_ITEM_FIRST = 1
        private const val VIEW_TYPE_SECTION_ITEM = 2
    }
}
