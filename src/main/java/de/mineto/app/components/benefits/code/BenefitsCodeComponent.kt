/*
 * Dagger component that injects the benefits code fragment. It takes shared bindings from the
 * application component and combines the view, data and Rx modules under one scope.
 */
package de.mineto.app.components.benefits.code

import dagger.Component

import de.mineto.app.components.benefits.code.view.BenefitsCodeFragment
import de.mineto.app.data.benefits.BenefitsDataModule
import de.mineto.app.inject.components.ApplicationComponent
import de.mineto.app.inject.modules.RxModule

@BenefitsCodeScope
@Component(
        dependencies = [ApplicationComponent::class],
        modules = [
            RxModule::class,
            BenefitsCodeViewModule::class,
            BenefitsDataModule::class
        ]
)
interface BenefitsCodeComponent {

    fun inject(fragment: BenefitsCodeFragment)
}
