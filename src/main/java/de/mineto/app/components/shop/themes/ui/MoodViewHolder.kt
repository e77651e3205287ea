/*
 * Fills one mood row of a RecyclerView with the mood's headline and description text and its
 * image, loaded through Glide with one placeholder that also shows on error. The row is then
 * colored according to the device type. Views are looked up lazily on first use and may be missing
 * from the layout, so each update is skipped when its view is null.
 */
package de.mineto.app.components.shop.themes.ui

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.request.RequestOptions

import de.mineto.app.R
import de.mineto.app.components.shop.themes.models.Mood
import de.mineto.app.extensions.findById
import de.mineto.app.utils.images.GlideApp
import de.mineto.common.log.Logger

internal class MoodViewHolder(view: View, val isTablet: Boolean) : RecyclerView.ViewHolder(view) {

    private val log by lazy { Logger(javaClass) }

    private val moodContainer: View? by lazy { itemView.findById<View>(R.id.moodContainer) }

    private val imageView: ImageView? by lazy { itemView.findById<ImageView>(R.id.tileImage) }
    private val headlineView: TextView? by lazy { itemView.findById<TextView>(R.id.tileHeadline) }
    private val descriptionView: TextView? by lazy { itemView.findById<TextView>(com.rewedigital.shop.R.id.description) }

    fun bind(data: Mood, backgroundColor: Int) {
        headlineView?.let { it.text = data.text?.headline }
        descriptionView?.let { it.text = data.text?.text }

        imageView?.let {
            GlideApp.with(it.context)
                .load(data.image)
                .apply(RequestOptions.placeholderOf(R.drawable.ic_prod_ph_angebote_big)
                    .error(R.drawable.ic_prod_ph_angebote_big))
                .thumbnail(0.2F)
                .into(it)
        }

        if (isTablet) {
            // On tablets the texts take the mood's own color instead of a container background
            try {
                // A null text color returns from bind at once, leaving the text colors unchanged.
                // An unparsable value makes parseColor throw IllegalArgumentException, which is
                // caught below.
                val color = Color.parseColor(data.text?.color ?: return)
                listOf(headlineView, descriptionView).forEach { it?.apply { setTextColor(color) } }
            } catch (e: IllegalArgumentException) {
                log.error("try to parse illegal color value [${data.text?.color}]")
            }
        } else {
            // On phones the mood's own color is ignored and the color passed in by the caller is
            // used.
            moodContainer?.setBackgroundColor(backgroundColor)
        }
    }
}
