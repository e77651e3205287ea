package de.mineto.app.api

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

interface ApiEndpointProvider {

    companion object {
        /**
         * Internal environment
         */
        const val API_MODE_INT = 0

        /**
         * Pre-production environment
         */
        const val API_MODE_PRE = 1

        /**
         * Production environment
         */
        const val API_MODE_PROD = 2

        /**
         * Can be set to another url
         */
        const val API_MODE_CUSTOM = 3
    }

    /**
     * Source-only marker for apiMode. It documents that the API_MODE_* constants are expected, but
     * nothing checks the value at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class ApiMode

    /**
     * Any int is accepted here. The implementation treats unknown values as production.
     */
    @get:ApiMode
    @set:ApiMode
    var apiMode: Int

    /**
     * Base URL of the mobile API for the current API mode.
     * Throws an IllegalArgumentException in custom mode if no custom endpoint is set.
     */
    val mobileApiEndpoint: String

    /**
     * Base URL of the hub images for the current API mode.
     */
    val hubImageEndpoint: String

    /**
     * Base URL of the web view shop for the current API mode.
     */
    val webviewShopEndpoint: String

}
