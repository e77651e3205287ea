/*
 * Rewrites image URLs so they point at the image CDN and carry resize, crop and WebP query
 * parameters. createAkamaiImageUrl swaps a cloudfront host for the CDN host. Each create*Params
 * function returns an empty map when the URL already holds its parameter. createImageUrlWithParams
 * joins those maps into the query and then always passes the result through createWebPImageUrl, so
 * every sized or cropped URL also gains the WebP parameter on API 17 and above.
 */
package de.mineto.app.utils.images

import android.os.Build
import androidx.annotation.VisibleForTesting
import de.mineto.app.utils.SupportVersion
import java.util.regex.Pattern
import kotlin.jvm.JvmStatic

/**
 * Utility class for loading images via an Akamai content delivery network.
 */
object AkamaiUtils {
    private const val AKAMAI_URL = "imagecdn.example"

    const val WEBP_FORMAT_PARAM = "output-format=webp"

    /**
     * Matches from the last underscore to the end of the URL, e.g. "_large.png" in
     * ".../photo_large.png".
     */
    private val FILE_ENDING_PATTERN = Pattern.compile("_([^_]*)$")
    private val HOST_PATTERN = Pattern.compile("https?://.*.cloudfront.net")


    @JvmStatic
    fun createAkamaiImageUrl(imageUrl: String): String {
        if ("cloudfront.net" in imageUrl) {
            var intermediateUrl: String = HOST_PATTERN.matcher(imageUrl).replaceFirst(
                "https://img.$AKAMAI_URL"
            )
            // For a ".png" URL, the last underscore segment, extension included, is replaced; a
            // URL with no underscore stays as it is.
            intermediateUrl = if (imageUrl.endsWith(".png")) {
                FILE_ENDING_PATTERN.matcher(intermediateUrl).replaceFirst("_digital-image.png")
            } else {
                intermediateUrl + "_digital-image.png"
            }
            return intermediateUrl
        }
        return imageUrl
    }

    fun createSizedAndCroppedImageUrl(
        imageUrl: String,
        widthPixels: Int,
        heightPixels: Int
    ): String {

        // The two maps have different keys, so the plus keeps both the fit and the crop entries.
        val imageUrlParams =
            createSizedImageParams(
                imageUrl,
                widthPixels,
                heightPixels
            ) + createCroppedImageParams(imageUrl, widthPixels, heightPixels)

        return createImageUrlWithParams(imageUrl, imageUrlParams)
    }

    fun createCroppedImageParams(imageUrl: String, widthPixels: Int, heightPixels: Int): Map<String, String> {
        return if ("crop=" in imageUrl) {
            mapOf()
        } else {
            mapOf("crop" to "$widthPixels:$heightPixels;*,*")
        }
    }

    @JvmStatic
    fun createSizedImageUrl(imageUrl: String, widthPixels: Int, heightPixels: Int): String {
        val imageUrlParams =
            createSizedImageParams(
                imageUrl,
                widthPixels,
                heightPixels
            )

        return createImageUrlWithParams(imageUrl, imageUrlParams)
    }


    fun createSizedImageParams(
        imageUrl: String,
        widthPixels: Int,
        heightPixels: Int
    ): Map<String, String> {
        // The empty map keeps a second fit parameter out of the URL.
        if ("fit=around" in imageUrl) {
            return mapOf()
        } else {
            return mapOf("fit" to "around|$widthPixels:$heightPixels")
        }
    }

    fun createWebPImageParams(
        imageUrl: String,
        buildVersion: Int = Build.VERSION.SDK_INT
    ): Map<String, String> {
        return if ((WEBP_FORMAT_PARAM in imageUrl) ||
            !SupportVersion.isAtLeast(buildVersion, 17)
        ) {
            // Already requested as webp, or the Android version doesn't support webp images
            mapOf()
        } else {
            mapOf("output-format" to "webp")
        }
    }


    private fun createImageUrlWithParams(
        imageUrl: String,
        params: Map<String, String>
    ): String {
        var intermediateUrl = imageUrl
        if (params.isNotEmpty()) {
            val paramsFormatted = params.entries.joinToString("&") {
                it.toUrlParameter()
            }
            intermediateUrl = listOf(
                intermediateUrl,
                paramsFormatted
            ).joinToString(getUrlParamSeparator(intermediateUrl))
        }
        intermediateUrl = createWebPImageUrl(intermediateUrl)
        return intermediateUrl
    }

    /**
     * Add the URL Parameter for using webp files to an image URL. Android API
     * version 17 and above only! Returns an unmodified URL for lower API versions, which lack support for this feature.
     *
     * @param imageUrl
     * The image URL
     *
     * @param buildVersion
     * int indicates the Android SDK Version of the running system
     *
     * @return The modified image URL
     */
    @VisibleForTesting
    internal fun createWebPImageUrl(
        imageUrl: String,
        buildVersion: Int = Build.VERSION.SDK_INT
    ): String {
        val params = createWebPImageParams(imageUrl, buildVersion)
        val newImageUrl = listOf(imageUrl) +
                params.map { (key, value) -> "$key=$value" }
        // With an empty params map the list has one element, so the URL is returned unchanged.
        return newImageUrl.joinToString(getUrlParamSeparator(imageUrl))
    }

    @JvmStatic
    fun isAkamaiUrl(url: String): Boolean {
        return AKAMAI_URL in url
    }

    /**
     * Uses "&" once the URL contains any "?"; otherwise "?" starts the query.
     */
    private fun getUrlParamSeparator(url: String): String = if (url.contains("?")) "&" else "?"

    private fun Map.Entry<String, String>.toUrlParameter(): String = "$key=$value"
}
