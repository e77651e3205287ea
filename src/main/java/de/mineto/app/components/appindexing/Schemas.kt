/*
 * Restricts Strings annotated with @Schema to HTTP or HTTPS; this is checked only at source level.
 */
package de.mineto.app.components.appindexing

import androidx.annotation.StringDef

object Schemas {
    @StringDef(HTTP, HTTPS)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Schema

    const val HTTP = "http"
    const val HTTPS = "https"
}
