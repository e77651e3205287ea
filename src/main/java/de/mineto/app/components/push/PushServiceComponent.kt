/*
 * Dagger subcomponent, reached through PushComponent, that fills the injected fields of
 * PushMessagingService.
 */
package de.mineto.app.components.push

import dagger.Subcomponent

@Subcomponent
interface PushServiceComponent {
    fun inject(service: PushMessagingService)
}
