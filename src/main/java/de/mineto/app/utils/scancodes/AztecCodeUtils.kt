/*
 * Declares rendering an identifier as an Aztec code image of a given pixel size, returned as
 * bytes.
 */
package de.mineto.app.utils.scancodes

interface AztecCodeUtils {

    fun generateCode(id: String, width: Int, height: Int): ByteArray
}
