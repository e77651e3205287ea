/*
 * Dagger component that injects ConnectionChangedReceiver, using ApplicationComponent bindings
 * plus RxModule and WifiConnectionChangedModule under WifiConnectionScope.
 */
package de.mineto.app.components.wifiautologin

import dagger.Component
import de.mineto.app.components.wifiautologin.service.ConnectionChangedReceiver
import de.mineto.app.inject.components.ApplicationComponent
import de.mineto.app.inject.modules.RxModule

@Component(dependencies = [ApplicationComponent::class], modules = [RxModule::class, WifiConnectionChangedModule::class])
@WifiConnectionScope
interface WifiConnectionChangedComponent {
    infix fun inject(connectionChangedReceiver: ConnectionChangedReceiver)
}
