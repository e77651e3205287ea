package de.mineto.app.utils.images

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule
import java.io.InputStream

/**
 * The app's Glide module: String urls load through [GlideAkamaiUrlLoader], which adds the Akamai
 * size parameters. [GlideApp] is the generated API of this module.
 */
@GlideModule
class ImageGlideModule : AppGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry.prepend(String::class.java, InputStream::class.java, GlideAkamaiUrlLoader.Factory())
    }

    /**
     * No library declares a Glide module in its manifest, so the manifest is not scanned.
     */
    override fun isManifestParsingEnabled(): Boolean = false
}
