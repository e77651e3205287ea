/*
 * Dagger component that takes application-level bindings and injects them into the data management
 * fragment.
 */
package de.mineto.app.components.customer.ui

import dagger.Component
import de.mineto.app.inject.components.ApplicationComponent

@DataManagementScope
@Component(dependencies = [ApplicationComponent::class])
interface DataManagementComponent {

  fun inject(target: DataManagementFragment)
}
