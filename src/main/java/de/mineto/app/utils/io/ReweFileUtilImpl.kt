/*
 * Implements the file contract on the Android file system and resolves cache file names under the
 * injected context's cache directory.
 */
package de.mineto.app.utils.io

import android.content.Context
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import javax.inject.Inject

/**
 * @suppress
 */
class ReweFileUtilImpl @Inject constructor(
        val context: Context
) : ReweFileUtil {

    /**
     * Returns null when the file is absent; otherwise it allocates a buffer the size of the file
     * and reads into it with one read call.
     */
    override fun readBytes(file: File): ByteArray? {
        if (!file.exists()) {
            return null
        }
        val bytes = ByteArray(file.length().toInt())
        FileInputStream(file).use { it.read(bytes) }
        return bytes
    }

    override fun write(file: File, bytes: ByteArray) {
        // Opening a FileOutputStream creates the file or truncates it, so the new bytes replace
        // any existing content.
        FileOutputStream(file).use { stream ->
            BufferedOutputStream(stream).use { it.write(bytes) }
        }
    }

    /**
     * Only builds the path; it does not create the file or check that it exists.
     */
    override fun getFileFromCache(filename: String): File {
        return File(context.cacheDir, filename)
    }
}
