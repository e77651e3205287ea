/*
 * Decides whether a toolbar image config applies right now.
 */
package de.mineto.app.components.hub.ui.custom_image

interface HubToolbarImageVisibilityResolver {
    fun shouldShowCustomImage(imageConfig: HubToolbarImageConfig): Boolean
}
