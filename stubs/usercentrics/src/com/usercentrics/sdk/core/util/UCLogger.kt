// Stand-in for the consent SDK's logger interface.
package com.usercentrics.sdk.core.util

interface UCLogger {
    fun debug(message: String, cause: Throwable? = null)
    fun warning(message: String, cause: Throwable? = null)
    fun error(message: String, cause: Throwable? = null)
}
