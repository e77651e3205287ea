/*
 * Hosts the notification settings screen. When the activity component is ready, it builds a
 * NotificationSettingsComponent from it, injects the activity and keeps the component in a
 * property. onCreate turns on up-as-back and passes replaceFragmentIfEmpty a lambda that creates
 * NotificationSettingsFragment.
 */
package de.mineto.app.components.appsettings.notification.view

import android.os.Bundle

import de.mineto.app.BaseFragmentActivity
import de.mineto.app.components.appsettings.notification.DaggerNotificationSettingsComponent
import de.mineto.app.components.appsettings.notification.NotificationSettingsComponent
import de.mineto.app.inject.components.ActivityComponent

class NotificationSettingsActivity : BaseFragmentActivity() {

    /**
     * lateinit: reading it before onComponentCreated has assigned it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var notificationSettingsComponent: NotificationSettingsComponent

    override fun onComponentCreated(component: ActivityComponent) {
        super.onComponentCreated(component)
        // Kept here so NotificationSettingsFragment builds its subcomponent from its host.
        notificationSettingsComponent = DaggerNotificationSettingsComponent.builder()
            .activityComponent(component)
            .build()
            .also { it.inject(this) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        useUpAsBack = true
        // The lambda only builds the fragment; it does not run until replaceFragmentIfEmpty calls
        // it.
        replaceFragmentIfEmpty { NotificationSettingsFragment.newInstance() }
    }
}
