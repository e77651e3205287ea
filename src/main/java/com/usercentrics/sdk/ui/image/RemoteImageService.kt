/*
 * Fetches remote image bytes, optionally caching them, and reads cached copies by URL.
 */
package com.usercentrics.sdk.ui.image

internal interface RemoteImageService {
    fun getImage(imageUrl: String, useCache: Boolean): ByteArray?
    fun getFromCache(imageUrl: String): ByteArray?
}
