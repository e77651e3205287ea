/*
 * Declares byte-level file reading and writing, plus lookup of a named file in a cache location.
 */
package de.mineto.app.utils.io

import java.io.File

interface ReweFileUtil {
    fun readBytes(file: File): ByteArray?

    fun write(file: File, bytes: ByteArray)

    fun getFileFromCache(filename: String): File
}
