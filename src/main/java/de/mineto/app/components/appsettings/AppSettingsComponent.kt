/*
 * Dagger component for the app settings screen, built on an ActivityComponent; it injects the
 * activity and creates fragment subcomponents from an AppSettingsModule.
 */
package de.mineto.app.components.appsettings

import dagger.Component
import de.mineto.app.components.appsettings.view.AppSettingsActivity
import de.mineto.app.inject.components.ActivityComponent

@Component(dependencies = [ActivityComponent::class])
interface AppSettingsComponent {

    fun fragmentComponent(module: AppSettingsModule): AppSettingsFragmentComponent

    fun inject(activity: AppSettingsActivity)

    companion object {
        // Wraps the Dagger-generated builder so callers pass only the ActivityComponent
        // dependency.
        fun create(activityComponent: ActivityComponent): AppSettingsComponent =
            DaggerAppSettingsComponent.builder()
                .activityComponent(activityComponent)
                .build()
    }
}
