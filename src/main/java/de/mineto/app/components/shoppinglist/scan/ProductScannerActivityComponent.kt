/*
 * Builds the scanner screen's Dagger graph from application-wide bindings plus the Rx and scanner
 * modules, then fills the activity's injected fields.
 */
package de.mineto.app.components.shoppinglist.scan

import dagger.Component

import de.mineto.app.inject.components.ApplicationComponent
import de.mineto.app.inject.modules.RxModule

@ProductScannerActivityScope
@Component(
        dependencies = [ApplicationComponent::class],
        modules = [RxModule::class, ProductScannerModule::class]
)
interface ProductScannerActivityComponent {
    fun inject(activity: ProductScannerActivity)
}
