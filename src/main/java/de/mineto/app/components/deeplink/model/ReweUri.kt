/*
 * Wraps android.net.Uri behind a private constructor, so instances come only from parse. Each
 * property reads the wrapped Uri on every access and stores no copy.
 */
package de.mineto.app.components.deeplink.model

import android.net.Uri

/**
 * A parsed deep link. Only the parts the deep-link handlers read are exposed.
 */
class ReweUri private constructor(private val uri: Uri) {

    val scheme: String? get() = uri.scheme

    val host: String? get() = uri.host

    val path: String? get() = uri.path

    val pathSegments: List<String> get() = uri.pathSegments

    val lastPathSegment: String? get() = uri.lastPathSegment

    /**
     * Returns null when the key is absent.
     */
    fun getQueryParameter(key: String): String? = uri.getQueryParameter(key)

    /**
     * Gives the wrapped Uri's string form.
     */
    override fun toString(): String = uri.toString()

    companion object {
        // @JvmStatic lets Java callers write ReweUri.parse without going through Companion.
        @JvmStatic
        fun parse(uriString: String): ReweUri = ReweUri(Uri.parse(uriString))
    }
}
