/*
 * Subcomponent that injects NotificationSettingsFragment, combining RxModule bindings with the
 * view, presenter, interactor, repository and remote source bindings of
 * NotificationSettingsModule.
 */
package de.mineto.app.components.appsettings.notification

import dagger.Subcomponent
import de.mineto.app.components.appsettings.notification.view.NotificationSettingsFragment
import de.mineto.app.inject.modules.RxModule

@Subcomponent(modules = [RxModule::class, NotificationSettingsModule::class])
interface NotificationSettingsFragmentComponent {

    fun inject(fragment: NotificationSettingsFragment)
}
