/*
 * Builds a Glide RequestListener from two lambdas, so callers pass only a success callback and,
 * optionally, an error callback.
 */
package de.mineto.app.utils.images

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

object GlideUtils {

    /**
     * Creates a generic listener for the Glide callback.
     */
    fun <R> requestListener(
        success: () -> Boolean,
        error: ((Exception?) -> Boolean)? = null
    ): RequestListener<R> = object : RequestListener<R> {

        // With no error lambda this returns false, so Glide goes on to notify the target of the
        // failure.
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<R>?,
            isFirstResource: Boolean
        ): Boolean = error?.invoke(e) ?: false

        // Returns the success lambda's result as is; true tells Glide the resource was handled
        // here.
        override fun onResourceReady(
            resource: R,
            model: Any?,
            target: Target<R>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean = success()
    }
}
