/*
 * Dagger component for the my-products screen that uses the activity component's bindings and the
 * module's controller binding.
 */
package de.mineto.app.components.shop.landingpage.myproducts

import dagger.Component

import de.mineto.app.components.shop.landingpage.myproducts.view.MyProductsActivity
import de.mineto.app.inject.components.ActivityComponent

@Component(dependencies = [ActivityComponent::class], modules = [MyProductsModule::class])
interface MyProductsComponent {

    /**
     * Creates the fragment subcomponent, which shares these bindings.
     */
    fun fragmentComponent(): MyProductsFragmentComponent

    fun inject(activity: MyProductsActivity)
}
