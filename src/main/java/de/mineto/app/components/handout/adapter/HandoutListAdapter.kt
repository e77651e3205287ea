/*
 * Supplies list rows that each show one handout thumbnail. getView reuses the recycled row if one
 * is given, or else builds a new HandoutListItem. It sets the row image's target width and height
 * from the adapter's fields, then starts a Glide load of the item's thumbnailUrl into that same
 * image view, tied to the fragment.
 */
package de.mineto.app.components.handout.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import de.mineto.app.R
import de.mineto.app.components.handout.widget.AspectRatioImageView
import de.mineto.app.components.handout.widget.HandoutListItem
import de.mineto.app.utils.images.GlideApp
import de.mineto.presentation.stationary.handout.model.PresentationHandout

class HandoutListAdapter(private val fragment: Fragment, images: List<PresentationHandout.Image>, private val targetWidth: Int, private val targetHeight: Int) : ArrayAdapter<PresentationHandout.Image>(fragment.requireContext(), R.layout.component_handout_list_item, images) {

    /**
     * Reuse comes from casting the recycled view rather than a holder, hence the suppressed lint.
     * getItem can return null, and then null is passed to load.
     */
    @SuppressLint("ViewHolder")
    override fun getView(position: Int, view: View?, parent: ViewGroup): HandoutListItem =
            (view as HandoutListItem? ?: HandoutListItem(context)).apply {
                findViewById<AspectRatioImageView>(R.id.handoutListItemImage).setTargetDimensions(targetWidth, targetHeight)

                // The request follows the fragment's lifecycle, shows a thumbnail at 0.2 of full
                // size first, and skips the disk cache.
                GlideApp.with(fragment)
                        .load(getItem(position)?.thumbnailUrl)
                        .thumbnail(0.2f)
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                        .into(findViewById<ImageView>(R.id.handoutListItemImage))
            }

}
