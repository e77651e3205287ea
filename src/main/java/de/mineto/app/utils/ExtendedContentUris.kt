/*
 * Appends each extra as another path segment, in argument order; with no extras the result equals
 * the input URI.
 */
package de.mineto.app.utils

import android.content.ContentUris
import android.net.Uri

object ExtendedContentUris : ContentUris() {

    @JvmStatic fun withAppendedExtras(contentUri: Uri, vararg extras: String): Uri {
        var contentUriBuilder = contentUri.buildUpon()

        extras.forEach {
            contentUriBuilder = contentUriBuilder.appendPath(it)
        }

        return contentUriBuilder.build()
    }
}
