/*
 * Fills an InfoTile from three optional texts. Without infoText the whole tile is gone; otherwise
 * the heading and the image are each shown or hidden by their own null check, the info text is
 * set, and the tile is made visible.
 */
package de.mineto.app.components.shop.productdetail.view.viewbinder

import android.widget.ImageView

import de.mineto.app.R
import de.mineto.app.components.shop.productdetail.view.components.InfoTile
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setVisible
import de.mineto.app.utils.images.GlideApp

class InfoTileViewBinder(val view: InfoTile) {

    fun bind(infoText: String? = null, headingText: String? = null, imageUrl: String? = null) =
        if (infoText == null) {
            view.setGone()
        } else {
            bindHeading(view, headingText)
            bindImage(view, imageUrl)
            bindInfoText(view, infoText)
            view.setVisible()
        }

    private fun bindHeading(view: InfoTile, headingText: String? = null) {
        if (headingText == null) {
            view.hideHeading()
        } else {
            view.heading = headingText
            view.showHeading()
        }
    }

    private fun bindImage(view: InfoTile, imageUrl: String? = null) {
        if (imageUrl == null) {
            view.hideImage()
        } else {
            view.showImage()
            // Glide is scoped to the image view and loads imageUrl into that same view.
            GlideApp.with(view.findViewById<ImageView>(R.id.infoImageView))
                .load(imageUrl)
                .into(view.findViewById<ImageView>(R.id.infoImageView))
        }
    }

    private fun bindInfoText(view: InfoTile, infoText: String) {
        view.additionalInfoText = infoText
        view.showInfoText()
    }
}
