/*
 * Holds MIME type string constants; currently only plain text.
 */
package de.mineto.app.utils

object MediaType {
    const val TEXT_PLAIN = "text/plain"
}
