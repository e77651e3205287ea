/*
 * Supplies the current toolbar image config, or null when none is available.
 */
package de.mineto.app.components.hub.ui.custom_image

interface HubToolbarImageConfigProvider {
    val imageConfig: HubToolbarImageConfig?
}
