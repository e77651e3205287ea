/*
 * Extends the product adapter so that its list can also hold Mood items, which get their own view
 * type, layouts and MoodViewHolder. Every other item falls through to the superclass in all three
 * overrides. isTablet picks both the superclass layout type (grid or linear) and the matching mood
 * layout. Setting moodBackGroundColor rebinds the whole list so mood tiles show the new color.
 */
package de.mineto.app.components.shop.themes.ui

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import de.mineto.app.R
import de.mineto.app.callbacks.OnProductChangeCallback
import de.mineto.app.components.products.adapters.MultiLayoutProductAdapter
import de.mineto.app.components.shop.themes.models.Mood
import de.mineto.app.components.shop.ui.SurchargeDialogHelper
import de.mineto.app.config.ShopPreferences
import de.mineto.app.extensions.layoutInflater
import de.mineto.app.listeners.OnProductClickListener
import de.mineto.app.models.ProductHolder
import kotlin.properties.Delegates

class TileAdapter(
    fragment: Fragment,
    productClickListener: OnProductClickListener,
    productChangeCallback: OnProductChangeCallback,
    val isTablet: Boolean,
    trackingPageName: String,
    addSource: String,
    surchargeDialogHelper: SurchargeDialogHelper,
    shopPreferences: ShopPreferences
) : MultiLayoutProductAdapter<ProductHolder>(
    fragment,
    null,
    productClickListener,
    productChangeCallback,
    layoutType = if (isTablet) MultiLayoutProductAdapter.GRID_LAYOUT else MultiLayoutProductAdapter.LINEAR_LAYOUT,
    trackingPageName = trackingPageName,
    addSource = addSource,
    surchargeDialogHelper = surchargeDialogHelper,
    shopPreferences = shopPreferences
) {

    /**
     * Starts at 0, and every assignment calls notifyDataSetChanged, even one that repeats the
     * current value, so each visible mood row is rebound with the color.
     */
    var moodBackGroundColor by Delegates.observable(0) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on getItemViewType and onCreateViewHolder agreeing: a position typed as
        // mood always holds a Mood and gets a MoodViewHolder.
        if (getItemViewType(position) == ITEM_TYPE_MOOD) {
            (holder as MoodViewHolder).bind(getItem(position) as Mood, moodBackGroundColor)
        } else {
            super.onBindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if (viewType == ITEM_TYPE_MOOD) {
            // A tablet gets the grid mood layout and a phone the list layout, matching the
            // GRID_LAYOUT or LINEAR_LAYOUT passed to the superclass.
            val layoutRes = if (isTablet) {
                R.layout.component_themes_tile_grid_mood_item
            } else {
                R.layout.component_themes_tile_list_mood_item
            }
            val view = parent.context.layoutInflater().inflate(layoutRes, parent, false)
            MoodViewHolder(view, isTablet)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The Mood check runs first, so a Mood item never reaches the superclass type logic.
        return if (getItem(position) is Mood) {
            ITEM_TYPE_MOOD
        } else {
            super.getItemViewType(position)
        }
    }

    private companion object {
        /**
         * If the superclass ever returned 100, onCreateViewHolder would build a MoodViewHolder for
         * that product row.
         */
        private const val ITEM_TYPE_MOOD = 100
    }
}
