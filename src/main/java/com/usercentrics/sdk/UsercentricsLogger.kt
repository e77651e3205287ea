/*
 * Implements UCLogger by printing each message to standard output when isDebugMode is set, and by
 * forwarding every message with its cause to the delegate in every case. The default delegate's
 * callbacks discard everything, so nothing is reported beyond the optional printing unless a
 * delegate is assigned.
 */
package com.usercentrics.sdk

import com.usercentrics.sdk.core.util.UCLogger

class UsercentricsLogger(
    var isDebugMode: Boolean = false,
    var logger: UsercentricsLoggerDelegate = UsercentricsLoggerDelegate(
        logDebug = { _, _ -> },
        logWarning = { _, _ -> },
        logError = { _, _ -> }
    )
) : UCLogger {

    override fun debug(message: String, cause: Throwable?) {
        if (isDebugMode) println("[USERCENTRICS][DEBUG] $message${appendCause(cause)}")
        logger.logDebug(message, cause)
    }

    override fun warning(message: String, cause: Throwable?) {
        if (isDebugMode) println("[USERCENTRICS][WARNING] $message${appendCause(cause)}")
        logger.logWarning(message, cause)
    }

    override fun error(message: String, cause: Throwable?) {
        if (isDebugMode) println("[USERCENTRICS][ERROR] $message${appendCause(cause)}")
        logger.logError(message, cause)
    }

    // Appends only the cause's message: a cause with message "timeout" adds " | cause: timeout",
    // and a null cause adds nothing.
    private fun appendCause(cause: Throwable?) = cause?.let { " | cause: ${it.message}" } ?: ""
}
