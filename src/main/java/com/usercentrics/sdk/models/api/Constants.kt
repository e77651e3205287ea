/*
 * Gathers the fixed endpoint addresses, the fallback version label and the default network timeout
 * as compile-time constants.
 */
package com.usercentrics.sdk.models.api

internal object Constants {

    /**
     * Most endpoints come in pairs, the plain name and an _EU variant on a separate host; CONSENTS
     * has no such variant.
     */
    const val CDN = "https://api.usercentrics.eu"
    const val CDN_EU = "https://config.eu.usercentrics.eu"

    const val BILLING = "https://app.usercentrics.eu/session/1px.png"
    const val BILLING_EU = "https://app.eu.usercentrics.eu/session/1px.png"

    const val AGGREGATOR_CDN = "https://aggregator.service.usercentrics.eu"
    const val AGGREGATOR_CDN_EU = "https://aggregator.eu.usercentrics.eu"

    const val LOCATION = "https://graphql.usercentrics.eu/graphql#location"
    const val LOCATION_EU = "https://api.eu.usercentrics.eu/graphql#location"

    const val SAVE_CONSENTS = "https://graphql.usercentrics.eu/graphql#saveConsents"
    const val SAVE_CONSENTS_EU = "https://api.eu.usercentrics.eu/graphql#saveConsents"

    const val CONSENTS = "https://consents.usercentrics.eu"

    const val FALLBACK_VERSION = "latest"

    /**
     * Ten seconds, expressed in milliseconds.
     */
    const val DEFAULT_TIMEOUT_MILLIS: Long = 10000L
}
