/*
 * A FrameLayout with four thumbnail slots and a placeholder image. setThumbnails loads the given
 * URLs into the slots in order with Glide, hides unused slots, and shows only the placeholder when
 * the list is empty.
 */
package de.mineto.app.components.shop.favorites.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import de.mineto.app.R
import de.mineto.app.utils.images.GlideApp

class FavListItemThumbnailView : FrameLayout {

    /**
     * Slot order matches URL order, so slot i shows urls[i].
     */
    private val thumbs: List<ImageView>

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.layout_fav_list_item_thumbnail, this)
        thumbs = listOf(
            findViewById(R.id.thumb1),
            findViewById(R.id.thumb2),
            findViewById(R.id.thumb3),
            findViewById(R.id.thumb4)
        )
    }

    /**
     * Only the first four URLs are shown. For example, with two URLs slots 1 and 2 load and slots
     * 3 and 4 are cleared and hidden. In layout editor preview it returns without changing
     * anything.
     */
    fun setThumbnails(urls: List<String>) {
        if (isInEditMode) {
            return
        }

        if (urls.isEmpty()) {
            findViewById<ImageView>(R.id.placeholder).visibility = VISIBLE
            thumbs.forEach { it.visibility = INVISIBLE }
        } else {
            findViewById<ImageView>(R.id.placeholder).visibility = INVISIBLE

            thumbs.forEachIndexed { index, image ->
                val url = urls.getOrNull(index)
                if (url != null) {
                    image.visibility = VISIBLE
                    GlideApp.with(this)
                        .load(url)
                        .into(image)
                } else {
                    // Clearing cancels any pending load into this slot so an earlier image cannot
                    // appear later; INVISIBLE keeps the slot's space in the layout.
                    GlideApp.with(this).clear(image)
                    image.visibility = INVISIBLE
                }
            }
        }
    }
}
