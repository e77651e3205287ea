/*
 * Abstracts the current epoch time in milliseconds behind a replaceable interface.
 */
package de.mineto.app.utils

interface SystemTimeProvider {
    fun getSystemTimeInMillis(): Long
}
