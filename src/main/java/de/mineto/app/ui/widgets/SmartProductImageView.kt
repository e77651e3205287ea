/*
 * An image view that shows a placeholder resource and loads a URL into itself with Glide, and
 * records when the main request delivers a resource. setImageData resets that state and either
 * starts loadImage or cancels any request on this view and shows the placeholder. When
 * handleThumbnailLoading is on, a thumbnail is shown first: a downscaled load of the same URL, or
 * a separate thumbnail URL if one is given. Because loadImage reads the flag, it has to be set
 * before setImageData.
 */
package de.mineto.app.ui.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

import de.mineto.app.utils.images.GlideApp
import de.mineto.common.extensions.isNotNullOrEmpty
import de.mineto.common.log.Logger

class SmartProductImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AppCompatImageView(context, attrs, defStyleAttr) {
    private val log by lazy { Logger(javaClass) }

    private var placeholderIconId = 0
    private var thumbnailUrl: String? = null
    var imageUrl: String? = null
        private set
    /**
     * Reset to false in setImageData and set true only in onResourceReady.
     */
    var isImageLoaded = false
        internal set

    /**
     * Read only when a load starts, so changing it later does not affect a request already
     * running.
     */
    var handleThumbnailLoading = false

    // Lets alpha be drawn without an offscreen layer.
    override fun hasOverlappingRendering(): Boolean {
        return false
    }

    @JvmOverloads
    fun setImageData(placeholderIconId: Int, imageUrl: String?, thumbnailUrl: String? = null) {
        this.thumbnailUrl = thumbnailUrl
        // Reset first so a reused view does not report the previous image as loaded.
        this.isImageLoaded = false
        this.placeholderIconId = placeholderIconId
        this.imageUrl = imageUrl
        if (imageUrl.isNotNullOrEmpty()) {
            loadImage()
        } else {
            // Clearing cancels a pending request on this view, so a late result cannot replace the
            // placeholder.
            GlideApp.with(context).clear(this)
            setImageResource(placeholderIconId)
        }
    }

    private fun loadImage() {
        // The same drawable serves as placeholder and error image. DiskCacheStrategy.ALL caches
        // both the source data and the transformed result.
        val errorOptions = RequestOptions.errorOf(placeholderIconId).diskCacheStrategy(DiskCacheStrategy.ALL)
        errorOptions.placeholder(placeholderIconId)

        val request = GlideApp.with(context).load(imageUrl).apply(errorOptions)
        if (handleThumbnailLoading) {
            if (thumbnailUrl == null) {
                // Loads the same URL at 0.2 of the target size, so a 500px view gets a 100px
                // preview first.
                request.thumbnail(0.2f)
            } else {
                val options = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)
                val thumbnailRequest = GlideApp.with(context).load(thumbnailUrl).apply(options)
                request.thumbnail(thumbnailRequest)
            }
        }
        // Both callbacks return false, so Glide still puts the result or the error drawable into
        // the view itself.
        request.listener(object : RequestListener<Drawable?> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>, isFirstResource: Boolean): Boolean {
                log.error("Failed to load image", e)
                return false
            }

            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable?>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                isImageLoaded = true
                return false
            }
        }).into(this)
    }
}
