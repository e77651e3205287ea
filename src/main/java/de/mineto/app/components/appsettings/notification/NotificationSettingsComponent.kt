/*
 * Dagger component for the notification settings screen, depending on ActivityComponent; it
 * injects the activity and creates fragment subcomponents from a NotificationSettingsModule that
 * carries the view.
 */
package de.mineto.app.components.appsettings.notification

import dagger.Component
import de.mineto.app.components.appsettings.notification.view.NotificationSettingsActivity
import de.mineto.app.inject.components.ActivityComponent

@Component(dependencies = [ActivityComponent::class])
interface NotificationSettingsComponent {

    fun fragmentComponent(module: NotificationSettingsModule): NotificationSettingsFragmentComponent

    fun inject(activity: NotificationSettingsActivity)
}
