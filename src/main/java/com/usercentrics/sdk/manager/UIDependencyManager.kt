/*
 * Holds a cookie-information API instance and a logger together as two read-only properties.
 */
package com.usercentrics.sdk.manager

import com.usercentrics.sdk.UsercentricsLogger
import com.usercentrics.sdk.models.api.UCCookieInformationApi

internal class UIDependencyManager (
    val cookieInformationApi: UCCookieInformationApi,
    val logger: UsercentricsLogger
)
