/*
 * Dagger subcomponent that fills the injected fields of PaybackProfileFragment from bindings
 * declared in PaybackProfileModule.
 */
package de.mineto.app.components.customer.payback

import dagger.Subcomponent

import de.mineto.app.components.customer.payback.profile.PaybackProfileModule
import de.mineto.app.components.customer.payback.profile.view.PaybackProfileFragment

@Subcomponent(modules = [PaybackProfileModule::class])
internal interface PaybackProfileFragmentComponent {

    fun inject(view: PaybackProfileFragment)
}
