/*
 * Keeps a hub background image in the app cache directory and serves it as a bitmap.
 * updateImageCache first asks the API only for the image's headers. It downloads the image only
 * when the reply is 200 and either the etag differs from the one stored in preferences or the
 * cache file is missing. It then saves the new etag and streams the body into the file. bitmap
 * reads that file on the io scheduler, or falls back to the bundled drawable. Its result is
 * cached, so a later download does not change a bitmap already emitted.
 */
package de.mineto.app.components.hub.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.DisplayMetrics
import android.view.WindowManager

import de.mineto.app.R
import de.mineto.app.api.HubImageApi
import de.mineto.app.config.ApplicationPreferences
import de.mineto.app.utils.DeviceUtils
import de.mineto.app.utils.images.AkamaiUtils
import de.mineto.common.log.Logger
import de.mineto.common.rx.singleOf

import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.IOException

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.math.max

import okio.Source
import okio.buffer
import okio.sink

import retrofit2.Response

/**
 * This updater is not in use at the moment.
 */
@Singleton
@Deprecated("Not used at the moment. Consider removing later")
class ImageContentUpdater @Inject constructor(
    private val context: Context,
    private val hubImageApi: HubImageApi,
    private val applicationPreferences: ApplicationPreferences
) {

    private val log = Logger(javaClass)

    companion object {
        // Fixed cache file name, independent of hubImageName, so only one downloaded image is kept
        // at a time.
        private const val HUB_IMAGE_CACHE_NAME = "hub_image.jpg"
    }

    /**
     * The longer screen side in pixels is used as both requested width and height, so the image
     * covers either orientation; a 1080x1920 screen gives 1920 and requests 1920x1920.
     */
    private val largestScreenSize by lazy {
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        max(metrics.widthPixels, metrics.heightPixels)
    }

    /**
     * Fallback bitmap used when no cached file exists or reading it fails; decoded once, on first
     * use.
     */
    private val defaultImage by lazy { BitmapFactory.decodeResource(context.resources, R.drawable.hub_image) }

    /**
     * The remote name depends on the device form factor in lower case, so "Tablet" would give
     * "bg_hub_android_tablet.jpg".
     */
    private val hubImageName by lazy {
        val deviceFormFactorName = DeviceUtils.formFactorString(context).toLowerCase()
        "bg_hub_android_$deviceFormFactorName.jpg"
    }

    private val dir
        get() = context.cacheDir

    private val file
        get() = File(dir, HUB_IMAGE_CACHE_NAME)

    private val windowManager
        get() = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    /**
     * Becomes true on the first subscription to bitmap, before the file is read, even if the
     * default image ends up being used.
     */
    var isCachePopulated = false
        private set

    /**
     * Deferring moves the file check to subscription time; cache() then replays that one result to
     * every later subscriber, and onErrorReturn keeps errors from being cached.
     */
    val bitmap: Single<Bitmap> = Single
        .defer {
            isCachePopulated = true
            singleOf(file.let { if (it.exists()) BitmapFactory.decodeFile(it.path) else defaultImage })
        }
        .subscribeOn(Schedulers.io())
        .onErrorReturn { defaultImage }
        .cache()

    @Suppress("CheckResult")
    fun updateImageCache() {
        // The same parameters go to both the header and the image request, so the compared etag
        // belongs to the same sized WebP variant.
        val imageParams = AkamaiUtils.createSizedImageParams(hubImageName, largestScreenSize, largestScreenSize) +
            AkamaiUtils.createWebPImageParams(hubImageName)

        // The subscription is not kept, so the check and download run on their own and cannot be
        // cancelled by the caller.
        hubImageApi.fetchHubImageHeader(hubImageName, imageParams)
            .flatMapMaybe { headerResponse ->
                if (headerResponse.code() == 200 &&
                    (applicationPreferences.hubImageCacheHeader != headerResponse.getEtag() || !file.exists())) {
                    hubImageApi.fetchHubImage(hubImageName, imageParams).toMaybe()
                } else {
                    // An empty Maybe completes without onSuccess, so neither the file nor the
                    // stored etag is touched.
                    Maybe.empty()
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeBy(
                onError = { log.error("Error while downloading hub image", it) },
                onSuccess = {
                    applicationPreferences.hubImageCacheHeader = it.getEtag() ?: ""
                    requireNotNull(it.body()) { "Mandatory response body missing" }.source().use { source -> writeImageToCache(source) }
                }
            )
    }

    /**
     * Overwrites the cache file with the whole source; the caller's use block closes the source,
     * and the finally block always closes the sink.
     */
    private fun writeImageToCache(source: Source) {
        val sink = file.sink().buffer()

        try {
            sink.writeAll(source)
        } catch (e: IOException) {
            log.error("Could not write image to cache", e)
            // The etag was saved before writing, so it is cleared to force a fresh download on the
            // next check after a failed write.
            reset()
        } finally {
            sink.close()
        }
    }

    private fun reset() {
        applicationPreferences.hubImageCacheHeader = ""
    }

    /**
     * Reads the etag response header, or null when the server sends none.
     */
    private fun Response<*>.getEtag(): String? = headers()?.get("etag")
}
