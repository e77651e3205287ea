/*
 * Applies the hub's toolbar logo to the current screen.
 */
package de.mineto.app.components.hub.ui.custom_image

interface HubToolbarImageDelegate {
    fun applyToolbarLogo()
}
