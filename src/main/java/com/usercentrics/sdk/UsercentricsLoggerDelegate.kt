/*
 * Groups three callbacks, one each for debug, warning and error messages with an optional cause.
 */
package com.usercentrics.sdk

class UsercentricsLoggerDelegate(
    val logDebug: (message: String, cause: Throwable?) -> Unit,
    val logWarning: (message: String, cause: Throwable?) -> Unit,
    val logError: (message: String, cause: Throwable?) -> Unit,
)
