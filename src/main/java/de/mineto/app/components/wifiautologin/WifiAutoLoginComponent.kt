/*
 * Dagger component that injects WifiAutoLoginFragment, using ApplicationComponent's exposed
 * bindings plus RxModule and WifiAutoLoginModule under WifiAutoLoginScope.
 */
package de.mineto.app.components.wifiautologin

import dagger.Component
import de.mineto.app.components.wifiautologin.ui.WifiAutoLoginFragment
import de.mineto.app.inject.components.ApplicationComponent
import de.mineto.app.inject.modules.RxModule

@Component(dependencies = [ApplicationComponent::class], modules = [RxModule::class, WifiAutoLoginModule::class])
@WifiAutoLoginScope
interface WifiAutoLoginComponent {
    infix fun inject(fragment: WifiAutoLoginFragment)
}
