/*
 * Shows the custom image only while the current time in seconds lies within the config's start and
 * end dates, both inclusive.
 */
package de.mineto.app.components.hub.ui.custom_image

class HubToolbarImageVisibilityResolverImpl : HubToolbarImageVisibilityResolver {
    override fun shouldShowCustomImage(imageConfig: HubToolbarImageConfig): Boolean {
        // Integer division drops the milliseconds, so 5999 ms becomes 5 s.
        val timestamp = System.currentTimeMillis() / 1000
        return timestamp <= imageConfig.endDate && timestamp >= imageConfig.startDate
    }
}
