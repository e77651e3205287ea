@file:JvmName("CustomTabsManagerKt")

package de.mineto.app.components.customtabs

import android.os.Bundle
import android.provider.Browser

import androidx.browser.customtabs.CustomTabsIntent

// passes the authorization header as extra HTTP header to the browser
internal fun CustomTabsIntent.authorize(authorizationHeaderValue: String): CustomTabsIntent {
    val headers = Bundle()
    headers.putString("Authorization", authorizationHeaderValue)
    // Browser.EXTRA_HEADERS takes a Bundle of header name to value. The same intent is changed and
    // returned, so calls can be chained.
    intent.putExtra(Browser.EXTRA_HEADERS, headers)

    return this
}
