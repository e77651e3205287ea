package de.mineto.app.components.customer.payback.overview

/**
 * Implemented by the PayBack overview host; its fragments ask it to load the overview again.
 */
interface ReloadListener {
    fun reload(shouldStartAccountBinding: Boolean = false)
}
