/*
 * Downloads image bytes through a Firebase Performance instrumented connection and can store them
 * in an in-memory LRU cache keyed by URL; getImage never reads that cache, so a cached copy is
 * returned only by getFromCache.
 */
package com.usercentrics.sdk.ui.image

import android.util.LruCache
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.net.URL
import java.net.URLConnection

internal class AndroidRemoteImageService : RemoteImageService {
    private val maxMemory = Runtime.getRuntime().maxMemory().toInt()
    /**
     * The cache budget is one eighth of the heap limit, counted in bytes: a 256 MiB limit gives 32
     * MiB.
     */
    private val cacheSize = maxMemory / 8

    private val bitmapMemoryCache = object : LruCache<String, ByteArray>(cacheSize) {
        override fun sizeOf(key: String, value: ByteArray): Int = value.size
    }

    override fun getImage(imageUrl: String, useCache: Boolean): ByteArray? {
        val url = URL(imageUrl)
        val connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as URLConnection
        val stream = connection.getInputStream()
        val body = stream.use { it.readBytes() }
        if (useCache) bitmapMemoryCache.put(imageUrl, body)
        return body
    }

    override fun getFromCache(imageUrl: String): ByteArray? {
        return bitmapMemoryCache.get(imageUrl)
    }
}
