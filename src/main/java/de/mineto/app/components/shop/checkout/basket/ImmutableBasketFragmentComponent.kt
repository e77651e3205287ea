/*
 * Dagger subcomponent, obtained from ImmutableBasketComponent, that fills
 * ImmutableBasketFragment's injected fields.
 */
package de.mineto.app.components.shop.checkout.basket

import dagger.Subcomponent

/**
 * [ImmutableBasketFragment] component.
 */
@Subcomponent
interface ImmutableBasketFragmentComponent {
    fun inject(fragment: ImmutableBasketFragment)
}
