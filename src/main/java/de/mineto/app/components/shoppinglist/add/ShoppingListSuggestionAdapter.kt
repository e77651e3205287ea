/*
 * Shows shopping-list suggestions in a paged RecyclerView list built on EndlessListAdapter.
 * Positions holding an item get the suggestion row type, and null positions are left to the base
 * adapter. Each suggestion row shows its title with search matches highlighted, an already-on-list
 * marker, and either a product picture or a shorthand text. Tapping a row passes its item to the
 * check listener. updateSuggestion rewrites the already-on-list flag in the backing data and
 * redraws the changed rows.
 */
package de.mineto.app.components.shoppinglist.add

import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import de.mineto.app.R
import de.mineto.app.base.adapter.EndlessListAdapter
import de.mineto.app.extensions.inflate
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setVisible
import de.mineto.app.utils.images.GlideApp
import de.mineto.presentation.shoppinglist.model.PresentationShoppingListSuggestionItem
import kotlinx.android.synthetic.main.shopping_list_suggestion_item.view.*
import java.util.regex.Pattern

class ShoppingListSuggestionAdapter(
    private val checkListener: ShoppingListSuggestionCheckListener,
    onHitLoadingBoundaryListener: EndlessListAdapter.OnHitLoadingBoundaryListener
) : EndlessListAdapter<PresentationShoppingListSuggestionItem>(onHitLoadingBoundaryListener) {

    /**
     * A null item is left to the base class's view type, and any present item becomes a suggestion
     * row.
     */
    override fun getItemViewType(position: Int) =
        when (getItem(position)) {
            null -> super.getItemViewType(position)
            else -> SUGGESTION_ITEM_VIEW_TYPE
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        when (viewType) {
            SUGGESTION_ITEM_VIEW_TYPE -> ShoppingListSuggestionItemViewHolder(
                parent.inflate(R.layout.shopping_list_suggestion_item)
            )
            else -> super.onCreateViewHolder(parent, viewType)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The base class binds first. The branch below relies on getItemViewType giving the
        // suggestion type only to non-null items, which is what the !! depends on.
        super.onBindViewHolder(holder, position)

        when (getItemViewType(position)) {
            SUGGESTION_ITEM_VIEW_TYPE -> {
                val suggestionItem = getItem(position)!!
                (holder as ShoppingListSuggestionItemViewHolder).bind(suggestionItem, checkListener)
            }
        }
    }

    /**
     * Titles are compared ignoring case with the default locale, so "Milch" matches "milch". Every
     * matching entry, not only the first, is replaced by a copy with the new flag, and its row is
     * redrawn.
     */
    fun updateSuggestion(title: String, alreadyOnList: Boolean) {
        mData.forEachIndexed { index, suggestion ->
            if (suggestion.title.toLowerCase() == title.toLowerCase()) {
                mData[index] = suggestion.copy(
                    alreadyOnList = alreadyOnList
                )
                notifyItemChanged(index)
            }
        }
    }

    class ShoppingListSuggestionItemViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        fun bind(
            model: PresentationShoppingListSuggestionItem,
            checkListener: ShoppingListSuggestionCheckListener
        ) {
            // The listener is set again on each bind, so a recycled row reports the model it
            // currently shows.
            itemView.setOnClickListener { checkListener.check(model) }
            itemView.itemTitleView.setHighlightedText(
                model.title,
                model.searchTerm,
                itemView.resources
            )
            itemView.alreadyOnListView.setGone(!model.alreadyOnList)

            val imageUrl = model.imageUrl
            // glideRequest is null exactly when there is no image URL. A URL shows the picture
            // view and hides the shorthand text.
            val glideRequest = if (imageUrl != null) {
                itemView.pictureImageView.setVisible()
                itemView.shortcutImageView.setGone()

                // The placeholder drawable is shown while the image loads and again if loading
                // fails.
                GlideApp.with(itemView)
                    .load(imageUrl)
                    .apply(
                        RequestOptions
                            .placeholderOf(R.drawable.ic_prod_placeholder)
                            .error(R.drawable.ic_prod_placeholder)
                    )
                    .into(itemView.pictureImageView)
            } else {
                null
            }

            if (glideRequest == null) {
                itemView.pictureImageView.setGone()
                itemView.shortcutImageView.setVisible()
                itemView.shortcutImageView.text = model.shorthand
            }
        }

        /**
         * Colours every case-insensitive occurrence of searchTerm in content. For content
         * "Milchreis" and term "MIL", the span covers indices 0 to 3.
         */
        private fun TextView.setHighlightedText(
            content: String,
            searchTerm: String,
            resources: Resources
        ) {
            if (content.isEmpty()) {
                text = ""
            } else {
                val spannable = SpannableString(content)

                // Escaping makes characters such as "." or "+" in the search term match literally
                // instead of acting as regex syntax.
                val matcher = Pattern
                    .compile(Regex.escape(searchTerm), Pattern.CASE_INSENSITIVE)
                    .matcher(content)

                while (matcher.find()) {
                    spannable.setSpan(
                        ForegroundColorSpan(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.app_red,
                                null
                            )
                        ),
                        matcher.start(),
                        matcher.end(),
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
                text = spannable
            }
        }
    }

    private companion object {
        @Deprecated("Make this less ugly")
        private const val SUGGESTION_ITEM_VIEW_TYPE = 500
    }
}
