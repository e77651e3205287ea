/*
 * Returns the device clock through System.currentTimeMillis, milliseconds since epoch.
 */
package de.mineto.app.utils

class SystemTimeProviderImpl : SystemTimeProvider {
    override fun getSystemTimeInMillis(): Long {
        return System.currentTimeMillis()
    }
}
