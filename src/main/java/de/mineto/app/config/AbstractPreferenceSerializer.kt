/*
 * Maps an object of type T onto SharedPreferences keys for subclasses and marks a stored value
 * with a version entry. Subclasses supply prefix and version. Every read helper and every
 * PrefixedEditor write passes its name through key(), so all entries share the prefix. hasValue,
 * getSerializedVersion and removeFromPreferences touch only the version entry.
 */
package de.mineto.app.config

import android.content.SharedPreferences

abstract class AbstractPreferenceSerializer<T> protected constructor(private val preferences: SharedPreferences) : PreferenceSerializer<T> {

    /**
     * True once a non-zero version entry exists under this prefix; no other key is checked.
     */
    override fun hasValue(): Boolean = getSerializedVersion() != null

    protected abstract val prefix: String

    protected abstract val version: Int

    protected object Keys {

        @Suppress("SpellCheckingInspection") val VERSION = "VERSION"
    }

    /**
     * Each put or remove uses the prefixed key and returns this wrapper for chaining; nothing is
     * stored until apply() is called.
     */
    inner class PrefixedEditor(internal val editor: SharedPreferences.Editor) {

        private fun builder(code: (PrefixedEditor) -> Unit): PrefixedEditor {
            code(this)
            return this
        }

        fun apply() {
            editor.apply()
        }

        fun putBoolean(key: String, value: Boolean) = builder { it.editor.putBoolean(key(key), value) }

        fun putFloat(key: String, value: Float) = builder { it.editor.putFloat(key(key), value) }

        fun putInt(key: String, value: Int) = builder { it.editor.putInt(key(key), value) }

        fun putLong(key: String, value: Long) = builder { it.editor.putLong(key(key), value) }

        fun putString(key: String, value: String?) = builder { it.editor.putString(key(key), value) }

        fun putStringWithIndex(key: String, index: Int, value: String?) = builder {
            it.editor.putString(keyWithIndex(key, index), value)
        }

        fun remove(key: String) = builder { it.editor.remove(key(key)) }

        fun removeWithIndex(key: String, index: Int) = builder {
            it.editor.remove(keyWithIndex(key, index))
        }
    }

    /**
     * A stored 0 and a missing entry both give null; writeToPreferences rejects versions below 1,
     * so a written version is never read back as 0.
     */
    protected fun getSerializedVersion(): Int? = preferences.getInt(key(Keys.VERSION), 0).takeIf { it != 0 }

    /**
     * Only the version entry is removed; the other prefixed values stay stored, but hasValue then
     * reports false.
     */
    override fun removeFromPreferences() {
        preferences.edit().remove(key(Keys.VERSION)).apply()
    }

    /**
     * Only the version entry is written here, in its own edit; a version below 1 raises
     * IllegalArgumentException.
     */
    override fun writeToPreferences(obj: T) {
        removeFromPreferences()
        if (version < 1) throw IllegalArgumentException("Version code must be > 0")

        preferences.edit().putInt(key(Keys.VERSION), version).apply()
    }

    protected fun getBoolean(key: String, defaultValue: Boolean): Boolean =
            preferences.getBoolean(key(key), defaultValue)

    protected fun getEditor(): PrefixedEditor {
        return PrefixedEditor(preferences.edit())
    }

    protected fun getFloat(key: String, defaultValue: Float): Float =
            preferences.getFloat(key(key), defaultValue)

    protected fun getInt(key: String, defaultValue: Int): Int =
            preferences.getInt(key(key), defaultValue)

    protected fun getLong(key: String, defaultValue: Long): Long =
            preferences.getLong(key(key), defaultValue)

    /**
     * Gives an empty string when the key is absent.
     */
    protected fun getString(key: String): String = getString(key, "") as String

    protected fun getString(key: String, defaultValue: String?): String? =
            preferences.getString(key(key), defaultValue)

    protected fun getStringWithIndex(key: String, index: Int): String = getStringWithIndex(key, index, "") as String

    protected fun getStringWithIndex(key: String, index: Int, defaultValue: String?): String? =
            preferences.getString(keyWithIndex(key, index), defaultValue)

    /**
     * With prefix "USER", key("NAME") gives "USER_NAME".
     */
    internal fun key(name: String) = prefix + KEY_SEPARATOR + name

    /**
     * With prefix "USER", keyWithIndex("NAME", 2) gives "USER_NAME_2", so each list item gets its
     * own key.
     */
    internal fun keyWithIndex(name: String, index: Int) = key(name) + KEY_SEPARATOR + index

    private companion object {

        @Deprecated("")
        private const val KEY_SEPARATOR = "_"
    }
}
