/*
 * Contract for storing, reading, checking and removing one value of type T.
 */
package de.mineto.app.config

interface PreferenceSerializer<T> {

    fun writeToPreferences(obj: T)

    fun readFromPreferences(): T?

    fun hasValue(): Boolean

    fun removeFromPreferences()

}
