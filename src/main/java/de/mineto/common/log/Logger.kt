/*
 * Logs through SLF4J, either via static helpers that build a throwaway Logger per call or via an
 * instance bound to one logger name. Each level method forwards the message, its format arguments
 * and an optional Throwable to the matching SLF4J call. The cause is passed after the arguments
 * because SLF4J treats a trailing Throwable left over by the placeholders as the exception to
 * print with its stack trace.
 */
package de.mineto.common.log

import org.slf4j.LoggerFactory

class Logger {

    companion object {

        @JvmStatic
        fun verbose(msg: String, tag: String? = null, cause: Throwable? = null, vararg args: Any?) {
            // A null tag falls back to the no-arg constructor, so untagged calls all log under the
            // empty logger name.
            val loggerTag = tag?.let { Logger(it) }

            (loggerTag ?: Logger()).verbose(msg = msg, cause = cause, args = *args)
        }

        @JvmStatic
        fun debug(msg: String, tag: String? = null, cause: Throwable? = null, vararg args: Any?) {
            val loggerTag = tag?.let { Logger(it) }

            (loggerTag ?: Logger()).debug(msg = msg, cause = cause, args = *args)
        }


        @JvmStatic
        fun info(msg: String, tag: String? = null, cause: Throwable? = null, vararg args: Any?) {
            val loggerTag = tag?.let { Logger(it) }

            (loggerTag ?: Logger()).info(msg = msg, cause = cause, args = *args)
        }

        @JvmStatic
        fun warn(msg: String, tag: String? = null, cause: Throwable? = null, vararg args: Any?) {
            val loggerTag = tag?.let { Logger(it) }

            (loggerTag ?: Logger()).warn(msg = msg, cause = cause, args = *args)
        }

        @JvmStatic
        fun error(msg: String, tag: String? = null, cause: Throwable? = null, vararg args: Any?) {
            val loggerTag = tag?.let { Logger(it) }

            (loggerTag ?: Logger()).error(msg = msg, cause = cause, args = *args)
        }
    }

    /**
     * Fixed at construction by one of the three constructors; every level method writes through
     * it.
     */
    private val slf4jLogger: org.slf4j.Logger

    constructor(clazz: Class<*>) {
        // Only the simple name is used, so classes with the same simple name in different packages
        // share one logger.
        slf4jLogger = LoggerFactory.getLogger(clazz.simpleName)
    }

    constructor(classTag: String) {
        slf4jLogger = LoggerFactory.getLogger(classTag)
    }

    constructor() {
        slf4jLogger = LoggerFactory.getLogger("")
    }

    /**
     * Verbose has no SLF4J level of its own and goes out at trace.
     */
    fun verbose(msg: String, cause: Throwable? = null, vararg args: Any?) {
        // With args "a" and cause e, SLF4J receives ("msg {}", "a", e): "a" fills the placeholder
        // and e is logged as the exception.
        slf4jLogger.trace(msg, *args, cause)
    }

    fun debug(msg: String, cause: Throwable? = null, vararg args: Any?) {
        slf4jLogger.debug(msg, *args, cause)
    }

    fun info(msg: String, cause: Throwable? = null, vararg args: Any?) {
        slf4jLogger.info(msg, *args, cause)
    }

    fun warn(msg: String, cause: Throwable? = null, vararg args: Any?) {
        slf4jLogger.warn(msg, *args, cause)
    }

    fun error(msg: String, cause: Throwable? = null, vararg args: Any?) {
        slf4jLogger.error(msg, *args, cause)
    }
}
