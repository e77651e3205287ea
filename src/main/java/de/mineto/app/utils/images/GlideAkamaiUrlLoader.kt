package de.mineto.app.utils.images

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader
import de.mineto.app.utils.images.AkamaiUtils.createSizedImageUrl
import de.mineto.app.utils.images.AkamaiUtils.isAkamaiUrl
import de.mineto.common.log.Logger
import java.io.InputStream

/**
 * Utils class which can be used by [Glide] as a wrapper in order to
 * embed [Akamai] specific image resize parameters to the HTTP URL.
 *
 * @see [BaseGlideUrlLoader]
 */
class GlideAkamaiUrlLoader(concreteLoader: ModelLoader<GlideUrl, InputStream>) :
    BaseGlideUrlLoader<String>(concreteLoader) {

    private val log: Logger = Logger(this::class.java)

    /**
     * Width and height are the target size Glide asks for. Only Akamai URLs get fit and WebP
     * parameters; every other URL is loaded exactly as given.
     */
    override fun getUrl(url: String, width: Int, height: Int, options: Options): String {
        return when {
            isAkamaiUrl(url) -> {
                val newUrl = createSizedImageUrl(url, width, height)
                var loggerMsg = "Original URL: $url, width: $width, height: $height"
                loggerMsg += "\nAkamai URL: $newUrl"
                log.verbose(loggerMsg)

                newUrl
            }

            else -> url
        }
    }

    /**
     * Returning true leaves the choice to getUrl, which passes unrelated URLs through untouched.
     */
    override fun handles(url: String): Boolean {
        // Handles every URL, so Glide uses this wrapper class for all string models.
        return true
    }

    class Factory : ModelLoaderFactory<String, InputStream> {

        override fun build(factory: MultiModelLoaderFactory): GlideAkamaiUrlLoader {
            // Fetching is left to the GlideUrl-to-InputStream loader Glide already has registered;
            // this class only rewrites the string.
            val loader = factory.build(GlideUrl::class.java, InputStream::class.java)
            return GlideAkamaiUrlLoader(loader)
        }

        /**
         * Holds no resources, so there is nothing to release.
         */
        override fun teardown() {
            // do nothing
        }
    }
}
