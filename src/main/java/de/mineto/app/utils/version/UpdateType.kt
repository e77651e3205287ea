/*
 * Lists the three outcomes the update check can return.
 */
package de.mineto.app.utils.version

enum class UpdateType {
    NO_UPDATE,
    FORCE_UPDATE,
    SOFT_UPDATE
}
