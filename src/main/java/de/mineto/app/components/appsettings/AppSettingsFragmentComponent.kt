/*
 * Subcomponent that injects AppSettingsFragment with AppSettingsModule bindings, plus whatever its
 * parent AppSettingsComponent makes available.
 */
package de.mineto.app.components.appsettings

import dagger.Subcomponent
import de.mineto.app.components.appsettings.view.AppSettingsFragment

@Subcomponent(modules = [AppSettingsModule::class])
interface AppSettingsFragmentComponent {
    fun inject(fragment: AppSettingsFragment)
}
